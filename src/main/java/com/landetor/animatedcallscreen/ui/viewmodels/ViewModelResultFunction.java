/*
 * A stateless Kotlin mapping function whose variant selects one of three static transforms.
 * Variant 0 turns a List into the favorites state, 1 derives the credits button's visibility from
 * a NavigationState, and any other value derives the back button's visibility from it.
 */
package com.landetor.animatedcallscreen.ui.viewmodels;

import com.landetor.core.navigation.NavigationState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewModelResultFunction implements Function1 {
    public final /* synthetic */ int variant;

    public /* synthetic */ ViewModelResultFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return FavoritesFragmentCallScreenViewModel.toFavoritesState((List) obj);
            case 1:
                return HomeFragmentCallScreenViewModel.isCreditsBtnVisible((NavigationState) obj);
            default:
                return HomeFragmentCallScreenViewModel.isBackBtnVisible((NavigationState) obj);
        }
    }
}
