/*
 * Wraps a CategoryDAO_Impl and a list as a Function1, so a DAO body can be passed where a
 * one-argument callback is expected. invoke casts its argument to N0.a_2 and calls one of three
 * static CategoryDAO_Impl methods, chosen by kind.
 */
package com.landetor.core.database.ringtones;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListInvoker implements Function1 {

    public final CategoryDAO_Impl dao;

    public final ArrayList list;

    // selects which DAO body invoke() runs
    public final int kind;

    public ArrayListInvoker(CategoryDAO_Impl categoryDAO_Impl, ArrayList arrayList, int i) {
        this.kind = i;
        this.dao = categoryDAO_Impl;
        this.list = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched; any other kind, negative values included, runs applyList.
        switch (this.kind) {
            case 0:
                return CategoryDAO_Impl.saveList(this.dao, this.list, (N0.a_2) obj);
            case 1:
                return CategoryDAO_Impl.writeList(this.dao, this.list, (N0.a_2) obj);
            default:
                return CategoryDAO_Impl.applyList(this.dao, this.list, (N0.a_2) obj);
        }
    }
}
