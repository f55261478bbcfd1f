package com.landetor.core.database.livewallpapers;

import kotlin.jvm.functions.Function1;

/**
 * Adapts one of four LiveWallpaperDAO_Impl operations that take a single string key to a Kotlin
 * Function1. The DAO and key are fixed at construction, and each invoke supplies an N0.a_2
 * connection. classId 0 runs d, 1 runs x, 2 runs g, and any other value runs j.
 */
public final class LiveWallpaperKeyFunction implements Function1 {
    // Selects which DAO operation invoke() runs.
    public final int classId;

    public final LiveWallpaperDAO_Impl dao;

    public final String key;

    public LiveWallpaperKeyFunction(final LiveWallpaperDAO_Impl dao, final String key, final int classId) {
        this.classId = classId;
        this.dao = dao;
        // The key is passed unchanged to whichever operation runs; a null key is not checked here.
        this.key = key;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.classId) {
            case 0: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.d(this.dao, this.key, _connection);
            }
            case 1: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.x(this.dao, this.key, _connection);
            }
            case 2: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.g(this.dao, this.key, _connection);
            }
            // Any classId outside 0 to 2, including negative values, runs j.
            default: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.j(this.dao, this.key, _connection);
            }
        }
    }
}
