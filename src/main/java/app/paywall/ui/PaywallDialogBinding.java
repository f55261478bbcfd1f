package app.paywall.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import paywall.GoProCallbacks;

/**
 * Binding for the paywall dialog, which holds two included plan layouts that share one
 * GoProCallbacks.
 */
public abstract class PaywallDialogBinding extends ViewDataBinding {

    public PaywallDialogBinding(DataBindingComponent component, View view, GoProHeaderBinding goProHeaderBinding, AdsPlansBinding adsPlansBinding) {
        // Two observed fields: slot 0 is the ads plans include and slot 1 the header include (see
        // onFieldChange).
        super(component, view, 2);
        this.firstPlanInclude = goProHeaderBinding;
        this.secondPlanInclude = adsPlansBinding;
    }

    public abstract void setData(GoProCallbacks data);

    public GoProCallbacks data;
    public final GoProHeaderBinding firstPlanInclude;
    public final AdsPlansBinding secondPlanInclude;

}
