/*
 * Room data access for a ringtone catalogue covering categories, per-language names, ringtones,
 * lock states, favourites and played markers. Screens observe the LiveData queries, which Room
 * re-runs when the tables they read change. One-shot reads and all writes are suspend functions. A
 * category counts as locked when premium = 1 and it has no categorylockstate row, so the premium
 * updates and the lock-state insert and delete together decide what isCategoryLocked emits.
 */
package com.landetor.core.database.ringtones

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.database.ringtones.entity.Category
import com.landetor.core.database.ringtones.entity.CategoryLockState
import com.landetor.core.database.ringtones.entity.CategoryName
import com.landetor.core.database.ringtones.entity.PlayedRingtone
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.entity.RingtoneFavorites
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import java.util.ArrayList

@Dao
interface CategoryDAO {
    /*CATEGORIES*/
    @Insert
    suspend fun insertAllCategories(listOfCategories: ArrayList<Category>)

    @Query("delete from category")
    suspend fun deleteAllCategories()

    @Transaction
    @Query("SELECT * FROM category ORDER BY sortingOrder ASC")
    fun getAllCategories(appLocalization: String): LiveData<List<CategoryFullData>>

    @Transaction
    @Query("SELECT * FROM category WHERE categoryId = :categoryID")
    suspend fun getCategoryById(categoryID: String, appLocalization: String): CategoryFullData

    /**
     * The emitted value is null while no category has this id, and a new value arrives whenever
     * the category table changes.
     */
    @Transaction
    @Query("SELECT * FROM category WHERE categoryId = :categoryID")
    fun getSingleCategoryById(
        categoryID: String,
        appLocalization: String
    ): LiveData<CategoryFullData?>

    // Locked: premium and not yet unlocked
    @Query("SELECT EXISTS(SELECT 1 FROM category WHERE categoryId = :categoryId AND premium = 1 AND categoryId NOT IN (SELECT catId FROM categorylockstate))")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    @Query("SELECT * FROM categorylockstate WHERE catId = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int>

    /**CATEGORY LOCK STATE*/
    @Insert
    suspend fun insertCategoryLockState(categoryLockState: CategoryLockState)

    @Delete
    suspend fun deleteCategoryLockState(categoryLockState: CategoryLockState)

    /**
     * The inner join keeps only categories that have a categorylockstate row, which are the ones
     * isCategoryLocked treats as unlocked.
     */
    @Transaction
    @Query("SELECT * FROM category INNER JOIN categorylockstate ON category.categoryId=categorylockstate.catId")
    suspend fun getMPCategories(appLocalization: String): List<CategoryFullData>

    /*CATEGORY_NAMES*/
    @Insert
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<CategoryName>)

    @Query("delete from categoryname")
    suspend fun deleteAllCategoryNames()

    /**
     * The query has no language filter, so when a category has several names the first distinct
     * catName returned is emitted.
     */
    @Query("SELECT DISTINCT catName FROM categoryname where catId= :categoryId")
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String>

    @Query("SELECT DISTINCT catName FROM categoryname where catId= :categoryId")
    fun getCategoryNameInEnglish(categoryId: String): String

    //For Searching
    @Transaction
    @Query("SELECT distinct category.categoryId,category.icon,category.sortingOrder,category.listNumberIndicator,category.premium,category.isRewarded,category.featured FROM category INNER JOIN categoryname ON category.categoryId=categoryname.catId WHERE language = :appLocalization AND catName like '%'|| :termForSearch ||'%'")
    suspend fun searchCategoryNames(
        termForSearch: String,
        appLocalization: String
    ): List<CategoryFullData>

    /**
     * This is a substring match: 'roc' finds 'Rock' because SQLite LIKE ignores ASCII case, an
     * empty term matches every ringtone, and % or _ in the term act as wildcards.
     */
    @Transaction
    @Query("SELECT * FROM ringtone WHERE name like '%'|| :termForSearch ||'%'")
    suspend fun searchRingtones(termForSearch: String): List<RingtoneFullData>

    /*RINGTONES*/
    @Insert
    suspend fun insertAllRingtones(listOfRingtones: ArrayList<Ringtone>)

    @Query("delete from ringtone")
    suspend fun deleteAllRingtones()

