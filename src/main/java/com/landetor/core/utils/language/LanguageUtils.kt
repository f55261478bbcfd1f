/*
 * Keeps one process-wide list of the app's selectable languages, which initSupportedAppLanguages
 * fills. It also lets screens resolve string resources after making sure that list is loaded. The
 * list lives in the companion object, so every caller shares one instance and finds it empty until
 * the first load.
 */
package com.landetor.core.utils.language

class LanguageUtils {

    companion object {
        /**
         * Shared and mutable, and empty at start; callers that need it must load it first, as
         * initAppLocalizations does.
         */
        var languageList = arrayListOf<Language>()

        /**
         * Run by screens that start outside MainActivity (the incoming-call screen): loads the
         * supported languages when that has not happened yet and resolves the given strings in the
         * screen's (language-wrapped) resources, in the order given.
         */
        fun initAppLocalizations(
            stringIds: List<Int>,
            fragmentManager: androidx.fragment.app.FragmentManager,
            activity: android.app.Activity
        ): List<String> {
            // The emptiness check makes the load lazy and one-time, so later calls only map ids to
            // strings.
            if (languageList.isEmpty()) initSupportedAppLanguages()
            return stringIds.map { activity.getString(it) }
        }

        fun initSupportedAppLanguages() {
            // A fresh list replaces the old one, so calling this again yields the same entries
            // rather than duplicates.
            languageList = ArrayList()
            languageList.add(Language("English", "en"))
            languageList.add(Language("العربية", "ar"))
            languageList.add(Language("Čeština", "cs"))
            languageList.add(Language("Dansk", "da"))
            languageList.add(Language("Deutsch", "de"))
            languageList.add(Language("Ελληνικά", "el"))
            languageList.add(Language("Español", "es"))
            languageList.add(Language("Suomi", "fi"))
            languageList.add(Language("Français", "fr"))
            languageList.add(Language("Hrvatski", "hr"))
            languageList.add(Language("Magyar", "hu"))
            // Indonesian and, further down, Hebrew use the older codes "in" and "iw" rather than
            // "id" and "he".
            languageList.add(Language("Bahasa Indonesia", "in"))
            languageList.add(Language("Italiano", "it"))
            languageList.add(Language("עברית", "iw"))
            languageList.add(Language("日本語", "ja"))
            languageList.add(Language("한국어", "ko"))
            languageList.add(Language("Bahasa Melayu", "ms"))
            languageList.add(Language("Norsk", "nb"))
            languageList.add(Language("Nederlands", "nl"))
            languageList.add(Language("Polski", "pl"))
            languageList.add(Language("Português", "pt"))
            languageList.add(Language("Română", "ro"))
            languageList.add(Language("Русский", "ru"))
            languageList.add(Language("Sloven\u010Dina", "sk"))
            languageList.add(Language("Srpski", "sr"))
            languageList.add(Language("Svenska", "sv"))
            languageList.add(Language("ภาษาไทย", "th"))
            languageList.add(Language("Türkçe", "tr"))
            languageList.add(Language("Українська", "uk"))
            languageList.add(Language("Tiếng Việt Nam", "vi"))
            languageList.add(Language("汉语", "zh"))
            // Traditional Chinese is the only entry whose short name has a region part, written in
            // Android's "-r" resource qualifier form. Code that splits or matches short names must
            // allow for it.
            languageList.add(Language("中文（繁體", "zh-rTW"))
        }
    }
}
