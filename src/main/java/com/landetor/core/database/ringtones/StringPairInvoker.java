/*
 * Captures a CategoryDAO_Impl and two strings as a Function1. invoke casts its argument to N0.a_2
 * and passes the DAO, both strings and that argument to queryByPair, applyByPair or selectByPair,
 * chosen by kind.
 */
package com.landetor.core.database.ringtones;

import kotlin.jvm.functions.Function1;

public final class StringPairInvoker implements Function1 {

    public final CategoryDAO_Impl dao;

    public final String first;

    public final String second;

    // selects which DAO body invoke() runs
    public final int kind;

    public StringPairInvoker(CategoryDAO_Impl categoryDAO_Impl, String str, String str2, int i) {
        this.kind = i;
        this.dao = categoryDAO_Impl;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // first and second are always passed in that order. Kind 2 and any other unmatched value
        // run selectByPair.
        switch (this.kind) {
            case 0:
                return CategoryDAO_Impl.queryByPair(this.dao, this.first, this.second, (N0.a_2) obj);
            case 1:
                return CategoryDAO_Impl.applyByPair(this.dao, this.first, this.second, (N0.a_2) obj);
            default:
                return CategoryDAO_Impl.selectByPair(this.dao, this.first, this.second, (N0.a_2) obj);
        }
    }
}
