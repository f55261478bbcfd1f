package com.landetor.core.database.livewallpapers;

import kotlin.jvm.functions.Function1;

/**
 * Adapts two LiveWallpaperDAO_Impl operations, bound only to the DAO, to a Kotlin Function1.
 * classId 0 calls i with an M7.b_2 argument, and any other value calls b with an N0.a_2.
 */
public final class LiveWallpaperIndexFunction implements Function1 {
    // Selects which DAO operation invoke() runs.
    public final int classId;

    public final LiveWallpaperDAO_Impl dao;

    public LiveWallpaperIndexFunction(final LiveWallpaperDAO_Impl dao, final int classId) {
        this.classId = classId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(final Object argument) {
        // The expected argument type depends on classId, so passing an N0.a_2 when classId is 0
        // fails with ClassCastException.
        switch (this.classId) {
            case 0: {
                final M7.b_2 input = (M7.b_2) argument;
                return LiveWallpaperDAO_Impl.i(this.dao, input);
            }
            default: {
                final N0.a_2 _connection = (N0.a_2) argument;
                return LiveWallpaperDAO_Impl.b(this.dao, _connection);
            }
        }
    }
}
