/*
 * Adapts one Kotlin one-argument function type to four unrelated callbacks. The constructor stores
 * a selector and a receiver. invoke then switches on the selector, casts the receiver and the
 * argument to the types that selector's static method takes, and returns that method's result. The
 * selector and receiver must match, or the casts throw ClassCastException when invoke runs.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import com.landetor.common.ui.communication.viewevents.NavEvent;

import com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel;
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel;
import com.landetor.core.ads.video.RewordedVideoUIStates;
import com.landetor.core.ui.model.callscreen.CallScreenItem;

import kotlin.jvm.functions.Function1;

public final class CallbackFunction implements Function1 {
    public final int variant;
    public final Object target;

    public CallbackFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Unboxing throws NullPointerException if the argument is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return HomeFragmentCallScreen.onStateChanged((HomeFragmentCallScreen) this.target, booleanValue);
            case 1:
                return SearchFragmentCallScreen.onCommunicationStateChanged((SearchFragmentCallScreen) this.target, (NavEvent) obj);
            case 2:
                return DialogGoPremiumViewModel.isVideoLoadedAndAllowed((DialogGoPremiumViewModel) this.target, (RewordedVideoUIStates) obj);
            // Every selector other than 0, 1 and 2 lands here, so the receiver must then be a
            // String and the argument a CallScreenItem.
            default:
                return SingleFragmentCallScreenViewModel.matchesCallScreenId((String) this.target, (CallScreenItem) obj);
        }
    }
}
