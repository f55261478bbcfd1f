/*
 * Tests buying a pro ringtone on its own. start() writes a remote config turning on
 * include_pro_ringtones, serves the catalogue, reports the network online, starts the app and
 * fills InAppHelper's detail map for rt_classic_pro. Each test then taps the buy control or a
 * set-as on the locked ringtone. It reads the billing log to see that the purchase flow launched,
 * and checks that nothing got unlocked or set.
 */
package com.landetor.ringtones;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.RingtoneManager;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.landetor.classes.di.DynamicModuleDependencies;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.billing.InappDetailData;
import com.landetor.shell.AppDriver;

import dagger.hilt.EntryPoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

/** A pro ringtone (remote config include_pro_ringtones) bought on its own from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class RingtonesProTest {
    private final AppDriver app = new AppDriver();

    private InAppHelper inApp;

    /** The catalogue with its pro ringtone (remote config include_pro_ringtones), and Play's answer for its product. */
    @Before
    public void start() throws Exception {
        File remote = File.createTempFile("remote", ".json");
        Files.writeString(remote.toPath(), "{\"include_pro_ringtones\": true}");
        System.setProperty(FirebaseRemoteConfig.REMOTE_VALUES_PROPERTY, remote.getPath());
        app.serveContent(0);
        AppDriver.online();
        app.start();
        app.waitMs(3000);
        // There is no Play service to query here: the test puts in what the query would answer.
        inApp = EntryPoints.get(RuntimeEnvironment.getApplication(), DynamicModuleDependencies.class).inAppHelper();
        SkuDetails details = new SkuDetails("{\"productId\":\"rt_classic_pro\",\"type\":\"inapp\",\"price\":\"0,99 €\",\"price_amount_micros\":990000,\"price_currency_code\":\"EUR\"}");
        // 990000 micros are 0.99 EUR. The formatted price "0,99 €" is the text the tests tap as
        // the row's buy control and look for again afterwards.
        inApp.getInappDetailMap().put("rt_classic_pro", new InappDetailData("rt_classic_pro", "0.99", "0,99 €", "EUR", 990000, details));
    }

    /** The served billing client, without a service, answers the launched flow with SERVICE_DISCONNECTED. */
    private static boolean billingFlowLaunched() {
        // Only log lines under the inapp_test tag count. The first test prints them as its failure
        // message.
        return ShadowLog.getLogsForTag("inapp_test").stream().anyMatch(l -> l.msg.startsWith("BillingResult [-1]"));
    }

    @After
    public void stop() {
        app.stop();
        System.clearProperty(FirebaseRemoteConfig.REMOTE_VALUES_PROPERTY);
    }

    @Test
    public void theBuyControlOfAProRowStartsItsPurchaseWhichEndsUnpaid() throws Exception {
        app.tap("Classic");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("Classic pro tone"));
        // The row's price text is its buy control, which shows the price put into the detail map
        // in start().
        app.tap("0,99 €");
        app.waitMs(1500);
        assertTrue(ShadowLog.getLogsForTag("inapp_test").toString(), billingFlowLaunched());
        assertFalse(inApp.isInAppBought("rt_classic_pro"));
        // The price still shows, so the row stays locked after the unpaid flow.
        assertNotNull(app.screen(), app.find("0,99 €"));
    }

    @Test
    public void setAsOfALockedProRingtoneStartsItsPurchaseInstead() throws Exception {
        app.tap("search");
        app.waitMs(1000);
        app.type("search_view", "Classic pro");
        app.waitMs(1500);
        // Opens the pro ringtone's detail through search rather than the category list.
        app.tap("Classic pro tone");
        app.waitMs(1500);
        app.tap("set_as_ringtone_wrap");
        app.waitMs(3000);
        assertTrue(app.screen(), billingFlowLaunched());
        // Null means no default ringtone was set, so the set-as led only to the purchase.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE));
    }
}
