/*
 * Holds a CategoryDAO_Impl and a kind. On invoke it hands the DAO and the cast argument to one of
 * two static CategoryDAO_Impl methods.
 */
package com.landetor.core.database.ringtones;

import kotlin.jvm.functions.Function1;

public final class CategoryDaoInvoker implements Function1 {

    public final CategoryDAO_Impl dao;

    // selects which DAO body invoke() runs
    public final int kind;

    public CategoryDaoInvoker(CategoryDAO_Impl categoryDAO_Impl, int i) {
        this.kind = i;
        this.dao = categoryDAO_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects an N0.a_2 argument and every other kind expects M7.b_2, so a mismatched
        // argument fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return CategoryDAO_Impl.executeOnConnection(this.dao, (N0.a_2) obj);
            default:
                return CategoryDAO_Impl.executeSuspending(this.dao, (M7.b_2) obj);
        }
    }
}
