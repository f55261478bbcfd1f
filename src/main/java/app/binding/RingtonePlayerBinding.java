/*
 * Declares the binding for a promotional panel. It holds final references to its root, header and
 * content layouts, two buttons, an icon, and title, subtitle and action texts, plus three included
 * button bindings for the header, body and footer. A concrete subclass maps the inflated views
 * into the constructor and implements setViewState, which supplies the PromoAction the layout
 * binds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.PromoAction;

public abstract class RingtonePlayerBinding extends ViewDataBinding {
public final ConstraintLayout rootLayout;
public final Button leftButton;
public final Button rightButton;
public final ImageView iconImage;
public final ConstraintLayout headerLayout;
public final ConstraintLayout contentLayout;
public final TextView titleText;
public final TextView subtitleText;
public final PremiumButtonBinding headerBinding;
public final SubscribeButtonBinding bodyBinding;
public final TitleAndButtonBinding footerBinding;
public final TextView actionText;
/**
 * Starts null and holds the last PromoAction a subclass setter stored.
 */
public PromoAction viewState;

    public RingtonePlayerBinding(DataBindingComponent binder, View root, ConstraintLayout rootLayout, Button leftButton, Button rightButton, ImageView iconImage, ConstraintLayout headerLayout, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
              PremiumButtonBinding headerBinding,
              SubscribeButtonBinding bodyBinding,
              TitleAndButtonBinding footerBinding, TextView actionText) {
        // Subclasses may track up to four observable local fields.
        super(binder, root, 4);
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.actionText = actionText;
        }

    public abstract void setViewState(PromoAction viewState);

}
