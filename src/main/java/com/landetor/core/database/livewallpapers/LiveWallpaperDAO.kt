/*
 * Room query interface over the live wallpaper tables: wallpapers, categories with names per
 * language, favorites and category lock rows. LiveData methods emit again when their tables
 * change, while suspend methods run once. Most category reads filter names by a language code.
 * deleteAllData and insertAllData each group their per-table statements into one transaction.
 */
package com.landetor.core.database.livewallpapers

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.database.livewallpapers.entity.LiveWallpaper
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategoryName
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperFavorites
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperUnlockedCategories
import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData
import com.landetor.core.database.livewallpapers.relations.LiveWallpaperFullData

@Suppress("AndroidUnresolvedRoomSqlReference", "SqlResolve")
@Dao
interface LiveWallpaperDAO {

    @Query("SELECT COUNT(*) FROM wallpaper")
    suspend fun getWallpapersTotalNum(): Int?

    @Query("SELECT * FROM favoriteWallpapers")
    fun getFavorites() : LiveData<List<LiveWallpaperFullData>>

    /**
     * The inner join leaves out any category with no category_name row in the given language, and
     * ascending sorting_order matches LWCategoryFullData.compareTo.
     */
    @Query("SELECT wpName.catID, wpName.catName, wp.catLockType, wp.shortKey, wp.sorting_order " +
            "FROM category AS wp INNER JOIN category_name AS wpName " +
            "ON wp.catID = wpName.catNameID WHERE wpName.language = :appLocalization " +
            "ORDER BY wp.sorting_order")
    fun getAllCategories(appLocalization : String): LiveData<List<LWCategoryFullData>>

    @Query("SELECT * FROM wallpaper WHERE catID=:categoryId")
    fun getAllWallpapersByCatId(categoryId : String) : LiveData<List<LiveWallpaperFullData>>

    /**
     * NATURAL JOIN pairs rows on every column name the two tables share, not on the explicit catID
     * = catNameID match above, and the language is fixed to 'en'.
     */
    @Query("SELECT catName FROM category NATURAL JOIN category_name " +
            "WHERE catID=:categoryId AND language = 'en'")
    fun getCategoryNameInEnglish(categoryId: String) : LiveData<String?>

    @Query("SELECT * FROM category NATURAL JOIN category_name WHERE catID=:categoryID AND language=:appLocalization")
    suspend fun getCategoryById(categoryID : String, appLocalization: String) : LWCategoryFullData

    /**
     * In LIKE, '-' is literal and '%' matches any tail, so 'mb-cars' is dropped and 'nature' is
     * kept.
     */
    @Query("SELECT * FROM category NATURAL JOIN category_name WHERE catID NOT LIKE 'mb-%' AND language=:appLocalization")
    suspend fun getMPCategories(appLocalization: String) : List<LWCategoryFullData>

    @Query("UPDATE category SET premium=1 WHERE catID IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs : List<String>)

    /**
     * Clears premium on each category whose catID appears in wallpaperlocksystem; other categories
     * keep their flag.
     */
    @Query("UPDATE category SET premium=0 WHERE catID IN (SELECT catID FROM wallpaperlocksystem)")
    suspend fun setPremiumCatsCatsAsRewarded()

    @Query("UPDATE category SET featured=1 WHERE catID IN (:categoryIDs)")
    suspend fun setCategoriesAsFeatured(categoryIDs : List<String>)

    @Delete
    suspend fun deleteFavoriteWallpaper(liveWallpaperFavorites: LiveWallpaperFavorites)

    /**
     * REPLACE overwrites the row with the same liveWallpaperId instead of failing, so inserting
     * again updates favorite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWallpaper(liveWallpaperFavorites: LiveWallpaperFavorites)

    /**
     * Null when no category has catLockType 2; among ties on sorting_order, any one may be
     * returned.
     */
    @Query("SELECT catID FROM category WHERE catLockType=2 ORDER BY sorting_order ASC LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLockState(wallpaperCategoryLockState: LiveWallpaperUnlockedCategories)

    @Transaction
    @Query("SELECT * FROM categorylocksystem WHERE catLockID = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int?>

    @WorkerThread
    @Delete
    suspend fun deleteCategoryLockState(wallpaperCategoryLockState: LiveWallpaperUnlockedCategories)


    /**
     * True only when a categorylocksystem row has catLockID equal to the id and a matching
     * category row exists.
     */
    @Transaction
    @Query("SELECT EXISTS (SELECT * FROM category INNER JOIN categorylocksystem " +
            "ON category.catID = categorylocksystem.catLockID WHERE catID = :categoryId)")
    fun isCategoryLocked(categoryId : String): LiveData<Boolean>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategories(listOfCategories : ArrayList<LiveWallpaperCategory>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategoryNames(listOfCategoryNames : ArrayList<LiveWallpaperCategoryName>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllWallpapers(listOfWallpapers : ArrayList<LiveWallpaper>)

    @Query("DELETE FROM category")
    fun deleteAllCategories()

    @Query("DELETE FROM category_name")
    fun deleteAllCategoryNames()

    @Query("DELETE FROM wallpaper")
    fun deleteAllWallpapers()

    /**
     * Categories go in first so that category_name rows, whose catNameId references
     * category.catID, find their parent; any failure rolls back all three inserts.
     */
    @Transaction
    suspend fun insertAllData(
        listOfCategories : ArrayList<LiveWallpaperCategory>,
        listOfCategoryNames : ArrayList<LiveWallpaperCategoryName>,
        listOfWallpapers : ArrayList<LiveWallpaper>
        ){
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllWallpapers(listOfWallpapers)
    }

    /**
     * Any failure rolls back all three deletes, leaving the tables as they were.
     */
    @Transaction
    suspend fun deleteAllData(){
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllWallpapers()
    }

    /**
     * The term is bound as given, so the caller adds wildcards: '%sea%' matches any name
     * containing 'sea', and SQLite's LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM category NATURAL JOIN category_name WHERE catName LIKE :termForSearch AND language = :appLocalization")
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String) : List<LWCategoryFullData>

    /**
     * With no language filter, a match on a category name in any language returns all of that
     * category's wallpapers.
     */
    @Query("SELECT * FROM wallpaper WHERE catID IN (SELECT DISTINCT catID FROM category NATURAL JOIN category_name WHERE catName LIKE :termForSearch)" )
    suspend fun searchWallpapers(termForSearch: String) : List<LiveWallpaperFullData>

}
