/*
 * Captures a CategoryDAO_Impl and one String as a Function1. invoke casts its argument to N0.a_2
 * and passes the DAO, the string and that argument to one of six static CategoryDAO_Impl methods,
 * chosen by kind.
 */
package com.landetor.core.database.ringtones;

import kotlin.jvm.functions.Function1;

public final class StringArgInvoker implements Function1 {

    public final CategoryDAO_Impl dao;

    public final String argument;

    // selects which DAO body invoke() runs
    public final int kind;

    public StringArgInvoker(CategoryDAO_Impl categoryDAO_Impl, String str, int i) {
        this.kind = i;
        this.dao = categoryDAO_Impl;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 each have their own case; 5 and every value outside 0 to 4 run fetchByKey.
        // The stored string is passed unchanged on every call.
        switch (this.kind) {
            case 0:
                return CategoryDAO_Impl.queryByKey(this.dao, this.argument, (N0.a_2) obj);
            case 1:
                return CategoryDAO_Impl.applyByKey(this.dao, this.argument, (N0.a_2) obj);
            case 2:
                return CategoryDAO_Impl.selectByKey(this.dao, this.argument, (N0.a_2) obj);
            case 3:
                return CategoryDAO_Impl.loadByKey(this.dao, this.argument, (N0.a_2) obj);
            case 4:
                return CategoryDAO_Impl.findByKey(this.dao, this.argument, (N0.a_2) obj);
            default:
                return CategoryDAO_Impl.fetchByKey(this.dao, this.argument, (N0.a_2) obj);
        }
    }
}
