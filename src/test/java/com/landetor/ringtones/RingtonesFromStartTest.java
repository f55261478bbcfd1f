/*
 * Drives the whole app through AppDriver, from start-up against locally served content, and checks
 * ringtone screens by tapping and typing on views found by text or by name. In each test, start
 * serves the content, starts the app and waits for it to settle, and stop tears it all down
 * afterwards. Fixed waits between steps give each screen time to update. app.screen() is passed as
 * the assertion message, so a failing check shows what was on screen.
 */
package com.landetor.ringtones;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.RingtoneManager;
import android.view.View;

import com.google.android.gms.ads.StandInAds;
import com.landetor.shell.AppDriver;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Ringtones jobs as a user reaches them from the app's start (the catalogue from the content server stand-in). */
@RunWith(RobolectricTestRunner.class)
public class RingtonesFromStartTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.serveContent(0);
        app.start();
        app.waitMs(3000);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void aCategoryOpensItsRingtones() throws Exception {
        // The category's ringtones are not on screen until the category is opened.
        assertNull(app.screen(), app.find("Classic tone 1"));
        app.tap("Classic");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("Classic tone 1"));
        assertNotNull(app.screen(), app.find("Classic tone 2"));
        // The bottom banner placement shows the ad stand-in's placeholder.
        assertNotNull(app.screen(), app.find(StandInAds.HEADLINE + " - " + StandInAds.CALL_TO_ACTION));
    }

    @Test
    public void aFavouriteShowsInTheFavouritesTab() throws Exception {
        app.tap("Classic");
        app.waitMs(1500);
        app.tap("ringtone_more");
        app.waitMs(1000);
        app.tap("favorites");
        app.waitMs(1500);
        // The favourites tab lists only the first ringtone, so the action applied to one row and
        // not to the whole category.
        View listed = app.find("Classic tone 1");
        assertNotNull(app.screen(), listed);
        assertNull(app.screen(), app.find("Classic tone 2"));
    }

    @Test
    public void searchFindsWhatTheCatalogueHoldsAndOpensItsDetail() throws Exception {
        app.tap("search");
        app.waitMs(1000);
        app.type("search_view", "Nature");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("Nature tone 1"));
        // The search filters results, so a Classic ringtone does not match the query Nature.
        assertNull(app.screen(), app.find("Classic tone 1"));

        // A result opens the ringtone's detail screen with its set-as options.
        app.tap("Nature tone 1");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("set_as_ringtone_wrap"));
        assertNotNull(app.screen(), app.find("single_ringtone_play_button"));
    }

    @Test
    public void aRewardedVideoUnlocksTheCategoryThenSetAsRingtoneIsTheSystemRingtone() throws Exception {
        app.tap("search");
        app.waitMs(1000);
        app.type("search_view", "Classic");
        app.waitMs(1500);
        app.tap("Classic tone 1");
        app.waitMs(1500);
        // The category is locked: set-as asks for a rewarded video first.
        app.tap("set_as_ringtone_wrap");
        app.waitMs(3000);
        // No system ringtone is set while the category is still locked.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE));
        app.tap("view_watch_rewarded_video_var_3_button");
        app.waitMs(500);
        ShadowDialog.getLatestDialog().dismiss();   // the user closes the stand-in's rewarded ad
        app.waitMs(1500);
        // After the reward, the category dialog is on screen and announces that Classic was added.
        assertTrue(app.screen(), app.screen().contains("CategoryDialog"));
        assertNotNull(app.screen(), app.find("Classic was added to your categories"));

        app.tap("set_as_ringtone_wrap");
        app.waitMs(3000);
        // With the category now unlocked, set-as writes the system default ringtone.
        assertNotNull(app.screen(), RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE));
    }
}
