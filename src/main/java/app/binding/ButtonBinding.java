/*
 * Abstract data-binding base that keeps a button and two text views from the root layout, plus a
 * mutable FavoritesViewState field. Subclasses change that field through the abstract
 * setViewState.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

public abstract class ButtonBinding extends ViewDataBinding {

    public FavoritesViewState viewState;

    public final TextView subtitleView;

    public final TextView titleView;

    public final Button button;

    public ButtonBinding(DataBindingComponent bindingComponent, View root, Button button, TextView titleView, TextView subtitleView) {
        // Zero locally observed fields are declared, so the base class tracks no field changes for
        // this binding.
        super(bindingComponent, root, 0);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewState(FavoritesViewState viewState);
}
