/*
 * Adapts two CallScreenDAO_Impl operations to the Kotlin Function1 shape, so a caller can hand
 * this object to code that supplies the single argument later, with id choosing the operation.
 */
package com.landetor.core.database.callscreen;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class CallScreenDaoFunction implements Function1 {
    public final int id;
    public final CallScreenDAO_Impl dao;

    public CallScreenDaoFunction(CallScreenDAO_Impl callScreenDAO_Impl, int i) {
        this.id = i;
        this.dao = callScreenDAO_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 runs runDeleteAllData and expects an M7.b_2 argument; every other id runs
        // runGetFavorites and expects a SQLiteConnection, so the argument passed must match the
        // chosen id or the cast throws.
        switch (this.id) {
            case 0:
                obj = CallScreenDAO_Impl.runDeleteAllData(this.dao, (M7.b_2) obj);
                return obj;
            default:
                obj = CallScreenDAO_Impl.runGetFavorites(this.dao, (SQLiteConnection) obj);
                return obj;
        }
    }
}
