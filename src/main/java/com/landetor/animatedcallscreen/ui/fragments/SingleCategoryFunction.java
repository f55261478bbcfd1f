/*
 * A one-argument Kotlin callback that forwards a CallScreenCategoryItem, together with the held
 * SingleFragmentCallScreen, to one of two click handlers. Variant 0 runs the set-as-call-screen
 * click, and any other value runs the set-as-contact-call-screen click. Whatever the handler
 * returns becomes invoke's result.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem;

import kotlin.jvm.functions.Function1;

public final class SingleCategoryFunction implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ SingleFragmentCallScreen screen;

    public /* synthetic */ SingleCategoryFunction(SingleFragmentCallScreen singleFragmentCallScreen, int i) {
        this.variant = i;
        this.screen = singleFragmentCallScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        SingleFragmentCallScreen singleFragmentCallScreen = this.screen;
        switch (i) {
            case 0:
                return SingleFragmentCallScreen.runSetAsCallScreenClick(singleFragmentCallScreen, (CallScreenCategoryItem) obj);
            default:
                return SingleFragmentCallScreen.runSetAsContactCallScreenClick(singleFragmentCallScreen, (CallScreenCategoryItem) obj);
        }
    }
}
