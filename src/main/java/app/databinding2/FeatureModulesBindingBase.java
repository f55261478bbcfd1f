/*
 * Holds the views of a layout that embeds a header binding, and inflates that layout. The
 * constructor stores each view reference once in a final field, so subclasses and callers read the
 * views without lookups. headerBinding is a separate binding whose refresh the subclass drives.
 * Both inflate overloads end in inflateInternal with the layout resource R.layout.activity_main,
 * no parent and no attach, so the caller adds the root view itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;
import com.landetor.classes.ui.customview.SectionChooser;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class FeatureModulesBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }

    public final Button actionButton;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    /**
     * This is a binding of its own. FeatureModulesBindingImpl forwards invalidation, the lifecycle
     * owner and pending checks to it.
     */
    public final TextBindingBase headerBinding;

    public final KonfettiView konfettiView;

    public final ConstraintLayout navLayout;

    public final SectionChooser sectionChooser;

    public final TextView titleText;

    public final ConstraintLayout sectionTutorialPopup;

    public FeatureModulesBindingBase(final DataBindingComponent binding, final View root,final ConstraintLayout headerLayout,final TextBindingBase headerBinding,final ConstraintLayout contentLayout,final ConstraintLayout navLayout,final TextView titleText,final SectionChooser sectionChooser,final ConstraintLayout bottomLayout,final Button actionButton,final KonfettiView konfettiView,final ConstraintLayout sectionTutorialPopup) {

        // one observed local field: the included header binding
        super(binding, root, 1);

        this.headerLayout = headerLayout;

        this.headerBinding = headerBinding;

        this.contentLayout = contentLayout;

        this.navLayout = navLayout;

        this.titleText = titleText;

        this.sectionChooser = sectionChooser;

        this.bottomLayout = bottomLayout;

        this.actionButton = actionButton;

        this.konfettiView = konfettiView;

        this.sectionTutorialPopup = sectionTutorialPopup;

    }

    @NonNull
    public static FeatureModulesBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureModulesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component is passed on untyped, and the returned binding is cast to
        // FeatureModulesBindingBase at this call.
        return ViewDataBinding.<FeatureModulesBindingBase>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

}
