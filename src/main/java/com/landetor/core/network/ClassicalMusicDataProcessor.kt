/*
 * Downloads an encrypted classical-music catalogue, decrypts and parses it, and replaces the local
 * database contents with categories, per-language category names and songs. fetchAndStoreData
 * queues a Volley GET, and on success it launches an IO coroutine that decrypts the body and
 * passes it to parseData. parseData forwards any non-empty result to storeDataInDatabase, which
 * builds three lists and writes them. The three lists are instance fields rebuilt on each store
 * call, and setCategoryNames appends to one of them, so it relies on storeDataInDatabase having
 * reset that list first. The callback reports the final outcome as true or false.
 */
package com.landetor.core.network

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.database.classicalmusic.entity.Song
import com.landetor.core.database.classicalmusic.entity.SongCategory
import com.landetor.core.database.classicalmusic.entity.SongCategoryName
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser
import com.landetor.core.network.parser.classicalmusic.dataclasses.CategoryName
import com.landetor.core.network.parser.classicalmusic.dataclasses.ClassicalMusicBase
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.webrequests.StringCacheRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassicalMusicDataProcessor(
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val classicalMusicParser: ClassicalMusicParser,
    val classicalMusicRepository: ClassicalMusicRepository,
) {
    var requestQueue: RequestQueue =
        Volley.newRequestQueue(context)


    /**
     * Read once at construction from the system display metrics and divided by 5 to choose the
     * category image resolution.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private var categoryList = ArrayList<SongCategory>()
    private var categoryNamesList = ArrayList<SongCategoryName>()
    private var songsList = ArrayList<Song>()
    /**
     * Holds the English name of the category processed most recently, and serves as the fallback
     * for languages that have no translation.
     */
    var categoryNameInEnglish: String? = null

    fun fetchAndStoreData(
        dataUrl: String,
        dataProcessingFinished: (Boolean) -> Unit,
    ) {

        requestQueue.add(
            StringCacheRequest(
                Request.Method.GET,
                ContentHosts.url(dataUrl),
                {
                    // Decryption, parsing and database work run on the IO dispatcher, so
                    // dataProcessingFinished is called from that thread and not from the
                    // listener's thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        decryptionHelper.decrypt(
                            it!!,
                            ContentHosts.DECRYPTION_KEY
                        )?.also { plainData ->
                            parseData(plainData.toString(), dataProcessingFinished)
                        }?:run{
                            // A null decryption result is reported as failure, and nothing is
                            // written.
                            dataProcessingFinished(false)
                        } }},
                {
                    // On a request error the callback reports failure, and the database is left as
                    // it was.
                    dataProcessingFinished(false)
                }
            ))

    }

    suspend fun parseData(
        response: String,
        dataProcessingFinished: (Boolean) -> Unit,
    ) {

        // An empty parse result counts as failure, so the existing catalogue is kept instead of
        // being wiped.
        classicalMusicParser.parseData(response).takeIf { it.isNotEmpty() }?.also {


            if (storeDataInDatabase(it,
                    response
                ) == true) {
                return dataProcessingFinished(true)
            }
            return dataProcessingFinished(false)
        }?:run{
            dataProcessingFinished(false)
        }
    }

    /**
     * Adds one SongCategoryName for every language in LanguageUtils.languageList, falling back to
     * the English name when there is no translation. It throws when the English name is null, and
     * storeDataInDatabase turns that into a false result.
     */
    @Throws(Exception::class)
    fun setCategoryNames(categoryId: String, categoryName: CategoryName) {

        this.categoryNameInEnglish = categoryName.en ?: throw Exception("English name not defined in json!!!")


        LanguageUtils.languageList.forEach { language ->
            language.shortName.also {
                // English is skipped here because its entry is added separately after the loop.
                if (it == "en") {

                    return@forEach
                }
                // Some language codes differ from the field names in CategoryName
                val key = if (it == "in") "ind" else if (it == "zh-rTW") "zh_rTW" else it
                val matchingField =
                    try {
                        // The lookup goes by Java field name. first throws when no field matches,
                        // which becomes null, so "in" looks for a field named "ind".
                        CategoryName::class.java.declaredFields.first { it.name == key }
                    } catch (e: Exception) {

                        null
                    }
                // When no field exists for the language, the English name is used.
                val songCategoryName = if (matchingField == null) {
                    SongCategoryName(
                        language = it,
                        catNameId = categoryId,
                        catName = this.categoryNameInEnglish
                    )
                } else {
                    // The field may be private in the data class, so access is opened before it is
                    // read.
                    matchingField.isAccessible = true
                    (matchingField.get(categoryName) as String?)?.let{ categoryNameInLanguage ->
                        SongCategoryName(
                            language = it,
                            catNameId = categoryId,
                            catName = categoryNameInLanguage
                        )
                    }?:run{
                        // A null translation also falls back to English.
                        SongCategoryName(
                            language = it,
                            catNameId = categoryId,
                            catName = this.categoryNameInEnglish
                        )
                    }


                }
                categoryNamesList.add(songCategoryName)

            }
        }

        val englishCategoryName = SongCategoryName(
            language = "en",
            catNameId = categoryId,
            catName = this.categoryNameInEnglish
        )
        // The entry goes to index 0 of the whole list, not of this category's block, so categories
        // A then B give [enB, enA, A's others, B's others].
        categoryNamesList.add(0, englishCategoryName)


    }


    /**
     * Returns true only after the delete and the insert both complete. Any exception, including a
     * missing English category name, is logged and returns false.
     */
    suspend fun storeDataInDatabase(
        list: ArrayList<ClassicalMusicBase>,
        response: String,
    ): Boolean {

        try {

            // The lists are replaced so that entries from an earlier call do not carry over into
            // this write.
            categoryList = ArrayList()

            categoryNamesList.clear()
            categoryNamesList = ArrayList()

            songsList = ArrayList()

            // The position keeps counting across categories, so if category A has 3 songs, the
            // first song of B gets 4.
            var songPosition = 0

            list.forEach {

                setCategoryNames(it.internal_id,it.catname)

                // Stays empty when the category has no image, and songs without their own image
                // inherit this value.
                var imageUrl = ""

                if (it.image_url != null) {
                    // The target width is a fifth of the screen, so a 1080-pixel-wide screen asks
                    // for 216.
                    imageUrl =
                        utils.returnAppropriateImageUrlResolution(it.image_url, screenWidth / 5)
                }

                var primaryColor: String? = null
                if (it.primary_color != null) {
                    primaryColor = it.primary_color
                }

                val categoryOrder = it.order

                primaryColor = it.primary_color
                categoryList.add(
                    SongCategory(
                        id = it.internal_id,
                        image_url = imageUrl,
                        lock_type = it.lock_type_id,
                        number_of_songs = it.number_of_items,
                        category_color = primaryColor,
                        sorting_order = categoryOrder

                    )
                )

                it.contents.forEach { song ->
                    songPosition++
                    val songImageUrl = if (song.image_url.isNullOrEmpty()) {
                        imageUrl
                    } else {
                        song.image_url
                    }

                    songsList.add(
                        Song(
                            id = song.internal_id,
                            categoryID = it.internal_id,
                            name = song.name,
                            song_url = song.additional_fields.song_url,
                            image_url = songImageUrl,
                            licence = song.licence,
                            licence_url = song.licence_url,
                            bio = song.additional_fields.bio,
                            compositor = song.additional_fields.compositor,
                            author = song.author,
                            author_url = song.author_url,
                            sorting_order = songPosition

                        )
                    )
                }


            }
            // Everything is deleted before inserting, so the stored catalogue matches only the
            // latest download.
            classicalMusicRepository.deleteAllData()
            classicalMusicRepository.insertAllData(categoryList, categoryNamesList, songsList)

            return true


        } catch (ex: Exception) {
            Log.i("test_error_parser", "error 2 error =$ex")
            return false
        }
    }




}
