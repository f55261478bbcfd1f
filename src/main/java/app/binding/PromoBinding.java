/*
 * Declares a layout with a promo notification view, a ListHolder include and an overlay view, plus
 * a CategoryViewModel variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.ui.customview.PromoNotificationView;

public abstract class PromoBinding extends ViewDataBinding {
    public final ListHolder promoContent;
    public final PromoNotificationView promoView;
    public final View overlay;
    public app.ringtones.search.CategoryViewModel viewModel;

    /**
     * Only stores the field. It sets no dirty bit, requests no rebind, and PromoBinding binds it
     * to no view.
     */
    public void setViewModel(app.ringtones.search.CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public PromoBinding(DataBindingComponent bindingComponent, View root, PromoNotificationView promoView, ListHolder promoContent, View overlay) {
        super(bindingComponent, root, 0);
        this.promoView = promoView;
        this.promoContent = promoContent;
        this.overlay = overlay;
    }
}
