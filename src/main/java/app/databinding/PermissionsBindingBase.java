/*
 * Holds seven views of the permissions layout as final fields assigned once in the constructor,
 * plus three public @Bindable variables. No setters exist here for those variables, so they are
 * written as plain fields, and assigning one does not by itself request a rebind.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.PermissionsViewModel;
import com.landetor.wallpapers.ui.fragments.PermissionsFragment;

/**
 * Binding of layout wllp_bottom_sheet_permissions_items (the wallpapers PermissionsFragment screen);
 * the implementation is PermissionsBinding, which passes the views in this constructor order.
 */
public abstract class PermissionsBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView detailsText;
    public final TextView footerText;
    public final TextView infoText;
    public final TextView subtitleText;
    public final TextView titleText;

    @Bindable
    public PermissionsFragment fragment;
    @Bindable
    public Activity activity;
    @Bindable
    public PermissionsViewModel permissionsViewModel;

    /**
     * The arguments are positional and five TextViews come in a row; swapping two still compiles
     * and wires the wrong views, so this order must match what the implementing binding passes.
     */
    protected PermissionsBindingBase(DataBindingComponent bindingComponent, View root, Button actionButton,
            ConstraintLayout rootLayout, TextView detailsText, TextView footerText, TextView infoText,
            TextView subtitleText, TextView titleText) {
        // No observed local fields, so this base never rebinds on data changes.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.detailsText = detailsText;
        this.footerText = footerText;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
