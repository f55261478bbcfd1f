/*
 * Turns a view click into one action picked by kind, casting target to the type that kind expects,
 * so a mismatched pair fails with ClassCastException only when the click arrives. Kinds 0, 1 and
 * any kind without its own branch call target as a no-argument function. The other branches
 * dismiss a dialog fragment, send back navigation to a fragment's activity, or pass the click to
 * an ad view.
 */
package app.main.callbacks

import android.view.View
import app.dialogs.SubscribedFragment
import app.dialogs.ThemeSettingsFragment
import com.landetor.classes.ConsentActivity
import com.landetor.classes.MainActivity
import com.landetor.classes.ui.fragment.LanguagesFragment
import com.landetor.core.ui.customviews.listitems.SetAsBottomNativeAdView
import com.landetor.core.utils.LastActiveModule

class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Kind 7 has no branch of its own, so a handler built this way always just invokes the
     * function.
     */
    constructor(function: Function0<*>) : this(function, 7)

    /**
     * view may be null. It is passed unchanged to kind 6.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val action: Int = ConsentActivity.INITIAL_STATE
                (target as Function0<*>).invoke()
            }
            1 -> {
                val module: LastActiveModule = MainActivity.lastActiveModule

                (target as Function0<*>).invoke()
            }
            2 -> (target as ThemeSettingsFragment).dismiss()
            3 -> (target as SubscribedFragment).dismiss()
            4 -> (target as LanguagesFragment).requireActivity().onBackPressed()
            6 -> {
                SetAsBottomNativeAdView.handleClick(target as SetAsBottomNativeAdView, view)
            }
            else -> {
                (target as Function0<*>).invoke()
            }
        }
    }
}
