/*
 * Lets callers reach wallpaper, category, favorite and lock data through one object that wraps a
 * WallpapersCategoryDAO. Most methods pass their arguments straight to the DAO and return its
 * result unchanged. Writes are suspend functions, while the LiveData readers and a few lookups are
 * plain functions. Two methods, updateCategoryLockState and updateFavorite, build an entity from
 * an id and a flag, and the flag decides whether the DAO deletes or inserts it.
 */
package com.landetor.core.database.wallpapers.repository

import logging.AnalyticsLogger

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landetor.core.database.wallpapers.WallpapersCategoryDAO
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.entity.WallpaperCategory
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryLockState
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryName
import com.landetor.core.database.wallpapers.entity.WallpaperFavorites
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.relations.WallpaperFullData

class WallpapersRepository(
    val context: Context,
    val categoryDAO: WallpapersCategoryDAO
) {

    val categoryList = MutableLiveData<List<WallpaperCategory>>()

    suspend fun deleteAllData() {
        categoryDAO.deleteAllData()
    }

    /**
     * The three lists reach the DAO in a single call rather than three separate inserts, so their
     * relative order and any transaction are up to the DAO.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<WallpaperCategory>,
        listOfCategoryNames: ArrayList<WallpaperCategoryName>,
        listOfWallpapers: ArrayList<Wallpaper>
    ) {
        categoryDAO.insertAllData(
            listOfCategories,
            listOfCategoryNames,
            listOfWallpapers
        )
    }

    /**
     * Not suspend because it hands back the DAO's LiveData, which delivers rows to observers
     * instead of blocking the caller.
     */
    fun getAllCategories(appLocalization: String): LiveData<List<WallpaperFullCategoryData>> =
        categoryDAO.getAllCategories(appLocalization)

    fun getAllWallpapersById(categoryId: String): LiveData<List<WallpaperFullData>> =
        categoryDAO.getAllWallpapersByCatId(categoryId)

    suspend fun getCategoryById(categoryID: String, appLocalization: String) =
        categoryDAO.getCategoryById(categoryID, appLocalization)

    suspend fun searchWallpapers(searchTerm: String) =
        categoryDAO.searchWallpapers(searchTerm)

    suspend fun getMPCategories(appLocalization: String) =
        categoryDAO.getMPCategories(appLocalization)

    suspend fun searchCategoryNames(searchTerm: String, appLocalization: String) =
        categoryDAO.searchCategoryNames(searchTerm, appLocalization)

    fun isCategoryLocked(categoryId: String) =
        categoryDAO.isCategoryLocked(categoryId)

    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        val categoryLockState =
            WallpaperCategoryLockState(categoryId, isLocked)
        if (isLocked) {
            categoryDAO.deleteCategoryLockState(categoryLockState)
        } else {
            categoryDAO.insertCategoryLockState(categoryLockState)
        }
    }

    fun getCategoryLockType(categoryId: String) =
        categoryDAO.getCategoryLockType(categoryId)

    suspend fun getSingleWallpaperById(wallpaperId: String) =
        categoryDAO.getSingleWallpaperById(wallpaperId)

    fun getCategoryNameInEnglish(categoryId: String) =
        categoryDAO.getCategoryNameInEnglish(categoryId)

    suspend fun getWallpapersTotalNum() =
        categoryDAO.getWallpapersTotalNum()

    fun getFavorites() =
        categoryDAO.getFavorites()

    /**
     * Both branches build the same WallpaperFavorites entity, so true inserts a row for the id and
     * false deletes the row matching it; inserting an id twice leaves the conflict to the DAO's
     * insert.
     */
    suspend fun updateFavorite(isFavorite: Boolean, wallpaperId: String) {
        val favorites = WallpaperFavorites(wallpaperId, isFavorite)
        if (isFavorite) {
            categoryDAO.insertFavoriteWallpaper(favorites)
        } else {
            categoryDAO.deleteFavoriteWallpaper(favorites)
        }
    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        categoryDAO.setCategoriesAsFeatured(catIDs)
    }

    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        categoryDAO.setCategoriesAsPremium(catIDs)
    }

    suspend fun setPremiumCatsCatsAsRewarded() {
        categoryDAO.setPremiumCatsCatsAsRewarded()
    }

    suspend fun getFirstCatIDForUnlockingOnVideo() =
        categoryDAO.getFirstCatIDForUnlockingOnVideo()

    /**
     * Runs when the repository is constructed, after the property initializers above; it tags the
     * logger with the fully qualified class name and then logs.
     */
    init {
        AnalyticsLogger.tag(WallpapersRepository::class.java.name)
        AnalyticsLogger.log()
    }
}
