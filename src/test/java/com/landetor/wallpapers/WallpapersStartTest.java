package com.landetor.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import com.landetor.classes.MainActivity;
import com.landetor.core.network.ContentHosts;
import com.landetor.shell.AppDriver;
import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The wallpapers section as the last active one: the app starts into its home with the categories. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersStartTest {
    private HttpServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void startContentServer() throws Exception {
        server = ContentServer.start(0, new File("stubs/contentserver/data"));
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("LAST_ACTIVE_MODULE", "WALLPAPER_MODULE").commit();
    }

    @After
    public void stopContentServer() {
        driver.stop();
        server.stop(0);
    }

    @Test
    public void startShowsTheWallpapersHomeWithItsCategories() throws Exception {
        driver.start();
        driver.waitMs(3000);
        assertEquals(MainActivity.class, driver.current().getClass());
        String screen = driver.screen();
        // The loading screen filled the catalogue from the content server; the home shows its categories.
        assertNotNull(screen, driver.find("Wallpapers"));
        assertNotNull(screen, driver.find("wllp_bottom_navigation"));
        assertNotNull(screen, driver.find("categories_list"));
        assertNotNull(screen, driver.find("City"));
    }

    @Test
    public void aCategoryOpensItsWallpaperGrid() throws Exception {
        driver.start();
        driver.waitMs(3000);
        driver.tap("City");
        driver.waitMs(2000);
        String screen = driver.screen();
        // The category's two wallpapers fill one trio row of the grid.
        assertTrue(screen, screen.contains("fragments: WllpHomeFragment, WallpapersFragment"));
        assertNotNull(screen, driver.find("wllp_trio_list_item_card_1"));
        assertNotNull(screen, driver.find("wllp_trio_list_item_card_2"));
    }

    @Test
    public void aWallpaperOfTheGridOpensTheFullScreenPager() throws Exception {
        driver.start();
        driver.waitMs(3000);
        driver.tap("City");
        driver.waitMs(2000);
        ((ViewGroup) driver.find("wllp_trio_list_item_card_1")).getChildAt(0).performClick();
        driver.waitMs(3000);
        String screen = driver.screen();
        // The full-screen pager of the category with its command bar (save, set as, favourite).
        assertTrue(screen, screen.contains("fragments: WllpHomeFragment, SingleWallpaperFragment"));
        assertNotNull(screen, driver.find("wallpapersViewPager"));
        assertNotNull(screen, driver.find("image_pager_commands_fab"));
    }

    @Test
    public void aFavouriteShowsInTheFavouritesList() throws Exception {
        driver.start();
        driver.waitMs(3000);
        driver.tap("City");
        driver.waitMs(2000);
        ((ViewGroup) driver.find("wllp_trio_list_item_card_1")).getChildAt(0).performClick();
        driver.waitMs(3000);
        driver.tap("Favorite");
        driver.waitMs(2000);
        driver.tap("bottom_nav_categories");
        driver.waitMs(2000);
        String screen = driver.screen();
        // The favourited wallpaper is stored and the favourites tab lists it.
        assertTrue(screen, screen.contains("WllpFavoritesFragment"));
        assertNotNull(screen, driver.find("wllp_trio_list_item_card_1"));
    }

    @Test
    public void searchFindsCategoriesAndWallpapers() throws Exception {
        driver.start();
        driver.waitMs(3000);
        driver.tap("bottom_nav_footer");
        driver.waitMs(2000);
        ((android.widget.SearchView) driver.find("search_view")).setQuery("Sea", true);
        driver.waitMs(3000);
        String screen = driver.screen();
        // The search tab lists the matching category and the category's wallpapers.
        assertTrue(screen, screen.contains("WllpSearchFragment"));
        assertNotNull(screen, driver.find("results_list"));
        assertNotNull(screen, driver.find("category_name_text"));
        assertNotNull(screen, driver.find("wllp_quartet_list_item_card_1"));
    }
}
