/*
 * Shows search results made of CategoryCMItem rows, SongItem rows and String labels, all driven by
 * SearchViewModelCM. Each item's class picks a SearchViewItem type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it. Categories get the same count text and
 * premium-badge rule as the category list. Songs are highlighted when their id equals the view
 * model's current song id and send clicks to songClicked. Labels show their text.
 */
package com.landetor.classical_music.ui.adapter

import androidx.core.content.ContextCompat

import com.landetor.common.ui.base.BaseListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.RecyclerView

import com.landetor.classical_music.R
import com.landetor.classical_music.ui.adapter.holder.CategoryViewHolder
import com.landetor.classical_music.ui.adapter.holder.SearchLabelViewHolder
import com.landetor.classical_music.ui.adapter.holder.SongViewHolder
import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.ui.model.classicalmusic.data.SongItem

/**
 * Songs and categories are the same item when their ids match, and they have the same contents
 * when equals holds. String labels never match, so the diff treats every label as removed and
 * reinserted.
 */
class SearchListAdapter constructor(
    val context: Context,
    val searchViewModel: SearchViewModelCM
) : BaseListAdapter<Any, ViewHolder>(
    // same item
    { old: Any, new: Any ->
        (old is SongItem && new is SongItem && old.id == new.id)
                || (old is CategoryCMItem && new is CategoryCMItem && old.id == new.id)
    },
    // same contents
    { old: Any, new: Any ->
        (old is SongItem && new is SongItem && old == new)
                || (old is CategoryCMItem && new is CategoryCMItem && old == new)
    }
) {

    // Strings and any other unrecognised type both map to LABEL_ITEM.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CategoryCMItem -> SearchViewItem.CATEGORY_ITEM.type
            is SongItem -> SearchViewItem.SONG_ITEM.type
            is String -> SearchViewItem.LABEL_ITEM.type
            else -> SearchViewItem.LABEL_ITEM.type
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        logging.AnalyticsLogger.tag(SearchListAdapter::class.java.name)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when {
            viewType == SearchViewItem.CATEGORY_ITEM.type -> {
                // A null item ends binding without touching the holder.
                val category = (getItem(position) ?: return) as CategoryCMItem
                (holder as? CategoryViewHolder)?.apply {
                    bind(searchViewModel, category)
                    val numberOfWallpapers = category.number_of_wallpapers.toString()
                    binding.categoryDescription.text = binding.categoryDescription
                        .context
                        .getString(R.string.cm_category_number_of_wallpapers)
                        .replace("{ITEM_NUMBER}", numberOfWallpapers)

                    // Because apply is inline, this return exits onBindViewHolder and skips the
                    // lock-type check. A null premium value falls through to that check.
                    if (searchViewModel.isUserPremium.value == true) {
                        // premium users never see the premium badge
                        binding.premiumBtn.visibility = View.GONE
                        return
                    }

                    // Visibility is set in every branch so a recycled holder never keeps an
                    // earlier row's badge. Only PREMIUM shows it.
                    when (category.lock_type) {
                        CategoryLockTypeEnum.FREE.value -> {
                            binding.premiumBtn.visibility = View.GONE
                        }
                        CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                            binding.premiumBtn.visibility = View.GONE
                        }
                        CategoryLockTypeEnum.PREMIUM.value -> {
                            binding.premiumBtn.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.premiumBtn.visibility = View.GONE
                        }
                    }
                }
            }
            viewType == SearchViewItem.SONG_ITEM.type -> {
                val songItem = (getItem(position) ?: return) as SongItem
                (holder as? SongViewHolder)?.apply {

                    // Reapplying the base style first clears a highlight colour left by a
                    // previously bound song, so only the current song stays coloured.
                    binding.songName.setTextAppearance(R.style.song_item_name_style)
                    // Only the row whose id equals getCurrentSongId() gets the highlight colour.
                    if (searchViewModel.getCurrentSongId() == songItem.id) {
                        binding.songName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.quaternary_08))
                    }

                    bind(searchViewModel, songItem)
                    // The listener is set after bind, so a click on the wrapper always reaches
                    // songClicked with this row's item.
                    binding.ringtoneItemWrapper.setOnClickListener {
                        searchViewModel.songClicked(songItem)
                    }
                }
            }
            viewType == SearchViewItem.LABEL_ITEM.type -> {
                // A label row's item is cast to String before binding.
                val label = getItem(position) ?: return
                (holder as? SearchLabelViewHolder)?.bind(label as String)
            }
            else -> {
                logging.AnalyticsLogger.debug()
            }
        }

    }

    // LABEL_ITEM rows get the label holder; unknown view types fall back to a SongViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        return when (viewType) {
            SearchViewItem.CATEGORY_ITEM.type -> {
                CategoryViewHolder(inflater, parent)
            }
            SearchViewItem.SONG_ITEM.type -> {
                SongViewHolder(inflater, parent)
            }
            SearchViewItem.LABEL_ITEM.type -> {
                SearchLabelViewHolder(inflater, parent)
            }
            else -> {
                SongViewHolder(inflater, parent)
            }
        }
    }
}
