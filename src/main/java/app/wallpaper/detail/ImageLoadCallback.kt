/*
 * Handles the result of the full-image Volley request that WallpaperDetailViewModel.downloadImage
 * starts, choosing the next step from the view model's useImageType. On success the bitmap is
 * stored in currentBitmap. Set-as-wallpaper and share then go on to handleImageAction, None does
 * nothing more, and Save writes the image to the gallery through saveBitmap and asks the media
 * scanner to index it. On failure an error event is posted. Each path posts a
 * DelayedViewModelAction, with its own code, through a Handler on the calling thread's looper.
 */
package app.wallpaper.detail

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent.SaveResultEvent
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent.ShowErrorEvent
import com.android.volley.Response
import com.android.volley.VolleyError
import app.wallpaper.detail.WallpaperDetailViewModel.Companion.UseImageInvokeType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageLoadCallback(private val viewModel: WallpaperDetailViewModel) :
    Response.Listener<Bitmap>,
    Response.ErrorListener {

    override fun onResponse(response: Bitmap) {
        val bmp = response as Bitmap
        // The bitmap has to be stored before the branches below, because handleImageAction and the
        // save path both read currentBitmap rather than the response.
        viewModel.currentBitmap = bmp

        val delayedTask = DelayedViewModelAction(viewModel, 0)
        val handler = Handler()
        // A zero delay still defers the action to a later pass of the looper, so it runs after
        // this callback returns.
        handler.postDelayed(delayedTask, 0)

        // useImageType is read when the response arrives, so a change made while the request was
        // in flight decides what happens.
        when (viewModel.useImageType) {
            UseImageInvokeType.SetAsWallPaper,
            UseImageInvokeType.Share -> {
                viewModel.handleImageAction()
            }
            UseImageInvokeType.None -> {
            }
            else -> {
                val eventsLiveData = viewModel.events
                try {
                    val currentDateandTime = SimpleDateFormat(
                        "yyyy_MM_dd_HH_mm_ss",
                        Locale.ENGLISH
                    ).format(Date())
                    // The file name is the current time to the second, formatted with English
                    // locale, plus ".jpg".
                    val imageName = "${currentDateandTime}.jpg"
                    val insertedUri =
                        viewModel.saveBitmap(viewModel.currentBitmap!!, viewModel.context, imageName)
                    // saveBitmap returns null on any failure, so null here means nothing was
                    // written, and a failed SaveResultEvent is posted in place of the success
                    // action.
                    if (insertedUri != null) {
                        val saveHandler = Handler()
                        val saveTask = DelayedViewModelAction(viewModel, 2)
                        saveHandler.postDelayed(saveTask, 0)

                        // On Android Q and later the broadcast carries a MediaStore content URI;
                        // before Q it carries a file URI.
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = insertedUri
                        viewModel.context.sendBroadcast(intent)
                    } else {
                        eventsLiveData.postValue(SaveResultEvent(false))
                    }
                } catch (e: Exception) {
                    // Any exception from formatting, saving or broadcasting ends as the same
                    // failed save result.
                    eventsLiveData.postValue(SaveResultEvent(false))
                }
            }
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // A load failure posts the error event and schedules action code 1, whatever useImageType
        // was.
        viewModel.events.postValue(ShowErrorEvent())

        val handler = Handler()
        val delayedTask = DelayedViewModelAction(viewModel, 1)
        handler.postDelayed(delayedTask, 0)
    }
}
