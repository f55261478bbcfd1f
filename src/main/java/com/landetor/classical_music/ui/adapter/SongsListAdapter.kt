/*
 * Shows a mixed RecyclerView list of songs and native ads, with a holder type for each kind of
 * item. The two lambdas passed to BaseListAdapter drive diffing: songs match by id and ads by
 * their list position. Binding a song row links its click to the view model's play/stop and colors
 * the title from the view model's current song id and its loading or playing state. Binding an ad
 * row moves the loaded ad view into the holder's wrapper, or hides the wrapper when the ad has not
 * loaded. getItemViewType and onCreateViewHolder must agree on the SongItemView type values.
 */
package com.landetor.classical_music.ui.adapter

import androidx.core.content.ContextCompat

import com.landetor.common.ui.base.BaseListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.landetor.classical_music.R
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.classical_music.ui.adapter.holder.SongViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.list.NativeClassicalMusicListAd
import com.landetor.core.ui.model.classicalmusic.data.SongItem

import com.landetor.classical_music.ui.adapter.holder.NativeAdItemViewHolder

open class SongsListAdapter  constructor(
    val viewModel: ClassicalMusicInterfaces.SongListItem,
    val context: Context,
    val adsManager: AdsManager
) :
    BaseListAdapter
        <Any, ViewHolder>
(
    // Same item: songs match by id, ads by their position in the list
    { old, new ->
        (old is SongItem && new is SongItem && old.id == new.id) || (old is NativeClassicalMusicListAd && new is NativeClassicalMusicListAd && old.getPositionInList() == new.getPositionInList())
    },
    // Same content: items of the same kind that are equal
    { old, new ->
        (old is SongItem && new is SongItem && old == new) || (old is NativeClassicalMusicListAd && new is NativeClassicalMusicListAd && old == new)
    }
) {

    // Lets outside callers read the item at a position, which getItem exposes only to the adapter.
    fun getItemAtPosition(pos: Int) = getItem(pos)

    init {
        logging.AnalyticsLogger.tag(SongsListAdapter::class.java.name)
    }

    // Moves the ad view from its current parent into the given container
    private fun insertNativeAdInParrentView(
        nativeAd: BaseNativeAd,
        viewGropuForInserting: ViewGroup
    ){
        // Android lets a view have only one parent, so the ad view is first detached from wherever
        // it was last shown, for example a holder bound earlier. If the view has no parent, the
        // cast fails and that exception is ignored.
        val view = nativeAd.returnViewForInflating()
        try {
            val parent = view!!.parent as ViewGroup
            parent.removeView(view)

        } catch (e: Exception) {

        }
        try {
            // Empties the wrapper so that this ad view ends up as its only child.
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {

        }
        viewGropuForInserting.addView(view)
    }

    // Any item that is neither a SongItem nor a NativeClassicalMusicListAd gets the ERROR type.
    // onCreateViewHolder gives that type an ad holder.
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)){
            is SongItem ->SongItemView.SONG.type
            is NativeClassicalMusicListAd ->SongItemView.NATIVE_AD.type
            else ->SongItemView.ERROR.type
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItemViewType(position)
        logging.AnalyticsLogger.log()
        val viewType = getItemViewType(position)

        when (viewType) {

            SongItemView.SONG.type -> {
                val item = getItem(position)


                if(holder is SongViewHolder) {
                    holder.bind(viewModel, item as SongItem)

                    // The lambda captures the position from bind time and passes it to the view
                    // model with the song.
                    holder.binding.ringtoneItemWrapper.setOnClickListener { viewModel.playStopSoundsClicked(item, position) }

                    // For the current song, the title is colored sound_timer_bg in all three
                    // states. Only the idle branch also reapplies RingtoneNameText before setting
                    // the color.
                    if (viewModel.getCurrentSongId() == item.id) {
                        if (viewModel.isSoundLoading()) {
                            holder.binding.songName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.sound_timer_bg))
                        } else if (viewModel.isSoundPlaying()) {
                            holder.binding.songName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.sound_timer_bg))

                        } else {
                            holder.binding.songName.setTextAppearance(R.style.RingtoneNameText)
                            holder.binding.songName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.sound_timer_bg))

                        }
                    } else {
                        // Holders are reused between rows, so rows that are not the current song
                        // get the RingtoneNameText style back.
                        holder.binding.songName.setTextAppearance(R.style.RingtoneNameText)
                    }
                }


            }
            SongItemView.NATIVE_AD.type -> {
            val item = getItem(position)
            if (item != null) {
                if(holder is NativeAdItemViewHolder) {
                    item as NativeClassicalMusicListAd
                    // Only a loaded ad is inserted. Otherwise the wrapper is GONE, so the row
                    // takes no layout space.
                    if (adsManager.isNativeAdLoaded(item)) {
                        val viewGropuForInserting = holder.binding.nativeAdWrapper
                        insertNativeAdInParrentView(item, viewGropuForInserting)
                        holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                    } else {
                        holder.binding.nativeAdWrapper.visibility = View.GONE
                    }
                }
                }
            }

                else -> logging.AnalyticsLogger.debug()

        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): ViewHolder {

        // Unknown view types, including ERROR, also get an ad holder. onBindViewHolder only logs
        // for those types and leaves the holder unbound.
        return when {
            viewType == SongItemView.SONG.type ->{
                logging.AnalyticsLogger.debug(SongItemView.SONG)
                SongViewHolder(inflater,parent)
            }

            viewType == SongItemView.NATIVE_AD.type ->{
                logging.AnalyticsLogger.debug(SongItemView.NATIVE_AD)
                NativeAdItemViewHolder(inflater,parent)
            }
            else ->{
                NativeAdItemViewHolder(inflater,parent)
            }
        }

    }


}
