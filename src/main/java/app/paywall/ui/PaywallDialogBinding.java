/*
 * Declares the binding for the paywall dialog, passing its two included plan bindings to
 * FragmentGoProBinding and also holding them in final fields. The field data is public and
 * settable. Subclasses implement setData to store the shared callbacks and trigger a rebind.
 */
package app.paywall.ui;

import com.landetor.common.ui.interfaces.CommonInterfaces;
import android.view.View;
import com.landetor.common.databinding.ViewGoProV1Binding;
import com.landetor.common.databinding.FragmentGoProBinding;
import com.landetor.common.databinding.ViewGoProV2Binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binding for the paywall dialog, which holds two included plan layouts that share one
 * CommonInterfaces.GoProInterface.
 */
public abstract class PaywallDialogBinding extends FragmentGoProBinding {

    public PaywallDialogBinding(DataBindingComponent component, View view, ViewGoProV1Binding goProHeaderBinding, ViewGoProV2Binding adsPlansBinding) {
        super(component, view, 2, goProHeaderBinding, adsPlansBinding);
        this.firstPlanInclude = goProHeaderBinding;
        this.secondPlanInclude = adsPlansBinding;
    }

    /**
     * Implementations store the callbacks in data and schedule a rebind that passes them to both
     * includes.
     */
    public abstract void setData(CommonInterfaces.GoProInterface data);

    /**
     * Written by setData and read by executeBindings, which hands it to both included bindings.
     */
    public CommonInterfaces.GoProInterface data;
    public final ViewGoProV1Binding firstPlanInclude;
    public final ViewGoProV2Binding secondPlanInclude;

}
