package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.language.Language

/**
 * View model of the language list (LanguagesFragment and its rows): stores the picked language
 * where MainActivity.attachBaseContext reads it and tells MainActivity to recreate itself.
 */
class ProfileViewModel : ViewModel() {

    lateinit var sharedPrefsManager: SharedPrefsManager

    lateinit var userSettings: UserSettings

    lateinit var appContext: Context

    /** The row of [language] was clicked. */
    fun onLanguageSelected(language: Language) {
        appContext.getSharedPreferences(appContext.packageName, Context.MODE_PRIVATE).edit()
            .putString(UserSettings.CHOSEN_LANGUAGE_KEY, language.shortName)
            .putString(UserSettings.CHOSEN_LANGUAGE_NAME_KEY, language.name)
            .apply()
        // set at once (a row click runs on the main thread)
        UserSettings.userLanguageSelectionLiveData.value = language.shortName
    }
}
