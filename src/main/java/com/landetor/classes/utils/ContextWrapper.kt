package com.landetor.classes.utils

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * A context whose resources resolve in a given locale: screens started outside MainActivity (the
 * incoming-call screen) wrap their base context with the app's chosen language.
 */
class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(newLocale)
            configuration.setLocales(LocaleList(newLocale))
            return ContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
