/*
 * Runs the search screen for classical music categories and songs, and publishes the results
 * through LiveData. initDependencies must run before any other call, because it assigns the
 * context, the repository and the helpers that every query and click relies on. A query cancels
 * the previous search and launches a new coroutine that asks the repository for both categories
 * and songs. It builds one mixed list, publishes it and then sets the matching view state. Clicks
 * on items become events for the screen to act on.
 */
package com.landetor.classical_music.ui.viewmodel

import com.landetor.classes.di.DynamicModuleDependencies


import dagger.hilt.EntryPoints

import logging.AnalyticsLogger

import android.content.Context

import androidx.lifecycle.LiveData
import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.classical_music.R
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.Utils

import com.landetor.common.ui.livedata.SingleLiveData

import com.landetor.common.ui.viewstate.SearchResultsViewState.EmptyQueryState
import com.landetor.common.ui.viewstate.SearchResultsViewState.FoundResultsState
import com.landetor.common.ui.viewstate.SearchResultsViewState.InitialState
import com.landetor.common.ui.viewstate.SearchResultsViewState.NoResultsState

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SearchViewModelCM : ViewModel(), ClassicalMusicInterfaces.SongListItem, ClassicalMusicInterfaces.CategoryListItem {

	/**
	 * Assigned only in initDependencies; reading it earlier throws
	 * UninitializedPropertyAccessException, which UpdateMostPopularCategories would hit.
	 */
	lateinit var context: Context

	/**
	 * Moves between InitialState, EmptyQueryState, NoResultsState and FoundResultsState.
	 */
	val searchResultsViewState = MutableLiveData<com.landetor.common.ui.viewstate.SearchResultsViewState>()
	val searchedItemsList = MutableLiveData<List<Any>>()
	val mpCategoriesList = MutableLiveData<List<CategoryCMItem>>()

	val categoryEvent = SingleLiveData<CategoryListViewEvent>()
	val songEvent = SingleLiveData<SongListViewEvent>()

	override lateinit var isUserPremium: LiveData<Boolean>
	lateinit var classicalMusicRepository: ClassicalMusicRepository

	lateinit var inAppHelper: InAppHelper
	lateinit var appEventsHelper: AppEventsHelper
	lateinit var musicServiceConnection: MusicServiceConnection
	lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>


	init {
		AnalyticsLogger.tag("search_test")
		// Starts at InitialState so observers never see a null state before the first query.
		searchResultsViewState.value = InitialState
	}

	var currentSongid: String = ""

	/**
	 * Keeps the latest search coroutine so the next query, including an empty one, can cancel it.
	 */
	private var searchJob: Job? = null

	override fun getCurrentSongId(): String
		= currentSongid

	fun ForceUpdateViewStateToEmpty() {
		searchResultsViewState.value = EmptyQueryState
	}

	/**
	 * Reads the locale from the stored context and publishes the repository's categories for that
	 * locale once the coroutine finishes.
	 */
	fun UpdateMostPopularCategories() {
		viewModelScope.launch {
			val locale = Utils.GetCurrentLocale(context = context)
			mpCategoriesList.value = classicalMusicRepository.getMPCategories(locale)
		}
	}

	/**
	 * A null or empty query resets the state to InitialState without searching. Otherwise the list holds
	 * section header strings mixed with result items, which is why it is typed Any.
	 */
	fun UpdateWithUserQueryText(queryText: String?, context: Context) {
		// Cancelling first stops an earlier, slower search from overwriting the results of a newer
		// query.
		searchJob?.cancel()
		if (queryText.isNullOrEmpty()) {
			searchResultsViewState.value = InitialState
		} else {
			searchJob = viewModelScope.launch {
				val listOfCategoryResults = classicalMusicRepository.SearchCategoryNames(
					queryText,
					Utils.GetCurrentLocale(context)
				).sorted()
				val listOfSongResults = classicalMusicRepository.SearchSongs(queryText)
				// If the job was cancelled while the repository calls ran, the results are dropped
				// rather than published.
				if (!isActive) return@launch

				// A header is added only when its section has items. For example, two category
				// hits and no songs give [category title, cat1, cat2]. As a result, the list is
				// empty only when both searches return nothing.
				val outputList = ArrayList<Any>()

				if (listOfCategoryResults.isNotEmpty()) {
					outputList.add(context.resources.getString(R.string.Title_category))
				}
				outputList.addAll(listOfCategoryResults.sorted())
				if (listOfSongResults.isNotEmpty()) {
					outputList.add(context.resources.getString(R.string.Title_songs))
				}
				outputList.addAll(listOfSongResults.sorted())

				// The list is set before the state, so an observer reacting to FoundResultsState already
				// sees the new items.
				searchedItemsList.value = outputList

				// An empty list means neither search matched, because headers never appear alone.
				if (outputList.isEmpty()) {
					searchResultsViewState.value = NoResultsState
				} else {
					searchResultsViewState.value = FoundResultsState
				}
			}
		}
	}

	fun initDependencies(ctx: Context) {
		context = ctx
		// The dependencies come from a Hilt entry point on the given context, and each lateinit
		// field is assigned here.
		val entryPoint = EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
		classicalMusicRepository = entryPoint.classicalMusicRepository()

		inAppHelper = entryPoint.inAppHelper()
		// Exposes the helper's premium LiveData directly, so observers follow its changes.
		isUserPremium = inAppHelper.isUserPremium

		appEventsHelper = entryPoint.appEventsHelper()
		musicServiceConnection = entryPoint.musicServiceConnection()
		currentPlayingSong = musicServiceConnection.getNowPlaying()
	}

	override fun resetCurrentSongId() {}

	override fun openCategory(category: CategoryCMItem) {
		categoryEvent.value = CategoryListViewEvent.OpenCategory(category = category)
	}

	override fun songClicked(songItem: SongItem) {
		// The id is stored so that getCurrentSongId reports this song. The play is then logged and
		// OpenSingleSong is emitted to the screen.
		currentSongid = songItem.id
		appEventsHelper.logClassicalMusicSongPlayed(songItem.id)
		songEvent.value =
			SongListViewEvent.OpenSingleSong(songItem = songItem)

	}

	override fun updateFavoriteState(songItem: SongItem) {
	}

	/**
	 * This view model tracks no playback, so both checks report false.
	 */
	override fun isSoundLoading(): Boolean = false
	override fun isSoundPlaying(): Boolean = false

	override fun playStopSoundsClicked(songItem: SongItem, position: Int) {
	}
}
