/*
 * Holds a ClassicalMusicDAO_Impl and an N0.a_2 value. When invoked with a t.e_2 argument, it
 * passes all three to one of three static relationship-fetch runners picked by the selector and
 * returns that runner's result.
 */
package com.landetor.core.database.classicalmusic;

import kotlin.jvm.functions.Function1;

// Runs the DAO call selected by action with the given connection.
public final class ClassicalMusicConnectionAction implements Function1 {
    public final ClassicalMusicDAO_Impl dao;
    public final N0.a_2 database;
    /**
     * 0 selects unlocked-category relationships, 1 category relationships, and every other value
     * song-favorite relationships.
     */
    public final int action;

    public ClassicalMusicConnectionAction(ClassicalMusicDAO_Impl dao, N0.a_2 database, int i) {
        this.action = i;
        this.dao = dao;
        this.database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        N0.a_2 database;
        switch (this.action) {
            case 0:
                database = this.database;
                t.e_2 cursor = (t.e_2) obj;
                return ClassicalMusicDAO_Impl.runFetchUnlockedCategoriesRelationship(this.dao, database, cursor);

            case 1:
                // The field is widened to Object and cast back; the cast cannot fail because the
                // field is already declared as N0.a_2.
                Object obj2 = this.database;
                database = (N0.a_2) obj2;
                return ClassicalMusicDAO_Impl.runFetchCategoryRelationship(this.dao, database, (t.e_2) obj);

            default:
                Object obj3 = this.database;
                database = (N0.a_2) obj3;
                return ClassicalMusicDAO_Impl.runFetchSongFavoritesRelationship(this.dao, database, (t.e_2) obj);
        }
    }
}
