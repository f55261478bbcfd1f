/*
 * Downloads an encrypted call-screen catalogue with Volley, decrypts and parses it, and replaces
 * the stored call-screen data with the result. fetchAndStoreData queues a GET request. On success
 * it decrypts on an IO coroutine and passes the text to parseData, which runs the parser and then
 * storeDataInDatabase. The outcome is reported through dataProcessingFinished, which gets false
 * for a network, decryption, empty-parse or storage failure. storeDataInDatabase rebuilds three
 * instance lists: categories, per-language category names and call screens. setCategoryNames
 * appends to the names list, so it relies on storeDataInDatabase having reset that list first.
 */
package com.landetor.core.network

import android.content.Context
import android.content.res.Resources

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.R
import com.landetor.core.database.callscreen.entity.CallScreen
import com.landetor.core.database.callscreen.entity.CallScreenCategory
import com.landetor.core.database.callscreen.entity.CallScreenCategoryName
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.network.parser.callscreen.CallScreenParser
import com.landetor.core.network.parser.callscreen.dataclasses.CallScreenBase
import com.landetor.core.network.parser.callscreen.dataclasses.CategoryName
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.webrequests.StringCacheRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.lang.reflect.Field
import kotlin.random.Random

class CallScreenDataProcessor(
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val callScreenParser: CallScreenParser,
    val callScreenRepository: CallScreenRepository
) {

    /**
     * Created once per instance from the given context, and every fetch goes through it.
     */
    var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Read from the system display metrics rather than the context, then divided by five for
     * category image sizes; a width of 1080 px asks for 216 px images.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    private var categoryList = arrayListOf<CallScreenCategory>()
    private var categoryNamesList = arrayListOf<CallScreenCategoryName>()
    private var callScreenList = arrayListOf<CallScreen>()

    /**
     * Overwritten on every setCategoryNames call, so it holds the English name of the category
     * processed last.
     */
    var categoryNameInEnglish: String? = null
    private val numOfFakeNumbers = 20

    /**
     * Function for generating list of fake phone numbers for Call Screen data object
     */
    private fun generateFakePhoneNumbersList(): List<String> {
        val list: MutableList<String> = arrayListOf()
        // Stops at exactly numOfFakeNumbers entries; duplicates are allowed, since each entry is
        // just four independent random digits.
        while (list.size < numOfFakeNumbers) {
            val areaCode = 202
            val num1 = 555
            val num2 = Random.nextInt(0, 10)
            val num3 = Random.nextInt(0, 10)
            val num4 = Random.nextInt(0, 10)
            val num5 = Random.nextInt(0, 10)
            // Each digit is 0 to 9 and zeros are kept, giving a fixed-width result such as
            // 202-555-0473.
            val fakeNumber = "$areaCode-$num1-$num2$num3$num4$num5"
            list.add(fakeNumber)
        }
        return list
    }

    /**
     * Method for fetching and storing Call Screen data
     */
    fun fetchAndStoreData(
        dataUrl: String,
        dataProcessingFinished: (Boolean) -> Unit
    ) {
        // The success listener moves decryption and parsing off the main thread, while the error
        // listener reports false directly.
        val stringRequest = StringCacheRequest(
            Request.Method.GET,
            ContentHosts.url(dataUrl),
            { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    //Decrypt JSON string
                    val decryptedString =
                        decryptionHelper.decrypt(response!!, ContentHosts.DECRYPTION_KEY)
                    // Parsing decrypted data
                    if (decryptedString != null) {
                        // parseData suspends, so it runs inside the IO coroutine and reports
                        // through the same callback.
                        parseData(decryptedString, dataProcessingFinished)
                    } else {
                        // A null from decrypt is treated as a failure, and nothing is parsed or
                        // stored.
                        dataProcessingFinished(false)
                    }
                }
            },
            { _ -> dataProcessingFinished(false) }
        )
        // Adding to the queue starts the request; the callbacks fire later, so this method returns
        // before any result is known.
        requestQueue.add(stringRequest)
    }

    /**
     * Function for parsing decrypted string
     */
    suspend fun parseData(response: String, dataProcessingFinished: (Boolean) -> Unit) {
        // An empty parse result counts as a failure and returns before storage, so the data
        // already in the database is kept.
        val list = callScreenParser.parseData(response)
        if (list.isEmpty()) {
            dataProcessingFinished(false)
            return
        }
        if (storeDataInDatabase(list, response)) {
            dataProcessingFinished(true)
        } else {
            dataProcessingFinished(false)
        }
    }

    /**
     * Set category names based on languages supported in the application
     */
    @Throws(Exception::class)
    fun setCategoryNames(categoryId: String, categoryName: CategoryName) {
        categoryNameInEnglish = categoryName.en
        // When the English name is missing this throws, and storeDataInDatabase catches it and
        // returns false before anything is deleted.
        val englishName = categoryNameInEnglish ?: throw Exception("English name not defined in json!!!")

        // Builds one name per supported language; English is skipped here and inserted at the end.
        for (language in LanguageUtils.languageList) {
            val shortNameCode = language.shortName
            if (shortNameCode == "en") {
                continue
            }
            var finalShortName = shortNameCode
            // Only the CategoryName field lookup uses the mapped name; the stored record keeps the
            // original code, so "zh-rTW" reads field zh_rTW but is saved as "zh-rTW".
            if (shortNameCode == "in") {
                finalShortName = "ind"
            } else if (shortNameCode == "zh-rTW") {
                finalShortName = "zh_rTW"
            }

            var field: Field? = null
            try {
                // first throws when no declared field matches, and the catch turns that into null,
                // so that language falls back to the English name.
                field = CategoryName::class.java.declaredFields.first { field -> field.name == finalShortName }
            } catch (error: Exception) {
                field = null
            }
            val name: CallScreenCategoryName
            if (field == null) {
                name = CallScreenCategoryName(shortNameCode, categoryId, englishName)
            } else {
                // The backing fields are private, so reflection needs access enabled before get.
                field.isAccessible = true
                val categoryTranslatedName = field.get(categoryName) as String?
                if (categoryTranslatedName != null) {
                    name = CallScreenCategoryName(
                        shortNameCode,
                        categoryId,
                        categoryTranslatedName
                    )
                } else {
                    name = CallScreenCategoryName(shortNameCode, categoryId, englishName)
                }
            }
            categoryNamesList.add(name)
        }
        val name = CallScreenCategoryName("en", categoryId, englishName)
        // Inserting at index 0 of the shared list means that, after categories A then B, the list
        // starts B-en, A-en, followed by the other-language names in processing order.
        categoryNamesList.add(0, name)
    }

    /**
     * Method for storing CallScreen parsed data into a database
     * @param response - string with CallScreen data
     */
    suspend fun storeDataInDatabase(list: ArrayList<CallScreenBase>, response: String) : Boolean {
        try {
            // Both arrays are indexed by the same fakeDataCounter, which wraps on the length of
            // fakeNames, so fakeImages needs at least as many entries.
            val fakeNames = context.resources.getStringArray(R.array.cs_fake_names_array)
            val fakeImages = context.resources.getStringArray(R.array.cs_fake_names_images)
            val fakeNumbers: List<String> = generateFakePhoneNumbersList()
            // counter numbers categories from 1, and contentCounter numbers call screens from 1
            // across all categories without restarting.
            var counter = 0
            var fakeDataCounter = 0
            var contentCounter = 0
            // A null primary_color inherits the previous category's color; it starts as opaque
            // white.
            var primaryColor = "#FFFFFFFF"
            // The lists are reset on every run, so a second call does not append to the previous
            // catalogue.
            categoryList = arrayListOf<CallScreenCategory>()
            categoryNamesList.clear()
            categoryNamesList = arrayListOf<CallScreenCategoryName>()
            callScreenList = arrayListOf<CallScreen>()

            for (callScreenData in list) {
                counter++
                //Get and assign categories names
                setCategoryNames(callScreenData.internal_id, callScreenData.catname)

                // Per category, so a category with a null image_url gets an empty URL.
                var imageUrl = ""

                //Choose appropriate image URL resolution
                if (callScreenData.image_url != null) {
                    // Only non-null URLs are resized; a null image_url leaves this category's URL
                    // empty.
                    imageUrl = utils.returnAppropriateImageUrlResolution(
                        imageUrl = callScreenData.image_url, newWidth = screenWidth / 5
                    )
                }

                // A null color inherits the previous category's color: null, "#FF0000", null gives
                // white, "#FF0000", "#FF0000".
                if (callScreenData.primary_color != null) {
                    primaryColor = callScreenData.primary_color
                }

                // store category
                categoryList.add(
                    CallScreenCategory(
                        id = callScreenData.internal_id,
                        image_url = imageUrl,
                        lock_type = callScreenData.lock_type_id,
                        number_of_callscreens = callScreenData.number_of_items,
                        category_color = primaryColor,
                        sorting_order = counter
                    )
                )

                // create a call screen for each content item, cycling through the fake names
                for (j in 0 until callScreenData.contents.size) {
                    contentCounter++

                    if (fakeDataCounter > fakeNames.size - 1) {
                        fakeDataCounter = 0
                    }
                    // Each call screen gets the next fake name and image in sequence, plus a
                    // random number chosen from the twenty generated ones.
                    callScreenList.add(
                        CallScreen(
                            id = callScreenData.contents[j].internal_id,
                            categoryID = callScreenData.internal_id,
                            name = callScreenData.contents[j].name,
                            preview_image_url = callScreenData.contents[j].image_url,
                            video_url = callScreenData.contents[j].additional_fields.video_url,
                            frame_mask_url = callScreenData.contents[j].additional_fields.frame_mask_url,
                            licence = callScreenData.contents[j].licence,
                            licence_url = callScreenData.contents[j].licence_url,
                            author = callScreenData.contents[j].author,
                            author_url = callScreenData.contents[j].author_url,
                            sorting_order = contentCounter,
                            accept_icon_url = callScreenData.contents[j].additional_fields.accept_icon_url,
                            decline_icon_url = callScreenData.contents[j].additional_fields.decline_icon_url,
                            frame_icon_url = callScreenData.contents[j].additional_fields.frame_icon_url,
                            frame_preview_url = fakeImages[fakeDataCounter],
                            fake_call_name = fakeNames[fakeDataCounter],
                            fake_phone_number = fakeNumbers[Random.nextInt(0, fakeNumbers.size)]
                        )
                    )
                    fakeDataCounter++
                }
            }

            // Runs only after every list has been built, so an exception during parsing or
            // building leaves the stored data untouched.
            callScreenRepository.deleteAllData()
        } catch (e: Exception) {
            return false
        }

        try {
            // Runs after the delete has already completed, so a failure here returns false once
            // the old data has been removed.
            callScreenRepository.insertAllData(categoryList, categoryNamesList, callScreenList)
        } catch (e: Exception) {
            return false
        }

        return true
    }
}
