/*
 * Downloads encrypted ringtone and wallpaper catalogues through a Volley queue, decrypts each
 * response, parses its JSON array of categories into entity lists and replaces the matching
 * repository's contents with them. Each flow runs request, then listener launching an IO
 * coroutine, then decrypt, parse and insert, and reports back through its dataProcessingFinished
 * callback: true after the repository replace, false on a network error, a null decryption, any
 * parse exception or a database exception. The queue and screen width are set once in init and
 * shared by both flows. Parsing is all-or-nothing, so one bad category or item aborts before the
 * repository is touched.
 */
package com.landetor.core.network

import logging.AnalyticsLogger
import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.database.ringtones.entity.Category
import com.landetor.core.database.ringtones.entity.CategoryName
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.entity.WallpaperCategory
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryName
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.landetor.core.utils.webrequests.StringCacheRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Holds the repositories and helpers both catalogue flows write to or read from; nothing here is
 * static, so each instance owns its own request queue.
 */
class NetworkService (
    val context: Context,
    val ringtonesRepository: RingtonesRepository,
    val wallpapersRepository: WallpapersRepository,
    val liveWallpaperRepository: LiveWallpaperRepository,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val appEventsHelper: AppEventsHelper,
    val remoteConfigHelper: RemoteConfigHelper
) {

    /**
     * Created in init and reused by every fetch, so requests from both flows share one queue.
     */
    var requestQueue: RequestQueue

    /**
     * Width of the whole display in pixels, read once; every image resolution choice below is a
     * fraction of it, e.g. 1080 gives 216 for thumbnails.
     */
    var screenWidth: Int

    /**
     * Runs before any fetch can be called, so requestQueue and screenWidth are always set when a
     * listener uses them.
     */
    init {
        AnalyticsLogger.beginTrace(NetworkService::class.simpleName)
        requestQueue = Volley.newRequestQueue(context)
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        AnalyticsLogger.endTrace()
    }

    /** RINGTONES */
    /**
     * Fetches json list of ringtones, and saves in database.
     */
    fun fetchAndStoreRingtonesData(dataProcessingFinished: (isDataProcessingFinished: Boolean) -> Unit) {

        // The success listener does not parse on the delivery thread; it launches an IO coroutine
        // so decryption and JSON work stay off it.
        val stringRequest = StringCacheRequest(
            Request.Method.GET,
            ContentHosts.url("https://audio-cdn.example/list.txt"),
            Response.Listener<String?> { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    AnalyticsLogger.logEvent()
                    // A null result means the payload could not be decrypted; it is reported as
                    // failure and nothing is parsed or stored.
                    var decryptedJSON = decryptionHelper.decrypt(response!!, ContentHosts.DECRYPTION_KEY)
                    if (decryptedJSON != null) {
                        // From here the callback is invoked by parseRingtonesData or
                        // insertAllRingtonesDataInDatabase, not by this listener.
                        parseRingtonesData(decryptedJSON, dataProcessingFinished)
                    } else {
                        AnalyticsLogger.logEvent()
                        dataProcessingFinished.invoke(false)
                    }
                }
            },
            Response.ErrorListener {
                // Network or HTTP errors end the flow with false and leave the stored ringtones
                // unchanged.
                dataProcessingFinished.invoke(false)
            }
        )

        // Add the request to the RequestQueue.
        requestQueue.add(stringRequest)
    }

    /**
     * Builds three lists (categories, names, ringtones) from the decrypted JSON array and, only if
     * the whole array parses, hands them to the database step; any missing key or wrong type
     * throws and ends with false.
     */
    private suspend fun parseRingtonesData(response: String, dataProcessingFinished: (isDataProcessingFinished: Boolean) -> Unit) {
        // The external-ID list is replaced before parsing, so IDs from an earlier run are dropped
        // even if this parse later fails.
        appEventsHelper.listOfExternalRingtonesIDs = ArrayList()

        val listOfCategories = ArrayList<Category>()
        val listOfCategoryNames = ArrayList<CategoryName>()
        val listOfRingtones = ArrayList<Ringtone>()
        // Running position across all categories, not per category; it is incremented before the
        // pro filter, so a skipped pro ringtone still uses up a number and the stored sequence can
        // have gaps.
        var ringtoneNumber = 0
        try {
            val jsonArray = JSONArray(response)
            val numberOfCategories = jsonArray.length()
            for (i in 0 until numberOfCategories) {
                val categoryJSON = jsonArray.getJSONObject(i)
                val categoryInternalId = categoryJSON.getString("internal_id")
                var imageUrl = categoryJSON.getString("image_url")

                //pick the image url resolution for a fifth of the screen width
                val converted_width: Int = screenWidth / 5
                // Category icons use a fifth of the screen width, e.g. 1080 / 5 = 216.
                imageUrl = utils.returnAppropriateImageUrlResolution(imageUrl, converted_width)

                //store it if it is first child
                if (i == 0) {
                    // Only the first category in the array is stored this way, whatever its order
                    // field says.
                    utils.storeSingleRingtonesCatId(categoryInternalId)
                }
                val numberOfItems = categoryJSON.getInt("number_of_items")
                val primaryColor = categoryJSON.getString("primary_color")
                //handle order, if needed
                val orderNumber = categoryJSON.getInt("order") // Use getInt for integer values
                // Ringtone categories always get the constant 2 in the third argument, unlike
                // wallpaper categories, which read lock_type_id.
                val category = Category(categoryInternalId, imageUrl, 2, numberOfItems, primaryColor, orderNumber)
                listOfCategories.add(category)

                //handle names
                val names = categoryJSON.getJSONObject("catname")
                // Every language key becomes a name row; the "en" entry is held back and inserted
                // at index 0 of the shared list afterwards.
                val namesKeys = names.keys()
                var defaultCategory: CategoryName? = null
                while (namesKeys.hasNext()) {
                    val key = namesKeys.next()
                    val value = names.getString(key)
                    val categoryName = CategoryName(key, categoryInternalId, value)
                    //not to forget to put default category with english language
                    if (key == "en") {
                        defaultCategory = categoryName
                    } else {
                        listOfCategoryNames.add(categoryName)
                    }
                }
                if (defaultCategory != null) {
                    // Index 0 is the front of the list for all categories, not this one: after
                    // category A (en, de) the list is [A-en, A-de]; after B (en, fr) it is [B-en,
                    // A-en, A-de, B-fr].
                    listOfCategoryNames.add(0, defaultCategory)
                } else {
                    // A category without an English name aborts the whole catalogue, not just that
                    // category.
                    throw Exception("English name not defined in json!!!")
                }

                //handle contents
                val contentsJSON = categoryJSON.getJSONArray("contents")
                val numberOfContents = contentsJSON.length()
                for (j in 0 until numberOfContents) {
                    val ringtoneJSON = contentsJSON.getJSONObject(j)
                    val internalId = ringtoneJSON.getString("internal_id")
                    val name = ringtoneJSON.getString("name")
                    val additionalFields = ringtoneJSON.getJSONObject("additional_fields")
                    val ringtoneUrl = additionalFields.getString("ringtone_url")
                    // Items without image_url keep an empty string rather than null.
                    var imgUrl = ""
                    if (ringtoneJSON.has("image_url")) {
                        imgUrl = ringtoneJSON.getString("image_url")
                        //pick the image url resolution for a fifth of the screen width
                        imgUrl =
                            utils.returnAppropriateImageUrlResolution(imgUrl, screenWidth / 5)
                    }
                    val licence = ringtoneJSON.getString("licence")
                    val licenceUrl = ringtoneJSON.getString("licence_url")
                    val author = ringtoneJSON.getString("author")
                    val authorUrl = ringtoneJSON.getString("author_url")
                    val duration = additionalFields.getLong("duration")
                    // The JSON duration is in seconds and formatTime receives milliseconds, e.g.
                    // 30 becomes 30000.
                    val strDuration = utils.formatTime(duration.times(1000))
                    //adding ringtone
                    var inappId: String? = null
                    // An inapp_id marks a pro ringtone; its presence, not its value, drives the
                    // filter below.
                    if (additionalFields.has("inapp_id")) {
                        inappId = additionalFields.getString("inapp_id")
                    }
                    val ringtone = Ringtone(
                        internalId,
                        categoryInternalId,
                        name,
                        ringtoneUrl,
                        imgUrl,
                        licence,
                        licenceUrl,
                        author,
                        authorUrl,
                        strDuration,
                        ++ringtoneNumber,
                        inappId
                    )
                    // Pro ringtones are left out of the stored list when remote config excludes
                    // them; they are also never added to the external-ID list.
                    if (inappId != null && !remoteConfigHelper.areProRingtonesIncluded()) {
                        continue
                    }
                    listOfRingtones.add(ringtone)

                    //check external
                    if (additionalFields.has("external") && additionalFields.getBoolean("external")) {
                        // Only items whose "external" flag is present and true are recorded; a
                        // missing key counts as not external.
                        appEventsHelper.listOfExternalRingtonesIDs.add(internalId)
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception in the loop lands here, so partial lists are discarded and the
            // repository keeps its old data.
            Log.e("parser_tag", "on parsing error " + ex) //add error log
            dataProcessingFinished.invoke(false)
            return
        }

        // The insert runs inside withContext on the Main dispatcher, so the callback is invoked
        // there.
        CoroutineScope(Dispatchers.IO).launch {
            //switch to main thread, to post result back
            withContext(Dispatchers.Main) {
                insertAllRingtonesDataInDatabase(listOfCategories, listOfCategoryNames, listOfRingtones, dataProcessingFinished)
            }
        }
    }

    /**
     * Replaces the ringtone tables in two steps; a failure in either step reports false, and a
     * failure after the delete leaves the tables empty.
     */
    suspend fun insertAllRingtonesDataInDatabase(
        listOfCategories: ArrayList<Category>,
        listOfCategoryNames: ArrayList<CategoryName>,
        listOfRingtones: ArrayList<Ringtone>,
        dataProcessingFinished: (isDataProcessingFinished: Boolean) -> Unit) {

        try {
            //delete all the old data
            ringtonesRepository.deleteAllData()
            //insert all new data
            ringtonesRepository.insertAllData(listOfCategories, listOfCategoryNames, listOfRingtones)
            //data processing is finished
            dataProcessingFinished.invoke(true)
        }
        catch (ex: Exception) {
            Log.e("parser_tag", "on database error " + ex) //add error log
            dataProcessingFinished.invoke(false)
        }
    }

    /**
     * Clears the ringtone tables; the three list parameters are not read, and an exception is
     * logged without reaching any caller.
     */
    suspend fun deleteAllRingtonesDataInDatabase(listOfCategories: ArrayList<Category>, listOfCategoryNames: ArrayList<CategoryName>, listOfRingtones: ArrayList<Ringtone>) {
        try {
            ringtonesRepository.deleteAllData()
        }
        catch (ex: Exception) {
            AnalyticsLogger.logException(ex)
        }
    }

    /** WALLPAPERS */
    /**
     * Fetches json list of wallpapers, and saves in database.
     */
    fun fetchAndStoreWallpapersData(dataProcessingFinished: (isDataProcessingFinished: Boolean) -> Unit) {

        // Same request shape as the ringtone fetch, but this success listener logs before
        // launching the IO coroutine.
        val stringRequest1 = StringCacheRequest(
            Request.Method.GET,
            ContentHosts.url("https://image-cdn.example/list.txt"),
            Response.Listener<String?> { response ->
                AnalyticsLogger.logEvent()
                CoroutineScope(Dispatchers.IO).launch {
                    // As with ringtones, decryption and parsing here run on the IO dispatcher; a
                    // failure is reported on Main, as the caller sets LiveData.
                    var decryptedJSON = decryptionHelper.decrypt(response!!, ContentHosts.DECRYPTION_KEY)
                    if (decryptedJSON != null) {
                        parseWallpaperData(decryptedJSON, dataProcessingFinished)
                    } else {
                        // A null decryption is reported on the Main dispatcher, matching the other
                        // failure paths of this flow.
                        withContext(Dispatchers.Main) { dataProcessingFinished.invoke(false) }
                    }
                }
            },
            Response.ErrorListener {
                AnalyticsLogger.logEvent()
                dataProcessingFinished.invoke(false)
            }
        )

        // Add the request to the RequestQueue.
        requestQueue.add(stringRequest1)
    }

    /**
     * Mirrors parseRingtonesData for wallpapers, with a per-category lock type, two image sizes
     * per item and no pro or external filtering.
     */
    private suspend fun parseWallpaperData(response: String, dataProcessingFinished: (isDataProcessingFinished: Boolean) -> Unit) {
        val listOfCategories = ArrayList<WallpaperCategory>()
        val listOfCategoryNames = ArrayList<WallpaperCategoryName>()
        val listOfWallpapers = ArrayList<Wallpaper>()
        // Global position across every category, incremented once per stored wallpaper, so it
        // starts at 1 and has no gaps.
        var overallWallpaperNumber = 0
        try {
            val jsonArray = JSONArray(response)
            val numberOfCategories = jsonArray.length()
            for (i in 0 until numberOfCategories) {
                val categoryJSON = jsonArray.getJSONObject(i)
                val categoryInternalId = categoryJSON.getString("internal_id")
                var imageUrl = categoryJSON.getString("image_url")
                //pick the image url resolution for a fifth of the screen width
                val converted_width: Int = screenWidth / 5
                imageUrl = utils.returnAppropriateImageUrlResolution(imageUrl, converted_width)
                // Categories without lock_type_id default to 1.
                val lockType = if (categoryJSON.has("lock_type_id")) {
                    categoryJSON.getInt("lock_type_id")
                } else {
                    1
                }
                //store it if it is first child
                if (i == 0) {
                    // Only the first category in the array is stored, as with ringtones.
                    utils.storeSingleWallpapersCatId(categoryInternalId)
                }
                val numberOfItems = categoryJSON.getInt("number_of_items")
                val primaryColor = categoryJSON.getString("primary_color")
                //handle order, if needed
                val orderNumber = categoryJSON.getInt("order") // Use getInt for integer values
                val category = WallpaperCategory(categoryInternalId, imageUrl, lockType, numberOfItems, primaryColor, orderNumber)
                listOfCategories.add(category)

                //category names
                val names = categoryJSON.getJSONObject("catname")
                val namesKeys = names.keys()
                var defaultCategory: WallpaperCategoryName? = null
                while (namesKeys.hasNext()) {
                    val key = namesKeys.next()
                    val value = names.getString(key)
                    val categoryName = WallpaperCategoryName(key, categoryInternalId, value)
                    //not to forget to put default category with english language
                    if (key == "en") {
                        defaultCategory = categoryName
                    } else {
                        listOfCategoryNames.add(categoryName)
                    }
                }
                // Same shared-list rule as for ringtones: each English name goes to the very front
                // of the list for all categories, and a category with no "en" key aborts the
                // parse.
                if (defaultCategory != null) {
                    listOfCategoryNames.add(0, defaultCategory)
                } else {
                    throw Exception("English name not defined in json!!!")
                }

                val contentsJSON = categoryJSON.getJSONArray("contents")
                val numberOfContents = contentsJSON.length()
                for (j in 0 until numberOfContents) {
                    val imageJSON = contentsJSON.getJSONObject(j)
                    val internalId = imageJSON.getString("internal_id")
                    val name = imageJSON.getString("name")
                    var smallImgUrl = ""
                    var fullImgUrl = ""
                    // One source URL yields a half-width thumbnail and a full-width image, e.g.
                    // 540 and 1080 on a 1080 px screen; without image_url both stay empty.
                    if (imageJSON.has("image_url")) {
                        val originalImgUrl = imageJSON.getString("image_url")
                        //pick the image url resolution for half of the screen width
                        smallImgUrl = utils.returnAppropriateImageUrlResolution(originalImgUrl, screenWidth / 2)
                        //get full-screen image
                        fullImgUrl = utils.returnAppropriateImageUrlResolution(originalImgUrl, screenWidth)
                    }
                    val licence = imageJSON.getString("licence")
                    val licenceUrl = imageJSON.getString("licence_url")
                    val author = imageJSON.getString("author")
                    val authorUrl = imageJSON.getString("author_url")
                    //adding wallpaper
                    val wallpaper = Wallpaper(internalId, categoryInternalId, name, smallImgUrl, fullImgUrl, licence, licenceUrl, author, authorUrl, ++overallWallpaperNumber)
                    // Every item in contents is stored; there is no filter for wallpapers.
                    listOfWallpapers.add(wallpaper)
                }
            }

        } catch (ex: Exception) {
            ex.message
            // The failure callback is switched to Main before returning, so the caller sees it on
            // the same dispatcher as a success.
            AnalyticsLogger.logError()
            withContext(Dispatchers.Main) { dataProcessingFinished.invoke(false) }
            return
        }

        // The insert runs on the Main dispatcher inside withContext, like the ringtone flow.
        CoroutineScope(Dispatchers.IO).launch {
            //switch to main thread, to post result back
            withContext(Dispatchers.Main) {
                insertAllWallpapersDataInDatabase(listOfCategories, listOfCategoryNames, listOfWallpapers, dataProcessingFinished)
            }
        }
    }

    /**
     * Deletes then inserts wallpaper data; an exception after the delete leaves the tables empty
     * and reports false.
     */
    suspend fun insertAllWallpapersDataInDatabase(
        listOfCategories: ArrayList<WallpaperCategory>,
        listOfCategoryNames: ArrayList<WallpaperCategoryName>,
        listOfWallpapers: ArrayList<Wallpaper>,
        dataProcessingFinished: (isDataProcessingFinished: Boolean) -> Unit) {

        // The callback is invoked once, with true only after both repository calls return.
        try {
            //delete all the old data
            wallpapersRepository.deleteAllData()
            //insert all new data
            wallpapersRepository.insertAllData(listOfCategories, listOfCategoryNames, listOfWallpapers)
            dataProcessingFinished.invoke(true)
        }
        catch (ex: Exception) {
            dataProcessingFinished.invoke(false)
        }
    }
}
