/*
 * Binds a DAO and an N0.a_2 value ahead of time. When invoked with a t.e_2 argument, it forwards
 * all three to one of three static fetch runners on CallScreenDAO_Impl, chosen by the stored
 * selector.
 */
package com.landetor.core.database.callscreen;

import kotlin.jvm.functions.Function1;

// Runs the DAO call selected by action with the given connection.
public final class CallScreenConnectionAction implements Function1 {
    public final CallScreenDAO_Impl dao;
    public final N0.a_2 database;
    /**
     * 0 selects favorites, 1 selects categories, and any other value selects unlocked categories.
     */
    public final int action;

    public CallScreenConnectionAction(CallScreenDAO_Impl dao, N0.a_2 database, int i) {
        this.action = i;
        this.dao = dao;
        this.database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        N0.a_2 database;
        switch (this.action) {
            case 0:
                database = this.database;
                // The invoke argument must be a t.e_2, or this cast throws ClassCastException
                // before the DAO is reached.
                t.e_2 cursor = (t.e_2) obj;
                return CallScreenDAO_Impl.runFetchFavorites(this.dao, database, cursor);

            case 1:
                Object obj2 = this.database;
                database = (N0.a_2) obj2;
                return CallScreenDAO_Impl.runFetchCategories(this.dao, database, (t.e_2) obj);

            default:
                Object obj3 = this.database;
                database = (N0.a_2) obj3;
                return CallScreenDAO_Impl.runFetchUnlockedCategories(this.dao, database, (t.e_2) obj);
        }
    }
}
