/*
 * Stateless Kotlin mapping function whose result comes from a static view-model method. Selector 0
 * maps a favourites list, selector 1 maps NavigationState for the toolbar, and any other value
 * maps it for the player.
 */
package com.landetor.classical_music.ui.viewmodel;

import com.landetor.core.navigation.NavigationState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewModelFunction implements Function1 {
    public final int selector;

    public ViewModelFunction(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return FavoritesViewModel.mapFavoritesList((List) obj);
            case 1:
                return HomeViewModelCM.mapNavigationForToolbar((NavigationState) obj);
            default:
                return HomeViewModelCM.mapNavigationForPlayer((NavigationState) obj);
        }
    }
}
