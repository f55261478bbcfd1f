/*
 * Resolves data-binding views for this module's layouts: the data binding runtime asks getLayoutId
 * to turn a root view's tag string into a layout resource id, then calls getDataBinder to build
 * the binding class for that id. layoutIds turns a resource id into a small case number that picks
 * a switch branch, and each branch checks the tag again before building anything.
 * convertBrIdToString maps bindable variable ids to names, and collectDependencies names one
 * further mapper for the runtime to consult. All tables are static and filled once in static
 * initializers.
 */
package com.landetor.common;

import com.landetor.common.databinding.ViewGoProV2Binding;
import app.paywall.ui.BuyFlowAdsBindingImpl;
import com.landetor.common.databinding.ViewGoProV1Binding;
import app.paywall.ui.BuyFlowPlansBindingImpl;
import app.paywall.ui.DualLayoutAltBindingImpl;
import app.paywall.ui.DualLayoutBindingImpl;
import app.paywall.ui.PaywallDialogBindingImpl;
import app.paywall.ui.TextButtonBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to its case number in getDataBinder. A missing key reads as 0, which
     * getDataBinder treats as not handled here. The capacity is only a sizing hint, and the array
     * grows past it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        // Two layout ids share case 1, so both reach the same branch. There the tag must still
        // equal "layout/dialog_category_unlocked_0", or an IllegalArgumentException follows.
        layoutIds.put(R.layout.dialog_category_unlocked, 1);
        // The ringtones section's copy of the same dialog (app.viewmodel.CategoryDialog).
        layoutIds.put(R.layout.dialog_ringtone_category, 1);
        layoutIds.put(R.layout.fragment_go_pro, 2);
        layoutIds.put(R.layout.native_ad_list_item, 3);
        layoutIds.put(R.layout.native_ad_viewpager_item, 4);
        layoutIds.put(R.layout.view_go_pro_v1, 5);
        layoutIds.put(R.layout.view_go_pro_v2, 6);
    }

    /**
     * The module's BR ids (this module's variables and its dependencies'), by id.
     */
    private static class InnerBrLookup {
        /**
         * The keys are sparse, with no entry for 3. convertBrIdToString(3) therefore returns null,
         * as it does for any other unlisted id.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "fragment");
            sKeys.put(2, "imageUrl");
            sKeys.put(4, "nativeItemTag");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Maps the tag string a layout's root view carries to that layout's resource id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/dialog_category_unlocked_0", R.layout.dialog_category_unlocked);
            sKeys.put("layout/fragment_go_pro_0", R.layout.fragment_go_pro);
            sKeys.put("layout/native_ad_list_item_0", R.layout.native_ad_list_item);
            sKeys.put("layout/native_ad_viewpager_item_0", R.layout.native_ad_viewpager_item);
            sKeys.put("layout/view_go_pro_v1_0", R.layout.view_go_pro_v1);
            sKeys.put("layout/view_go_pro_v2_0", R.layout.view_go_pro_v2);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an absent key, so unknown ids yield null rather than an
        // exception.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A null tag or an unlisted one gives 0. For example, "layout/fragment_go_pro_0" gives
        // R.layout.fragment_go_pro, while "layout/other_0" gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Returning the base adapters mapper makes the runtime consult it as well as this one.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Gives 0 for a layout id not in layoutIds, so the method returns null before it looks at
        // the view.
        int i = layoutIds.get(layoutId);
        if (i <= 0) {
            return null;
        }
        // A known layout whose root has no tag is treated as an error rather than a miss, hence
        // the RuntimeException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (i) {
            case 1:
                if ("layout/dialog_category_unlocked_0".equals(tag)) {
                    // Collects the layout's views into 4 slots by view id. Slot 0 is the root
                    // ConstraintLayout, slot 1 the action button and slot 3 a TextView.
                    Object[] mapped = TextButtonBindingImpl.mapBindings(null, view, 4, null, TextButtonBindingImpl.viewIdMap);
                    TextView textView = (TextView) mapped[3];
                    ConstraintLayout content = (ConstraintLayout) mapped[2];
                    Button button = (Button) mapped[1];
                    TextButtonBindingImpl binding = new TextButtonBindingImpl(null, view, textView, button);
                    // Setting all bits marks every binding expression as changed, so the first
                    // pass evaluates them all.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    // Clears the mapped views' tags once mapping is done. setRootTag then attaches
                    // this binding to the root view.
                    binding.actionButton.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for dialog_category_unlocked is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_go_pro_0".equals(tag)) {
                    // Slots 1 and 2 are filled through includedLayouts with the bindings of the
                    // two nested go-pro views rather than with plain views.
                    Object[] mapped = PaywallDialogBindingImpl.mapBindings(null, view, 3, PaywallDialogBindingImpl.includedLayouts, null);
                    ViewGoProV1Binding plansBinding = (ViewGoProV1Binding) mapped[1];
                    ViewGoProV2Binding adsBinding = (ViewGoProV2Binding) mapped[2];
                    PaywallDialogBindingImpl binding = new PaywallDialogBindingImpl(null, view, plansBinding, adsBinding);
                    binding.flags = -1L;
                    // setContainedBinding makes this binding the parent of each included binding.
                    binding.setContainedBinding(binding.firstPlanInclude);
                    binding.setContainedBinding(binding.secondPlanInclude);
                    ((ConstraintLayout) mapped[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_go_pro is invalid. Received: " + tag);
            case 3:
                if ("layout/native_ad_list_item_0".equals(tag)) {
                    // Two slots, both RelativeLayouts: slot 0 is passed as the root and slot 1 as
                    // the ad container.
                    Object[] mapped = DualLayoutBindingImpl.mapBindings(null, view, 2, null, DualLayoutBindingImpl.viewIdMap);
                    RelativeLayout rootLayout = (RelativeLayout) mapped[0];
                    RelativeLayout adLayout = (RelativeLayout) mapped[1];
                    DualLayoutBindingImpl binding = new DualLayoutBindingImpl(null, view, rootLayout, adLayout);
                    binding.dirtyFlags = -1L;
                    binding.topLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for native_ad_list_item is invalid. Received: " + tag);
            case 4:
                if ("layout/native_ad_viewpager_item_0".equals(tag)) {
                    // Same two-slot shape as case 3, but resolved through
                    // DualLayoutAltBindingImpl's own viewIdMap.
                    Object[] mapped = DualLayoutAltBindingImpl.mapBindings(null, view, 2, null, DualLayoutAltBindingImpl.viewIdMap);
                    RelativeLayout rootLayout = (RelativeLayout) mapped[0];
                    RelativeLayout adLayout = (RelativeLayout) mapped[1];
                    DualLayoutAltBindingImpl binding = new DualLayoutAltBindingImpl(null, view, rootLayout, adLayout);
                    binding.dirtyFlags = -1L;
                    binding.topLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for native_ad_viewpager_item is invalid. Received: " + tag);
            case 5:
                if ("layout/view_go_pro_v1_0".equals(tag)) {
                    // This binding takes only the root view, so any view lookup happens inside its
                    // own constructor.
                    return new BuyFlowPlansBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for view_go_pro_v1 is invalid. Received: " + tag);
            case 6:
                if ("layout/view_go_pro_v2_0".equals(tag)) {
                    return new BuyFlowAdsBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for view_go_pro_v2 is invalid. Received: " + tag);
            // With the current table, i is always 1 to 6, so this default is reached only if
            // layoutIds gains a case number with no branch here.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for an empty array, an unknown layout or a tagged first view, and throws
        // otherwise. This overload therefore never builds a binding.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
