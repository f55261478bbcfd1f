/*
 * Holds the root layout and the web view of a layout with no observed local fields; both
 * references are set once in the constructor for the subclass and callers to use.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final WebView webView;

    public WebViewBindingBase(final DataBindingComponent binding, final View root,final ConstraintLayout rootLayout,final WebView webView) {

        super(binding, root, 0);

        this.rootLayout = rootLayout;

        this.webView = webView;

    }

}
