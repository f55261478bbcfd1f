/*
 * Binds one string to one of four CallScreenDAO_Impl queries, so the query can run once a
 * SQLiteConnection is passed to invoke. Id 0 calls runSearchCallScreens, 1 runGetMPCategories, 2
 * runGetAllCallScreensByCatId, and any other id runGetAllCategories.
 */
package com.landetor.core.database.callscreen;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class CallScreenStringFunction implements Function1 {
    public final int id;
    /**
     * Passed as-is to the chosen query. Despite the field name, it is not always search text: for
     * id 2 it is the argument to runGetAllCallScreensByCatId.
     */
    public final String query;
    public final CallScreenDAO_Impl dao;

    public CallScreenStringFunction(CallScreenDAO_Impl callScreenDAO_Impl, String str, int i) {
        this.id = i;
        this.dao = callScreenDAO_Impl;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                String value = this.query;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runSearchCallScreens(this.dao, value, connection);
            }
            case 1: {
                String value = this.query;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runGetMPCategories(this.dao, value, connection);
            }
            case 2: {
                String value = this.query;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runGetAllCallScreensByCatId(this.dao, value, connection);
            }
            // Ids 3 and above, and negative values, all run runGetAllCategories with the captured
            // string.
            default: {
                String value = this.query;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runGetAllCategories(this.dao, value, connection);
            }
        }
    }
}
