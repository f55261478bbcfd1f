package com.landetor.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.landetor.classes.MainActivity;
import com.landetor.core.network.ContentHosts;
import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The app starts as the start command starts it: launcher, consent, then MainActivity with the ringtones section. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private HttpServer server;

    @Before
    public void startContentServer() throws Exception {
        server = ContentServer.start(0, new File("stubs/contentserver/data"));
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopContentServer() {
        server.stop(0);
    }

    @Test
    public void launcherOpensMainActivityWithTheRingtonesSection() throws Exception {
        AppDriver app = new AppDriver();
        app.start();
        app.waitMs(6000);
        Activity shown = app.current();
        assertEquals(MainActivity.class, shown.getClass());
        assertNotNull(app.screen(), app.find("Ringtones"));
    }
}
