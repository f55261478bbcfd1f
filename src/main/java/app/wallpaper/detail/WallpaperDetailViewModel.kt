/*
 * Backs the full-screen wallpaper detail. It loads the full-size image with Volley, then saves it
 * to the shared Pictures collection, hands it to a set-as-wallpaper screen, or shares it,
 * depending on useImageType; it also rebuilds search results for the pager. The caller sets
 * useImageType and selectedWallpaper (or their aliases) and calls saveImage or setAsWallpaper;
 * ImageLoadCallback then stores currentBitmap and calls saveBitmap or handleImageAction. Results
 * reach the UI only through progressState, events, permissionEvents and favoriteState, each also
 * exposed under a pager-facing alias.
 */
package app.wallpaper.detail

import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.AnalyticsLogger
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent.NavigationEvent
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent.PermissionRequestEvent
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent.ProgressEvent
import com.android.volley.RequestQueue
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.entrydata.EntryData
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.utils.webrequests.BitmapCacheRequest
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WallpaperDetailViewModel : ViewModel() {

    companion object {

        /** What the image being loaded is for. */
        enum class UseImageInvokeType { None, SetAsWallPaper, Save, Share }

        /**
         * Compresses the bitmap to JPEG at quality 100 and reports the outcome as a boolean
         * instead of throwing: it returns true whenever compress, flush and close finish without
         * an exception. The finally block closes the stream again in every case, including when
         * compress throws, and ignores any error from that second close.
         */
        @JvmStatic
        fun compressBitmap(bitmap: Bitmap, outStream: FileOutputStream): Boolean {
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                outStream.flush()
                outStream.close()
                return true
            } catch (e: Exception) {
                return false
            } finally {
                try {
                    outStream.close()
                } catch (ignored: Exception) {
                }
            }
        }

    }

    init {
        AnalyticsLogger.tag("testsavingbmp")
    }

    // Dependencies
    lateinit var context: Context
    /**
     * These dependencies, and context above them, are lateinit, so reading any of them before it
     * is assigned throws UninitializedPropertyAccessException. The owner must set all of them
     * before calling the methods below.
     */
    lateinit var inAppHelper: InAppHelper
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var permissionsManager: PermissionsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var requestQueue: RequestQueue

    // State
    var selectedWallpaper: Any? = null
    /**
     * Set by ImageLoadCallback on each successful load and read by handleImageAction and the save
     * path; it keeps the last loaded image until the next load replaces it.
     */
    var currentBitmap: Bitmap? = null

    // LiveData/Events
    val favoriteState = SingleLiveData<Boolean>()
    val progressState = SingleLiveData<ProgressEvent>()
    /**
     * Carries NavigationEvent, SaveResultEvent and ShowErrorEvent values. Its type is Any, so
     * observers must check the type of each value.
     */
    val events = SingleLiveData<Any>()
    /**
     * Posted when storage access has to be granted in the system settings instead of through the
     * runtime dialog.
     */
    val permissionEvents = SingleLiveData<PermissionRequestEvent>()

    // for detecting if image should be saved, set as wallpaper or invoke share
    var useImageType: UseImageInvokeType = UseImageInvokeType.None

    // Search results
    var searchQuery: String = ""
    var searchCategory: String = ""
    /**
     * refreshSearchList fills this with a new read-only copy each time.
     */
    val searchResults = MutableLiveData<List<WallpaperFullData>>()

    // save to gallery stuff
    val storageFolder: String = Environment.DIRECTORY_PICTURES + File.separator +
            EntryData.folder_name_for_saved_wallpapers
    /**
     * saveBitmap inserts into this shared external images collection on Android Q and later.
     * storageFolder above serves as the RELATIVE_PATH there, and before Q as the public directory
     * name.
     */
    val mediaStoreUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * Posts a visible progress event tagged with the current useImageType, then queues the
     * request; the outcome arrives later in ImageLoadCallback. The success and error listeners are
     * two separate ImageLoadCallback instances, which hold nothing but the view model, so this
     * works the same as sharing one.
     */
    fun downloadImage(url: String) {
        val state = ProgressEvent(true, useImageType)
        progressState.postValue(state)

        val imageRequest = BitmapCacheRequest(
            url,
            ImageLoadCallback(this),
            ImageLoadCallback(this)
        )

        requestQueue.add(imageRequest)
    }

    /**
     * There are three outcomes. If permission is granted, it downloads the selected wallpaper's
     * full image. If not, and the permissions manager says the settings screen must be used, it
     * posts a PermissionRequestEvent. Otherwise it requests the permission with code 2000 through
     * the fragment and downloads nothing. When permission is granted, selectedWallpaper must be a
     * WallpaperFullData, or the cast throws; a null full_image_url skips the download silently.
     */
    fun checkPermissionAndDownload(activity: FragmentActivity, fragment: Fragment) {
        if (!permissionsManager.isExternalStoragePermissionGranted(activity)) {
            if (permissionsManager.shouldGoToSettingsBeFired(2000, activity)) {
                val settingsEvent = PermissionRequestEvent()
                permissionEvents.postValue(settingsEvent)
            } else {
                permissionsManager.requestPermission(activity, 2000, fragment)
            }
        } else {
            (selectedWallpaper as WallpaperFullData).wallpaper.full_image_url?.let { url ->
                downloadImage(url)
            }
        }
    }

    /**
     * Writes the bitmap as JPEG into the Pictures subfolder and returns the new image's URI, or
     * null if anything fails; it never throws. On Q and later it inserts a MediaStore row with
     * name, type and relative path, writes into it and then updates the row with IS_PENDING set to
     * false. Before Q it writes a plain file under public external storage and returns a file URI.
     * It uses the context parameter, not the field.
     */
    fun saveBitmap(bitmap: Bitmap, context: Context, outFileName: String): Uri? {
        AnalyticsLogger.log()

        var savedUri: Uri? = null
        val foldername = storageFolder

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValue = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "$outFileName")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, foldername)
                }

                val uriFile: Uri? = context.contentResolver.insert(mediaStoreUri, contentValue)

                if (uriFile != null) {
                    try {
                        val output = context.contentResolver.openOutputStream(uriFile)
                        // compressBitmap takes a FileOutputStream, so the resolver's stream is
                        // cast. If the cast or the write throws, the catch below deletes the
                        // inserted row.
                        val success = compressBitmap(bitmap, output as FileOutputStream)
                        if (success) {
                            contentValue.put(MediaStore.Images.Media.IS_PENDING, false)
                            // The update sends the whole ContentValues again, so it rewrites name,
                            // type and relative path along with IS_PENDING.
                            context.contentResolver.update(uriFile, contentValue, null, null)
                            savedUri = uriFile
                        }
                    } catch (e: Exception) {
                        // mainly for IOException
                        context.contentResolver.delete(uriFile, null, null)
                    }
                }
            } else {
                val downloadsDir = Environment
                    .getExternalStoragePublicDirectory(foldername).absolutePath
                val file = File(downloadsDir)
                // mkdir creates only the last path level and its result is ignored. If the folder
                // is missing, the FileOutputStream below throws and the outer catch returns null.
                file.mkdir()
                val outFile = File(file, outFileName)
                val outputStream = FileOutputStream(outFile)
                val success = compressBitmap(bitmap, outputStream)
                if (success) {
                    savedUri = Uri.fromFile(outFile)
                }
            }
        } catch (e: Exception) {
            // nothing to do
        }

        return savedUri
    }

    /**
     * Writes currentBitmap to a new file in a private temp folder, wraps that file in a
     * FileProvider content URI, and then acts on useImageType. Set-as-wallpaper posts a navigation
     * intent with code 5000 and share posts one with 5001; for any other type the file is written
     * but nothing is posted. All failures are swallowed, so the UI receives no event when the file
     * can't be written.
     */
    fun handleImageAction() {
        try {
            val albumImagesFolder = File(context.filesDir.absolutePath +
                    File.separator + "temp_image_folder")
            albumImagesFolder.mkdirs()
            try {
                // The folder is emptied first so that only one temp image is kept. If list()
                // returns null, the !! throws, the catch ignores it, and any old files stay.
                val images = albumImagesFolder.list()!!
                for (child in images) {
                    try {
                        val f = File(albumImagesFolder, child)
                        f.delete()
                    } catch (ignored: Exception) {
                    }
                }
            } catch (ignored: Exception) {
            }

            val currentDateandTime = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss",
                Locale.ENGLISH).format(Date())
            val imageName = "$currentDateandTime.jpg"
            val finalLocalImageFile = File(albumImagesFolder, imageName)
            val fos = FileOutputStream(finalLocalImageFile)
            val savedBitmap = currentBitmap

            try {
                // If currentBitmap is null, nothing is compressed but the empty file is still
                // created and used.
                savedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            } finally {
                fos.close()
            }

            // The authority must match a FileProvider declared by the app, otherwise getUriForFile
            // throws and the outer catch drops the whole action.
            val tmpImageUri = FileProvider.getUriForFile(
                context, "com.bestringtonesapps.popularringtones.fileProvider", finalLocalImageFile)

            // Set-as-wallpaper tries three routes in order: the WallpaperManager crop intent, then
            // cropAndSetWallpaper's explicit cropper, then an ACTION_ATTACH_DATA chooser. Each
            // later route is tried only when the one before it throws.
            if (useImageType == UseImageInvokeType.SetAsWallPaper) {
                try {
                    val wpm: WallpaperManager = WallpaperManager.getInstance(context)
                    val intent = wpm.getCropAndSetWallpaperIntent(tmpImageUri)
                    val resInfoList = context.packageManager
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    // The temp file is private to this app, so read and write access to its URI is
                    // granted to every package that can handle the intent.
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        context.grantUriPermission(packageName, tmpImageUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    val navEvent = NavigationEvent(5000, intent)
                    events.postValue(navEvent)
                } catch (e: Exception) {
                    try {
                        cropAndSetWallpaper(tmpImageUri)
                    } catch (e11: java.lang.Exception) {
                        try {
                            val setWallpaperIntent = Intent(Intent.ACTION_ATTACH_DATA)
                            setWallpaperIntent.addCategory(Intent.CATEGORY_DEFAULT)
                            setWallpaperIntent.setDataAndType(tmpImageUri, "image/jpeg")
                            setWallpaperIntent.putExtra("mimeType", "image/jpeg")
                            // START a grant the temporary permissions to access this file (required for setting as wallpaper)
                            val resInfoList = context.packageManager
                                .queryIntentActivities(setWallpaperIntent,
                                PackageManager.MATCH_DEFAULT_ONLY)
                            for (resolveInfo in resInfoList) {
                                val packageName = resolveInfo.activityInfo.packageName
                                context.grantUriPermission(packageName, tmpImageUri,
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            // END the grant
                            val chooserIntent = Intent.createChooser(setWallpaperIntent, "")
                            // The chooser is posted with the same code 5000 as the crop routes, so
                            // the caller handles all set-as routes alike.
                            val navEvent = NavigationEvent(
                                5000, chooserIntent)
                            events.postValue(navEvent)
                        } catch (e2: Exception) {
                            // no place to go :(
                        }
                    }
                }
            } else if (useImageType == UseImageInvokeType.Share) {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/jpg"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, tmpImageUri)

                    // Share uses code 5001, which sets it apart from the set-as routes for whoever
                    // launches the intent.
                    val event = NavigationEvent(5001, shareIntent)
                    events.postValue(event)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            // file can't be created
        }
    }

    /**
     * Picks the first activity that resolves ACTION_CROP_AND_SET_WALLPAPER for the image, grants
     * it URI access, pins the intent to that package and posts the intent with code 5000. If no
     * activity resolves, it throws, and handleImageAction then falls through to the attach-data
     * chooser.
     */
    fun cropAndSetWallpaper(uri: Uri) {
        val intent = Intent(
            WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER
        )
        intent.setDataAndType(uri, "image/*")

        // collect potential candidates
        var cropperPackageName: String? = null
        val resInfoList = context.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            cropperPackageName = packageName
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Only the first match is chosen and granted access.
            break
        }

        if (cropperPackageName == null) {
            throw Exception("Cropper not found")
        } else {
            intent.setPackage(cropperPackageName)

            val event = NavigationEvent(5000, intent)
            events.postValue(event)
        }
    }

    /**
     * Stores query and category for later refreshes, runs the repository search, and moves the
     * result whose wallpaper id equals category to the front. For example, results [a, b, c] with
     * category equal to b's id become [b, a, c]; if no id matches, the order is unchanged.
     * removeAll drops every item with that id, so duplicates collapse to the first one, which is
     * re-added at index 0.
     */
    suspend fun refreshSearchList(query: String, category: String) {
        searchQuery = query
        searchCategory = category

        val list = wallpapersRepository.searchWallpapers(query).toMutableList()
        var wallpaper: WallpaperFullData? = null
        for (item in list) {
            if (item.wallpaper.id == category) {
                wallpaper = item
                break
            }
        }

        list.removeAll { it.wallpaper.id == category }

        wallpaper?.let { list.add(0, it) }

        // Posts a read-only copy, so later changes to the local list never reach observers.
        searchResults.postValue(list.toList())
    }

    // The names the full-screen pager uses.

    /** What the image being loaded is for (set before save / set as). */
    var useImageInvokeType: UseImageInvokeType
        get() = useImageType
        set(value) { useImageType = value }

    /** The item of the current page (a wallpaper or an ad). */
    var currentItem: Any?
        get() = selectedWallpaper
        set(value) { selectedWallpaper = value }

    /** Saves the current wallpaper to the gallery, asking for storage access first if needed. */
    fun saveImage(activity: FragmentActivity, fragment: Fragment) = checkPermissionAndDownload(activity, fragment)

    /** Loads the full image of [url] and hands it to the system's set-as-wallpaper screen. */
    fun setAsWallpaper(url: String) = downloadImage(url)

    /** The search results the pager shows when opened from search. */
    val searchWallpapers: androidx.lifecycle.LiveData<List<WallpaperFullData>> get() = searchResults

    /** Favourite toggles (true: added). */
    val viewEvent get() = favoriteState

    /** Results of the image actions (navigation intents, save result, errors). */
    val wallpaperResponse get() = events

    /** The storage permission has to be granted in the settings. */
    val clickEvent get() = permissionEvents

    /** Progress of the image actions. */
    val actionEvent get() = progressState
}
