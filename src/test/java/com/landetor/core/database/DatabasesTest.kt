package com.landetor.core.database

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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The generated Room code opens its databases (schema check) and stores and reads catalogue rows. */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {

    private val ctx = RuntimeEnvironment.getApplication()

    private fun <T : RoomDatabase> open(klass: Class<T>): T =
        Room.databaseBuilder(ctx, klass, klass.simpleName).build().also { it.openHelper.writableDatabase }

    @Test
    fun ringtonesRoundTrip() = runBlocking {
        val dao = open(RingtonesDatabase::class.java).getCategoryDao()
        dao.insertAllData(arrayListOf(Category("c1", "i", 2, 1, "#fff", 1)), arrayListOf(CategoryName("en", "c1", "Pop")),
            arrayListOf(Ringtone("r1", "c1", "Tone", "u", "i", "l", "lu", "a", "au", "0:01", 1, null)))
        assertEquals("Pop", dao.getMPCategories("en")[0].catName.catName)
        dao.deleteAllData()
        assertEquals(0, dao.getRingtonesTotalNum())
    }

    @Test
    fun classicalMusicRoundTrip() = runBlocking {
        val repo = ClassicalMusicRepository(ctx, open(ClassicalMusicDatabase::class.java).getCategoryDao())
        repo.insertAllData(arrayListOf(SongCategory("c1", "i", 1, 1, "#fff", 1)), arrayListOf(SongCategoryName("en", "c1", "Baroque")),
            arrayListOf(Song("s1", "c1", "Air", "u", "i", "l", "lu", "a", "au", "b", "Bach", 1)))
        assertEquals("Air", repo.SearchSongs("Ai")[0].name)
        assertEquals("Baroque", repo.getMPCategories("en")[0].name)
    }

    @Test
    fun otherDatabasesOpen() {
        for (klass in listOf(com.landetor.core.database.wallpapers.WallpapersDatabase::class.java,
                com.landetor.core.database.callscreen.CallScreenDatabase::class.java,
                com.landetor.core.database.livewallpapers.LiveWallpaperDatabase::class.java, db.PurchasesDatabase::class.java)) {
            open(klass)
        }
    }
}
