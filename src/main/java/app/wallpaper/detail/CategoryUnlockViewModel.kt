package app.wallpaper.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import listeners.CategoryClickListener

/**
 * The wallpaper categories list: the premium state, the taps on categories ([events]) and the
 * categories whose lock state changed ([categoryUpdates], category id to locked).
 */
class CategoryUnlockViewModel : ViewModel(), CategoryClickListener {
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var context: Context

    @get:JvmName("getIsUserPremiumLiveData")
    var isUserPremium: LiveData<Boolean> = MutableLiveData(false)

    override fun isUserPremium(): LiveData<Boolean> = isUserPremium

    val events = SingleLiveData<CategoryListViewEvent>()

    val categoryUpdates = SingleLiveData<Pair<String, Boolean>>()

    override fun onCategoryClicked(category: WallpaperFullCategoryData?) {
        if (category != null) events.value = CategoryListViewEvent(category)
    }

    /** Unlocks the category for good (a rewarded video was watched) and reports the change. */
    suspend fun unlockCategory(categoryId: String) {
        wallpapersRepository.updateCategoryLockState(categoryId, false)
        categoryUpdates.postValue(categoryId to false)
    }
}
