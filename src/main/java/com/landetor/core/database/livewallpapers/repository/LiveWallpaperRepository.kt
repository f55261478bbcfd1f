package com.landetor.core.database.livewallpapers.repository

import logging.AnalyticsLogger

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.landetor.core.database.livewallpapers.LiveWallpaperDAO
import com.landetor.core.database.livewallpapers.entity.LiveWallpaper
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategoryName
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperFavorites
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperUnlockedCategories
import com.landetor.core.ui.model.livewallpapers.data.CategoryLWItem
import com.landetor.core.ui.model.livewallpapers.data.LiveWallpaperItem
import com.landetor.core.ui.model.livewallpapers.mapper.CategoryLWItemMapper
import com.landetor.core.ui.model.livewallpapers.mapper.CategoryLWListItemMapper
import com.landetor.core.ui.model.livewallpapers.mapper.CategoryLWListMapper
import com.landetor.core.ui.model.livewallpapers.mapper.LiveWallpaperItemMapper
import com.landetor.core.ui.model.livewallpapers.mapper.LiveWallpaperListItemMapper

/**
 * Sits between the live-wallpaper DAO and UI code. Query methods pass each DAO result through a
 * newly created mapper that turns entities into UI item models, while write and lock methods
 * forward to the DAO unchanged. No state is held beyond the two constructor values.
 */
class LiveWallpaperRepository constructor(
    val context: Context,
    val liveWallpaperDAO: LiveWallpaperDAO
) {

    init {
        // Registers this class's name with the logger; the returned value is not kept.
        AnalyticsLogger.tag(LiveWallpaperRepository::class.java.name)
    }

    /**
     * Each call builds a fresh mapper.
     */
    suspend fun getAllCategories(
        appLocalization: String,
    ): LiveData<List<CategoryLWItem>>? {
        return CategoryLWListItemMapper().map(
            liveWallpaperDAO.getAllCategories(appLocalization)
        )
    }

    /**
     * Returns a single item rather than LiveData, so the caller gets a snapshot taken when the
     * suspend call completes.
     */
    suspend fun getCategoryById(
        categoryID: String,
        appLocalization: String,
    ): CategoryLWItem? {
        return CategoryLWItemMapper().map(
            liveWallpaperDAO.getCategoryById(categoryID, appLocalization)
        )
    }

    /**
     * Like getAllCategories and getFavorites, this hands the DAO's LiveData to the mapper as a
     * whole, so callers observe the result instead of reading a one-off list.
     */
    suspend fun getAllWallpapersById(
        categoryId: String
    ): LiveData<List<LiveWallpaperItem>>? {
        return LiveWallpaperItemMapper().map(
            liveWallpaperDAO.getAllWallpapersByCatId(categoryId)
        )
    }

    /**
     * Search results come back as plain lists, fixed at the moment of the call. The localization
     * is passed to the DAO alongside the term.
     */
    suspend fun searchCategoryNames(
        searchTerm: String,
        appLocalization: String
    ): List<CategoryLWItem>? {
        return CategoryLWListMapper().map(
            liveWallpaperDAO.searchCategoryNames(searchTerm, appLocalization)
        )
    }

    suspend fun searchWallpapers(
        searchTerm: String
    ): List<LiveWallpaperItem>? {
        return LiveWallpaperListItemMapper().map(
            liveWallpaperDAO.searchWallpapers(searchTerm)
        )
    }

    /**
     * Favorite state is stored by presence: true inserts the record and false deletes it. The same
     * object, carrying both the id and the flag, is built for either branch, and the delete is
     * called with that object.
     */
    suspend fun updateFavorite(isFavorite: Boolean, lwId: String) {
        val favObject = LiveWallpaperFavorites(lwId, isFavorite)
        if (isFavorite) liveWallpaperDAO.insertFavoriteWallpaper(favObject)
        else liveWallpaperDAO.deleteFavoriteWallpaper(favObject)
    }

    suspend fun getFavorites(): LiveData<List<LiveWallpaperItem>>? {
        return LiveWallpaperItemMapper().map(liveWallpaperDAO.getFavorites())
    }

    suspend fun getMPCategories(appLocalization: String): List<CategoryLWItem>? {
        return CategoryLWListMapper().map(liveWallpaperDAO.getMPCategories(appLocalization))
    }

    fun isCategoryLocked(categoryId: String): LiveData<Boolean> {
        // The query answers whether an unlock row exists, so a category is locked without one.
        return liveWallpaperDAO.isCategoryLocked(categoryId).map { !it }
    }

    /**
     * Passed through without mapping; the value is nullable as the DAO declares it.
     */
    fun getCategoryLockType(categoryId: String): LiveData<Int?> {
        return liveWallpaperDAO.getCategoryLockType(categoryId)
    }

    /**
     * This mirrors isCategoryLocked, since locking removes the unlock row and unlocking adds it.
     * For example, updateCategoryLockState(id, false) inserts the row, so the DAO answers true and
     * isCategoryLocked(id) maps that to false.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        val obj = LiveWallpaperUnlockedCategories(categoryId)
        if (isLocked) {
            liveWallpaperDAO.deleteCategoryLockState(obj)
        } else {
            liveWallpaperDAO.insertCategoryLockState(obj)
        }
    }

    fun getCategoryNameInEnglish(categoryId: String): LiveData<String?> {
        return liveWallpaperDAO.getCategoryNameInEnglish(categoryId)
    }

    /**
     * This delete and insertAllData are separate calls. Callers that replace the data must order
     * them themselves, because nothing here ties the two together.
     */
    suspend fun deleteAllData() {
        liveWallpaperDAO.deleteAllData()
    }

    /**
     * All three lists go to the DAO in one call. They are typed as java.util.ArrayList, so callers
     * must pass that concrete type.
     */
    suspend fun insertAllData(
        listOfCategories: java.util.ArrayList<LiveWallpaperCategory>,
        listOfCategoryNames: java.util.ArrayList<LiveWallpaperCategoryName>,
        listOfWallpapers: java.util.ArrayList<LiveWallpaper>
    ) {
        liveWallpaperDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfWallpapers)
    }

    /**
     * The result is nullable, so callers must handle the case where the DAO returns no id.
     */
    suspend fun getFirstCatIDForUnlockingOnVideo(): String? {
        return liveWallpaperDAO.getFirstCatIDForUnlockingOnVideo()
    }

    /**
     * Takes no arguments; the DAO decides which categories are affected.
     */
    suspend fun setPremiumCatsCatsAsRewarded() {
        liveWallpaperDAO.setPremiumCatsCatsAsRewarded()
    }

    /**
     * Both this and setCategoriesAsPremium pass the id list to the DAO unchanged, including an
     * empty list.
     */
    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        liveWallpaperDAO.setCategoriesAsFeatured(catIDs)
    }

    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        liveWallpaperDAO.setCategoriesAsPremium(catIDs)
    }

}
