/*
 * Checked-change listener for two SettingsFragment switches, chosen by actionId. For id 0 the new
 * state is written to the notificationsON user setting. Any other id writes it to
 * csDefaultContactPhotoON. After each write the stored value is read back from the view model's
 * settings and applied to a different switch in the binding, so that switch always shows what was
 * stored.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.landetor.classes.ui.fragment.SettingsFragment;

import com.landetor.classes.ui.viewmodel.SettingsViewModel;
import app.databinding2.SettingsBindingBase;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final int actionId;

    public SettingsSwitchListener(SettingsFragment settingsFragment, int i) {
        this.actionId = i;
        this.fragment = settingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.actionId) {
            case 0:
                // Id 0 writes notificationsON and mirrors the stored value into vibrationSwitch,
                // not into the switch that fired.
                SettingsFragment settingsFragment = this.fragment;
                ((SettingsViewModel) settingsFragment.getViewModel()).getUserSettings().setNotificationsON(isChecked);
                ((SettingsBindingBase) settingsFragment.getViewBinding()).vibrationSwitch.setChecked(((SettingsViewModel) settingsFragment.getViewModel()).getUserSettings().getNotificationsON());
                break;
            default:
                // Every id other than 0 writes csDefaultContactPhotoON and mirrors the stored
                // value into notificationSwitch.
                SettingsFragment settingsFragment2 = this.fragment;
                ((SettingsViewModel) settingsFragment2.getViewModel()).getUserSettings().setCsDefaultContactPhotoON(isChecked);
                ((SettingsBindingBase) settingsFragment2.getViewBinding()).notificationSwitch.setChecked(((SettingsViewModel) settingsFragment2.getViewModel()).getUserSettings().getCsDefaultContactPhotoON());
                break;
        }
    }
}
