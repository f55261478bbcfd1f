package com.landetor.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.landetor.classes.MainActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The app starts as the start command starts it: launcher, consent, MainActivity, then a section's first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void startContentServer() throws Exception {
        driver.serveContent(0);
    }

    @After
    public void stopContentServer() {
        driver.stop();
    }

    @Test
    public void firstStartShowsTheRingtonesHomeWithItsCatalogue() throws Exception {
        driver.start();
        driver.waitMs(3000);
        assertEquals(MainActivity.class, driver.current().getClass());
        String screen = driver.screen();
        // The ringtones loading screen filled the catalogue from the content server; its home shows the categories.
        assertNotNull(screen, driver.find("Ringtones"));
        assertNotNull(screen, driver.find("bottom_navigation"));
        assertNotNull(screen, driver.find("Classic"));
    }

    @Test
    public void theLastActiveSectionOpensAtStartWithItsCatalogue() throws Exception {
        // Utils.storeLastActiveModule keeps the section in the app's preferences.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("LAST_ACTIVE_MODULE", "CLASSICAL_MUSIC").commit();
        driver.start();
        driver.waitMs(3000);
        assertEquals(MainActivity.class, driver.current().getClass());
        String screen = driver.screen();
        // The loading screen has filled the catalogue and handed over to the section's home.
        assertNotNull(screen, driver.find("Classical Music"));
        assertNotNull(screen, driver.find("categories_list"));
        assertNotNull(screen, driver.find("bottom_navigation_cm"));
    }
}
