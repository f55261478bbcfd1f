/*
 * Drives the ringtones home screen from app start through AppDriver. AppDriver serves the
 * catalogue on a local port, launches the app past its entry screen, and taps or types on shown
 * views by text, content description or id name. Most tests call startApp() and all end in stop().
 * Some write a remote config file or report the network online before starting, because the app
 * reads both at start. Preview tests watch the MusicService player state through an observer added
 * before any tap. Row-order tests climb from a shown view to the list's direct child to read its
 * index.
 */
package com.landetor.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.landetor.classes.di.DynamicModuleDependencies;
import com.landetor.core.exoplayer.ExoPlayerState;
import com.landetor.core.exoplayer.MusicService;
import com.landetor.core.network.ContentHosts;
import com.landetor.core.utils.Utils;
import com.landetor.shell.AppDriver;

import dagger.hilt.EntryPoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Ringtones home jobs from the app's start: list and favourites previews, unfavourite, the category list's native ad, favourites swipe, search states, the Subscribe tab, loading when the server is down. */
@RunWith(RobolectricTestRunner.class)
public class RingtonesHomeTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver, and
     * stop() closes what it started.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Port 0 lets the content server take any free port and points the app at it. The three-second
     * wait lets the category list load before the first tap.
     */
    private void startApp() throws Exception {
        app.serveContent(0);
        app.start();
        app.waitMs(3000);
    }

    @After
    public void stop() {
        app.stop();
        // Cleared so a later test does not read a remote config file written by this one.
        System.clearProperty(FirebaseRemoteConfig.REMOTE_VALUES_PROPERTY);
    }

    @Test
    public void aRowOfTheListPlaysItsPreview() throws Exception {
        startApp();
        MusicService music = EntryPoints.get(RuntimeEnvironment.getApplication(), DynamicModuleDependencies.class).musicService();
        List<ExoPlayerState> states = new ArrayList<>();
        // Observed before the first tap so that every state the preview passes through is kept.
        // The list also serves as the failure message below.
        music.getPlayerState().observeForever(states::add);
        app.tap("Classic");
        app.waitMs(1500);
        app.tap("Classic tone 1");
        app.waitMs(3000);
        assertTrue(states.toString(), states.stream().anyMatch(ExoPlayerState::isPlaying));
        // Checks that the loaded item is the tapped row's own sound file, not only that something
        // plays.
        assertTrue(music.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("rt-classic-1.mp3"));
        // The played row keeps its name; the time goes where the duration shows.
        assertNotNull(app.screen(), app.find("Classic tone 1"));
    }

    @Test
    public void swipingAFavouriteOpensItsDetail() throws Exception {
        startApp();
        app.tap("Classic");
        app.waitMs(1500);
        // ringtone_more matches the first shown row's control. The favourites list opened next
        // shows Classic tone 1, which shows that this tap favourited it.
        app.tap("ringtone_more");
        app.waitMs(1000);
        app.tap("favorites");
        app.waitMs(1500);
        // Checks that the detail is not already open, so its appearance after the swipe comes from
        // the swipe.
        assertNull(app.find("set_as_ringtone_wrap"));
        app.swipeLeft("Classic tone 1");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("set_as_ringtone_wrap"));
    }

    @Test
    public void aFavouritePlaysItsPreviewAndUnfavouritingEmptiesTheList() throws Exception {
        // The favourites list plays previews only while the device is online.
        AppDriver.online();
        startApp();
        MusicService music = EntryPoints.get(RuntimeEnvironment.getApplication(), DynamicModuleDependencies.class).musicService();
        List<ExoPlayerState> states = new ArrayList<>();
        music.getPlayerState().observeForever(states::add);
        app.tap("Classic");
        app.waitMs(1500);
        app.tap("ringtone_more");
        app.waitMs(1000);
        app.tap("favorites");
        app.waitMs(1500);
        app.tap("Classic tone 1");
        app.waitMs(3000);
        assertTrue(states.toString(), states.stream().anyMatch(ExoPlayerState::isPlaying));
        assertTrue(music.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("rt-classic-1.mp3"));

        // In the favourites list the same control unfavourites the row, which leaves the list
        // empty and shows its empty state.
        app.tap("ringtone_more");
        app.waitMs(1500);
        assertNull(app.screen(), app.find("Classic tone 1"));
        assertNotNull(app.screen(), app.find("No favorites yet"));
    }

    @Test
    public void theCategoryListShowsANativeAdAtTheRemotelyConfiguredPosition() throws Exception {
        File remote = File.createTempFile("remote", ".json");
        // Asks for one category-list ad at position 1. The expected indices below (Classic 0, ad
        // 1, Nature 2) put the ad right after the first category, counting rows from zero.
        Files.writeString(remote.toPath(), "{\"ads_CategoryList\": {\"isEnabled\": true, \"adIDS\": [{\"position\": 1, \"adID\": \"ca-app-pub-3940256099942544/2247696121\"}]}}");
        System.setProperty(FirebaseRemoteConfig.REMOTE_VALUES_PROPERTY, remote.getPath());
        startApp();
        View ad = app.find("native_unified_ad_wrap");
        assertNotNull(app.screen(), ad);
        ViewGroup list = (ViewGroup) app.find("categories_list");
        List<Integer> rows = new ArrayList<>();
        for (String shown : new String[] {"Classic", "native_unified_ad_wrap", "Nature"}) {
            View row = app.find(shown);
            while (row.getParent() != list) row = (View) row.getParent();
            rows.add(list.indexOfChild(row));
        }
        assertEquals(List.of(0, 1, 2), rows);
    }

    /** Where the row that shows what stands in the list. */
    private int rowOf(String what, ViewGroup list) {
        View row = app.find(what);
        while (row.getParent() != list) row = (View) row.getParent();
        return list.indexOfChild(row);
    }

    @Test
    public void aCategoryOpensItsOwnRingtonesNumberedWithTheListAdAtItsPosition() throws Exception {
        File remote = File.createTempFile("remote", ".json");
        // Same shape as the category-list config but under ads_RingtoneList, so the ad goes into a
        // category's ringtone list.
        Files.writeString(remote.toPath(), "{\"ads_RingtoneList\": {\"isEnabled\": true, \"adIDS\": [{\"position\": 1, \"adID\": \"ca-app-pub-3940256099942544/2247696131\"}]}}");
        System.setProperty(FirebaseRemoteConfig.REMOTE_VALUES_PROPERTY, remote.getPath());
        startApp();
        app.tap("Nature");
        app.waitMs(1500);
        // Nature's list must not hold another category's rows.
        assertNull(app.screen(), app.find("Classic tone 1"));
        ViewGroup list = (ViewGroup) app.find("ringtones_list");
        assertEquals(app.screen(), List.of(0, 1, 2), List.of(rowOf("Nature tone 1", list), rowOf("native_unified_ad_wrap", list), rowOf("Nature tone 2", list)));
        // The id comes from the first shown number view and is looked up inside child 2. That
        // child is Nature tone 2 and reads "2", so the numbering skips the ad at index 1.
        int number = app.find("item_number").getId();
        assertEquals("2", ((TextView) list.getChildAt(2).findViewById(number)).getText().toString());
    }

    @Test
    public void backFromACategoryThenAnotherCategoryWorksEveryTime() throws Exception {
        AppDriver.online();
        startApp();
        // Nature is opened again after Classic, so returning to a category already seen is checked
        // too. Each pass expects that category's second ringtone, then the categories list after
        // back.
        for (String category : new String[] {"Nature", "Classic", "Nature"}) {
            app.tap(category);
            app.waitMs(1500);
            assertNotNull(app.screen(), app.find(category + " tone 2"));
            app.back();
            app.waitMs(1000);
            assertNotNull(app.screen(), app.find("categories_list"));
        }
    }

    @Test
    public void searchFindsACategoryByItsNameAndTheEmptyQueryListsTheMostPopularCategories() throws Exception {
        startApp();
        app.tap("search");
        app.waitMs(1000);
        ViewGroup popular = (ViewGroup) app.find("search_categories_recycler_view");
        assertNotNull(app.screen(), popular);
        // With no query the popular categories show, with Classic first at index 0.
        assertEquals(app.screen(), 0, rowOf("Classic", popular));
        // type submits the query, and the partial name Natu is enough to list Nature.
        app.type("search_view", "Natu");
        app.waitMs(1500);
        // The category found by its name opens its ringtones.
        app.tap("Nature");
        app.waitMs(1500);
        assertNull(app.screen(), app.find("search_view"));
        assertNotNull(app.screen(), app.find("Nature tone 2"));
    }

    @Test
    public void searchShowsItsEmptyAndNoResultsStates() throws Exception {
        startApp();
        app.tap("search");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("search_results_empty_query_state_title"));
        // A query that matches nothing swaps the empty-query state for the no-results state, and
        // clearing it swaps them back.
        app.type("search_view", "zzzz");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("search_results_no_results_state_title"));
        assertNull(app.find("search_results_empty_query_state_title"));
        app.type("search_view", "");
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("search_results_empty_query_state_title"));
        assertNull(app.find("search_results_no_results_state_title"));
        // Typed and cleared at once: the search still running gives way to the empty query.
        android.widget.SearchView search = (android.widget.SearchView) app.find("search_view");
        // Set straight on the SearchView without submitting and with no wait between, so the empty
        // query arrives while the first may still be searching.
        search.setQuery("zzzz", false);
        search.setQuery("", false);
        app.waitMs(1500);
        assertNotNull(app.screen(), app.find("search_results_empty_query_state_title"));
        assertNull(app.find("search_results_no_results_state_title"));
    }

    @Test
    public void theSubscribeTabStartsTheRemoveAdsPurchaseWhichEndsUnpaid() throws Exception {
        startApp();
        app.tap("subscribe");
        app.waitMs(1500);
        // The extra item switches no tab; the purchase finds no billing service here and premium stays off.
        assertFalse(app.screen(), app.screen().contains("GoProFragment"));
        assertNotNull(app.screen(), app.find("Classic"));
        // The unpaid purchase leaves the premium flag off.
        assertFalse(Utils.Companion.isUserPremium(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void whenTheServerIsDownTryAgainLoadsTheCatalogue() throws Exception {
        // The device is online; the content server is not up yet.
        AppDriver.online();
        int port;
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there, so the first catalogue request fails.
        try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
        // Set directly rather than through serveContent, since no server runs yet.
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + port);
        app.start();
        app.waitMs(3000);
        assertNotNull(app.screen(), app.find("Try again"));
        assertNull(app.find("Classic"));

        // The server now binds that same port, so the URL the app already holds starts answering
        // and Try again loads the categories.
        app.serveContent(port);
        app.tap("Try again");
        app.waitMs(3000);
        assertNotNull(app.screen(), app.find("Classic"));
    }
}
