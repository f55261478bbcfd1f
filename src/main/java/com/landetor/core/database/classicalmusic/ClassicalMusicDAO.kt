/*
 * Room data-access interface for a song catalogue. It reads and writes the tables songs,
 * song_categories, category_names, favorite_songs and unlocked_categories. The catalogue is
 * replaced by calling deleteAllData and then insertAllData, and each of these runs as one
 * transaction. Category queries join category_names to song_categories on catNameId = id and
 * filter by language. The premium flags are rewritten for all categories by the update methods,
 * and those flags then filter getAllCategories and getMPCategories. LiveData methods re-run when
 * their tables change, while the plain non-suspend methods block the calling thread.
 */
package com.landetor.core.database.classicalmusic

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.database.classicalmusic.entity.ClassicalMusicUnlockedCategories
import com.landetor.core.database.classicalmusic.entity.Song
import com.landetor.core.database.classicalmusic.entity.SongCategory
import com.landetor.core.database.classicalmusic.entity.SongCategoryName
import com.landetor.core.database.classicalmusic.entity.SongFavorites
import com.landetor.core.database.classicalmusic.relations.CategoryFullData
import com.landetor.core.database.classicalmusic.relations.SongFullData

@Dao
interface ClassicalMusicDAO {

    //region Songs Insertion & Deletion
    @Transaction
    suspend fun insertAllData(listOfCategories: ArrayList<SongCategory>, listOfCategoryNames: ArrayList<SongCategoryName>, listOfSongs: ArrayList<Song>) {
        // Categories are inserted first, then names, then songs; if any insert fails, @Transaction
        // rolls back all three.
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllSongs(listOfSongs)
    }

    @Transaction
    suspend fun deleteAllData() {
        // Only the three catalogue tables are cleared, so favorite_songs and unlocked_categories
        // rows can keep pointing at ids until the catalogue is inserted again.
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllSongs()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<SongCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<SongCategoryName>)

    /**
     * REPLACE means a song whose id already exists has its whole row overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSongs(listOfSongs: ArrayList<Song>)

    @Query("DELETE FROM song_categories")
    suspend fun deleteAllCategories()

    @Query("DELETE FROM category_names")
    suspend fun deleteAllCategoryNames()

    @Query("DELETE FROM songs")
    suspend fun deleteAllSongs()
    //endregion

    //region  Favorites DB
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteSong(songFavorites: SongFavorites)

    /**
     * Room matches the row by its primary key songId, so the favorite value passed in does not
     * matter.
     */
    @Delete
    suspend fun deleteFavoriteSong(songFavorites: SongFavorites)

    /**
     * Returns true when any row exists for the id, whatever its favorite column holds.
     */
    @Query("SELECT EXISTS(SELECT * FROM favorite_songs WHERE songId = :sId)")
    suspend fun isFavorite(sId: String): Boolean

    /**
     * The subquery keeps only songs that have a favorite_songs row, so the LiveData re-emits when
     * either table changes.
     */
    @Transaction
    @Query("select * from songs where id in (select songId from favorite_songs)")
    fun getFavorites(): LiveData<List<SongFullData>>

    /**
     * Same query as getFavorites, but it runs synchronously each time the property is read.
     */
    @get:Query("select * from songs where id in (select songId from favorite_songs)")
    val allCurrentFavoritesList: List<SongFullData>

    //endregion

    //region Songs & Categories Search
    @Transaction

    @Query("SELECT * FROM songs WHERE name LIKE '%' || :termForSearch || '%' OR author LIKE '%' || :termForSearch || '%' OR compositor LIKE '%' || :termForSearch || '%' OR bio LIKE '%' || :termForSearch || '%'")
    suspend fun searchSongs(termForSearch: String): List<SongFullData>

    /**
     * Both the name and the language use substring matching, so an empty term returns every name
     * in matching languages, and "en" also matches any language value that contains "en".
     */
    @Query("SELECT * FROM category_names WHERE catName LIKE '%' || :termForSearch || '%' AND language LIKE '%'||:appLocalization||'%'")
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<CategoryFullData>

    //endregion

    //region Get Categories & Songs LiveData
    @Query("select * from songs where categoryID = :categoryId")
    fun getAllSongsById(categoryId: String): LiveData<List<SongFullData>>

    /**
     * Blocking one-shot twin of getAllSongsById.
     */
    @Query("select * from songs where categoryID = :categoryId")
    fun getAllCurrentSongsByCatId(categoryId: String): List<SongFullData>

