/*
 * Wraps a ClassicalMusicUnlockedCategories value so one of two lock-state writes can run later
 * against an N0.a_2 argument, returning the static runner's result.
 */
package com.landetor.core.database.classicalmusic;

import com.landetor.core.database.classicalmusic.entity.ClassicalMusicUnlockedCategories;

import kotlin.jvm.functions.Function1;

// Runs the DAO call selected by action with the given categories.
public final class ClassicalMusicUnlockedCategoriesAction implements Function1 {
    public final ClassicalMusicDAO_Impl dao;
    public final ClassicalMusicUnlockedCategories categories;
    /**
     * 0 deletes the lock-state row, and any other value inserts it. This is the reverse of
     * CallScreenCategoryAction, where 0 inserts.
     */
    public final int action;

    public ClassicalMusicUnlockedCategoriesAction(ClassicalMusicDAO_Impl dao, ClassicalMusicUnlockedCategories categories, int i) {
        this.action = i;
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassicalMusicUnlockedCategories categories;
        switch (this.action) {
            case 0:
                categories = this.categories;
                // An argument that is not an N0.a_2 fails at this cast with ClassCastException
                // before the DAO is touched.
                N0.a_2 conn = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runDeleteCategoryLockState(this.dao, categories, conn);

            default:
                categories = this.categories;
                N0.a_2 conn2 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runInsertCategoryLockState(this.dao, categories, conn2);
        }
    }
}
