package com.landetor.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.landetor.classes.MainActivity;
import com.landetor.core.network.ContentHosts;
import com.landetor.classes.di.DynamicModuleDependencies;
import com.landetor.shell.AppDriver;
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent;
import dagger.hilt.EntryPoints;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;

/**
 * The wallpapers section as the last active one: the app starts into its home with the categories,
 * and each job of the section runs from there as a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpapersStartTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void startContentServer() throws Exception {
        driver.serveContent(0);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("LAST_ACTIVE_MODULE", "WALLPAPER_MODULE").commit();
    }

    @After
    public void stopContentServer() {
        driver.stop();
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
    public void backFromACategoryGridReturnsToTheCategories() throws Exception {
        AppDriver.online();
        driver.start();
        driver.waitMs(3000);
        driver.tap("City");
        driver.waitMs(2000);
        driver.back();
        driver.waitMs(1000);
        assertTrue(driver.screen(), driver.screen().contains("fragments: WllpHomeFragment, WallpaperCategoriesFragment"));
        // A second category opens its own grid.
        driver.tap("Sea");
        driver.waitMs(2000);
        assertTrue(driver.screen(), driver.screen().contains("fragments: WllpHomeFragment, WallpapersFragment"));
        assertNotNull(driver.screen(), driver.find("wllp_trio_list_item_card_1"));
    }

    @Test
    public void whenTheServerFailsTryAgainLoadsTheCatalogue() throws Exception {
        // The content server answers nothing (no server on the port) until the user taps Try again.
        AppDriver.online();
        String served = System.getProperty(ContentHosts.BASE_URL_PROPERTY);
        int port;
        try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + port);
        driver.start();
        driver.waitMs(3000);
        assertTrue(driver.screen(), driver.screen().contains("LoadingWallpaperFragment"));
        assertNotNull(driver.screen(), driver.find("Try again"));
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, served);
        driver.tap("Try again");
        driver.waitMs(3000);
        assertNotNull(driver.screen(), driver.find("City"));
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
    public void withNoFavouritesTheFavouritesTabShowsItsEmptyState() throws Exception {
        driver.start();
        driver.waitMs(3000);
        driver.tap("bottom_nav_categories");
        driver.waitMs(2000);
        assertTrue(driver.screen(), driver.screen().contains("WllpFavoritesFragment"));
        assertNotNull(driver.screen(), driver.find("No favorites yet"));
        // Browse goes back to the home tab with the categories.
        driver.tap("Browse");
        driver.waitMs(1000);
        assertTrue(driver.screen(), driver.screen().contains("fragments: WllpHomeFragment, WallpaperCategoriesFragment"));
    }

    @Test
    public void searchOffersTheMostPopularCategoriesAndBackFromOneReturnsToSearch() throws Exception {
        AppDriver.online();
        driver.start();
        driver.waitMs(3000);
        driver.tap("bottom_nav_footer");
        driver.waitMs(2000);
        assertNotNull(driver.screen(), driver.find("Sea"));
        driver.tap("Sea");
        driver.waitMs(2000);
        assertTrue(driver.screen(), driver.screen().contains("fragments: WllpHomeFragment, WallpapersFragment"));
        driver.back();
        driver.waitMs(1000);
        assertTrue(driver.screen(), driver.screen().contains("fragments: WllpHomeFragment, WllpSearchFragment"));
        driver.tap("Sea");
        driver.waitMs(2000);
        assertTrue(driver.screen(), driver.screen().contains("fragments: WllpHomeFragment, WallpapersFragment"));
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

    /** From the start into the full-screen pager of the first wallpaper of a category. */
    private void openPager(String category) throws Exception {
        driver.start();
        driver.waitMs(3000);
        driver.tap(category);
        driver.waitMs(2000);
        ((ViewGroup) driver.find("wllp_trio_list_item_card_1")).getChildAt(0).performClick();
        driver.waitMs(3000);
    }

    /** The image the started intent hands on, through the app's FileProvider. */
    private static Uri imageOf(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = intent.getData() != null ? intent.getData() : intent.getParcelableExtra(Intent.EXTRA_STREAM);
        return uri != null ? uri : inner.getData();
    }

    @Test
    public void setAsWallpaperStartsTheSystemCropAndSetWithTheImage() throws Exception {
        // The system's wallpaper cropper (the package WallpaperManager falls back to) is installed.
        ComponentName cropper = new ComponentName("com.android.wallpapercropper", "com.android.wallpapercropper.WallpaperCropActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(cropper);
        IntentFilter crop = new IntentFilter(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER);
        crop.addCategory(Intent.CATEGORY_DEFAULT);
        crop.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(cropper, crop);
        openPager("Sea");
        driver.tap("image_pager_commands_fab");
        driver.waitMs(3000);
        ShadowActivity.IntentForResult started = shadowOf(driver.current()).getNextStartedActivityForResult();
        assertNotNull(driver.screen(), started);
        assertEquals(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, started.intent.getAction());
        assertEquals("com.bestringtonesapps.popularringtones.fileProvider", imageOf(started.intent).getAuthority());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        openPager("Sea");
        driver.tap("Share");
        driver.waitMs(3000);
        ShadowActivity.IntentForResult started = shadowOf(driver.current()).getNextStartedActivityForResult();
        assertNotNull(driver.screen(), started);
        assertEquals(Intent.ACTION_SEND, started.intent.getAction());
        assertEquals("com.bestringtonesapps.popularringtones.fileProvider", imageOf(started.intent).getAuthority());
    }

    @Test
    public void saveLandsTheImageInMediaStore() throws Exception {
        // Robolectric has no MediaStore provider: its resolver records the rows, the bytes of the
        // first inserted image go to a file.
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.jpg");
        resolver.registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), () -> {
            try {
                return new FileOutputStream(jpeg);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        openPager("Sea");
        driver.tap("Save");
        for (int i = 0; i < 100 && resolver.getInsertStatements().isEmpty(); i++) driver.waitMs(100);
        driver.waitMs(300);
        // The saved-image snackbar shows for a while.
        assertNotNull(driver.screen(), driver.find("Wallpaper saved to your gallery"));
        ShadowContentResolver.InsertStatement row = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
        assertEquals("image/jpeg", row.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(jpeg.length() > 0);
    }

    @Test
    public void aRewardedVideoUnlocksALockedCategory() throws Exception {
        // City is locked by video: set as wallpaper offers the rewarded video first.
        openPager("City");
        driver.tap("image_pager_commands_fab");
        driver.waitMs(1000);
        driver.tap("wllp_view_watch_rewarded_video_var_3_button");
        driver.waitMs(500);
        ShadowDialog.getLatestDialog().dismiss();   // the user closes the stand-in's rewarded ad
        driver.waitMs(500);
        assertTrue(driver.screen(), driver.screen().contains("CategoryDialogFragment (dialog)"));
        assertNotNull(driver.screen(), driver.find("The City category is unlocked."));
        driver.waitMs(2500);
        // The category stays unlocked: set as wallpaper now goes on to the image. No wallpaper
        // cropper is installed, so it falls back to the chooser.
        driver.tap("image_pager_commands_fab");
        driver.waitMs(3000);
        ShadowActivity.IntentForResult started = shadowOf(driver.current()).getNextStartedActivityForResult();
        assertNotNull(driver.screen(), started);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) started.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("com.bestringtonesapps.popularringtones.fileProvider", imageOf(started.intent).getAuthority());
    }

    @Test
    public void goProFromThePremiumTabEndsUnpaid() throws Exception {
        driver.start();
        driver.waitMs(3000);
        // The Premium tab starts the remove-ads purchase instead of switching tabs; Play Billing
        // finds no service here, so the user stays unpaid and the tab stays offered.
        driver.tap("premiumFragment");
        driver.waitMs(2000);
        String screen = driver.screen();
        assertTrue(screen, screen.contains("fragments: WllpHomeFragment, WallpaperCategoriesFragment"));
        assertNotNull(screen, driver.find("premiumFragment"));
        assertEquals(false, EntryPoints.get(RuntimeEnvironment.getApplication(), DynamicModuleDependencies.class)
                .inAppHelper().isUserPremium().getValue());
    }

    @Test
    public void theStoragePermissionScreenAsksForStorageAccess() throws Exception {
        // From Android 10 on PermissionsManager counts storage as granted, so under SDK 35 a save
        // never asks; the view model's request event (posted when storage is not granted) leads to
        // the screen.
        openPager("Sea");
        SingleWallpaperFragment pager = (SingleWallpaperFragment) ((FragmentActivity) driver.current()).getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        pager.getViewModel().getClickEvent().postValue(new SingleWallpaperViewEvent.PermissionRequestEvent());
        driver.waitMs(1000);
        assertTrue(driver.screen(), driver.screen().contains("PermissionsFragment"));
        driver.tap("wllp_permissions_button");
        assertTrue(Arrays.asList(shadowOf(driver.current()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
