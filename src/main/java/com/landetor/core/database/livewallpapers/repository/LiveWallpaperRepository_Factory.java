/*
 * Builds LiveWallpaperRepository instances for Dagger. The constructor stores two providers, and
 * each get() asks both for a value and passes them to newInstance. Every call therefore yields a
 * new repository, and nothing is cached here.
 */
package com.landetor.core.database.livewallpapers.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.livewallpapers.LiveWallpaperDAO;

public final class LiveWallpaperRepository_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider liveWallpaperDAOProvider;

    public LiveWallpaperRepository_Factory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.liveWallpaperDAOProvider = provider2;
    }

    public static LiveWallpaperRepository_Factory create(Provider provider, Provider provider2) {
        return new LiveWallpaperRepository_Factory(provider, provider2);
    }

    public static LiveWallpaperRepository newInstance(Context context, LiveWallpaperDAO liveWallpaperDAO) {
        return new LiveWallpaperRepository(context, liveWallpaperDAO);
    }

    /**
     * The casts assume the first provider supplies a Context and the second a LiveWallpaperDAO, so
     * the argument order given to create must match that.
     */
    @Override
    public LiveWallpaperRepository get() {
        return newInstance((Context) this.contextProvider.get(), (LiveWallpaperDAO) this.liveWallpaperDAOProvider.get());
    }
}
