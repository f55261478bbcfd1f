package viewmodel

import androidx.lifecycle.ViewModel
import com.landetor.core.usersettings.UserSettings

/**
 * View model of the theme dialog (ThemeSettingsFragment): holds the UserSettings whose
 * activeAppTheme the dialog shows and changes.
 */
class RadioGroupViewModel : ViewModel() {

    lateinit var userSettings: UserSettings
}
