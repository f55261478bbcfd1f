/*
 * Binds two strings to a ClassicalMusicDAO_Impl. Given an N0.a_2 argument, it calls one of two
 * static runners with both strings in their stored order.
 */
package com.landetor.core.database.classicalmusic;

import kotlin.jvm.functions.Function1;

// Runs the DAO call selected by action with the given pair of strings.
public final class ClassicalMusicStringPairAction implements Function1 {
    public final ClassicalMusicDAO_Impl dao;
    public final String first;
    public final String second;
    /**
     * 0 searches category names, and any other value looks up a category by id.
     */
    public final int action;

    public ClassicalMusicStringPairAction(ClassicalMusicDAO_Impl dao, String first, String second, int i) {
        this.action = i;
        this.dao = dao;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        String uId;
        switch (this.action) {
            case 0:
                uId = this.second;
                N0.a_2 conn = (N0.a_2) obj;
                // first is passed before second, so swapping the constructor arguments swaps them
                // in the runner call too.
                return ClassicalMusicDAO_Impl.runSearchCategoryNames(this.dao, this.first, uId, conn);

            default:
                uId = this.second;
                N0.a_2 conn2 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runGetCategoryById(this.dao, this.first, uId, conn2);
        }
    }
}
