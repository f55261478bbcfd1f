package com.landetor.core.database.livewallpapers;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Adapts one of three LiveWallpaperDAO_Impl operations over a list of items to a Kotlin Function1.
 * The DAO and list are bound at construction, and an N0.a_2 connection is supplied per invoke.
 * classId 0 runs q, 1 runs c, and any other value runs e.
 */
public final class LiveWallpaperListFunction implements Function1 {
    // Selects which DAO operation invoke() runs.
    public final int classId;

    public final LiveWallpaperDAO_Impl dao;

    public final ArrayList items;

    public LiveWallpaperListFunction(final LiveWallpaperDAO_Impl dao, final ArrayList items, final int classId) {
        this.classId = classId;
        this.dao = dao;
        // The list reference is stored as given, so changes the caller makes before invoke are
        // seen by the operation.
        this.items = items;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.classId) {
            case 0: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.q(this.dao, this.items, _connection);
            }
            case 1: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.c(this.dao, this.items, _connection);
            }
            // Any classId other than 0 or 1 reaches e.
            default: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.e(this.dao, this.items, _connection);
            }
        }
    }
}
