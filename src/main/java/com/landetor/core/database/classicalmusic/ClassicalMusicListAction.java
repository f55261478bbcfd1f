/*
 * Captures a list and a ClassicalMusicDAO_Impl. When given an N0.a_2 argument, it hands the list
 * to one of three bulk insert runners and returns that runner's result.
 */
package com.landetor.core.database.classicalmusic;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Runs the DAO call selected by action with the given list.
public final class ClassicalMusicListAction implements Function1 {
    public final ClassicalMusicDAO_Impl dao;
    /**
     * Raw list: element types are not checked here, so the caller must pass items the selected
     * runner expects.
     */
    public final ArrayList list;
    /**
     * 0 inserts category names, 1 categories, and any other value songs.
     */
    public final int action;

    public ClassicalMusicListAction(ClassicalMusicDAO_Impl dao, ArrayList list, int i) {
        this.action = i;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Despite its name, this local holds the same list in every branch.
        ArrayList categoryNames;
        switch (this.action) {
            case 0:
                categoryNames = this.list;
                N0.a_2 conn = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runInsertAllCategoryNames(this.dao, categoryNames, conn);

            case 1:
                categoryNames = this.list;
                N0.a_2 conn2 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runInsertAllCategories(this.dao, categoryNames, conn2);

            default:
                categoryNames = this.list;
                N0.a_2 conn3 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runInsertAllSongs(this.dao, categoryNames, conn3);
        }
    }
}
