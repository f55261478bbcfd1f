/*
 * Base for a binding with two variables, a language and a profile view model, over an avatar
 * image, a root layout and a name text. The view fields are fixed at construction, and the
 * constructor declares no observed local fields. The setters are left to the subclass so that it
 * can mark what changed.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.utils.language.Language;

import viewmodel.ProfileViewModel;

public abstract class ProfileBindingBase extends ViewDataBinding {

    public static final int defaultId;
    static {
        defaultId = 0;
    }

    /**
     * setLanguage writes this field; assigning it directly skips the dirty flag and the rebind
     * request.
     */
    public Language language;

    public ProfileViewModel profile;

    public final ImageView avatarImage;

    public final ConstraintLayout rootLayout;

    public final TextView nameText;

    public ProfileBindingBase(final DataBindingComponent binding, final View root,final ImageView avatarImage,final ConstraintLayout rootLayout,final TextView nameText) {

        super(binding, root, 0);

        this.avatarImage = avatarImage;

        this.rootLayout = rootLayout;

        this.nameText = nameText;

    }

    public abstract void setLanguage(final Language language);

    public abstract void setProfile(final ProfileViewModel profile);

}
