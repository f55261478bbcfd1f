/*
 * Defers one of two writes of a SongFavorites value until an N0.a_2 argument is supplied, then
 * returns the matching static runner's result from ClassicalMusicDAO_Impl.
 */
package com.landetor.core.database.classicalmusic;

import com.landetor.core.database.classicalmusic.entity.SongFavorites;

import kotlin.jvm.functions.Function1;

// Runs the DAO call selected by action with the given favorite entry.
public final class ClassicalMusicFavoritesAction implements Function1 {
    public final ClassicalMusicDAO_Impl dao;
    public final SongFavorites favorites;
    /**
     * 0 deletes the favorite, and any other value inserts it, so an unexpected selector becomes an
     * insert rather than an error.
     */
    public final int action;

    public ClassicalMusicFavoritesAction(ClassicalMusicDAO_Impl dao, SongFavorites favorites, int i) {
        this.action = i;
        this.dao = dao;
        this.favorites = favorites;
    }

    @Override
    public final Object invoke(Object obj) {
        SongFavorites favorite;
        switch (this.action) {
            case 0:
                favorite = this.favorites;
                N0.a_2 conn = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runDeleteFavoriteSong(this.dao, favorite, conn);

            default:
                favorite = this.favorites;
                N0.a_2 conn2 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runInsertFavoriteSong(this.dao, favorite, conn2);
        }
    }
}
