/*
 * Shows search results as one list of categories, ringtones and String section labels, each drawn
 * with its own holder. getItemViewType maps the item's class to a SearchViewItem type,
 * onCreateViewHolder builds the holder and onBindViewHolder fills it. SearchViewModel serves both
 * category and ringtone rows for clicks and premium state. Diffing uses DiffPredicate(4) for
 * identity and DiffPredicate(5) for content.
 */
package app.ringtones.adapter

import com.landetor.classes.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionLabelBinding
import app.ringtones.search.SearchViewModel
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.ringtones.ui.adapter.SearchViewItem
import viewholders.CategoryViewHolder2
import viewholders.LabelViewHolder
import viewholders.RingtoneViewHolder
import com.landetor.common.ui.base.BaseListAdapter
import logging.AnalyticsLogger

class SearchAdapter(
    private val context: Context,
    val searchViewModel: SearchViewModel
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(DiffPredicate(4), DiffPredicate(5)) {

    /**
     * Strings map to the label type, and so does any other class not matched above.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CategoryFullData -> {
                SearchViewItem.CATEGORY_ITEM.type
            }

            is RingtoneFullData -> {
                SearchViewItem.RINGTONE_ITEM.type
            }

            is String -> {
                SearchViewItem.LABEL_ITEM.type
            }

            else -> {
                SearchViewItem.LABEL_ITEM.type
            }
        }
    }

    /**
     * Tags the logger with this class's name each time the adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        AnalyticsLogger.tag(SearchAdapter::class.java.name)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == SearchViewItem.CATEGORY_ITEM.type) {
            getItem(position)?.let { data ->
                if (data is CategoryFullData && holder is CategoryViewHolder2) {
                    holder.bind(searchViewModel, data)
                    // The placeholder is replaced with the category's ringtone count, so a
                    // category with 7 ringtones gets "7" in place of {ITEM_NUMBER}.
                    holder.binding.titleText.text = holder.binding.titleText.context.getString(
                        R.string.item_number_ringtones
                    ).replace("{ITEM_NUMBER}", data.category.number_of_ringtones.toString())
                    // The lock button is visible only to non-premium users on PREMIUM-locked
                    // categories. A null premium value counts as not premium.
                    if (searchViewModel.isUserPremium.value == true) {
                        holder.binding.actionButton.visibility = View.GONE
                    } else {
                        val categoryLockTypeEnum = data.category.lock_type
                        if (categoryLockTypeEnum == CategoryLockTypeEnum.FREE.value) {
                            holder.binding.actionButton.visibility = View.GONE
                        } else if (categoryLockTypeEnum == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                            holder.binding.actionButton.visibility = View.GONE
                        } else if (categoryLockTypeEnum == CategoryLockTypeEnum.PREMIUM.value) {
                            holder.binding.actionButton.visibility = View.VISIBLE
                        } else {
                            holder.binding.actionButton.visibility = View.GONE
                        }
                    }
                }
            }

        } else if (viewType == SearchViewItem.RINGTONE_ITEM.type) {
            getItem(position)?.let { item ->
                if (item is RingtoneFullData && holder is RingtoneViewHolder) {

                    // Search rows always show the list number and never show playback state. On
                    // every bind, progress, animation and thumbnail are hidden and the search name
                    // style is applied.
                    holder.binding.durationText.setText(item.ringtone.listNumberIndicator.toString())
                    holder.binding.durationText.visibility = View.VISIBLE
                    holder.bind(searchViewModel, item)

                    holder.binding.nameText.setTextAppearance(R.style.RingtoneSearchNameText)
                    holder.binding.progressBar.visibility = View.GONE
                    holder.binding.playAnimation.visibility = View.GONE
                    holder.binding.thumbnail.visibility = View.GONE
                    // The position passed to the click listener is always 0, whatever the row's
                    // real place in the list.
                    holder.binding.rootLayout.setOnClickListener(
                        SearchRingtoneClickListener(
                            this,
                            item,
                            0
                        )
                    )
                    // INVISIBLE hides the favorites icon but keeps its space in the layout.
                    holder.binding.moreIcon.visibility = View.INVISIBLE
                }
            }

        } else if (viewType == SearchViewItem.LABEL_ITEM.type) {
            getItem(position)?.let { item ->
                if (holder is LabelViewHolder) {
                    // The label text is the item itself. executePendingBindings applies it at
                    // once, so a reused holder does not show the old label for a frame.
                    val label = item as String
                    holder.binding.setLabelValue(label)
                    holder.binding.executePendingBindings()
                }
            }

        } else {
            AnalyticsLogger.logError()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Unknown view types fall back to a ringtone holder.
        return if (viewType == SearchViewItem.CATEGORY_ITEM.type) {
            CategoryViewHolder2(inflater, parent)
        } else if (viewType == SearchViewItem.RINGTONE_ITEM.type) {
            RingtoneViewHolder(inflater, parent)
        } else if (viewType == SearchViewItem.LABEL_ITEM.type) {
            // attachToParent is false because RecyclerView adds the item view to the list itself.
            val binding = SectionLabelBinding.inflate(inflater, parent, false)
            LabelViewHolder(binding)
        } else {
            RingtoneViewHolder(inflater, parent)
        }
    }

}
