package listeners

import androidx.lifecycle.LiveData
import com.landetor.core.database.ringtones.relations.CategoryFullData

/** What a category row asks of the screen's view model. */
interface CategoryClickHandler {

    fun onCategoryClicked(category: CategoryFullData)

    val isUserPremium: LiveData<Boolean>
}
