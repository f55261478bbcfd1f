/*
 * An observer whose variant decides what a change updates. Variant 0 gives a premium flag to a
 * PromoNotificationView and has it recheck its promo periods. Any other variant turns the observed
 * theme into a title string and writes it into the versionText view of the settings binding.
 */
package app.observers

import android.content.res.Resources
import android.widget.TextView
import androidx.lifecycle.Observer
import app.databinding2.SettingsBindingBase
import com.landetor.classes.R
import com.landetor.classes.ui.customview.PromoNotificationView
import com.landetor.classes.ui.fragment.SettingsFragment
import com.landetor.core.usersettings.UserSettings.SystemThemeType

internal class SettingsObserver(private val target: Any?, private val variant: Int) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (variant) {
      0 -> {
        // Casting to a non-null Boolean throws if the observed value is null.
        val isUserPremium: Boolean = value as Boolean
        val promoView: PromoNotificationView = target as PromoNotificationView
        promoView.userIsPremium = isUserPremium
        promoView.checkPromoPeriods()
      }
      else -> {
        val systemThemeType: SystemThemeType? = value as SystemThemeType?
        val settingsFragment: SettingsFragment = target as SettingsFragment
        // Only Dark and SystemDefault have their own strings; Light, null and any other value fall
        // back to the light mode title.
        var themeResId: Int = when (systemThemeType) {
          SystemThemeType.Dark -> R.string.settings_dark_mode_title
          SystemThemeType.SystemDefault -> R.string.settings_app_theme_system_default
          else -> R.string.settings_light_mode_title
        }
        val appVersionText: TextView = (settingsFragment.viewBinding as SettingsBindingBase).versionText
        val resources: Resources = settingsFragment.getResources()
        appVersionText.setText(resources.getString(themeResId))
      }
    }
  }
}
