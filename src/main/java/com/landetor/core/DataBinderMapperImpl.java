/*
 * Resolves this module's one data-binding layout, native_fullscreen_interstitial_old, and chains
 * to the common module's mapper and the base adapters mapper through collectDependencies.
 * getLayoutId turns the root view's tag into the resource id. getDataBinder then checks the tag
 * again and builds NativeFullscreenInterstitialOldBindingImpl. convertBrIdToString names bindable
 * variable ids from a static table, and all lookups are filled in static initializers.
 */
package com.landetor.core;

import B.StringHelper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.databinding.NativeFullscreenInterstitialOldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_NATIVEFULLSCREENINTERSTITIALOLD = 1;
    /**
     * Maps a resource id to its case number; absent ids read as 0 and are not handled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    public static class InnerBrLookup {
        /**
         * Holds dense ids 0 to 3, and any other id gives null from convertBrIdToString.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "fragment");
            sKeys.put(2, "imageUrl");
            sKeys.put(3, "nativeItemTag");
        }
    }

    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/native_fullscreen_interstitial_old_0", Integer.valueOf(R.layout.native_fullscreen_interstitial_old));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_fullscreen_interstitial_old, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The runtime consults both dependencies, so views from the common module's layouts
        // resolve even though this mapper knows only one layout.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.landetor.common.DataBinderMapperImpl());
        return arrayList;
    }

    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int i = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A null tag throws before the case check. i can only be 1 with the current table, so the
        // i != 1 branch is taken only if the table gains entries.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (i != 1) {
            return null;
        } else {
            if ("layout/native_fullscreen_interstitial_old_0".equals(tag)) {
                // Unlike the common mapper, this one passes bindingComponent through to the
                // binding.
                return new NativeFullscreenInterstitialOldBindingImpl(bindingComponent, view);
            }
            // The message is built by StringHelper.concat from the tag and the fixed text.
            throw new IllegalArgumentException(StringHelper.concat(tag, "The tag for native_fullscreen_interstitial_old is invalid. Received: "));
        }
    }

    public int getLayoutId(String tag) {
        Integer num;
        // A null or unlisted tag gives 0, while "layout/native_fullscreen_interstitial_old_0"
        // gives R.layout.native_fullscreen_interstitial_old.
        if (tag == null || (num = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array, an unknown layout or a tagged first view gives null, and anything
        // else throws, so no binding is built here.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
