/*
 * Routes a Boolean LiveData value to one of several fragments, picked by the adopterId given at
 * construction. Only id 1 changes state: it copies a non-null value into the LoadingFragment's
 * loadPending flag.
 */
package app.navargs

import androidx.lifecycle.Observer
import com.landetor.common.ui.base.BaseFragment
import com.landetor.ringtones.ui.fragments.CategoryFragment
import com.landetor.ringtones.ui.fragments.LoadingFragment
import com.landetor.ringtones.ui.fragments.SearchFragment
import logging.AnalyticsLogger

class BooleanObserver(
    private val adapterTarget: BaseFragment<*, *>,
    private val adopterId: Int
) :
    Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (adopterId) {
            0 -> {
                AnalyticsLogger.log()
                value!!
                adapterTarget as CategoryFragment
            }
            1 -> {
                // A null emission leaves loadPending at its previous value.
                if (value != null) {
                    (adapterTarget as LoadingFragment).loadPending = value
                }
            }
            else -> {
                value!!
                adapterTarget as SearchFragment
            }
        }
    }
}
