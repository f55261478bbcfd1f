/*
 * Row and page holders for the wallpaper lists and the full-screen pager. Most of them inflate
 * their layout with data binding inside the super-constructor argument and then fetch that binding
 * back from itemView. The quartet holder instead takes a binding its caller already inflated. Only
 * the category holder fills its own binding; the others expose binding for the adapter to fill.
 */
package app.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding
import app.databinding.LabelItemBinding
import app.databinding.WallpaperItemBinding
import app.databinding.WallpaperItemBindingImpl
import app.databinding.WallpaperQuartetBinding
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.wallpapers.R
import listeners.CategoryClickListener

/** A wallpaper category row (wllp_category_list_item). */
class CategoryItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
    DataBindingUtil.inflate<CategoryItemBinding>(inflater, R.layout.wllp_category_list_item, parent, false).root
) {
    /**
     * The binding made in the super-call argument can't be kept in a property, so it is looked up
     * again from itemView. If the root carries no binding, the !! throws NullPointerException
     * during construction.
     */
    val binding: CategoryItemBinding = DataBindingUtil.getBinding(itemView)!!

    fun bind(listener: CategoryClickListener, category: WallpaperFullCategoryData) {
        binding.setClickListener(listener)
        binding.setCategory(category)
        // This applies the new listener and category immediately rather than on the next frame.
        // Without it, a recycled row could briefly show the previous category.
        binding.executePendingBindings()
    }
}

/** A label row of the search results (wllp_search_label_list_item). */
class LabelItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
    DataBindingUtil.inflate<LabelItemBinding>(inflater, R.layout.wllp_search_label_list_item, parent, false).root
) {
    val binding: LabelItemBinding = DataBindingUtil.getBinding(itemView)!!
}

/** A row of four wallpapers of the search results (wllp_quartet_list_item). */
class WallpaperQuartetViewHolder(val binding: WallpaperQuartetBinding) : RecyclerView.ViewHolder(binding.root)

/** A row of three wallpapers of a category or the favourites (wllp_trio_list_item). */
class WallpaperItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
    DataBindingUtil.inflate<WallpaperItemBindingImpl>(inflater, R.layout.wllp_trio_list_item, parent, false).root
) {
    val binding: WallpaperItemBindingImpl = DataBindingUtil.getBinding(itemView)!!
}

/** A page of the full-screen wallpaper pager (image_pager_item). */
class WallpaperPagerViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
    DataBindingUtil.inflate<WallpaperItemBinding>(inflater, R.layout.image_pager_item, parent, false).root
) {
    /**
     * The type argument of inflate is not checked against the layout. If image_pager_item's
     * generated binding isn't a WallpaperItemBinding, the assignment throws ClassCastException.
     */
    val binding: WallpaperItemBinding = DataBindingUtil.getBinding(itemView)!!
}
