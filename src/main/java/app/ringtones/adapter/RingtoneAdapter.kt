/*
 * Shows a ringtone list with native ads mixed in, and marks the row of the sound the listener
 * reports as current with its loading, playing or stopped state. Item classes map to
 * RingtoneItemView types; onCreateViewHolder builds the matching holder and onBindViewHolder fills
 * it. On every bind, onBindViewHolder reads currentSongId, the loading and playing checks and the
 * playback time from the shared RingtoneItemListener. Playback and premium changes reach the list
 * through updateProgress, updatePlayerState and updateFullVersion, which only ask RecyclerView to
 * rebind rows. Diffing uses DiffPredicate(2) for identity and DiffPredicate(3) for content.
 */
package app.ringtones.adapter

import com.landetor.classes.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.list.NativeRingtoneListAd
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.ringtones.ui.adapter.RingtoneItemView
import nativeads.NativeAdItemViewHolder
import nativeads.nativeAdWrapper
import viewholders.RingtoneViewHolder
import com.landetor.common.ui.base.BaseListAdapter
import logging.AnalyticsLogger
import listeners.RingtoneItemListener

class RingtoneAdapter(
    val viewModel: RingtoneItemListener,
    private val context: Context,
    private val adsManager: AdsManager
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(DiffPredicate(2), DiffPredicate(3)) {

    /**
     * Tags the logger once for each adapter instance, at construction rather than on attach.
     */
    init {
        AnalyticsLogger.tag(RingtoneAdapter::class.java.name)
    }

    /**
     * Items that are neither ringtones nor ringtone-list ads get the ERROR type, which binding
     * only logs.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RingtoneFullData -> {
                RingtoneItemView.RINGTONE.type
            }
            is NativeRingtoneListAd -> {
                RingtoneItemView.NATIVE_AD.type
            }
            else -> {
                RingtoneItemView.ERROR.type
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItemViewType(position)
        AnalyticsLogger.logDebug()
        val viewType = getItemViewType(position)
        if (viewType == RingtoneItemView.RINGTONE.type) {
            getItem(position)?.let { item ->
                if (item is RingtoneFullData && holder is RingtoneViewHolder) {

                    // The duration view shows the item's list number, not its duration. The real
                    // duration goes to the subtitle only on the current, stopped row.
                    holder.binding.durationText.setText(item.ringtone.listNumberIndicator.toString())
                    // The play icon and thumbnail are reset on every bind. Only the current,
                    // stopped row shows the play icon again further down.
                    holder.binding.playIcon.visibility = View.GONE
                    holder.binding.thumbnail.visibility = View.INVISIBLE
                    item.ringtone.name
                    AnalyticsLogger.logDebug()
                    holder.bind(viewModel, item)
                    // The click listener receives this adapter, the item and the position as it
                    // was at bind time.
                    holder.binding.rootLayout.setOnClickListener(
                        RingtoneClickListener(
                            this,
                            item,
                            position
                        )
                    )

                    // Only the row whose id matches the listener's current song shows playback
                    // state, and its number is hidden while it does. Because holders are reused,
                    // each branch sets the progress bar and animation explicitly.
                    if (viewModel.currentSongId == item.ringtone.id) {
                        holder.binding.durationText.visibility = View.INVISIBLE

                        // Loading is tested first, so it wins when both checks are true.
                        if (viewModel.isSoundLoading()) {
                            holder.binding.progressBar.visibility = View.VISIBLE
                            holder.binding.playAnimation.visibility = View.GONE
                            holder.binding.nameText.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.sound_timer_bg
                                )
                            )
                        } else if (viewModel.isSoundPlaying()) {
                            holder.binding.progressBar.visibility = View.GONE
                            holder.binding.playAnimation.visibility = View.VISIBLE
                            holder.binding.nameText.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.sound_timer_bg
                                )
                            )
                            // The subtitle shows the playback time read from the listener, so
                            // refreshing that text needs a rebind of this row.
                            holder.binding.subtitleText.setText(viewModel.getCurrentPlaybackTime())
                        } else {
                            // The style is applied before the color because a text appearance can
                            // carry its own color, which would otherwise replace the highlight.
                            holder.binding.nameText.setTextAppearance(R.style.RingtoneNameText)
                            holder.binding.progressBar.visibility = View.GONE
                            holder.binding.playAnimation.visibility = View.GONE
                            holder.binding.subtitleText.setText(item.ringtone.duration)
                            holder.binding.playIcon.visibility = View.VISIBLE
                            holder.binding.nameText.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.sound_timer_bg
                                )
                            )
                        }

                    } else {
                        // Rows that are not current re-apply the plain name style and hide any
                        // progress bar and animation that a reused holder may still show.
                        holder.binding.durationText.visibility = View.VISIBLE
                        holder.binding.nameText.setTextAppearance(R.style.RingtoneNameText)
                        holder.binding.progressBar.visibility = View.GONE
                        holder.binding.playAnimation.visibility = View.GONE
                    }

                    // A non-null favorites relation marks the ringtone as a favorite and shows the
                    // filled icon tinted with the theme color. Otherwise the outline icon is shown
                    // in gray. Both drawables are required to exist.
                    if (item.ringtoneFavorites != null) {
                        val drawable = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_favorites_full
                        )!!
                        holder.binding.moreIcon.setImageDrawable(drawable)
                        holder.binding.moreIcon.setColorFilter(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.main_theme_color
                            )
                        )
                    } else {
                        val drawable = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_favorites
                        )!!
                        holder.binding.moreIcon.setImageDrawable(drawable)
                        holder.binding.moreIcon.setColorFilter(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.gray_icon
                            )
                        )

                    }
                }
            }


        } else if (viewType == RingtoneItemView.NATIVE_AD.type) {
            getItem(position)?.let { data ->
                if (data is NativeRingtoneListAd && holder is NativeAdItemViewHolder) {
                    if (adsManager.isNativeAdLoaded(data)) {
                        holder.binding.nativeAdWrapper
                            .let { frameLayout ->
                                val adView = data.returnViewForInflating()
                                // Detaches the shared ad view from its previous parent, since an
                                // Android view can have only one. Failures, such as a missing
                                // parent, are ignored.
                                try {
                                    (adView!!.parent as ViewGroup).removeView(adView)
                                } catch (e: Exception) {
                                }
                                try {
                                    // Clears any ad that a reused holder still holds.
                                    frameLayout.removeAllViews()
                                } catch (e: Exception) {
                                }
                                frameLayout.addView(adView)
                                holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                            }
                    } else {
                        // Rows whose ad has not loaded are collapsed.
                        holder.binding.nativeAdWrapper.visibility = View.GONE
                    }
                }
            }
        } else {
            AnalyticsLogger.logError()
        }
    }

    /**
     * Unknown view types fall back to an ad holder and are not logged.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            RingtoneItemView.RINGTONE.type -> {
                AnalyticsLogger.logViewType(RingtoneItemView.RINGTONE)
                RingtoneViewHolder(inflater, parent)
            }
            RingtoneItemView.NATIVE_AD.type -> {
                AnalyticsLogger.logViewType(RingtoneItemView.NATIVE_AD)
                NativeAdItemViewHolder(inflater, parent)
            }
            else -> {
                NativeAdItemViewHolder(inflater, parent)
            }
        }
    }


    // What RingtonesFragment hands the list --------------------------------------------------

    /** The category's English name (for the list's events). */
    var categoryName: String = ""

    /**
     * Redraws every row, so each one rebinds with the current state.
     */
    fun updateFullVersion(isPremium: Boolean) = notifyDataSetChanged()

    /** Redraws the playing row's progress text. */
    fun updateProgress(progress: String) {
        // Finds the current song's row. indexOfFirst gives -1 when the song is not in the list,
        // and then every row is redrawn instead. For example, with the current song at index 3,
        // only row 3 rebinds and takes its time text from getCurrentPlaybackTime.
        val position = currentList.indexOfFirst { it is RingtoneFullData && it.ringtone.id == viewModel.currentSongId }
        if (position >= 0) notifyItemChanged(position) else notifyDataSetChanged()
    }

    /**
     * Any player state change redraws the whole list, which covers both the row that stopped and
     * the one that started.
     */
    fun updatePlayerState(state: com.landetor.core.exoplayer.ExoPlayerState) = notifyDataSetChanged()

    /**
     * Makes getItem public so code outside the adapter can read items by position.
     */
    public override fun getItem(position: Int): Any? = super.getItem(position)
}
