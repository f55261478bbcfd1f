package com.landetor.core.database.livewallpapers;

import com.landetor.core.database.livewallpapers.entity.LiveWallpaperUnlockedCategories;

import kotlin.jvm.functions.Function1;

/**
 * Adapts one of two LiveWallpaperDAO_Impl operations on a LiveWallpaperUnlockedCategories entity
 * to a Kotlin Function1. The DAO and entity are bound at construction, and an N0.a_2 connection is
 * supplied on each invoke. classId 0 runs f, and any other value runs l.
 */
public final class LiveWallpaperUnlockedFunction implements Function1 {
    // Selects which DAO operation invoke() runs.
    public final int classId;

    public final LiveWallpaperDAO_Impl dao;

    public final LiveWallpaperUnlockedCategories categories;

    public LiveWallpaperUnlockedFunction(final LiveWallpaperDAO_Impl dao, final LiveWallpaperUnlockedCategories liveWallpaperUnlockedCategories, final int classId) {
        this.classId = classId;
        this.dao = dao;
        // The entity is kept by reference and is passed to the DAO on every call.
        this.categories = liveWallpaperUnlockedCategories;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.classId) {
            case 0: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.f(this.dao, this.categories, _connection);
            }
            default: {
                // Every classId other than 0, including negative values, runs l with the same
                // entity.
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.l(this.dao, this.categories, _connection);
            }
        }
    }
}
