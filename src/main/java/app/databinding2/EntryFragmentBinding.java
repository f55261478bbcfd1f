/*
 * Holds the entry screen's views: a text, a continue button, a progress bar, a logo and two
 * constraint layouts. A subclass finds them in the inflated root and passes them to the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_entry_activity (the entry/splash screen), in the data-binding generated
 * style; ProgressBindingImpl is its implementation.
 */
public abstract class EntryFragmentBinding extends ViewDataBinding {

    public final TextView contentView;

    public final Button continueButton;

    public final ProgressBar progressBar;

    public final ImageView logoView;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout splashWrapper;

    protected EntryFragmentBinding(final DataBindingComponent binding, final View root, final TextView contentView, final Button continueButton, final ProgressBar progressBar, final ImageView logoView, final ConstraintLayout rootLayout, final ConstraintLayout splashWrapper) {
        // Zero observable local fields: this class binds no data itself and only keeps the view
        // references as passed, with no null checks.
        super(binding, root, 0);
        this.contentView = contentView;
        this.continueButton = continueButton;
        this.progressBar = progressBar;
        this.logoView = logoView;
        this.rootLayout = rootLayout;
        this.splashWrapper = splashWrapper;
    }
}