    @Query("select * from category_names as catname inner join song_categories on catname.catNameId=song_categories.id where catNameId = :categoryID and language=:appLocalization")
    suspend fun getCategoryById(categoryID: String, appLocalization: String): CategoryFullData

    /**
     * The subquery finds the song's category, and the outer join returns that category's names in
     * every language; Room reads a single String from the first column of the first row, or null
     * when nothing matches.
     */
    @Query("select * from category_names as catname inner join song_categories on catname.catNameId=song_categories.id where song_categories.id in (SELECT song_categories.id FROM song_categories INNER JOIN songs ON song_categories.id = songs.categoryID WHERE songs.id = :songId)")
    suspend fun getCategoryBySongId(songId: String): String?

    @Query("select * from category_names as catname inner join song_categories on catname.catNameId=song_categories.id where not songCategIsPremium AND not mpCategIsPremium AND language=:appLocalization")
    fun getAllCategories(appLocalization: String): LiveData<List<CategoryFullData>>

    /**
     * Uses the same filter as getAllCategories, keeping only categories with both flags false, but
     * returns a single list instead of LiveData.
     */
    @Query("select * from category_names as catname inner join song_categories on catname.catNameId=song_categories.id where not songCategIsPremium AND not mpCategIsPremium AND language=:appLocalization")
    suspend fun getMPCategories(appLocalization: String): List<CategoryFullData>

    /**
     * COUNT always yields a number, so this gives 0 for an empty table rather than null.
     */
    @Query("select COUNT(id) FROM songs")
    suspend fun getSongsTotalNum(): Int?

    @Query("SELECT * FROM songs WHERE id = :songId")
    fun getCurrentSongById(songId: String): SongFullData

    /**
     * Emits null while no song has that id.
     */
    @Query("SELECT * FROM songs WHERE id = :songId")
    fun getSingleSongById(songId: String): LiveData<SongFullData?>

    /**
     * Exact match on song_url; it returns null when no song matches and the first row when several
     * do.
     */
    @Query("SELECT * FROM songs WHERE song_url = :songUrl")
    suspend fun getSingleSongByUrl(songUrl: String): SongFullData?

    @Query("SELECT * FROM category_names WHERE catNameId = :categoryId")
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String?>

    /**
     * No language filter is applied, so the result is whichever name row for the id comes first.
     */
    @Query("SELECT catName FROM category_names WHERE catNameId = :categoryId")
    fun getCategoryNameInEnglish(categoryId: String): String
    //endregion

    //region Main Category Screen Categories Manipulation
    @Query("UPDATE song_categories SET songCategIsPremium = (id NOT IN (:categoryIDs))")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)

    /**
     * Like setCategoriesAsFeatured, this writes the flag for every category: with IDs [a, b], rows
     * a and b get 0 and all others get 1.
     */
    @Query("UPDATE song_categories SET mpCategIsPremium = (id NOT IN (:categoryIDs))")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * Clears songCategIsPremium on all categories, so getAllCategories then filters only on
     * mpCategIsPremium.
     */
    @Query("UPDATE song_categories SET songCategIsPremium = 0")
    suspend fun setPremiumCatsCatsAsRewarded()
    //endregion

    //region Unlocking Music Categories Manipulation
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLockState(categoryLockState: ClassicalMusicUnlockedCategories)

    @Delete
    suspend fun deleteCategoryLockState(categoryLockState: ClassicalMusicUnlockedCategories)

    /**
     * Emits null when the category has no row.
     */
    @Query("SELECT lockType FROM unlocked_categories WHERE catId = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int?>

    /**
     * True only when a row exists whose lockType equals 'PREMIUM'; a missing row gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM unlocked_categories WHERE catId = :categoryId AND lockType = 'PREMIUM')")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    @Query("SELECT EXISTS(SELECT 1 FROM unlocked_categories WHERE catId = :categoryId AND lockType = 'PREMIUM')")
    fun isCategoryLockedSimpleBool(categoryId: String): Boolean

    /**
     * Same query as isCategoryLockedSimpleBool.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM unlocked_categories WHERE catId = :categoryId AND lockType = 'PREMIUM')")
    fun isCategoryClickedLocked(categoryId: String): Boolean

    /**
     * With no ORDER BY, which flagged category is returned is unspecified; after
     * setPremiumCatsCatsAsRewarded it returns null.
     */
    @Query("SELECT id FROM song_categories WHERE songCategIsPremium = 1 LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    //endregion
}
