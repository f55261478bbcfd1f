/*
 * Declares the binding for one ringtone list row: final references to its icons, two animation
 * views, texts, progress bar and root layout, plus the ringtone and the click listener that the
 * row binds. A concrete subclass maps the inflated views into this constructor and implements the
 * two setters. playIcon is not a separate view but the same object as iconImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.RingtoneItemListener;
import com.airbnb.lottie.LottieAnimationView;
import com.landetor.core.database.ringtones.relations.RingtoneFullData;

public abstract class RingtoneItemBinding3 extends ViewDataBinding {
public final ImageView iconImage;
public final LottieAnimationView playAnimation;
public final LottieAnimationView favoriteAnimation;
public final TextView durationText;
public final ProgressBar progressBar;
public final TextView nameText;
public final ImageView thumbnail;
public final ConstraintLayout rootLayout;
public final TextView subtitleText;
public final TextView countText;
public final ImageView moreIcon;
/** the play icon (icon_image) */
public final ImageView playIcon;
/**
 * Both variables start null; in RingtoneItemBindingImpl the setters store them and mark the row
 * for rebinding.
 */
public RingtoneFullData ringtone;
public RingtoneItemListener listener;

    public RingtoneItemBinding3(DataBindingComponent binder, View root, ImageView iconImage,
              LottieAnimationView playAnimation,
              LottieAnimationView favoriteAnimation, TextView durationText, ProgressBar progressBar, TextView nameText, ImageView thumbnail, ConstraintLayout rootLayout, TextView subtitleText, TextView countText, ImageView moreIcon) {
        // Zero observable local fields, so the row reacts only to its setters, not to observable
        // objects.
        super(binder, root, 0);
        this.iconImage = iconImage;
        this.playAnimation = playAnimation;
        this.favoriteAnimation = favoriteAnimation;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.thumbnail = thumbnail;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.moreIcon = moreIcon;
        // Aliases iconImage, so setting a listener or tag through either field affects the same
        // view.
        this.playIcon = iconImage;
        }

    public abstract void setRingtone(RingtoneFullData ringtone);

    public abstract void setListener(RingtoneItemListener listener);
}
