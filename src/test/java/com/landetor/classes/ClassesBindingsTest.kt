/*
 * Inflates two of the classes module's layouts through DataBindingUtil under the app theme and
 * checks the generated bindings. Setting a Language on the list row fills nameText, and with a
 * ProfileViewModel bound, a click on the row's root writes the language code into the app's
 * package-named preferences. The theme dialog's binding exposes a radio group whose first child is
 * the light-theme button.
 */
package com.landetor.classes

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.ProfileBindingImpl
import app.databinding2.RadioGroupBindingImpl
import com.landetor.core.utils.language.Language
import org.junit.Assert.assertEquals
import viewmodel.ProfileViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The classes module's layouts inflate through its data-binding mapper into bindings whose fields are the layouts' views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassesBindingsTest {

    /**
     * Wrapped in R.style.AppTheme so the layouts' theme attributes resolve, since the test runs
     * under a plain Application.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * The binding type is inferred at the call site; a layout whose generated binding is another
     * class fails with a ClassCastException there. No parent and no attach, so the root stays
     * detached.
     */
    private fun <B : ViewDataBinding> inflate(layout: Int): B = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun languageRowShowsTheLanguageAndThemeDialogHasItsGroup() {
        val row = inflate<ProfileBindingImpl>(R.layout.language_list_item)
        row.setLanguage(Language("Deutsch", "de"))
        // Bindings apply variables lazily; without this call nameText would still be empty at the
        // assertion.
        row.executePendingBindings()
        assertEquals("Deutsch", row.nameText.text.toString())
        // A row click stores the language where MainActivity.attachBaseContext reads it.
        val app = RuntimeEnvironment.getApplication()
        // The model holds the application as appContext, so the click's write lands in the
        // preferences read below.
        row.setProfile(ProfileViewModel().apply { appContext = app })
        row.executePendingBindings()
        row.root.performClick()
        assertEquals("de", app.getSharedPreferences(app.packageName, 0).getString("CHOSEN_LANGUAGE_KEY", null))
        val theme = inflate<RadioGroupBindingImpl>(R.layout.dialog_system_theme)
        // assertSame checks identity: the binding field and findViewById must return the very same
        // view.
        assertSame(theme.optionGroup.getChildAt(0), theme.root.findViewById(R.id.radioButton_LightTheme))
    }
}
