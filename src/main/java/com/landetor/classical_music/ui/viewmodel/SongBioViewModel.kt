/*
 * Loads a song's biography text and then its external link through two chained cached GET
 * requests, publishing each stage as a BioData value in bioState. initDependencies must run first,
 * because it sets the context and creates the request queue that refreshBiodata and both request
 * methods use. refreshBiodata cancels pending requests and clears the stored link, then marks
 * LOADING and starts the text request. When the text arrives, the link request starts, and a
 * failure in either request sets ERROR. Retry and link navigation check userIsOnline and otherwise
 * raise the shared no-internet event.
 */
package com.landetor.classical_music.ui.viewmodel

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.landetor.classical_music.utils.CMUtils
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.webrequests.StringCacheRequest

class SongBioViewModel() : ViewModel() {
    @Keep
    enum class BioState(val type: Int, val span: Int) {
        NOT_INITIALIZED(0, 1), LOADING(1, 2), SET(2, 3), ERROR(4, 5);

        companion object {
            fun valueOf(type: Int): BioState? {
                // Null when no entry has the given type, for example 3.
                return values().firstOrNull { it.type == type }
            }
        }
    }

    private lateinit var requestQueue: RequestQueue

    private val _bioState = MutableLiveData<BioData>()
    val bioState: LiveData<BioData> = _bioState

    var currentSong: SongItem? = null
    var currentExternalWikipediaLink: String? = null

    lateinit var context: Context

    var userIsOnline = true

    /**
     * Only SET fills bioText and bioExternalLink; the other states keep the null defaults.
     */
    data class BioData(val currentBioState: BioState, val bioText: String? = null, val bioExternalLink: String? = null)

    init {
        /**
         * Observers see NOT_INITIALIZED until refreshBiodata is first called.
         */
        _bioState.value = BioData(BioState.NOT_INITIALIZED)
    }

    private fun makeNewBioDataRequest(songItem: SongItem) {
        val requestNewBioData = StringCacheRequest(
            Request.Method.GET,
            CMUtils.returnBioDataWebLink(songItem, context),
            { response ->
                Log.i("test_bio_data", "makeNewBioDataRequest success--> " + response)
                // The bio text is passed on to the second request rather than published, so the
                // state reaches SET only after both responses arrive.
                makeNewBioExternalLinkRequest(songItem, response!!)
            },
            { error: VolleyError ->
                Log.i("test_bio_data", "makeNewBioDataRequest Volley Error--> " + error)
                _bioState.value = BioData(BioState.ERROR)
            })

        requestQueue.add(requestNewBioData)
    }

    private fun makeNewBioExternalLinkRequest(songItem: SongItem, songBioData: String) {
        val dataBioExternalLink = StringCacheRequest(
            Request.Method.GET,
            CMUtils.returnBioExternalWebLink(songItem, context),
            { response ->
                currentExternalWikipediaLink = response
                Log.i("test_bio_data", "returnBioExternalWebLink success--> " + response)
                // The link is also kept in currentExternalWikipediaLink so goToWikipediaPage can
                // send it later.
                _bioState.value = BioData(BioState.SET, songBioData, currentExternalWikipediaLink)
            },
            { error: VolleyError ->
                Log.i("test_bio_data", "returnBioExternalWebLink Volley Error--> " + error)
                _bioState.value = BioData(BioState.ERROR)
            })

        requestQueue.add(dataBioExternalLink)
    }

    fun goToWikipediaPage() {
        Log.i("test_bio_data", "---> goToWikipediaPage fired --> for link " + currentExternalWikipediaLink)
        // When offline, only the no-internet event is raised and the link is not sent.
        if (userIsOnline) {
            InterFragmentCommunicationModel.wikipediaLinkEvent.value = currentExternalWikipediaLink
        } else {
            InterFragmentCommunicationModel.noInternetEvent.value = true
        }
    }

    fun initDependencies(ctx: Context) {
        this.context = ctx
        // Stopping the old queue before replacing it keeps a repeated call from leaving the
        // earlier queue running.
        if (::requestQueue.isInitialized) requestQueue.stop()
        requestQueue = Volley.newRequestQueue(context)
    }

    fun refreshBiodata(songItem: SongItem?) {
        // Drop any requests still pending for the previous song
        requestQueue.cancelAll { true }

        currentSong = songItem
        // The link is the loaded song's only: a song without a bio keeps no previous link.
        currentExternalWikipediaLink = null

        if (songItem == null) {
            // A null song is reported as ERROR without any request, and currentSong stays null, so
            // a retry ends the same way.
            _bioState.value = BioData(BioState.ERROR)
            return
        }

        _bioState.value = BioData(BioState.LOADING)

        makeNewBioDataRequest(songItem)
    }


    fun retryLoadingBioData() {
        if (userIsOnline) {
            // Reloads whatever song refreshBiodata last received, which restarts the full LOADING,
            // text and link sequence.
            refreshBiodata(currentSong)
        } else {
            InterFragmentCommunicationModel.noInternetEvent.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the queue when the ViewModel is cleared; the check covers the case where
        // initDependencies was never called.
        if (::requestQueue.isInitialized) requestQueue.stop()
    }

}
