package com.landetor.classes.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils

/**
 * The settings screen's state: the user's settings (switches, theme) and the theme selection that
 * the theme row shows. SettingsFragment assigns the dependencies before it binds.
 */
class SettingsViewModel : ViewModel() {

    lateinit var userSettings: UserSettings

    lateinit var utils: Utils

    var userThemeSelection: MutableLiveData<UserSettings.SystemThemeType> = MutableLiveData()

    fun preferences(): UserSettings = userSettings
}
