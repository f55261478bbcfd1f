/*
 * Flips the favourite flag of one wallpaper through the detail view model's repository, posts the
 * new state to favoriteState, and then reruns the stored search so the search list shows the
 * change. The class is a suspend function object that takes a CoroutineScope, so it can be
 * launched directly as a coroutine block; the scope is never used.
 */
package app.wallpaper.detail

import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.core.events.AppEventsHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FavoriteToggleJob(
    private val wallpaperData: WallpaperFullData,
    private val viewModel: WallpaperDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The generated-lambda form the command bar binding launches (the completion is unused). */
    constructor(wallpaperData: WallpaperFullData, viewModel: WallpaperDetailViewModel, completion: Continuation<*>?) : this(wallpaperData, viewModel)

    /**
     * Delegates to execute and ignores the scope it is given.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The current state comes from the wallpaperData snapshot: a non-null wallpaperFavorites
        // relation means favourite. Running the job twice on the same snapshot writes the same
        // value twice instead of toggling back.
        val isFavorite = wallpaperData.wallpaperFavorites != null

        if (isFavorite) {
            viewModel.wallpapersRepository.updateFavorite(false, wallpaperData.wallpaper.id)
            viewModel.favoriteState.postValue(false)
        } else {
            viewModel.wallpapersRepository.updateFavorite(true, wallpaperData.wallpaper.id)

            // Only adding a favourite sends an analytics event; removing one sends nothing.
            viewModel.appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "wallpaper_favorites_single_list_item"
            )

            viewModel.favoriteState.postValue(true)
        }

        // Refresh search list
        viewModel.refreshSearchList(viewModel.searchQuery, viewModel.searchCategory)
    }
}
