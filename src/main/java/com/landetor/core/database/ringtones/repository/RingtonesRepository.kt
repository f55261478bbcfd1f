/*
 * Wraps CategoryDAO for the ringtone and category tables, passing each query and write to the DAO
 * with the same arguments. Building an instance sets up the analytics logger with this class name
 * and then starts it. Suspend methods must be called from a coroutine, and the others return
 * whatever the DAO gives back, such as LiveData that callers observe. Only the lock-state and
 * favorite updates add logic, turning a boolean into an insert or a delete of one row.
 */
package com.landetor.core.database.ringtones.repository

import logging.AnalyticsLogger

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landetor.core.database.ringtones.CategoryDAO
import com.landetor.core.database.ringtones.entity.Category
import com.landetor.core.database.ringtones.entity.CategoryLockState
import com.landetor.core.database.ringtones.entity.PlayedRingtone
import com.landetor.core.database.ringtones.entity.RingtoneFavorites
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.relations.RingtoneFullData

import java.util.ArrayList

class RingtonesRepository(val context: Context,
                          val categoryDAO: CategoryDAO
)
{
    /**
     * Runs each time an instance is built, calling init with the fully qualified class name before
     * start.
     */
    init {
        AnalyticsLogger.init(RingtonesRepository::class.java.name)
        AnalyticsLogger.start()
    }

    val categoryList = MutableLiveData<List<CategoryFullData>>()

    suspend fun deleteAllData(){categoryDAO.deleteAllData()}
    /**
     * The result is nullable, so callers must handle a missing English name.
     */
    suspend fun getCategoryNameInEnglish(categoryId: String): String?{
        val catName = categoryDAO.getCategoryNameInEnglish(categoryId)
        return catName
    }
    /**
     * LiveData version of the suspend lookup above, for callers that observe instead of awaiting.
     */
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String>{
        return categoryDAO.getCategoryNameInEnglishLiveData(categoryId)
    }
    /**
     * Hands all three lists to the DAO in one call, so categories, their names and ringtones are
     * written together.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<com.landetor.core.database.ringtones.entity.Category>,
        listOfCategoryNames: ArrayList<com.landetor.core.database.ringtones.entity.CategoryName>,
        listOfRingtones: ArrayList<com.landetor.core.database.ringtones.entity.Ringtone>
    ){
            categoryDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfRingtones)
    }
    fun getAllCategories(appLocalization: String) =
            categoryDAO.getAllCategories(appLocalization)
    suspend fun getFirstCatIDForUnlockingOnVideo(): String? {
            return categoryDAO.getFirstCatIDForUnlockingOnVideo()
    }

    fun isCategoryLocked(categoryId: String) =
            categoryDAO.isCategoryLocked(categoryId)
    /**
     * The mapping is inverted: unlocking inserts a lock-state row and locking deletes it, so each
     * row this method stores has isLocked false. For example, ("c1", false) inserts
     * CategoryLockState("c1", false), and a later ("c1", true) deletes it.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
            val newLockState = CategoryLockState(categoryId, isLocked)
            if (isLocked) {
                categoryDAO.deleteCategoryLockState(newLockState)
            } else {
                categoryDAO.insertCategoryLockState(newLockState)
            }
    }
    fun getCategoryLockType(categoryId: String) =
        categoryDAO.getCategoryLockType(categoryId)

    suspend fun insertPlayedRingtone(playedRingtone: PlayedRingtone){
        categoryDAO.insertPlayedRingtone(playedRingtone)
    }
    suspend fun wasRingtonePlayed(rtId: String): Boolean{
        return categoryDAO.wasRingtonePlayed(rtId)
    }

    /**
     * Suspending one-shot lookup; getSingleCategoryById takes the same arguments and does not
     * suspend.
     */
    suspend fun getCategoryById(categoryID: String, appLocalization: String) =
        categoryDAO.getCategoryById(categoryID, appLocalization)
    fun getSingleCategoryById(categoryID: String, appLocalization: String) =
        categoryDAO.getSingleCategoryById(categoryID, appLocalization)
    suspend fun getMPCategories(appLocalization: String) =
        categoryDAO.getMPCategories(appLocalization)
    suspend fun SearchCategoryNames(searchTerm: String, appLocalization: String) =
        categoryDAO.searchCategoryNames(searchTerm, appLocalization)
    /**
     * Unlike the category search, it takes no appLocalization and returns RingtoneFullData, which
     * pairs each ringtone with its nullable favorites record.
     */
    suspend fun SearchRingtones(searchTerm: String): List<RingtoneFullData> {
        return categoryDAO.searchRingtones(searchTerm)
    }



    fun getAllRingtonesById(categoryId: String) =
        categoryDAO.getAllRingtonesById(categoryId)
    suspend fun getCategoryByRingtoneId(ringtoneID: String): String{
        return categoryDAO.getCategoryByRingtoneId(ringtoneID)
    }
    fun getSingleRingtoneById(ringtoneId: String): LiveData<RingtoneFullData>{
        return categoryDAO.getSingleRingtoneById(ringtoneId)
    }
    /**
     * Null when no ringtone has that URL.
     */
    suspend fun getSingleRingtoneByUrl(ringtoneUrl: String): RingtoneFullData?
            = categoryDAO.getSingleRingtoneByUrl(ringtoneUrl)
    /**
     * True inserts a RingtoneFavorites row and false deletes the matching one, so favoriting adds
     * the row and unfavoriting removes it.
     */
    suspend fun updateFavorite(isFavorite: Boolean, ringtoneId: String){
        val newFavoriteStatus = RingtoneFavorites(ringtoneId, isFavorite)
        if (isFavorite) {
            categoryDAO.insertFavoriteRingtone(newFavoriteStatus)
        } else {
            categoryDAO.deleteFavoriteRingtone(newFavoriteStatus)
        }
    }
    suspend fun isFavorite(ringtoneId: String) =
        categoryDAO.isFavorite(ringtoneId)
    fun getFavorites() =
        categoryDAO.getFavorites()

    suspend fun GetAllProRingtoneInappIDS() = categoryDAO.GetAllProRingtoneInappIDS()
    suspend fun GetBoughtRingtoneId(skuID: String) = categoryDAO.GetBoughtRingtoneId(skuID)

    /**
     * Passes the whole id list to the DAO in one call; setCategoriesAsFeatured follows the same
     * pattern.
     */
    suspend fun setCategoriesAsPremium(catIDs: List<String>){
        categoryDAO.setCategoriesAsPremium(catIDs)
    }
    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        categoryDAO.setCategoriesAsFeatured(catIDs)
    }
    suspend fun getRingtonesTotalNum(): Int{
        return categoryDAO.getRingtonesTotalNum()
    }
    /**
     * Takes no ids, so the DAO query alone decides which categories change.
     */
    suspend fun setPremiumCatsCatsAsRewarded() {
        categoryDAO.setPremiumCatsCatsAsRewarded()
    }
}
