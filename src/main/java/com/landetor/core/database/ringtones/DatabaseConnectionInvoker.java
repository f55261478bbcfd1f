/*
 * Captures a CategoryDAO_Impl and an N0.a_2 value up front. On invoke it passes both, with the
 * argument cast to t.e_2, to fetchRelation for kind 0 or to fetchRelationEntries otherwise.
 */
package com.landetor.core.database.ringtones;

import kotlin.jvm.functions.Function1;

public final class DatabaseConnectionInvoker implements Function1 {

    public final CategoryDAO_Impl dao;

    /**
     * Unlike the other invokers, this value is stored at construction rather than received through
     * invoke.
     */
    public final N0.a_2 connection;

    // selects which DAO body invoke() runs
    public final int kind;

    public DatabaseConnectionInvoker(CategoryDAO_Impl categoryDAO_Impl, N0.a_2 connection, int i) {
        this.kind = i;
        this.dao = categoryDAO_Impl;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CategoryDAO_Impl.fetchRelation(this.dao, this.connection, (t.e_2) obj);
            default:
                return CategoryDAO_Impl.fetchRelationEntries(this.dao, this.connection, (t.e_2) obj);
        }
    }
}
