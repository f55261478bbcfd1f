/*
 * Holds two strings and the DAO, so that runGetCategoryById (id 0) or runSearchCategoryNames (any
 * other id) can run on the SQLiteConnection passed to invoke.
 */
package com.landetor.core.database.callscreen;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class CallScreenTwoStringFunction implements Function1 {
    public final int id;
    /**
     * Both strings reach the chosen method in constructor order, query first and query2 second, so
     * swapping them at construction swaps the two arguments.
     */
    public final String query;
    public final String query2;
    public final CallScreenDAO_Impl dao;

    public CallScreenTwoStringFunction(CallScreenDAO_Impl callScreenDAO_Impl, String str, String str2, int i) {
        this.id = i;
        this.dao = callScreenDAO_Impl;
        this.query = str;
        this.query2 = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                obj = CallScreenDAO_Impl.runGetCategoryById(this.dao, this.query, this.query2, (SQLiteConnection) obj);
                return obj;
            default:
                obj = CallScreenDAO_Impl.runSearchCategoryNames(this.dao, this.query, this.query2, (SQLiteConnection) obj);
                return obj;
        }
    }
}
