/*
 * Gives callers one entry point to call-screen data held behind a CallScreenDAO. Reads that return
 * call screens or categories pass the DAO result through a new UI mapper on every call. Writes,
 * lock-type lookups and selection lookups go straight to the DAO and return its result unchanged.
 * The repository keeps no state of its own beyond the DAO it is given.
 */
package com.landetor.core.database.callscreen.repository

import logging.AnalyticsLogger
import android.content.Context
import com.landetor.core.database.callscreen.CallScreenDAO
import com.landetor.core.database.callscreen.entity.CallScreen
import com.landetor.core.database.callscreen.entity.CallScreenCategory
import com.landetor.core.database.callscreen.entity.CallScreenCategoryName
import com.landetor.core.database.callscreen.entity.CallScreenFavorites
import com.landetor.core.database.callscreen.entity.CallScreenUnlockedCategories
import com.landetor.core.database.callscreen.entity.ContactCallScreenSelection
import com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItemMapper
import com.landetor.core.ui.model.callscreen.CallScreenCategoryListItemMapper
import com.landetor.core.ui.model.callscreen.CallScreenCategorySingleObjectItemMapper
import com.landetor.core.ui.model.callscreen.CallScreenItemMapper
import com.landetor.core.ui.model.callscreen.CallScreenListItemMapper

class CallScreenRepository(
    val context: Context,
    val callScreenDAO: CallScreenDAO
) {
    init {
        // Runs once for each construction, so every new repository instance logs its class name
        // once.
        AnalyticsLogger.log(CallScreenRepository::class.java.name)
    }

    suspend fun deleteAllData() {
        callScreenDAO.deleteAllData()
    }

    /**
     * All three lists go to the DAO in a single call, so the DAO decides how they are stored
     * together. The argument order must match the DAO signature: categories, then names, then call
     * screens.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<CallScreenCategory>,
        listOfCategoryNames: ArrayList<CallScreenCategoryName>,
        listOfCallScreens: ArrayList<CallScreen>
    ) {
        callScreenDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfCallScreens)
    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        callScreenDAO.setCategoriesAsFeatured(catIDs)
    }

    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        callScreenDAO.setCategoriesAsPremium(catIDs)
    }

    /**
     * A fresh CallScreenListItemMapper is built on each search and turns the DAO rows into list
     * items.
     */
    suspend fun searchCallScreens(searchTerm: String) =
        CallScreenListItemMapper().map(callScreenDAO.searchCallScreens(searchTerm))

    /**
     * Unlike the suspend reads, this function and getCategoryLockType are plain functions. The DAO
     * is called on the caller's thread, and its value is returned without mapping.
     */
    fun isCategoryUnlocked(categoryId: String) = callScreenDAO.isCategoryUnlocked(categoryId)

    fun getCategoryLockType(categoryId: String) = callScreenDAO.getCategoryLockType(categoryId)

    // A locked category is removed from the unlocked table, an unlocked one is added to it
    suspend fun updateCategoryLockState(categoryId: String, categoryLocked: Boolean) {

        val category = CallScreenUnlockedCategories(categoryId)
        if (categoryLocked) {
            callScreenDAO.deleteUnlockedCategory(category)
        } else {
            callScreenDAO.insertUnlockedCategory(category)
        }
    }

    /**
     * Looks up one category in the given localization and maps it with the single-object mapper
     * rather than a list mapper.
     */
    suspend fun getCategoryById(categoryID: String, appLocalization: String) =
        CallScreenCategorySingleObjectItemMapper().map(callScreenDAO.getCategoryById(categoryID, appLocalization))

    suspend fun searchCategoryNames(
        searchTerm: String,
        appLocalization: String
    ) = CallScreenCategoryListItemMapper().map(callScreenDAO.searchCategoryNames(searchTerm, appLocalization))

    /**
     * Looks the screens up by category id and maps them with CallScreenItemMapper, the same mapper
     * getFavorites uses.
     */
    suspend fun getAllCallScreensById(categoryId: String) =
        CallScreenItemMapper().map(callScreenDAO.getAllCallScreensByCatId(categoryId))

    fun getCategoryNameInEnglish(categoryId: String) = callScreenDAO.getCategoryNameInEnglish(categoryId)

    suspend fun getAllCategories(appLocalization: String) =
        CallScreenCategoryItemMapper().map(
            callScreenDAO.getAllCategories(
                appLocalization
            )
        )

    /**
     * The DAO result is returned directly, with no mapper applied.
     */
    suspend fun getFirstCatIDForUnlockingOnVideo() =
        callScreenDAO.getFirstCatIDForUnlockingOnVideo()

    suspend fun setPremiumCatsCatsAsRewarded() {
        callScreenDAO.setPremiumCatsCatsAsRewarded()
    }

    suspend fun getMPCategories(appLocalization: String) =
        CallScreenCategoryListItemMapper().map(callScreenDAO.getMPCategories(appLocalization))

    /**
     * The flag picks the DAO operation, and the favorite row is keyed only by callScreenId. For
     * example, updateFavorite(true, "42") inserts CallScreenFavorites("42"), while
     * updateFavorite(false, "42") deletes that same key.
     */
    suspend fun updateFavorite(isFavorite: Boolean, callScreenId: String) {
        val favorite = CallScreenFavorites(callScreenId)
        if (isFavorite) {
            callScreenDAO.insertFavorite(favorite)
        } else {
            callScreenDAO.deleteFavorite(favorite)
        }
    }

    suspend fun getFavorites() =
        CallScreenItemMapper().map(callScreenDAO.getFavorites())

    suspend fun setAllDefaultCallScreensAsInactive() {
        callScreenDAO.setAllDefaultCallScreensAsInactive()
    }

    suspend fun insertContactCallScreenSelection(contactCallScreenSelection: ContactCallScreenSelection) {
        callScreenDAO.insertContactCallScreenSelection(contactCallScreenSelection)
    }

    /**
     * The selection object is handed to the DAO exactly as the caller built it.
     */
    suspend fun insertDefaultCallScreenSelection(defaultCallScreenSelection: DefaultCallScreenSelection) {
        callScreenDAO.insertDefaultCallScreenSelection(defaultCallScreenSelection)
    }

    /**
     * Looks up by contact id and returns the raw DAO value, unmapped, as
     * getDefaultCallScreenSelection also does.
     */
    suspend fun getContactCallScreenSelection(contactIdForSearch: String) =
        callScreenDAO.getContactCallScreenSelection(contactIdForSearch)

    suspend fun getDefaultCallScreenSelection() =
        callScreenDAO.getDefaultCallScreenSelection()
}
