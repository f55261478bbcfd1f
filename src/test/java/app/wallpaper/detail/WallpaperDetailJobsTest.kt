package app.wallpaper.detail

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel(repo: WallpapersRepository? = null) = WallpaperDetailViewModel().also { vm ->
        vm.context = ctx
        vm.appEventsHelper = events
        if (repo != null) vm.wallpapersRepository = repo
        vm.currentBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun favouriteToggleStoresAndRemovesTheFavourite() {
        val server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
        try {
            val repo = WallpapersRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, WallpapersDatabase::class.java).build().getCategoryDao())
            val service = NetworkService(ctx, RingtonesRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, RingtonesDatabase::class.java).build().getCategoryDao()),
                repo, LiveWallpaperRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, LiveWallpaperDatabase::class.java).build().getLiveWallpaperDao()),
                Utils(prefs, ctx, events), DecryptionHelper(), events, RemoteConfigHelper(ctx))
            var loaded: Boolean? = null
            service.fetchAndStoreWallpapersData { loaded = it }
            val end = System.currentTimeMillis() + 20_000
            while (loaded == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
            assertEquals(true, loaded)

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
        } finally {
            server.stop(0)
            System.clearProperty(ContentHosts.BASE_URL_PROPERTY)
        }
    }

    /** The image handed on goes through the app's FileProvider. */
    private fun streamOf(intent: Intent): Uri? =
        intent.data ?: intent.getParcelableExtra(Intent.EXTRA_STREAM)
            ?: intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.data

    @Test
    fun setAsWallpaperStartsTheSystemIntentWithTheImage() {
        val vm = viewModel()
        vm.useImageType = UseImageInvokeType.SetAsWallPaper
        vm.handleImageAction()
        idle()
        val event = vm.events.value as NavigationEvent
        assertEquals(5000, event.requestCode)
        val uri = streamOf(event.intent)!!
        assertEquals("com.bestringtonesapps.popularringtones.fileProvider", uri.authority)
        assertTrue(ctx.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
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

    /** Test stand-in for the system MediaStore: rows in memory, each image's bytes in a file. */
    class MediaStoreStandIn : ContentProvider() {
        val rows = mutableListOf<ContentValues>()
        private fun file(uri: Uri) = File(context!!.cacheDir, "media-" + uri.lastPathSegment)
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(ContentValues(values))
            return Uri.withAppendedPath(uri, rows.size.toString())
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
            rows[uri.lastPathSegment!!.toInt() - 1].putAll(values); return 1
        }
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor = MatrixCursor(arrayOf("_id"))
        override fun getType(uri: Uri) = "image/jpeg"
        fun bytes(n: Int) = File(context!!.cacheDir, "media-$n").readBytes()
    }

    @Test
    fun saveWritesTheImageIntoMediaStore() {
        val media = Robolectric.buildContentProvider(MediaStoreStandIn::class.java).create(MediaStore.AUTHORITY).get()
        val vm = viewModel()
        vm.useImageType = UseImageInvokeType.Save
        ImageLoadCallback(vm).onResponse(vm.currentBitmap!!)
        idle()
        assertEquals(SaveResultEvent(true), vm.events.value)
        val row = media.rows.single()
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("Pictures"))
        assertNotNull(row.get(MediaStore.Images.Media.IS_PENDING))
        val jpeg = media.bytes(1)
        assertTrue(jpeg.size > 2 && jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())
    }
}
