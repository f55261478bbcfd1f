/*
 * Reacts to a choice in the theme radio group. It maps the checked button id to an index, stores
 * the matching theme in the view model's user settings, then recreates the host activity and
 * dismisses the dialog.
 */
package app.dialogs

import android.widget.RadioGroup
import com.landetor.classes.R
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.usersettings.UserSettings.SystemThemeType
import logging.AnalyticsLogger
import viewmodel.RadioGroupViewModel

public class ThemeRadioListener(private val fragment: ThemeSettingsFragment) : RadioGroup.OnCheckedChangeListener {
  override fun onCheckedChanged(radioGroup: RadioGroup, selectedTheme: Int) {
    var radioButtonItem: Int
    AnalyticsLogger.logText("radioBtnGroup")
    var viewModelP: RadioGroupViewModel = fragment.viewModel as RadioGroupViewModel
    // The Dark id gives 1 and the Light id gives 0. Any other id, including the -1 a cleared
    // RadioGroup reports, gives 2, which the next switch maps to SystemDefault.
    when (selectedTheme) {
      R.id.radioButton_DarkTheme -> radioButtonItem = 1
      R.id.radioButton_LightTheme -> radioButtonItem = 0
      else -> radioButtonItem = 2
    }

    AnalyticsLogger.logText("radioBtnGroup")
    AnalyticsLogger.logNumber(radioButtonItem)
    val userRadioSettings: UserSettings = viewModelP.userSettings
    when (radioButtonItem) {
      0 -> userRadioSettings.activeAppTheme = SystemThemeType.Light
      1 -> userRadioSettings.activeAppTheme = SystemThemeType.Dark
      else -> userRadioSettings.activeAppTheme = SystemThemeType.SystemDefault
    }
    AnalyticsLogger.logNumber(selectedTheme)
    fragment.requireActivity().recreate()
    fragment.dismiss()
  }
}
