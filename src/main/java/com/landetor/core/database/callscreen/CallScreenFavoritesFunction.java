/*
 * Wraps one CallScreenFavorites value with the DAO, so that inserting or deleting that favorite
 * can run later on a SQLiteConnection the caller passes to invoke. Id 0 inserts; any other id
 * deletes.
 */
package com.landetor.core.database.callscreen;

import androidx.sqlite.SQLiteConnection;

import com.landetor.core.database.callscreen.entity.CallScreenFavorites;

import kotlin.jvm.functions.Function1;

public final class CallScreenFavoritesFunction implements Function1 {
    public final int id;
    /**
     * Captured at construction and passed unchanged to whichever operation id selects.
     */
    public final CallScreenFavorites value;
    public final CallScreenDAO_Impl dao;

    public CallScreenFavoritesFunction(CallScreenDAO_Impl callScreenDAO_Impl, CallScreenFavorites callScreenFavorites, int i) {
        this.id = i;
        this.dao = callScreenDAO_Impl;
        this.value = callScreenFavorites;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                CallScreenFavorites favorites = this.value;
                // The argument must be a SQLiteConnection; anything else fails the cast before the
                // DAO is reached.
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runInsertFavorite(this.dao, favorites, connection);
            }
            default: {
                CallScreenFavorites favorites = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runDeleteFavorite(this.dao, favorites, connection);
            }
        }
    }
}
