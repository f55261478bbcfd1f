/*
 * Defers one of three bulk inserts on CallScreenDAO_Impl until a SQLiteConnection is passed to
 * invoke. The captured list holds the rows to write, and id selects the routine: 0
 * runInsertAllCategories, 1 runInsertAllCallScreens, and any other value
 * runInsertAllCategoryNames.
 */
package com.landetor.core.database.callscreen;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CallScreenListFunction implements Function1 {
    public final int id;
    /**
     * A raw ArrayList, so its element type is not checked here. It must hold the kind of rows the
     * chosen insert routine reads.
     */
    public final ArrayList list;
    public final CallScreenDAO_Impl dao;

    public CallScreenListFunction(CallScreenDAO_Impl callScreenDAO_Impl, ArrayList arrayList, int i) {
        this.id = i;
        this.dao = callScreenDAO_Impl;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                ArrayList items = this.list;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runInsertAllCategories(this.dao, items, connection);
            }
            case 1: {
                ArrayList items = this.list;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runInsertAllCallScreens(this.dao, items, connection);
            }
            // Every id other than 0 and 1, including negative values, reaches this branch and
            // inserts category names.
            default: {
                ArrayList items = this.list;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runInsertAllCategoryNames(this.dao, items, connection);
            }
        }
    }
}
