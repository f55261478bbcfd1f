/*
 * Room DAO for the call screen catalog. It covers categories joined to their unlock rows,
 * localized category names, call screens joined to favorites, and the default and per-contact
 * screen selections. Observed reads return LiveData, which Room emits again when the queried
 * tables change; the other reads and most writes are suspend functions. deleteAllData and
 * insertAllData each replace the catalog tables in one transaction. Favorites, unlock rows and
 * selections sit in their own tables, and neither function touches them.
 */
package com.landetor.core.database.callscreen

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.database.callscreen.entity.CallScreen
import com.landetor.core.database.callscreen.entity.CallScreenCategory
import com.landetor.core.database.callscreen.entity.CallScreenCategoryName
import com.landetor.core.database.callscreen.entity.CallScreenFavorites
import com.landetor.core.database.callscreen.entity.CallScreenUnlockedCategories
import com.landetor.core.database.callscreen.entity.ContactCallScreenSelection
import com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection
import com.landetor.core.database.callscreen.relations.CallScreenCategoryFullData
import com.landetor.core.database.callscreen.relations.CallScreenFullData
import java.util.ArrayList

@Dao
interface CallScreenDAO {

    /**
     * The LEFT JOIN keeps every category, so one with no unlock row comes back with a null
     * unlockedCategory. Rows are sorted by sorting_order, the same key that
     * CallScreenCategoryFullData.compareTo uses.
     */
    @Query(
        "SELECT categories.*, unc.* " +
                "FROM call_screen_category categories " +
                "LEFT JOIN call_screen_unlocked_categories unc " +
                "ON unc.category_id = categories.catIdForServer " +
                "ORDER BY categories.sorting_order ASC"
    )
    fun getAllCategories(appLocalization: String): LiveData<List<CallScreenCategoryFullData>>

    @Query(
        "SELECT categories.*, unc.* " +
                "FROM call_screen_category categories " +
                "LEFT JOIN call_screen_unlocked_categories unc " +
                "ON unc.category_id = categories.catIdForServer " +
                "WHERE categories.catIdForServer IN (:categoryID)"
    )
    /**
     * IN with one bound value matches that id exactly. Null when no category has it.
     */
    suspend fun getCategoryById(
        categoryID:String,
        appLocalization: String
    ): CallScreenCategoryFullData


    /**
     * Uses the same join but keeps only categories whose isFeatured is 0, so any category marked
     * by setCategoriesAsFeatured drops out.
     */
    @Query(
        "SELECT categories.*, unc.* " +
                "FROM call_screen_category categories " +
                "LEFT JOIN call_screen_unlocked_categories unc " +
                "ON unc.category_id = categories.catIdForServer " +
                "WHERE categories.isFeatured = 0 "+
                "ORDER BY categories.sorting_order ASC"
    )
    suspend fun getMPCategories(
        appLocalization: String
    ): List<CallScreenCategoryFullData>

    /**
     * Takes a call screen id, follows its cat_id to the name row with the same catNameId and lang
     * 'en', and emits that name. It emits null when either row is missing.
     */
    @Query(
        "SELECT cscn.catName FROM call_screen cs" +
                " JOIN (SELECT * FROM call_screen_category_name_table WHERE lang = 'en')" +
                " AS cscn ON cs.cat_id = cscn.catNameId " +
                " where cs.id = :categoryId"
    )
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String?>

    /**
     * Emits null when no category has this catIdForServer.
     */
    @Query(
        "SELECT truelock_type_of_unlocking FROM call_screen_category WHERE catIdForServer = :categoryId"
    )
    fun getCategoryLockType(categoryId: String): LiveData<Int?>


    /**
     * Emits the stored isLocked value of the category's unlock row, or null when there is no such
     * row.
     */
    @Query(
        "SELECT isLocked FROM call_screen_unlocked_categories WHERE category_id = :categoryId"
    )
    /**
     * True when the category has an unlock row.
     */
    fun isCategoryUnlocked(categoryId: String): LiveData<Boolean?>



    /**
     * The LEFT JOIN returns every call screen of the category; callScreenFavorites is null for
     * those not marked as favorite.
     */
    @Transaction
    @Query(
        "SELECT callScreen.* , favs.* FROM call_screen callScreen " +
                " LEFT JOIN call_screen_favorites as favs " +
                " ON callScreen.id = favs.callScreenID" +
                " WHERE callScreen.cat_id = :categoryId ORDER BY sorting_order ASC"
    )
    fun getAllCallScreensByCatId(categoryId: String): LiveData<List<CallScreenFullData>>