    @Transaction
    @Query("SELECT * FROM ringtone WHERE rt_id = :ringtoneId")
    fun getSingleRingtoneById(ringtoneId: String): LiveData<RingtoneFullData>

    /**
     * This is an exact URL comparison, not LIKE, and it returns null when nothing matches.
     */
    @Transaction
    @Query("SELECT * FROM ringtone WHERE ringtone_url = :ringtoneUrl")
    suspend fun getSingleRingtoneByUrl(ringtoneUrl: String): RingtoneFullData?

    @Transaction
    @Query("SELECT * FROM category INNER JOIN ringtone ON category.categoryId = ringtone.category_id INNER JOIN ringtoneFavorites ON ringtone.rt_id = ringtoneFavorites.ringtoneId ORDER BY ringtoneFavorites.rowid DESC")
    fun getFavorites(): LiveData<List<RingtoneFullData>>

    @Transaction
    @Query("SELECT * FROM ringtone WHERE category_id = :categoryId ORDER BY sorting_order ASC")
    fun getAllRingtonesById(categoryId: String): LiveData<List<RingtoneFullData>>

    @Query("SELECT * FROM category WHERE categoryId = (SELECT category_id FROM ringtone WHERE rt_id = :ringtoneId)")
    suspend fun getCategoryByRingtoneId(ringtoneId: String): String

    /**
     * Picks a category with no categorylockstate row. With no ORDER BY, the row is whichever
     * SQLite yields first, and Room returns null when every category has a lock-state row.
     */
    @Query("SELECT categoryId FROM category WHERE categoryId NOT IN (SELECT catId FROM categorylockstate)")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @Query("SELECT COUNT(*) FROM ringtone")
    suspend fun getRingtonesTotalNum(): Int

    /**
     * DISTINCT gives one id per product even when several ringtones share it, and rows without an
     * inapp_id are left out.
     */
    @Query("SELECT DISTINCT inapp_id FROM ringtone WHERE inapp_id IS NOT NULL")
    suspend fun GetAllProRingtoneInappIDS(): List<String>

    @Query("SELECT category_id FROM ringtone WHERE inapp_id =:skuID")
    suspend fun GetBoughtRingtoneId(skuID: String): String

    /**
     * ringtoneId is the primary key, so favouriting the same ringtone twice throws under the
     * default ABORT strategy.
     */
    @Insert
    suspend fun insertFavoriteRingtone(ringtoneFavorites: RingtoneFavorites)

    @Delete
    suspend fun deleteFavoriteRingtone(ringtoneFavorites: RingtoneFavorites)

    /**
     * Rows whose favorite is false or null count as not favourite, the same as a missing row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM ringtoneFavorites WHERE ringtoneId = :rtId AND favorite = 1)")
    suspend fun isFavorite(rtId: String): Boolean

    @Insert
    suspend fun insertPlayedRingtone(playedRingtone: PlayedRingtone)

    @Query("SELECT EXISTS(SELECT 1 FROM playedringtone WHERE ringtoneId = :rtId)")
    suspend fun wasRingtonePlayed(rtId: String): Boolean

    /*PREMIUM-FEATURED-VIDEO REWARDED*/

    @Query("UPDATE category SET premium = 1 WHERE categoryId IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * Clears premium on every category not in the list. With an empty list, NOT IN () is true for
     * all rows, so every category loses premium.
     */
    @Query("UPDATE category SET premium = 0 WHERE categoryID NOT IN (:categoryIDs)")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)

    /**
     * Clears premium everywhere, after which isCategoryLocked emits false for every category.
     */
    @Query("UPDATE category SET premium = 0")
    suspend fun setPremiumCatsCatsAsRewarded()

    // Inserts categories, then category names, then ringtones
    @Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<Category>,
        listOfCategoryNames: ArrayList<CategoryName>,
        listOfRingtones: ArrayList<Ringtone>
    ) {
        // All inserts run in one transaction, so rows written by an earlier call are rolled back if
        // a later one throws.
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllRingtones(listOfRingtones)
    }

    // Deletes categories, then category names, then ringtones
    suspend fun deleteAllData() {
        // With no @Transaction here, each delete commits on its own, so tables already emptied
        // stay empty if a later delete throws.
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllRingtones()
    }
}
