package com.landetor.core.database.livewallpapers;

import kotlin.jvm.functions.Function1;

/**
 * Adapts one of two LiveWallpaperDAO_Impl operations that take two strings to a Kotlin Function1.
 * Both strings are fixed at construction and passed with the per-call N0.a_2 connection. classId 0
 * runs p, and any other value runs r.
 */
public final class LiveWallpaperTwoStringFunction implements Function1 {
    // Selects which DAO operation invoke() runs.
    public final int classId;

    public final LiveWallpaperDAO_Impl dao;

    public final String firstArg;

    public final String secondArg;

    public LiveWallpaperTwoStringFunction(final LiveWallpaperDAO_Impl dao, final String firstArg, final String secondArg, final int classId) {
        this.classId = classId;
        this.dao = dao;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.classId) {
            case 0: {
                final N0.a_2 _connection = (N0.a_2) argument;
                // firstArg and secondArg keep their constructor order in both branches; swapping
                // them at construction swaps them in the DAO call.
                return LiveWallpaperDAO_Impl.p(this.dao, this.firstArg, this.secondArg, _connection);
            }
            default: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.r(this.dao, this.firstArg, this.secondArg, _connection);
            }
        }
    }
}
