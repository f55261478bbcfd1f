package app.wallpaper.detail

import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent.ProgressEvent
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent.SaveResultEvent

/**
 * Runs after an image request of [viewModel] ends: kinds 0 (image loaded) and 1 (load failed) end
 * the progress of the current action; kind 2 reports a finished save and ends the progress.
 */
class DelayedViewModelAction(private val viewModel: WallpaperDetailViewModel, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) viewModel.events.postValue(SaveResultEvent(true))
        viewModel.progressState.postValue(ProgressEvent(false, viewModel.useImageType))
    }
}
