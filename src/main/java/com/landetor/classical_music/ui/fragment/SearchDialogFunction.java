/*
 * Kotlin callback whose target is held as a plain Object so it can serve two unrelated owners.
 * With selector 0 it sends a NavEvent to a SearchFragmentCM. Otherwise it sends a rewarded-video
 * state to a DialogGoPremiumViewModel, and it returns the chosen handler's result.
 */
package com.landetor.classical_music.ui.fragment;

import com.landetor.common.ui.communication.viewevents.NavEvent;

import com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel;
import com.landetor.core.ads.video.RewordedVideoUIStates;

import kotlin.jvm.functions.Function1;

public final class SearchDialogFunction implements Function1 {
    /**
     * Cast per branch, so its runtime type must match the selector or invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final int selector;

    public SearchDialogFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return SearchFragmentCM.onNavEvent((SearchFragmentCM) this.target, (NavEvent) obj);
            default:
                return DialogGoPremiumViewModel.onRewardedVideoStateChanged((DialogGoPremiumViewModel) this.target, (RewordedVideoUIStates) obj);
        }
    }
}
