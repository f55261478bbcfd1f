package listeners

import androidx.lifecycle.LiveData
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData

/** What a wallpaper category row reads and calls: the premium state and the tap on a category. */
interface CategoryClickListener {
    fun isUserPremium(): LiveData<Boolean>

    fun onCategoryClicked(category: WallpaperFullCategoryData?)
}
