/*
 * Shows a bottom player bar that mirrors the playback session held by PlayerBottomViewModel. Every
 * constructor inflates a data-bound layout, while the view model itself is resolved lazily from
 * the view tree's owner when the view is attached. Attaching also registers forever-observers on
 * the view model's LiveData and starts a coroutine that polls the playback position. Song metadata
 * is looked up by media id on an IO coroutine and written to the binding on the main thread.
 * Playback state picks which control is visible, and the duration observer plus the poller drive a
 * progress bar scaled to 0..1000. Detaching removes the observers and cancels the poller.
 */
package com.landetor.classical_music.ui.custom

import android.content.Context
import android.media.session.PlaybackState
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.PlayerViewBottomBinding
import com.landetor.classical_music.ui.viewmodel.ClassicalMusicCommunicationModel
import com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerView : LinearLayout {

    /**
     * Set by initialize from every constructor, which is why later code dereferences it with !!.
     */
    var viewBinding: PlayerViewBottomBinding? = null

    /**
     * The observers are kept as fields so removeAllObservers passes the same instances that
     * addAllObservers registered.
     */
    val viewModelObserverSongDataChanged =
        Observer<MediaMetadataCompat?> { songDataChanged(it) }


    val viewModelObserverPlayBackStateChanged =
        Observer<PlaybackStateCompat> { playBackStateChanged(it) }

    /**
     * Copies the shared list from ClassicalMusicCommunicationModel into the view model's
     * itemsForPlay.
     */
    val viewModelObserverItemListForPlay =
        Observer<MutableList<SongItem>> { viewModel.itemsForPlay = it }

    val viewModelCurrentSongDuration =
        Observer<Long> { currentSongDurationChanged(it) }


    /**
     * -1 means no duration has arrived yet; while it is zero or less, setupCurrentPlaybackProgress
     * resets the bar to 0.
     */
    var songTotalDuration: Long = -1

    private var progressRefresherJob: Job? = null

    private fun currentSongDurationChanged(songTotalDurationMs: Long) {
        songTotalDuration = songTotalDurationMs
        // A fixed max of 1000 makes progress the played fraction in thousandths rather than
        // milliseconds.
        viewBinding!!.progressBar.max = 1000
    }

    /**
     * First touched in onAttachedToWindow before the poller starts, so the unsynchronized lazy is
     * filled before that coroutine reads it; throws if no owner is found in the view tree.
     */
    private val viewModel: PlayerBottomViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(PlayerBottomViewModel::class.java)
    }

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initialize(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
            super(context, attr, defStyleAttr) {
        initialize(context)
    }

    private fun initDependencyInjection() {
        viewModel.initDependencies(context)
        viewBinding?.viewModel = viewModel
    }


    private fun initialize(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true adds the inflated layout as a child of this LinearLayout.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.player_view_bottom,
            this,
            true
        )
    }

    /**
     * Hides all three controls first so at most one matches the new state; null and unlisted
     * states leave all hidden.
     */
    private fun playBackStateChanged(playBackState: PlaybackStateCompat?) {
        viewBinding!!.playBtn.visibility = View.INVISIBLE
        viewBinding!!.pauseBtn.visibility = View.INVISIBLE
        viewBinding!!.progressBarLoading.visibility = View.INVISIBLE

        if (playBackState == null || playBackState.playbackState == null)
            return
        // Reads the framework PlaybackState wrapped by the compat object to compare against
        // framework constants.
        when ((playBackState.playbackState as PlaybackState).state) {
            PlaybackState.STATE_PLAYING -> {
                viewBinding!!.pauseBtn.visibility = View.VISIBLE
            }
            PlaybackState.STATE_BUFFERING -> {
                viewBinding!!.progressBarLoading.visibility = View.VISIBLE
            }
            PlaybackState.STATE_PAUSED -> {
                viewBinding!!.playBtn.visibility = View.VISIBLE
            }
            PlaybackState.STATE_STOPPED -> {
                viewBinding!!.playBtn.visibility = View.VISIBLE
            }
            PlaybackState.STATE_ERROR -> {
                viewBinding!!.playBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Example: position 45000 ms of a 180000 ms song gives 0.25 * 1000 = 250.
     */
    private fun setupCurrentPlaybackProgress() {
        if (songTotalDuration <= 0) {
            viewBinding!!.progressBar.progress = 0
        }

        val currentPosition = viewModel.currentPlaybackPosition

        // With no position yet, the bar keeps its current value.
        if (currentPosition != null && songTotalDuration > 0) {
            val progressVal = ((currentPosition.toDouble() / songTotalDuration.toDouble()) * 1000).toInt()
            viewBinding!!.progressBar.progress = progressVal
        }
    }

    private fun songDataChanged(mediaMetadataCompat: MediaMetadataCompat?) {
        val mediaId: String? = mediaMetadataCompat?.description?.mediaId
        if (mediaMetadataCompat == null || mediaId == null) {
            // Placeholder text is shown when there is no metadata or no media id.
            viewBinding!!.songName.text = "--:--"
            viewBinding!!.songAlbum.text = "--:--"
            return
        } else {
            // Runs the suspend lookup off the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                refreshCurrentSongUIData(mediaId)
            }
        }

    }

    suspend fun refreshCurrentSongUIData(songID: String) {
        val songItem = viewModel.getCurrentSongById(songID)
        // View updates are posted back to the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            viewBinding!!.songName.text = songItem.name
            viewBinding!!.songAlbum.text = songItem.compositor
            viewBinding!!.setImageUrl(songItem.image_url)
            // Applies the pending image URL binding right away instead of on the next frame.
            viewBinding!!.executePendingBindings()
        }
    }


    fun isPlayerEnabled(): Boolean {
        return this.visibility == View.VISIBLE
    }

    fun disable() {
        // GONE also removes the bar from layout, and isPlayerEnabled then reports false.
        this.visibility = View.GONE
    }

    fun enable() {
        this.visibility = View.VISIBLE
    }

    /**
     * Removing first means repeated calls leave one registration per observer; observeForever is
     * not lifecycle-bound, so onDetachedFromWindow must undo it.
     */
    fun addAllObservers() {
        removeAllObservers()
        viewModel.currentPlayingSong.observeForever(viewModelObserverSongDataChanged)
        viewModel.playbackState.observeForever(viewModelObserverPlayBackStateChanged)
        ClassicalMusicCommunicationModel._itemsListForPlay.observeForever(viewModelObserverItemListForPlay)
        viewModel.currentSongDuration.observeForever(viewModelCurrentSongDuration)
    }

    fun removeAllObservers() {
        viewModel.currentPlayingSong.removeObserver(viewModelObserverSongDataChanged)
        viewModel.playbackState.removeObserver(viewModelObserverPlayBackStateChanged)
        ClassicalMusicCommunicationModel._itemsListForPlay.removeObserver(viewModelObserverItemListForPlay)
        viewModel.currentSongDuration.removeObserver(viewModelCurrentSongDuration)
    }

    // Updates the progress bar from the playback state, then repeats after 100 ms.
    suspend fun launchPlayBackProgressRefresher() {
        while (true) {
            // Example: position 10000 ms, 300 ms since the last update at speed 1.0 gives 10300
            // ms.
            val newPosition = (viewModel.playbackState.value as PlaybackStateCompat?)?.let { state ->
                var currentPosition = state.position
                if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                    // While playing, (elapsed time since the last position update * speed) + position
                    // approximates the latest position.
                    val timeDelta = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
                    currentPosition = (currentPosition + timeDelta * state.playbackSpeed).toLong()
                }
                currentPosition
            }

            // Skips the bar update when nothing moved, such as while paused.
            if (newPosition != null && newPosition != viewModel.currentPlaybackPosition) {
                viewModel.currentPlaybackPosition = newPosition
                setupCurrentPlaybackProgress()
            }

            // delay is a cancellation point, so cancelling the job in onDetachedFromWindow ends
            // this loop.
            delay(100)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initDependencyInjection()
        addAllObservers()
        // Cancels any earlier poller so repeated attaches leave a single loop running.
        progressRefresherJob?.cancel()
        progressRefresherJob = GlobalScope.launch {
            launchPlayBackProgressRefresher()
        }

        // Selecting the title lets it scroll if its layout uses marquee ellipsizing.
        viewBinding!!.songName.isSelected = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAllObservers()
        progressRefresherJob?.cancel()
        progressRefresherJob = null
    }


}
