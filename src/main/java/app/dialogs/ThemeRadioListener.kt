package app.dialogs

import android.widget.RadioGroup
import com.landetor.classes.R
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.usersettings.UserSettings.SystemThemeType
import timber.log.Timber
import settings.RadioGroupViewModel

public class ThemeRadioListener(private val fragment: ThemeSettingsFragment) : RadioGroup.OnCheckedChangeListener {
  override fun onCheckedChanged(radioGroup: RadioGroup, selectedTheme: Int) {
    var radioButtonItem: Int
    Timber.tag("radioBtnGroup")
    var viewModelP: RadioGroupViewModel = fragment.viewModel as RadioGroupViewModel
    // Any id other than the dark and light buttons maps to 2, which means system default.
    when (selectedTheme) {
      R.id.radioButton_DarkTheme -> radioButtonItem = 1
      R.id.radioButton_LightTheme -> radioButtonItem = 0
      else -> radioButtonItem = 2
    }

    Timber.tag("radioBtnGroup")
    Timber.d("logNumber %s", radioButtonItem)
    val userRadioSettings: UserSettings = viewModelP.userSettings
    // Codes map as 0 for light, 1 for dark, and anything else for system default.
    when (radioButtonItem) {
      0 -> userRadioSettings.setActiveAppTheme(SystemThemeType.Light)
      1 -> userRadioSettings.setActiveAppTheme(SystemThemeType.Dark)
      else -> userRadioSettings.setActiveAppTheme(SystemThemeType.SystemDefault)
    }
    Timber.d("logNumber %s", selectedTheme)
    // The setting is stored before recreate so the new activity starts with the chosen theme.
    fragment.requireActivity().recreate()
    fragment.dismiss()
  }
}
