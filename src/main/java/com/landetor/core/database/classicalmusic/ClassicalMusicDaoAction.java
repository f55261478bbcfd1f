/*
 * Dispatches a single argument to one of three static runners on ClassicalMusicDAO_Impl; the
 * selector fixes both the runner and the argument type it casts to.
 */
package com.landetor.core.database.classicalmusic;

import kotlin.jvm.functions.Function1;

// Runs the DAO call selected by action.
public final class ClassicalMusicDaoAction implements Function1 {
    /**
     * 0 and 1 expect an N0.a_2 argument, while any other value expects an M7.b_2 and calls
     * runDeleteAllData, so a mismatched argument throws ClassCastException.
     */
    public final int action;
    public final ClassicalMusicDAO_Impl dao;

    public ClassicalMusicDaoAction(ClassicalMusicDAO_Impl dao, int i) {
        this.action = i;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return ClassicalMusicDAO_Impl.runGetFavorites(this.dao, (N0.a_2) obj);

            case 1:
                return ClassicalMusicDAO_Impl.runGetAllCurrentFavoritesList(this.dao, (N0.a_2) obj);

            default:
                return ClassicalMusicDAO_Impl.runDeleteAllData(this.dao, (M7.b_2) obj);
        }
    }
}
