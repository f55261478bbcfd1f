package com.landetor.core.database.livewallpapers.repository;

import E7.b_2;

import android.content.Context;

import com.landetor.core.database.livewallpapers.LiveWallpaperDAO;

/**
 * Provider for LiveWallpaperRepository. Every get() builds a new repository; nothing is cached
 * here.
 */
public final class LiveWallpaperRepository_Factory implements b_2 {
    private final b_2 contextProvider;
    private final b_2 liveWallpaperDAOProvider;

    public LiveWallpaperRepository_Factory(b_2 provider, b_2 provider2) {
        this.contextProvider = provider;
        this.liveWallpaperDAOProvider = provider2;
    }

    public static LiveWallpaperRepository_Factory create(b_2 provider, b_2 provider2) {
        return new LiveWallpaperRepository_Factory(provider, provider2);
    }

    public static LiveWallpaperRepository newInstance(Context context, LiveWallpaperDAO liveWallpaperDAO) {
        return new LiveWallpaperRepository(context, liveWallpaperDAO);
    }

    @Override // E7.b_2
    public LiveWallpaperRepository get() {
        // Both providers are queried on every call. A provider that yields another type makes the
        // cast throw ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (LiveWallpaperDAO) this.liveWallpaperDAOProvider.get());
    }
}
