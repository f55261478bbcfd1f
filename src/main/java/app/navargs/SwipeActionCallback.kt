/*
 * ItemTouchHelper callback for ringtone lists. It blocks dragging and lets only RingtoneViewHolder
 * rows swipe left. The mode decides which fragment type the callback casts to, so a fragment of
 * the other type throws ClassCastException on the first swipe or draw. A finished swipe looks up
 * the item at the holder's layout position and passes it on only if it is a RingtoneFullData.
 * While a row moves, the default drawing runs first, then a background is painted, plus a heart
 * icon in the ringtones mode.
 */
package app.navargs

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import viewholders.RingtoneViewHolder
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.RingtonesFragment

// Swipe handling for ringtone lists: mode 0 serves FavoritesFragment, any other mode RingtonesFragment.
class SwipeActionCallback(
    private val fragment: BaseFragment<*, *>,
    private val mode: Int
) : ItemTouchHelper.SimpleCallback(0, 0) {
    init {
    }

    /**
     * Returning false rejects every move; the 0 drag flags passed to SimpleCallback(0, 0) already
     * keep drags from starting.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    /**
     * The 0 swipe flags given to the constructor are replaced for each row here, so only ringtone
     * rows can be swiped and other holder types stay fixed.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // 4 = swipe to the left; other rows can't be swiped
        return when (mode) {
            0 -> {
                if (viewHolder is RingtoneViewHolder) 4
                else 0
            }
            else -> {
                if (viewHolder is RingtoneViewHolder) 4
                else 0
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        when (mode) {
            0 -> {
                // layoutPosition, the position the row was last laid out at, is used directly as
                // the adapter index.
                val id = viewHolder.layoutPosition
                val safeFavFragment = fragment as FavoritesFragment
                val content = safeFavFragment.getViewAdapter().getItem(id)
                // Items that are not RingtoneFullData fall through with no action.
                when (content) {
                    is RingtoneFullData -> {
                        safeFavFragment.openRingtoneDetail(content)
                    }
                }
            }
            else -> {
                val id = viewHolder.layoutPosition
                val safeRingFragment = fragment as RingtonesFragment
                val content = safeRingFragment.getViewAdapter().getItem(id)
                when (content) {
                    is RingtoneFullData -> {
                        safeRingFragment.onRingtoneSwiped(content)
                    }
                }
            }
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        when (mode) {
            0 -> {
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                val itemView = viewHolder.itemView
                val safeFavFragment = fragment as FavoritesFragment
                // A left swipe makes the drawable run from 20 px left of the row's moved edge to
                // its right edge; e.g. right 1080 and dX -300 give left 760.
                if (dX < 0) {
                    // backgroundDrawable must be set on the fragment before the first draw, or !!
                    // throws.
                    safeFavFragment.backgroundDrawable!!.setBounds(
                        itemView.right + dX.toInt() - 20,
                        itemView.top,
                        itemView.right,
                        itemView.bottom
                    )
                } else {
                    // Any other dX gives empty bounds, so the fragment's drawable is still drawn
                    // but paints nothing.
                    safeFavFragment.backgroundDrawable!!.setBounds(0, 0, 0, 0)
                }
                safeFavFragment.backgroundDrawable!!.draw(canvas)
            }
            else -> {
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                val itemView = viewHolder.itemView
                var background: ColorDrawable
                val safeRingFragment = fragment as RingtonesFragment
                // The icon is loaded again on every frame; !! throws if the resource can't be
                // resolved.
                val icon = ContextCompat.getDrawable(safeRingFragment.requireContext(), R.drawable.ic_heart)!!
                if (dX > 0) {
                    background = ColorDrawable(
                        ContextCompat.getColor(
                            safeRingFragment.requireContext(),
                            R.color.red
                        )
                    )
                    // The margin centres the icon vertically; e.g. row height 200 and icon height
                    // 48 give a margin of 76.
                    val iconMargin = (itemView.height - icon.intrinsicHeight) / 2
                    val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
                    val iconBottom = iconTop + icon.intrinsicHeight
                    icon.setBounds(
                        itemView.left + iconMargin + icon.intrinsicWidth,
                        iconTop,
                        itemView.left + iconMargin,
                        iconBottom
                    )
                    // Right swipes paint red from the row's left edge to 20 px past its moved
                    // edge.
                    background.setBounds(
                        itemView.left,
                        itemView.top,
                        itemView.left + dX.toInt() + 20,
                        itemView.bottom
                    )
                } else if (dX < 0) {
                    val iconMargin = (itemView.height - icon.intrinsicHeight) / 2
                    val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
                    val iconBottom = iconTop + icon.intrinsicHeight
                    // The icon sits the same margin in from the right edge; e.g. right 1080,
                    // margin 76 and width 48 give left 956 and right 1004.
                    icon.setBounds(
                        itemView.right - iconMargin - icon.intrinsicWidth,
                        iconTop,
                        itemView.right - iconMargin,
                        iconBottom
                    )
                    // The background stays gray until the swipe passes half of itemView.right,
                    // then turns red; e.g. with right 1080 it turns red once dX reaches -540.
                    background = if (dX > -itemView.right / 2)
                        ColorDrawable(
                            ContextCompat.getColor(
                                safeRingFragment.requireContext(),
                                R.color.gray_icon
                            )
                        )
                    else
                        ColorDrawable(
                            ContextCompat.getColor(
                                safeRingFragment.requireContext(),
                                R.color.red
                            )
                        )
                    background.setBounds(
                        itemView.right + dX.toInt() - 20,
                        itemView.top,
                        itemView.right,
                        itemView.bottom
                    )
                } else {
                    // At dX 0 an empty red drawable still gives background a value, so the draw
                    // calls below need no branch.
                    background = ColorDrawable(ContextCompat.getColor(safeRingFragment.requireContext(), R.color.red))
                    background.setBounds(0, 0, 0, 0)
                }
                // The background is drawn before the icon so the icon sits on top.
                background.draw(canvas)
                icon.draw(canvas)
            }
        }
    }
}
