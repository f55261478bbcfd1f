/*
 * Shows the app-theme dialog with one radio option per theme and checks the option that matches
 * the stored setting. Dependency injection fetches UserSettings from the application entry point.
 * Data binding then hands that object to a fragment-scoped RadioGroupViewModel. onViewCreated
 * reads the active theme back through the view model, checks the matching button and attaches the
 * action and change listeners.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.landetor.common.ui.base.BaseDialogViewModelDI
import app.databinding2.RadioGroupBindingBase
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.android.EntryPointAccessors
import app.main.callbacks.AppComponent
import app.main.callbacks.ClickHandler
import viewmodel.RadioGroupViewModel
import com.landetor.classes.R
import com.landetor.core.usersettings.UserSettings

class ThemeSettingsFragment : BaseDialogViewModelDI<RadioGroupBindingBase, RadioGroupViewModel>(R.layout.dialog_system_theme) {

    /**
     * Assigned in onInitDependencyInjection; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userSettings: UserSettings

    override fun onInitDataBinding() {
        val radioGroupViewModel by viewModels<RadioGroupViewModel>()
        // Requires injection to have run already, since the lateinit field is read here.
        radioGroupViewModel.userSettings = userSettings
        viewModel = radioGroupViewModel

        val binding = viewBinding as RadioGroupBindingBase
        val boundViewModel = viewModel as RadioGroupViewModel
    }

    override fun onInitDependencyInjection() {
        val appComponent = EntryPointAccessors.fromApplication(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        ) as AppComponent

        userSettings = appComponent.userSettingsProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewBinding as RadioGroupBindingBase).actionButton.setOnClickListener(ClickHandler(this, 2))
        val theme = (viewModel as RadioGroupViewModel).userSettings.activeAppTheme
        // Children are picked by position: Light is 0, Dark is 1 and any other theme is 2, so the
        // layout must keep that child order.
        val themeRadioButton = (viewBinding as RadioGroupBindingBase).optionGroup.getChildAt(
            when (theme) {
                UserSettings.SystemThemeType.Light -> 0
                UserSettings.SystemThemeType.Dark -> 1
                else -> 2
            }
        ) as RadioButton
        themeRadioButton.isChecked = true
        (viewBinding as RadioGroupBindingBase).optionGroup.setOnCheckedChangeListener(ThemeRadioListener(this))
    }

}
