/*
 * Opens the app's Room databases under Robolectric and runs small write-and-read round trips on
 * three of them. open builds a file-backed database named after its class and forces the writable
 * connection, which is when Room creates or checks the schema, so a mismatch fails right there.
 * The live-wallpaper test reads repository LiveData through read, which pumps the main looper
 * until Room posts a value.
 */
package com.landetor.core.database

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.room.RoomDatabase
import com.landetor.core.database.classicalmusic.ClassicalMusicDatabase
import com.landetor.core.database.classicalmusic.entity.Song
import com.landetor.core.database.classicalmusic.entity.SongCategory
import com.landetor.core.database.classicalmusic.entity.SongCategoryName
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.database.ringtones.RingtonesDatabase
import com.landetor.core.database.ringtones.entity.Category
import com.landetor.core.database.ringtones.entity.CategoryName
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.livewallpapers.LiveWallpaperDatabase
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The generated Room code opens its databases (schema check) and stores and reads catalogue rows. */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {

    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * Room opens lazily on the first query. Touching openHelper.writableDatabase forces the open
     * now, and naming the file after the class's simple name gives each database class its own
     * file.
     */
    private fun <T : RoomDatabase> open(klass: Class<T>): T =
        Room.databaseBuilder(ctx, klass, klass.simpleName).build().also { it.openHelper.writableDatabase }

    @Test
    fun ringtonesRoundTrip() = runBlocking {
        val dao = open(RingtonesDatabase::class.java).getCategoryDao()
        // One category, its English name and one ringtone in it, inserted together in a single
        // insertAllData call.
        dao.insertAllData(arrayListOf(Category("c1", "i", 2, 1, "#fff", 1)), arrayListOf(CategoryName("en", "c1", "Pop")),
            arrayListOf(Ringtone("r1", "c1", "Tone", "u", "i", "l", "lu", "a", "au", "0:01", 1, null)))
        // getMPCategories("en") pairs each category with its name in that language, and the single
        // stored category carries "Pop".
        assertEquals("Pop", dao.getMPCategories("en")[0].catName.catName)
        dao.deleteAllData()
        // After deleteAllData, the ringtone count drops back to zero.
        assertEquals(0, dao.getRingtonesTotalNum())
    }

    @Test
    fun classicalMusicRoundTrip() = runBlocking {
        val repo = ClassicalMusicRepository(ctx, open(ClassicalMusicDatabase::class.java).getCategoryDao())
        repo.insertAllData(arrayListOf(SongCategory("c1", "i", 1, 1, "#fff", 1)), arrayListOf(SongCategoryName("en", "c1", "Baroque")),
            arrayListOf(Song("s1", "c1", "Air", "u", "i", "l", "lu", "a", "au", "b", "Bach", 1)))
        // A partial query of "Ai" still finds the song named "Air".
        assertEquals("Air", repo.SearchSongs("Ai")[0].name)
        assertEquals("Baroque", repo.getMPCategories("en")[0].name)
    }

    @Test
    fun aLiveWallpaperCategoryIsLockedUntilItIsUnlocked() = runBlocking {
        val repo = LiveWallpaperRepository(ctx, open(LiveWallpaperDatabase::class.java).getLiveWallpaperDao())
        // Before any update is made, category "c1" reads as locked.
        assertEquals(true, repo.isCategoryLocked("c1").read())
        repo.updateCategoryLockState("c1", false)
        assertEquals(false, repo.isCategoryLocked("c1").read())
    }

    /** The LiveData's first value (Room computes it off the main thread and posts it). */
    private fun <T> LiveData<T>.read(): T? {
        // Polls up to 100 times, idling the main looper and then sleeping 20 ms, so it waits about
        // two seconds at most for Room's background query to post. It returns null if nothing
        // arrived, a posted null looks the same as no value at all, and the observer is removed in
        // either case.
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null) break
            Thread.sleep(20)
        }
        removeObserver(observer)
        return value
    }

    @Test
    fun otherDatabasesOpen() {
        // Each class is only opened, so the test checks schema creation only and none of the
        // queries.
        for (klass in listOf(com.landetor.core.database.wallpapers.WallpapersDatabase::class.java,
                com.landetor.core.database.callscreen.CallScreenDatabase::class.java,
                com.landetor.core.database.livewallpapers.LiveWallpaperDatabase::class.java, db.PurchasesDatabase::class.java)) {
            open(klass)
        }
    }
}
