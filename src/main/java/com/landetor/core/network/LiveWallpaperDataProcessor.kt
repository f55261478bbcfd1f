/*
 * Downloads an encrypted live wallpaper catalogue, decrypts and parses it, and replaces the stored
 * data with the result, reporting success or failure through a callback. fetchAndStoreData queues
 * a cached GET request. On a response it decrypts on the IO dispatcher and passes the text to
 * parseData, which sends a non-empty parse result to storeDataInDatabase. That method refills
 * three instance lists (categories, per-language category names and wallpapers), using
 * setCategoryNames for the names, then deletes all stored data and inserts the new lists.
 */
package com.landetor.core.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.database.livewallpapers.entity.LiveWallpaper
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategoryName
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.network.parser.livewallpaper.LiveWallpaperParser
import com.landetor.core.network.parser.livewallpaper.dataclasses.CategoryName
import com.landetor.core.network.parser.livewallpaper.dataclasses.LiveWallpapersBase
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.webrequests.StringCacheRequest
import java.lang.reflect.Field
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveWallpaperDataProcessor(
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val liveWallpaperParser: LiveWallpaperParser,
    val liveWallpaperRepository: LiveWallpaperRepository,
) {
    /**
     * The request queue is created once, when the processor is constructed, and every fetch is
     * added to it.
     */
    var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * This is the full system display width in pixels. Category images are requested at a fifth of
     * it, so a 1080 px screen asks for 216 px.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    private var categoryList: ArrayList<LiveWallpaperCategory> = ArrayList()
    private var categoryNamesList: ArrayList<LiveWallpaperCategoryName> = ArrayList()
    private var wallpaperList: ArrayList<LiveWallpaper> = ArrayList()
    /**
     * Holds the English name of the category last passed to setCategoryNames, which is the
     * fallback for languages that have no name of their own.
     */
    var categoryNameInEnglish: String? = null

    fun fetchAndStoreData(dataProcessingFinished: (result: Boolean) -> Unit) {
        val request = StringCacheRequest(
            Request.Method.GET,
            ContentHosts.url("https://livewallpapers.cdn.example/livewallpapers.txt"),
            { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    val decryptedResponse = decryptionHelper.decrypt(
                        response!!,
                        ContentHosts.DECRYPTION_KEY
                    )
                    // If decryption returns null, false is reported and nothing is parsed.
                    decryptedResponse?.let {
                        parseData(it, dataProcessingFinished)
                    } ?: dataProcessingFinished.invoke(false)
                }
            },
            {
                // A request error reports false, and stored data is left untouched.
                dataProcessingFinished.invoke(false)
            }
        )
        requestQueue.add(request)
    }

    /**
     * An empty parse result reports false before storeDataInDatabase runs, so an empty feed never
     * clears the stored data.
     */
    suspend fun parseData(response: String, dataProcessingFinished: (result: Boolean) -> Unit) {
        val wallpaperDataList = arrayListOf<LiveWallpapersBase>()
        val parsedData = liveWallpaperParser.parseLiveWallpapersData(response)

        if (parsedData.isEmpty()) {
            dataProcessingFinished.invoke(false)
            return
        }
        val result = storeDataInDatabase(parsedData)
        if (result) {
            dataProcessingFinished.invoke(true)
        } else {
            dataProcessingFinished.invoke(false)
        }
    }

    /**
     * For each language in LanguageUtils.languageList other than "en", this adds one name row for
     * the category, then puts the English row at index 0. It throws when the English name is null,
     * and storeDataInDatabase turns that into false.
     */
    fun setCategoryNames(categoryId: String, categoryName: CategoryName) {
        categoryNameInEnglish = categoryName.en

        if (categoryNameInEnglish != null) {
            LanguageUtils.languageList.forEach { language ->
                val shortName = language.shortName

                if (shortName != "en") {
                    // The name used to look up the CategoryName field differs from the language
                    // code for "in" and "zh-rTW". The row still stores the unmapped shortName.
                    var filteredShortName = shortName
                    if (shortName == "in") {
                        filteredShortName = "ind"
                    } else if (shortName == "zh-rTW") {
                        filteredShortName = "zh_rTW"
                    }

                    // first throws when no field matches. The catch turns that into null, so the
                    // English name is used.
                    val field: Field? = try {
                        CategoryName::class.java.declaredFields
                            .first { it.name == filteredShortName }

                    } catch (e: Exception) {
                        null
                    }

                    //if we could not find the field (language is not supported) then the English name is used.
                    //also if we could not get the value of field (the specific language has null name)
                    // then the English name is used.
                    var fieldValue: String? = null
                    if (field == null) {
                        categoryNamesList.add(
                            LiveWallpaperCategoryName(
                                shortName,
                                categoryId,
                                categoryNameInEnglish
                            )
                        )
                    } else {
                        // The reflected field may be private, so it is made accessible before it
                        // is read. A null value also falls back to English.
                        field.isAccessible = true
                        fieldValue = field.get(categoryName) as String?
                        if (fieldValue != null) {
                            categoryNamesList.add(
                                LiveWallpaperCategoryName(
                                    shortName,
                                    categoryId,
                                    fieldValue
                                )
                            )
                        } else {
                            categoryNamesList.add(
                                LiveWallpaperCategoryName(
                                    shortName,
                                    categoryId,
                                    categoryNameInEnglish
                                )
                            )
                        }
                    }
                }
            }
            // The row goes to the front of the whole accumulated list, not of this category's
            // rows. For categories A then B the order becomes B-en, A-en, A's other rows, then B's
            // other rows.
            categoryNamesList.add(
                0,
                LiveWallpaperCategoryName(
                    "en",
                    categoryId,
                    categoryNameInEnglish
                )
            )

        } else {
            throw Exception("English name not defined in json!!!")
        }
    }

    /**
     * Categories and wallpapers get 1-based positions in feed order. The wallpaper counter keeps
     * running across categories, so two categories with 3 and 2 items give 1 to 5. Any exception
     * thrown while the lists are built returns false before deleteAllData is reached.
     */
    suspend fun storeDataInDatabase(list: ArrayList<LiveWallpapersBase>): Boolean {
        try {
            categoryList = arrayListOf()
            categoryNamesList.clear()
            categoryNamesList = arrayListOf()
            wallpaperList = arrayListOf()
            var categoryIndex = 0
            var wallpaperIndex = 0

            list.forEach dataList@{
                val internalID = it.internal_id
                setCategoryNames(internalID, it.catname)
                // The literal string "null" from the feed becomes an empty image URL and is never
                // resized.
                val imageUrl: String = if (it.image_url == "null")
                    ""
                else
                    utils.returnAppropriateImageUrlResolution(
                        it.image_url,
                        screenWidth / 5
                    )

                categoryList.add(
                    LiveWallpaperCategory(
                        internalID,
                        imageUrl,
                        it.lock_type_id,
                        it.number_of_items,
                        it.primary_color,
                        ++categoryIndex
                    )
                )

                it.contents.forEach { subWall ->
                    wallpaperList.add(
                        LiveWallpaper(
                            subWall.internal_id,
                            internalID,
                            subWall.name,
                            subWall.image_url,
                            subWall.additional_fields.video_url,
                            subWall.licence,
                            subWall.licence_url,
                            subWall.author,
                            subWall.author_url,
                            ++wallpaperIndex
                        )
                    )
                }
            }

            // Stored data is deleted only after the whole feed has been turned into entity lists.
            liveWallpaperRepository.deleteAllData()
            liveWallpaperRepository.insertAllData(
                categoryList,
                categoryNamesList,
                wallpaperList
            )
            // The name list is emptied after the insert.
            categoryNamesList = arrayListOf()
            return true
        } catch (e: Exception) {
            return false
        }
    }

}
