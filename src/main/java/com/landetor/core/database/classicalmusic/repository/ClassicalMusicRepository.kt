/*
 * Gives callers one entry point to the classical music tables through the DAO passed in. Read
 * methods pass DAO results through a new mapper instance on each call to build UI models, while
 * the remaining queries and writes return the DAO results as they are. A category's unlocked state
 * and a song's favorite state are both kept as the presence or absence of a row. Constructing an
 * instance logs through AnalyticsLogger once.
 */
package com.landetor.core.database.classicalmusic.repository

import logging.AnalyticsLogger

import android.content.Context

import com.landetor.core.database.classicalmusic.ClassicalMusicDAO
import com.landetor.core.database.classicalmusic.entity.ClassicalMusicUnlockedCategories
import com.landetor.core.database.classicalmusic.entity.Song
import com.landetor.core.database.classicalmusic.entity.SongCategory
import com.landetor.core.database.classicalmusic.entity.SongCategoryName
import com.landetor.core.database.classicalmusic.entity.SongFavorites
import com.landetor.core.ui.model.classicalmusic.mapper.CategoryCMItemMapper
import com.landetor.core.ui.model.classicalmusic.mapper.CategoryCMListItemMapper
import com.landetor.core.ui.model.classicalmusic.mapper.CategoryCMListMapper
import com.landetor.core.ui.model.classicalmusic.mapper.SingleSongMapper
import com.landetor.core.ui.model.classicalmusic.mapper.SongListMapper
import com.landetor.core.ui.model.classicalmusic.mapper.SongMapper

/**
 * No shown member reads context; only the DAO is used.
 */
class ClassicalMusicRepository(
    val context: Context,
    private val classicalMusicDAO: ClassicalMusicDAO
) {

    init {
        // The tag is the runtime class name, so every new repository resets the logger tag before
        // logging.
        AnalyticsLogger.setTag(this@ClassicalMusicRepository.javaClass.name)
        AnalyticsLogger.log()
    }

    /**
     * Each mapping call builds a fresh mapper, so no mapper state carries over between calls or
     * threads.
     */
    suspend fun getAllCategories(appLocalization: String) =
        CategoryCMListItemMapper().map(classicalMusicDAO.getAllCategories(appLocalization))

    suspend fun getAllSongsById(categoryId: String) =
        SongMapper().map(classicalMusicDAO.getAllSongsById(categoryId))

    suspend fun getAllCurrentSongsByCatId(categoryId: String) =
        SongListMapper().map(classicalMusicDAO.getAllCurrentSongsByCatId(categoryId))

    suspend fun getAllCurrentFavoritesList() =
        SongListMapper().map(classicalMusicDAO.allCurrentFavoritesList)

    suspend fun getCurrentSongById(songId: String) =
        SingleSongMapper().map(classicalMusicDAO.getCurrentSongById(songId))

    suspend fun getMPCategories(appLocalization: String) =
        CategoryCMListMapper().map(classicalMusicDAO.getMPCategories(appLocalization))

    suspend fun getCategoryById(categoryID: String, appLocalization: String) =
        CategoryCMItemMapper().map(classicalMusicDAO.getCategoryById(categoryID, appLocalization))

    /**
     * A category counts as unlocked when a ClassicalMusicUnlockedCategories row exists for it. For
     * example, ("c1", false) inserts the row for "c1", and ("c1", true) deletes it to lock it
     * again.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        if (isLocked) {
            classicalMusicDAO.deleteCategoryLockState(ClassicalMusicUnlockedCategories(categoryId))
        } else {
            classicalMusicDAO.insertCategoryLockState(ClassicalMusicUnlockedCategories(categoryId))
        }
    }

    suspend fun setPremiumCatsCatsAsRewarded() = classicalMusicDAO.setPremiumCatsCatsAsRewarded()

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) = classicalMusicDAO.setCategoriesAsFeatured(catIDs)

    suspend fun setCategoriesAsPremium(catIDs: List<String>) = classicalMusicDAO.setCategoriesAsPremium(catIDs)

    /**
     * This method and the next three are not suspend functions and return the DAO result without
     * mapping.
     */
    fun isCategoryLocked(categoryId: String) = classicalMusicDAO.isCategoryLocked(categoryId)

    fun isCategoryClickedLocked(categoryId: String) = classicalMusicDAO.isCategoryClickedLocked(categoryId)

    fun getCategoryLockType(categoryId: String) = classicalMusicDAO.getCategoryLockType(categoryId)

    fun getSingleSongById(songId: String) = classicalMusicDAO.getSingleSongById(songId)

    suspend fun getCategoryBySongId(songId: String) = classicalMusicDAO.getCategoryBySongId(songId)

    suspend fun isCategoryLockedSimpleBool(categoryId: String) = classicalMusicDAO.isCategoryLockedSimpleBool(categoryId)

    suspend fun getFirstCatIDForUnlockingOnVideo() = classicalMusicDAO.getFirstCatIDForUnlockingOnVideo()

    /**
     * Uses SongMapper like getAllSongsById, so favorites come back in the same model as a
     * category's songs.
     */
    suspend fun getFavorites() = SongMapper().map(classicalMusicDAO.getFavorites())

    suspend fun isFavorite(songId: String) = classicalMusicDAO.isFavorite(songId)

    suspend fun getSongsTotalNum() = classicalMusicDAO.getSongsTotalNum()

    /**
     * Marking a favorite inserts SongFavorites(songId, true). Clearing it passes
     * SongFavorites(songId, false) to the delete call, so the flag differs from the one that was
     * stored.
     */
    suspend fun updateFavorite(isFavorite: Boolean, songId: String) {
        if (isFavorite) {
            classicalMusicDAO.insertFavoriteSong(SongFavorites(songId, isFavorite))
        } else {
            classicalMusicDAO.deleteFavoriteSong(SongFavorites(songId, isFavorite))
        }
    }

    /**
     * All three lists go to the DAO in a single call, and the DAO decides how they are written.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<SongCategory>,
        listOfCategoryNames: ArrayList<SongCategoryName>,
        listOfSongs: ArrayList<Song>
    ) = classicalMusicDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfSongs)

    suspend fun deleteAllData() = classicalMusicDAO.deleteAllData()

    /**
     * Maps through CategoryCMListMapper, the same mapper as getMPCategories, so search hits use
     * that category list model.
     */
    suspend fun SearchCategoryNames(searchTerm: String, appLocalization: String) =
        CategoryCMListMapper().map(classicalMusicDAO.searchCategoryNames(searchTerm, appLocalization))

    /**
     * Maps through SongListMapper, the same mapper as getAllCurrentSongsByCatId.
     */
    suspend fun SearchSongs(searchTerm: String) =
        SongListMapper().map(classicalMusicDAO.searchSongs(searchTerm))

    suspend fun getSingleSongByUrl(songUrl: String) = classicalMusicDAO.getSingleSongByUrl(songUrl)

    /**
     * A non-suspend counterpart of getCategoryNameInEnglish that returns the DAO's LiveData-named
     * result as it is.
     */
    fun getCategoryNameInEnglishLiveData(categoryId: String) =
        classicalMusicDAO.getCategoryNameInEnglishLiveData(categoryId)

    /**
     * The explicit String return type makes a non-null name from the DAO part of this method's
     * signature.
     */
    suspend fun getCategoryNameInEnglish(categoryId: String): String =
        classicalMusicDAO.getCategoryNameInEnglish(categoryId)

}
