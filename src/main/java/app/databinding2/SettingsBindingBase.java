/*
 * Holds sixteen view references of a settings layout: rows held as constraint layouts, two
 * switches, four texts and a button. The constructor takes them in an order that differs from the
 * field declarations and stores each in its matching final field. A subclass passing arguments
 * must follow the parameter order, since many share a type and a swap would still compile.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {

    public final Button actionButton;

    public final ConstraintLayout aboutLayout;

    public final ConstraintLayout feedbackLayout;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout languageLayout;

    public final ConstraintLayout logoutLayout;

    public final ConstraintLayout footerLayout;

    public final TextView subtitleText;

    public final SwitchCompat notificationSwitch;

    public final TextView summaryText;

    public final TextView titleText;

    public final ConstraintLayout privacyLayout;

    public final ConstraintLayout soundLayout;

    public final ConstraintLayout themeLayout;

    public final TextView versionText;

    public final SwitchCompat vibrationSwitch;

    public SettingsBindingBase(final DataBindingComponent binding, final View root,final TextView titleText,final Button actionButton,final TextView subtitleText,final ConstraintLayout headerLayout,final SwitchCompat notificationSwitch,final TextView summaryText,final ConstraintLayout languageLayout,final ConstraintLayout themeLayout,final ConstraintLayout soundLayout,final SwitchCompat vibrationSwitch,final ConstraintLayout aboutLayout,final ConstraintLayout feedbackLayout,final ConstraintLayout privacyLayout,final ConstraintLayout logoutLayout,final TextView versionText,final ConstraintLayout footerLayout) {

        // With zero observed local fields, no field-change callbacks reach this binding.
        super(binding, root, 0);

        // Parameters of the same type, such as the nine constraint layouts, are told apart only by
        // position.
        this.titleText = titleText;

        this.actionButton = actionButton;

        this.subtitleText = subtitleText;

        this.headerLayout = headerLayout;

        this.notificationSwitch = notificationSwitch;

        this.summaryText = summaryText;

        this.languageLayout = languageLayout;

        this.themeLayout = themeLayout;

        this.soundLayout = soundLayout;

        this.vibrationSwitch = vibrationSwitch;

        this.aboutLayout = aboutLayout;

        this.feedbackLayout = feedbackLayout;

        this.privacyLayout = privacyLayout;

        this.logoutLayout = logoutLayout;

        this.versionText = versionText;

        this.footerLayout = footerLayout;

    }

}
