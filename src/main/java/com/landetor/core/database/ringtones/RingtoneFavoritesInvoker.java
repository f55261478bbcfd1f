/*
 * Captures a CategoryDAO_Impl and one RingtoneFavorites as a Function1. invoke casts its argument
 * to N0.a_2 and forwards all three to saveFavorite for kind 0, or to writeFavorite for any other
 * kind.
 */
package com.landetor.core.database.ringtones;

import com.landetor.core.database.ringtones.entity.RingtoneFavorites;

import kotlin.jvm.functions.Function1;

public final class RingtoneFavoritesInvoker implements Function1 {

    public final CategoryDAO_Impl dao;

    public final RingtoneFavorites favorites;

    // selects which DAO body invoke() runs
    public final int kind;

    public RingtoneFavoritesInvoker(CategoryDAO_Impl categoryDAO_Impl, RingtoneFavorites ringtoneFavorites, int i) {
        this.kind = i;
        this.dao = categoryDAO_Impl;
        this.favorites = ringtoneFavorites;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 runs writeFavorite, and the same favorites object is reused on
        // every call.
        switch (this.kind) {
            case 0:
                return CategoryDAO_Impl.saveFavorite(this.dao, this.favorites, (N0.a_2) obj);
            default:
                return CategoryDAO_Impl.writeFavorite(this.dao, this.favorites, (N0.a_2) obj);
        }
    }
}