    /**
     * The INNER JOIN keeps only call screens that have a favorites row, so deleteFavorite removes
     * a screen from this list.
     */
    @Transaction
    @Query(
        "SELECT callScreen.* , favs.* FROM call_screen callScreen " +
                " INNER JOIN call_screen_favorites as favs " +
                " ON callScreen.id = favs.callScreenID ORDER BY sorting_order ASC"
    )
    fun getFavorites(): LiveData<List<CallScreenFullData>>


    /**
     * These deletes are blocking calls; deleteAllData runs all three inside its transaction.
     */
    @Query("DELETE FROM call_screen_category")
    fun deleteAllCategories()

    @Query("DELETE FROM call_screen_category_name_table")
    fun deleteAllCategoryNames()

    @Query("DELETE FROM call_screen")
    fun deleteAllCallScreens()



    /**
     * REPLACE deletes any row with the same primary key before inserting, so a category sent again
     * overwrites its old values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<CallScreenCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<CallScreenCategoryName>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCallScreens(listOfCallScreens: ArrayList<CallScreen>)



    /**
     * All three deletes commit together or not at all. Unlock rows, favorites and selections are
     * kept, so they match again when reinserted rows carry the same ids.
     */
    @Transaction
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllCallScreens()
    }

    /**
     * Writes all three lists in one transaction, so the LiveData queries emit only after the whole
     * new catalog is stored.
     */
    @Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<CallScreenCategory>,
        listOfCategoryNames: ArrayList<CallScreenCategoryName>,
        listOfCallScreens: ArrayList<CallScreen>
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllCallScreens(listOfCallScreens)
    }


    @Query("UPDATE call_screen_category SET isPremium = 1 WHERE catIdForServer in (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)


    /**
     * Returns the category with the lowest sorting_order, or null when the table is empty.
     */
    @Query("SELECT catIdForServer FROM call_screen_category  ORDER BY sorting_order ASC LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?


    @Query("UPDATE call_screen_category SET isFeatured = 1 WHERE catIdForServer in (:categoryIDs)")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(callScreenFavorites: CallScreenFavorites)

    @Delete
    suspend fun deleteFavorite(callScreenFavorites: CallScreenFavorites)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUnlockedCategory(unlockedCallScreenCategory: CallScreenUnlockedCategories)

    @Delete
    suspend fun deleteUnlockedCategory(unlockedCallScreenCategory: CallScreenUnlockedCategories)



    /**
     * Changes only unlock rows with isLocked 0, isRewarded 1 and a listOfCallScreens_IDs other
     * than the text '[]'. Those rows get isLocked set to 1 and name blanked.
     */
    @Query("UPDATE call_screen_unlocked_categories SET isLocked = 1, name = '' WHERE isLocked = 0 AND isRewarded = 1 AND listOfCallScreens_IDs != '[]'")
    suspend fun setPremiumCatsCatsAsRewarded()



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDefaultCallScreenSelection(defaultCallScreenSelection: DefaultCallScreenSelection)



    /**
     * Clears activity_state on every row. Calling insertDefaultCallScreenSelection with an active
     * row after this leaves that row as the only active one.
     */
    @Query("UPDATE default_call_screen_selection SET activity_state= 0")
    suspend fun setAllDefaultCallScreensAsInactive()



    /**
     * When several rows are active, the one with the earliest activated_at is returned, because
     * Room takes the first row. Returns null when no row is active.
     */
    @Query("SELECT * FROM default_call_screen_selection WHERE activity_state = 1 ORDER BY activated_at ASC")
    suspend fun getDefaultCallScreenSelection(): DefaultCallScreenSelection?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactCallScreenSelection(contactCallScreenSelection: ContactCallScreenSelection)


    /**
     * Null when no selection row has this azureID.
     */
    @Query("SELECT * from contact_call_screen_selection WHERE azureID = :contactIdForSearch")
    suspend fun getContactCallScreenSelection(contactIdForSearch: String):ContactCallScreenSelection?


    // Call screens whose category name matches the search term
    @Query(
        "SELECT * FROM call_screen WHERE cat_id IN " +
                "(SELECT catNameId FROM call_screen_category_name_table WHERE catName LIKE '%' || :termForSearch || '%')"
    )
    /**
     * Matches the name in every language, as a substring. SQLite LIKE ignores ASCII case, and a %
     * or _ in the term acts as a wildcard.
     */
    suspend fun searchCallScreens(termForSearch: String): List<CallScreenFullData>


    @Query(
        "SELECT * FROM call_screen_category_name_table " +
                "WHERE lang = :appLocalization AND catName LIKE '%' || :termForSearch || '%'"
    )
    /**
     * Unlike searchCallScreens, this matches only names in the given language.
     */
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<CallScreenCategoryFullData>
}
