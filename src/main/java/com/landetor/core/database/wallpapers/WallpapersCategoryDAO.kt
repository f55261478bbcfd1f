/*
 * Room data-access interface for wallpaper categories, their per-language names, the wallpapers
 * themselves, category lock states and favorites. Bulk loading and clearing go through
 * insertAllData and deleteAllData, each in one transaction. Localized reads start from
 * wallpaper_category_names filtered by language, and Room attaches the matching category row
 * through the relation class. Suspend methods return a single snapshot. LiveData methods re-run
 * their query and emit again whenever the tables they read change.
 */
package com.landetor.core.database.wallpapers

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.entity.WallpaperCategory
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryLockState
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryName
import com.landetor.core.database.wallpapers.entity.WallpaperFavorites
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.relations.WallpaperFullData

@Dao
interface WallpapersCategoryDAO {

    /**
     * IGNORE skips any row whose primary key already exists, so reloading keeps the stored row,
     * including flags changed later by the update queries below.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<WallpaperCategory>)

    @Query("DELETE From wallpaper_categories")
    fun deleteAllCategories()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllWallpapers( listOfWallpapers: ArrayList<Wallpaper>)

    @Query("DELETE From wallpapers")
    fun deleteAllWallpapers()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<WallpaperCategoryName>)

    @Query("DELETE From wallpaper_category_names")
    fun deleteAllCategoryNames()

    /**
     * All three inserts commit together or roll back together.
     */
    @Transaction
    suspend fun insertAllData(
        listOfCategories : ArrayList<WallpaperCategory>,
        listOfCategoryNames : ArrayList<WallpaperCategoryName>,
        listOfWallpapers : ArrayList<Wallpaper>
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllWallpapers(listOfWallpapers)
    }

    /**
     * Clears only categories, names and wallpapers, in one transaction; lock states and favorites
     * are left in place.
     */
    @Transaction
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllWallpapers()
    }

    @Transaction
    @Query("Select * From wallpaper_category_names Where language = :appLocalization")
    suspend fun getMPCategories(appLocalization : String) : List<WallpaperFullCategoryData>

    /**
     * Returns null when no name row matches both the id and the language.
     */
    @Transaction
    @Query("Select * From wallpaper_category_names Where cat_id = :categoryID AND language = :appLocalization")
    suspend fun getCategoryById(categoryID : String, appLocalization : String) : WallpaperFullCategoryData?

    @Query("SELECT category_name_in_english FROM wallpaper_categories WHERE cat_id = :categoryId")
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String?>

    /**
     * The term is wrapped in % wildcards, so "sea" matches "Seaside". SQLite's default LIKE
     * ignores case for ASCII letters, and a % or _ inside the term also acts as a wildcard.
     */
    @Transaction
    @Query("Select * From wallpaper_category_names Where language = :appLocalization AND cat_name LIKE '%' || :termForSearch || '%'")
    suspend fun searchCategoryNames(termForSearch : String, appLocalization: String) : List<WallpaperFullCategoryData>

    @Transaction
    @Query("Select * From wallpaper_category_names Where language = :appLocalization")
    fun getAllCategories(appLocalization : String) : LiveData<List<WallpaperFullCategoryData>>

    @Transaction
    @Query("Select * From wallpapers Where cat_id = :categoryId")
    fun getAllWallpapersByCatId(categoryId : String) : LiveData<List<WallpaperFullData>>

    /**
     * Returns null when no wallpaper has this id.
     */
    @Transaction
    @Query("Select * From wallpapers Where wallpaper_id = :wallpaperId ")
    suspend fun getSingleWallpaperById(wallpaperId : String) : Wallpaper?

    @Transaction
    @Query("Select * From wallpapers Where title LIKE '%' || :termForSearch || '%'")
    suspend fun searchWallpapers(termForSearch : String) : List<WallpaperFullData>

    @Transaction
    @Query("Select * From wallpapers")
    suspend fun getWallpapersTotalNum() : Int

    /**
     * Sets rewarded to 0 on every category row; there is no WHERE clause.
     */
    @Query("UPDATE wallpaper_categories SET rewarded = 0")
    suspend fun setPremiumCatsCatsAsRewarded()

    /**
     * REPLACE overwrites any existing row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLockState(wallpaperCategoryLockState: WallpaperCategoryLockState)

    @Delete(entity = WallpaperCategoryLockState::class)
    suspend fun deleteCategoryLockState(wallpaperCategoryLockState: WallpaperCategoryLockState)

    @Query("SELECT isLocked FROM category_lock_state WHERE catId = :categoryId")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    @Query("SELECT lock_type FROM category_table WHERE id = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int?>

    /**
     * Only rows that already have premium = 1 are changed, so setCategoriesAsPremium must run
     * first for the same ids. sorting_order becomes rowid + 4000; for example, rowid 7 gives 4007,
     * which sorts after any category whose order is below that.
     */
    @Query("UPDATE wallpaper_categories SET featured = 1, sorting_order = rowid + 4000 WHERE premium = 1 AND cat_id IN (:categoryIDs)")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)

    @Query("UPDATE wallpaper_categories SET premium = 1 WHERE cat_id IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * Returns the first category unlocked by a rewarded video (lock type 2), or null when there is none.
     */
    @Query("SELECT id FROM category_table WHERE lock_type = 2 LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWallpaper(wallpaperFavorites: WallpaperFavorites)

    /**
     * Matches on wallpaper_id alone, so the favorite field of the argument does not matter.
     */
    @Delete(entity = WallpaperFavorites::class)
    suspend fun deleteFavoriteWallpaper(wallpaperFavorites: WallpaperFavorites)

    /**
     * The inner join keeps only wallpapers that have a favorites row. Descending rowid lists rows
     * with higher rowids first.
     */
    @Query("SELECT * FROM wallpapers JOIN wallpaper_favorites ON wallpapers.wallpaper_id = wallpaper_favorites.wallpaper_id ORDER BY wallpaper_favorites.rowid DESC")
    fun getFavorites() : LiveData<List<WallpaperFullData>>
}
