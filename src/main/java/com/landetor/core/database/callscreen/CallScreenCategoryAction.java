/*
 * Wraps one of two DAO operations on a CallScreenUnlockedCategories value as a one-argument
 * function, so a caller can supply an N0.a_2 argument later and get back whatever the chosen
 * static runner on CallScreenDAO_Impl returns.
 */
package com.landetor.core.database.callscreen;

import com.landetor.core.database.callscreen.entity.CallScreenUnlockedCategories;

import kotlin.jvm.functions.Function1;

// Runs the DAO call selected by action with the given categories.
public final class CallScreenCategoryAction implements Function1 {
    public final CallScreenDAO_Impl dao;
    public final CallScreenUnlockedCategories categories;
    /**
     * Selector: 0 picks the insert runner, and every other value, negatives included, falls
     * through to the delete runner.
     */
    public final int action;

    public CallScreenCategoryAction(CallScreenDAO_Impl dao, CallScreenUnlockedCategories categories, int i) {
        this.action = i;
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object obj) {
        CallScreenUnlockedCategories categories;
        switch (this.action) {
            case 0:
                categories = this.categories;
                N0.a_2 conn = (N0.a_2) obj;
                return CallScreenDAO_Impl.runInsertUnlockedCategory(this.dao, categories, conn);

            default:
                categories = this.categories;
                N0.a_2 conn2 = (N0.a_2) obj;
                return CallScreenDAO_Impl.runDeleteUnlockedCategory(this.dao, categories, conn2);
        }
    }
}
