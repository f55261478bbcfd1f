/*
 * Turns one string and a ClassicalMusicDAO_Impl into a deferred query. When invoked with an N0.a_2
 * argument, it passes the string to one of eight static runners chosen by the selector and returns
 * that runner's result unchanged.
 */
package com.landetor.core.database.classicalmusic;

import kotlin.jvm.functions.Function1;

// Runs the DAO call selected by action with the given string value.
public final class ClassicalMusicStringAction implements Function1 {
    public final ClassicalMusicDAO_Impl dao;
    public final String value;
    /**
     * 0 gets current songs by category id, 1 all categories, 2 the current song by id, 3 all songs
     * by id, 4 a single song by url, 5 a single song by id, 6 a song search, and any other value
     * runGetMpCategories.
     */
    public final int action;

    public ClassicalMusicStringAction(ClassicalMusicDAO_Impl dao, String value, int i) {
        this.action = i;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // This local holds the same value field in every branch, whatever the selected runner
        // treats it as.
        String categoryId;
        switch (this.action) {
            case 0:
                categoryId = this.value;
                N0.a_2 conn = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runGetAllCurrentSongsByCatId(this.dao, categoryId, conn);

            case 1:
                categoryId = this.value;
                N0.a_2 conn2 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runGetAllCategories(this.dao, categoryId, conn2);

            case 2:
                categoryId = this.value;
                N0.a_2 conn3 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runGetCurrentSongById(this.dao, categoryId, conn3);

            case 3:
                categoryId = this.value;
                N0.a_2 conn4 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runGetAllSongsById(this.dao, categoryId, conn4);

            case 4:
                categoryId = this.value;
                N0.a_2 conn5 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runGetSingleSongByUrl(this.dao, categoryId, conn5);

            case 5:
                categoryId = this.value;
                N0.a_2 conn6 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runGetSingleSongById(this.dao, categoryId, conn6);

            case 6:
                categoryId = this.value;
                N0.a_2 conn7 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runSearchSongs(this.dao, categoryId, conn7);

            // Values of 7 and above, and negative values, all land here.
            default:
                categoryId = this.value;
                N0.a_2 conn8 = (N0.a_2) obj;
                return ClassicalMusicDAO_Impl.runGetMpCategories(this.dao, categoryId, conn8);
        }
    }
}
