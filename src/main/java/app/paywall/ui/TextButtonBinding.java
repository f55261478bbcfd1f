/*
 * Provides the base binding for a layout with a text view and a button, handing both to
 * DialogCategoryUnlockedBinding with 0 fields. It also keeps them as titleView and actionButton.
 */
package app.paywall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landetor.common.databinding.DialogCategoryUnlockedBinding;

public abstract class TextButtonBinding extends DialogCategoryUnlockedBinding {

    public TextButtonBinding(DataBindingComponent component, View view, TextView textView, Button button) {
        super(component, view, 0, textView, button);
        this.titleView = textView;
        this.actionButton = button;
    }

    public final Button actionButton;
    public final TextView titleView;
}
