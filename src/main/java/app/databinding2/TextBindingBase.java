/*
 * Holds the label text, the root layout and the back button of a small header layout with no
 * observed local fields. FeatureModulesBindingBase keeps one as its header binding, and
 * FeatureModulesBindingImpl forwards invalidation, the lifecycle owner and pending checks to it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public final ImageView backButton;

    public final TextView labelText;

    public final ConstraintLayout rootLayout;

    public TextBindingBase(final DataBindingComponent binding, final View root,final TextView labelText,final ConstraintLayout rootLayout,final ImageView backButton) {

        super(binding, root, 0);

        this.labelText = labelText;

        this.rootLayout = rootLayout;

        this.backButton = backButton;

    }

}
