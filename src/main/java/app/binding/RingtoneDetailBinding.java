/*
 * Declares the data-binding contract for the ringtone detail screen. It keeps final references to
 * the screen's views and to two included bindings, a header and a content item, plus the three
 * variables the layout binds. Subclasses supply the three abstract setters, through which callers
 * hand in the view model, the ringtone and the favorite flag. Every view reference is fixed at
 * construction and cannot be swapped later.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.RingtoneViewModel;
import com.landetor.core.database.ringtones.relations.RingtoneFullData;

public abstract class RingtoneDetailBinding extends ViewDataBinding {
public final FabBinding headerBinding;
public final RingtoneItemBinding contentBinding;
public final ConstraintLayout detailsLayout;
public final ImageView coverImage;
public final ConstraintLayout favoriteLayout;
public final TextView titleText;
public final TextView artistText;
public final ScrollView scrollView;
public final ConstraintLayout actionsLayout;
public final Button playButton;
public final Button setButton;
/**
 * The variable fields start as null and hold whatever a subclass setter last stored; isFavorite is
 * a boxed Boolean, so it can be null as well as true or false.
 */
public RingtoneViewModel viewState;
public RingtoneFullData ringtone;
public Boolean isFavorite;

    public RingtoneDetailBinding(DataBindingComponent binder, View root, FabBinding headerBinding,
              RingtoneItemBinding contentBinding,
              ConstraintLayout detailsLayout, ImageView coverImage, ConstraintLayout favoriteLayout, TextView titleText, TextView artistText, ScrollView scrollView, ConstraintLayout actionsLayout, Button playButton, Button setButton) {
        // The count passed to ViewDataBinding is the number of observable local fields this
        // binding can track, here two.
        super(binder, root, 2);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.detailsLayout = detailsLayout;
        this.coverImage = coverImage;
        this.favoriteLayout = favoriteLayout;
        this.titleText = titleText;
        this.artistText = artistText;
        this.scrollView = scrollView;
        this.actionsLayout = actionsLayout;
        this.playButton = playButton;
        this.setButton = setButton;
        }

    public abstract void setViewState(RingtoneViewModel viewState);

    public abstract void setRingtone(RingtoneFullData ringtone);

    public abstract void setIsFavorite(Boolean isFavorite);

}
