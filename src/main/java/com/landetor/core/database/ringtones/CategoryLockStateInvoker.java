/*
 * Captures a CategoryDAO_Impl and one CategoryLockState as a Function1. invoke casts its argument
 * to N0.a_2 and forwards all three to saveLockState for kind 0, or to writeLockState for any other
 * kind.
 */
package com.landetor.core.database.ringtones;

import com.landetor.core.database.ringtones.entity.CategoryLockState;

import kotlin.jvm.functions.Function1;

public final class CategoryLockStateInvoker implements Function1 {

    public final CategoryDAO_Impl dao;

    /**
     * Fixed at construction, so every invoke on this object passes the same state instance.
     */
    public final CategoryLockState state;

    // selects which DAO body invoke() runs
    public final int kind;

    public CategoryLockStateInvoker(CategoryDAO_Impl categoryDAO_Impl, CategoryLockState categoryLockState, int i) {
        this.kind = i;
        this.dao = categoryDAO_Impl;
        this.state = categoryLockState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CategoryDAO_Impl.saveLockState(this.dao, this.state, (N0.a_2) obj);
            default:
                return CategoryDAO_Impl.writeLockState(this.dao, this.state, (N0.a_2) obj);
        }
    }
}
