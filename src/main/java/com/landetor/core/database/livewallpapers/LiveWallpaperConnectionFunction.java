/*
 * Wraps one of three static LiveWallpaperDAO_Impl operations as a Kotlin Function1. The DAO and an
 * N0.a_2 value are fixed at construction, and each invoke passes them with its own t.e_2 argument.
 * classId 0 runs w, 1 runs B, and any other value runs a.
 */
package com.landetor.core.database.livewallpapers;

import kotlin.jvm.functions.Function1;

public final class LiveWallpaperConnectionFunction implements Function1 {
    // Selects which DAO operation invoke() runs.
    public final int classId;

    public final LiveWallpaperDAO_Impl dao;

    public final N0.a_2 database;

    public LiveWallpaperConnectionFunction(final LiveWallpaperDAO_Impl dao, final N0.a_2 database, final int classId) {
        this.classId = classId;
        this.dao = dao;
        this.database = database;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.classId) {
            case 0: {
                // The argument must be a t.e_2 in every branch, or the cast throws
                // ClassCastException before the DAO is reached.
                final t.e_2 input = (t.e_2) argument;
                return LiveWallpaperDAO_Impl.w(this.dao, this.database, input);
            }
            case 1: {
                final t.e_2 input = (t.e_2) argument;
                return LiveWallpaperDAO_Impl.B(this.dao, this.database, input);
            }
            // Any classId other than 0 or 1, including negative values, lands here.
            default: {
                final t.e_2 input = (t.e_2) argument;
                return LiveWallpaperDAO_Impl.a(this.dao, this.database, input);
            }
        }
    }
}
