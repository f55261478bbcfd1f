package com.landetor.core.database.livewallpapers;

import com.landetor.core.database.livewallpapers.entity.LiveWallpaperFavorites;

import kotlin.jvm.functions.Function1;

/**
 * Adapts one of two LiveWallpaperDAO_Impl operations on a LiveWallpaperFavorites entity to a
 * Kotlin Function1. The DAO and the entity are bound at construction, and the N0.a_2 connection
 * arrives through invoke. classId 0 runs v, and any other value runs D.
 */
public final class LiveWallpaperFavoritesFunction implements Function1 {
    // Selects which DAO operation invoke() runs.
    public final int classId;

    public final LiveWallpaperDAO_Impl dao;

    public final LiveWallpaperFavorites favorites;

    public LiveWallpaperFavoritesFunction(final LiveWallpaperDAO_Impl dao, final LiveWallpaperFavorites liveWallpaperFavorites, final int classId) {
        this.classId = classId;
        this.dao = dao;
        // The same entity object is passed on every invoke, so repeated calls act on it as it
        // stands at call time.
        this.favorites = liveWallpaperFavorites;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.classId) {
            case 0: {
                // A non-N0.a_2 argument throws ClassCastException in either branch.
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.v(this.dao, this.favorites, _connection);
            }
            default: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.D(this.dao, this.favorites, _connection);
            }
        }
    }
}
