/*
 * Declares the views of a category row and its two variables, a CategoryFullData and a
 * CategoryClickHandler, whose setters CategoryItemBindingImpl provides.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.database.ringtones.relations.CategoryFullData;

import listeners.CategoryClickHandler;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout container;
    public final Button actionButton;
    public final ImageView thumbnail;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * category and clickHandler hold the last values passed to the setters. executeBindings and
     * the click callback read them from here.
     */
    public CategoryFullData category;
    public CategoryClickHandler clickHandler;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ImageView thumbnail, TextView subtitleText, ConstraintLayout container, Button actionButton) {
        // One observable slot, which the subclass uses for the click handler's isUserPremium
        // LiveData.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.container = container;
        this.actionButton = actionButton;
    }

    public abstract void setCategory(CategoryFullData item);

    public abstract void setClickHandler(CategoryClickHandler item);
}
