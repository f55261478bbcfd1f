/*
 * A ConstraintLayout that shows a song's bio in one of several states (none, loading, error or
 * text with a Wikipedia link), driven by a view model. The layout is inflated in every
 * constructor. The view model is fetched and wired only on the first attach, and its bioState
 * LiveData then drives all the visibility changes. The song and online flag may be set before
 * attach: they are cached in fields and passed to the view model once it exists. Each state change
 * first hides every wrapper, then shows the one for the new state.
 */
package com.landetor.classical_music.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.databinding.DataBindingUtil

import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.SongBioViewBinding
import com.landetor.classical_music.ui.viewmodel.SongBioViewModel
import com.landetor.core.ui.model.classicalmusic.data.SongItem

class SongBioView : ConstraintLayout {

    /**
     * Set in every constructor; the bound layout's views are children of this view.
     */
    var viewBinding: SongBioViewBinding? = null

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initialize(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views are added to this layout rather than
        // returned detached.
        viewBinding = DataBindingUtil.inflate(
                inflater, R.layout.song_bio_view, this, true
            )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view-tree owners are found through this view's parents, so the wiring waits until
        // the view is attached.
        initDependencyInjection()
    }

    private fun initDependencyInjection() {
        // Without this guard, a detach and re-attach would register a second observer and replace
        // the click listeners.
        if (::viewModel.isInitialized) return
        // Kept by the screen this view is on (as the mini player's), so it outlives a re-attach.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(SongBioViewModel::class.java)
        viewModel.initDependencies(context.applicationContext)
        // Passes on a value that setIsUserOnline may have cached before attach.
        viewModel.userIsOnline = userIsOnline
        viewModel.bioState.observe(findViewTreeLifecycleOwner()!!) { bioDataChanged(it) }
        viewBinding?.wikipediaWrap?.setOnClickListener { viewModel.goToWikipediaPage() }
        viewBinding?.retryLoadingFeedBtn?.setOnClickListener { viewModel.retryLoadingBioData() }
        // Loads a song that setUpBioData received before attach.
        song?.let { viewModel.refreshBiodata(it) }
    }

    private lateinit var viewModel: SongBioViewModel
    private var userIsOnline = true
    private var song: SongItem? = null

    fun setIsUserOnline(isUserOnline: Boolean) {
        userIsOnline = isUserOnline
        // Before attach only the field changes, and initDependencyInjection copies it later.
        if (::viewModel.isInitialized) viewModel.userIsOnline = isUserOnline
    }

    private fun bioDataChanged(bioData: SongBioViewModel.BioData?) {
        hideAllBioDataWrappers()
        // A null value is handled the same way as ERROR.
        if (bioData == null || bioData.currentBioState == SongBioViewModel.BioState.ERROR) {
            // The error state is shown without a redraw request
            activateErrorState()
            return
        }
        if (bioData.currentBioState == SongBioViewModel.BioState.NOT_INITIALIZED) {
            activateNotInitializedState()
        } else if (bioData.currentBioState == SongBioViewModel.BioState.LOADING) {
            activateLoadingState()
        } else if (bioData.currentBioState == SongBioViewModel.BioState.SET) {
            activateSetSate(bioData)
        }
        // The NOT_INITIALIZED, LOADING and SET states all end with a redraw request.
        invalidate()
    }

    private fun activateSetSate(bioData: SongBioViewModel.BioData) {
        viewBinding?.run {
            bioContentTv?.text = bioData.bioText
            bioContentWrapper?.visibility = View.VISIBLE
            // The Wikipedia control shows only with the link of the song whose bio is shown.
            if (bioData.bioExternalLink != null) wikipediaWrap?.visibility = View.VISIBLE
        }
    }

    private fun activateLoadingState() {
        viewBinding?.run {
            bioLoadingWrapper?.visibility = View.VISIBLE
        }
    }

    private fun activateErrorState() {
        viewBinding?.run {
            bioErrorWrapper?.visibility = View.VISIBLE
        }
    }

    private fun activateNotInitializedState() {
        // Nothing is revealed, so the view stays blank apart from its static layout.
        hideAllBioDataWrappers()
    }

    /**
     * Runs first on every change, so at most one state wrapper stays visible, and the Wikipedia
     * control is hidden unless SET shows it again.
     */
    private fun hideAllBioDataWrappers() {
        viewBinding?.run {
            bioContentWrapper?.visibility = View.GONE
            bioErrorWrapper?.visibility = View.GONE
            bioLoadingWrapper?.visibility = View.GONE
            wikipediaWrap?.visibility = View.GONE
        }
    }

    /** The bio of this song is loaded now, or once the view is attached. */
    fun setUpBioData(songItem: SongItem) {
        // Cached so that the attach step can load this song if the view model doesn't exist yet.
        song = songItem
        if (::viewModel.isInitialized) viewModel.refreshBiodata(songItem)
    }

}
