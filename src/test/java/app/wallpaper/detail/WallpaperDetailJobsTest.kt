package app.wallpaper.detail

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.IntentFilter
import androidx.core.content.FileProvider
import java.io.FileOutputStream
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.room.Room
import app.wallpaper.detail.WallpaperDetailViewModel.Companion.UseImageInvokeType
import com.landetor.core.database.livewallpapers.LiveWallpaperDatabase
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.database.ringtones.RingtonesDatabase
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.database.wallpapers.WallpapersDatabase
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.network.ContentHosts
import com.landetor.core.network.NetworkService
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent.NavigationEvent
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent.SaveResultEvent
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.landetor.common.ui.viewstate.SearchResultsViewState
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The wallpaper actions of the full-screen pager through WallpaperDetailViewModel: favourite
 * toggle (catalogue from the content server stand-in), set as wallpaper, share and save.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailJobsTest {

    private val ctx = RuntimeEnvironment.getApplication()
    private val prefs by lazy { SharedPrefsManager(ctx) }
    private val events by lazy { AppEventsHelper(prefs, ctx) }

    /** FileProvider caches its roots per authority; each test has another files dir. */
    @Before
    fun clearFileProviderCache() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel(repo: WallpapersRepository? = null) = WallpaperDetailViewModel().also { vm ->
        vm.context = ctx
        vm.appEventsHelper = events
        if (repo != null) vm.wallpapersRepository = repo
        vm.currentBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
    }

    private lateinit var wallpapersDb: WallpapersDatabase

    /** The stored lock-state rows of a category (a row with is_locked 0 = unlocked for good). */
    private fun lockRows(categoryId: String): List<Int> =
        wallpapersDb.openHelper.readableDatabase.query("SELECT isLocked FROM category_lock_state WHERE catId = ?", arrayOf(categoryId))
            .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }

    /** Loads the wallpaper catalogue from the content server stand-in into a fresh database. */
    private fun loadCatalogue(): WallpapersRepository {
        val server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
        try {
            wallpapersDb = Room.inMemoryDatabaseBuilder(ctx, WallpapersDatabase::class.java).build()
            val repo = WallpapersRepository(ctx, wallpapersDb.getCategoryDao())
            val service = NetworkService(ctx, RingtonesRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, RingtonesDatabase::class.java).build().getCategoryDao()),
                repo, LiveWallpaperRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, LiveWallpaperDatabase::class.java).build().getLiveWallpaperDao()),
                Utils(prefs, ctx, events), DecryptionHelper(), events, RemoteConfigHelper(ctx))
            var loaded: Boolean? = null
            service.fetchAndStoreWallpapersData { loaded = it }
            val end = System.currentTimeMillis() + 20_000
            while (loaded == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
            assertEquals(true, loaded)
            return repo
        } finally {
            server.stop(0)
            System.clearProperty(ContentHosts.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun favouriteToggleStoresAndRemovesTheFavourite() {
        val repo = loadCatalogue()
        val vm = viewModel(repo)
        runBlocking {
            val first = repo.searchWallpapers("").first()
            assertNull(first.wallpaperFavorites)
            FavoriteToggleJob(first, vm).execute()
            val favourite = repo.searchWallpapers("").first { it.wallpaper.id == first.wallpaper.id }
            assertEquals(true, favourite.wallpaperFavorites?.favorite)
            FavoriteToggleJob(favourite, vm).execute()
            assertNull(repo.searchWallpapers("").first { it.wallpaper.id == first.wallpaper.id }.wallpaperFavorites)
        }
    }

    @Test
    fun unlockLeavesTheCategoryUnlocked() {
        val repo = loadCatalogue()
        val categoryId = runBlocking { repo.searchWallpapers("").first().wallpaper.categoryID }
        runBlocking { repo.updateCategoryLockState(categoryId, true) }
        assertEquals(emptyList<Int>(), lockRows(categoryId))
        runBlocking { LockCategoryJob(viewModel(repo), categoryId).execute() }
        assertEquals(listOf(0), lockRows(categoryId))
    }

    /** The image handed on goes through the app's FileProvider. */
    private fun streamOf(intent: Intent): Uri? =
        intent.data ?: intent.getParcelableExtra(Intent.EXTRA_STREAM)
            ?: intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.data

    /**
     * Set as wallpaper through the crop-and-set handler (the fallback of handleImageAction).
     * WallpaperManager itself cannot be loaded under this Robolectric: its shadow names
     * android.app.wallpaper.WallpaperDescription, which the served android-all 35 lacks.
     */
    @Test
    fun setAsWallpaperStartsTheCropAndSetIntentWithTheImage() {
        val cropper = ComponentName("com.android.wallpapercropper", "com.android.wallpapercropper.WallpaperCropActivity")
        shadowOf(ctx.packageManager).addActivityIfNotPresent(cropper)
        shadowOf(ctx.packageManager).addIntentFilterForActivity(cropper,
            IntentFilter(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        val image = File(ctx.filesDir, "temp_image_folder/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = FileProvider.getUriForFile(ctx, "com.bestringtonesapps.popularringtones.fileProvider", image)
        val vm = viewModel()
        vm.useImageType = UseImageInvokeType.SetAsWallPaper
        vm.cropAndSetWallpaper(uri)
        idle()
        val event = vm.events.value as NavigationEvent
        assertEquals(5000, event.requestCode)
        assertEquals(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, event.intent.action)
        assertEquals("com.android.wallpapercropper", event.intent.`package`)
        assertEquals(uri, event.intent.data)
    }

    @Test
    fun shareSendsTheImage() {
        val vm = viewModel()
        vm.useImageType = UseImageInvokeType.Share
        vm.handleImageAction()
        idle()
        val event = vm.events.value as NavigationEvent
        assertEquals(5001, event.requestCode)
        assertEquals(Intent.ACTION_SEND, event.intent.action)
        assertEquals("com.bestringtonesapps.popularringtones.fileProvider", streamOf(event.intent)!!.authority)
    }

    @Test
    fun saveWritesTheImageIntoMediaStore() {
        // Robolectric's resolver records MediaStore rows; the image bytes go to a file.
        val resolver = shadowOf(ctx.contentResolver)
        val jpegFile = File(ctx.cacheDir, "saved.jpg")
        resolver.registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/1")) { FileOutputStream(jpegFile) }
        val vm = viewModel()
        vm.useImageType = UseImageInvokeType.Save
        ImageLoadCallback(vm).onResponse(vm.currentBitmap!!)
        idle()
        assertEquals(SaveResultEvent(true), vm.events.value)
        val row = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.uri)
        assertEquals("image/jpeg", row.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(row.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("Pictures"))
        assertEquals(1, resolver.updateStatements.size)
        val jpeg = jpegFile.readBytes()
        assertTrue(jpeg.size > 2 && jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())
    }

    @Test
    fun searchListsMatchingWallpapersInRowsOfFour() {
        val repo = loadCatalogue()
        val vm = SearchViewModel().also { it.wallpapersRepository = repo; it.appContext = ctx }
        val all = runBlocking { repo.searchWallpapers("") }
        vm.query = ""
        runBlocking { vm.searchWallpapers("", ctx) }
        idle()
        assertEquals(SearchResultsViewState.FoundResultsState, vm.uiState.value)
        val rows = vm.categoriesState.value!!.filterIsInstance<app.adapters.QuadWallpaperKey>()
        assertEquals((all.size + 3) / 4, rows.size)
        assertEquals(all.first().wallpaper.id, rows.first().firstWallpaper!!.id)
        vm.query = "no such wallpaper"
        runBlocking { vm.searchWallpapers("no such wallpaper", ctx) }
        idle()
        assertEquals(SearchResultsViewState.NoResultsState, vm.uiState.value)
    }
}
