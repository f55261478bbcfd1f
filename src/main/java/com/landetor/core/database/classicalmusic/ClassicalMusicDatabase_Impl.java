package com.landetor.core.database.classicalmusic;

import L0.s_2;

import androidx.annotation.NonNull;
import androidx.room.S_2;
import androidx.room.T_2;
import androidx.room.p_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * clearAllTables, the invalidation tracker, createAllTables, dropAllTables and onValidateSchema
 * must all name the same five tables. A table added to one must be added to all.
 */
public final class ClassicalMusicDatabase_Impl extends ClassicalMusicDatabase {
    private volatile ClassicalMusicDAO _classicalMusicDAO;

    @Override
    public void clearAllTables() {
        // room_master_table is not listed, so the stored identity hash survives a clear.
        performClear(false, "category_table_cm", "category_names_cm", "song_table", "unlocked_categories_cm", "song_favorite_table");
    }

    @Override
    @NonNull
    public p_2 createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Tracks exactly the tables that clearAllTables empties.
        return new p_2(this, hashMap, hashMap2, "category_table_cm", "category_names_cm", "song_table", "unlocked_categories_cm", "song_favorite_table");
    }

    @Override
    @NonNull
    public T_2 createOpenDelegate() {
        // The identity hash inserted into room_master_table must equal the first hash given here;
        // change both together when the schema changes.
        return new T_2(1, "a5b32ea43ff129625ddf389d8d4c8f15", "a4a641884554b0df90ac9f926f5af912") {
            @Override
            public void createAllTables(@NonNull N0.a_2 connection) {
                // IF NOT EXISTS makes each statement a no-op for tables already present.
                I8.d_2.h("CREATE TABLE IF NOT EXISTS `category_table_cm` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_songs` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
                // id autoincrements, so inserts may leave it unset; catNameId and catName accept
                // null.
                I8.d_2.h("CREATE TABLE IF NOT EXISTS `category_names_cm` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", connection);
                I8.d_2.h("CREATE TABLE IF NOT EXISTS `song_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `song_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `compositor` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
                I8.d_2.h("CREATE TABLE IF NOT EXISTS `unlocked_categories_cm` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))", connection);
                I8.d_2.h("CREATE TABLE IF NOT EXISTS `song_favorite_table` (`songId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`songId`))", connection);
                I8.d_2.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
                // The fixed id with INSERT OR REPLACE keeps exactly one row however often this
                // runs.
                I8.d_2.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5b32ea43ff129625ddf389d8d4c8f15')", connection);
            }

            @Override
            public void dropAllTables(@NonNull N0.a_2 connection) {
                // room_master_table is not dropped here.
                I8.d_2.h("DROP TABLE IF EXISTS `category_table_cm`", connection);
                I8.d_2.h("DROP TABLE IF EXISTS `category_names_cm`", connection);
                I8.d_2.h("DROP TABLE IF EXISTS `song_table`", connection);
                I8.d_2.h("DROP TABLE IF EXISTS `unlocked_categories_cm`", connection);
                I8.d_2.h("DROP TABLE IF EXISTS `song_favorite_table`", connection);
            }

            @Override
            public void onCreate(@NonNull N0.a_2 connection) {
            }

            @Override
            public void onOpen(@NonNull N0.a_2 connection) {
                // Runs on every open, so the invalidation tracker is set up for each connection.
                ClassicalMusicDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(@NonNull N0.a_2 connection) {
            }

            @Override
            public void onPreMigrate(@NonNull N0.a_2 connection) {
                I8.d_2.e(connection);
            }

            @Override
            @NonNull
            public S_2 onValidateSchema(@NonNull N0.a_2 connection) {
                // Tables are checked in order and the first mismatch returns false with expected
                // and found layouts, so later tables go unchecked. The boolean argument mirrors
                // NOT NULL, and only primary-key columns get 1 as the first argument.
                HashMap hashMap = new HashMap(6);
                hashMap.put("id", new L0.p_2(1, "id", "TEXT", null, true, 1));
                hashMap.put("image_url", new L0.p_2(0, "image_url", "TEXT", null, true, 1));
                hashMap.put("lock_type", new L0.p_2(0, "lock_type", "INTEGER", null, true, 1));
                hashMap.put("number_of_songs", new L0.p_2(0, "number_of_songs", "INTEGER", null, true, 1));
                hashMap.put("category_color", new L0.p_2(0, "category_color", "TEXT", null, true, 1));
                HashSet categorySet = androidx.fragment.app.T_2.p(hashMap, "sorting_order", new L0.p_2(0, "sorting_order", "INTEGER", null, true, 1), 0);
                HashSet hashSet = new HashSet(0);
                s_2 expectedCategoryTable = new s_2("category_table_cm", hashMap, categorySet, hashSet);
                s_2 foundCategoryTable = f0.a_2.K("category_table_cm", connection);
                if (!expectedCategoryTable.equals(foundCategoryTable)) {
                    return new S_2(false, androidx.fragment.app.T_2.j("category_table_cm(com.landetor.core.database.classicalmusic.entity.SongCategory).\n Expected:\n", expectedCategoryTable, "\n Found:\n", foundCategoryTable));
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("language", new L0.p_2(0, "language", "TEXT", null, true, 1));
                hashMap2.put("catNameId", new L0.p_2(0, "catNameId", "TEXT", null, false, 1));
                hashMap2.put("catName", new L0.p_2(0, "catName", "TEXT", null, false, 1));
                // id has no NOT NULL in its CREATE statement, so it is expected nullable even
                // though it is the key.
                HashSet categoryNameSet = androidx.fragment.app.T_2.p(hashMap2, "id", new L0.p_2(1, "id", "INTEGER", null, false, 1), 0);
                HashSet hashSet2 = new HashSet(0);
                s_2 expectedNamesTable = new s_2("category_names_cm", hashMap2, categoryNameSet, hashSet2);
                s_2 foundNamesTable = f0.a_2.K("category_names_cm", connection);
                if (!expectedNamesTable.equals(foundNamesTable)) {
                    return new S_2(false, androidx.fragment.app.T_2.j("category_names_cm(com.landetor.core.database.classicalmusic.entity.SongCategoryName).\n Expected:\n", expectedNamesTable, "\n Found:\n", foundNamesTable));
                }
                HashMap hashMap3 = new HashMap(12);
                hashMap3.put("id", new L0.p_2(1, "id", "TEXT", null, true, 1));
                hashMap3.put("categoryID", new L0.p_2(0, "categoryID", "TEXT", null, true, 1));
                hashMap3.put("name", new L0.p_2(0, "name", "TEXT", null, true, 1));
                hashMap3.put("song_url", new L0.p_2(0, "song_url", "TEXT", null, true, 1));
                hashMap3.put("image_url", new L0.p_2(0, "image_url", "TEXT", null, true, 1));
                hashMap3.put("licence", new L0.p_2(0, "licence", "TEXT", null, true, 1));
                hashMap3.put("licence_url", new L0.p_2(0, "licence_url", "TEXT", null, true, 1));
                hashMap3.put("author", new L0.p_2(0, "author", "TEXT", null, true, 1));
                hashMap3.put("author_url", new L0.p_2(0, "author_url", "TEXT", null, true, 1));
                hashMap3.put("bio", new L0.p_2(0, "bio", "TEXT", null, true, 1));
                hashMap3.put("compositor", new L0.p_2(0, "compositor", "TEXT", null, true, 1));
                HashSet songSet = androidx.fragment.app.T_2.p(hashMap3, "sorting_order", new L0.p_2(0, "sorting_order", "INTEGER", null, true, 1), 0);
                HashSet hashSet3 = new HashSet(0);
                s_2 expectedSongTable = new s_2("song_table", hashMap3, songSet, hashSet3);
                s_2 foundSongTable = f0.a_2.K("song_table", connection);
                if (!expectedSongTable.equals(foundSongTable)) {
                    return new S_2(false, androidx.fragment.app.T_2.j("song_table(com.landetor.core.database.classicalmusic.entity.Song).\n Expected:\n", expectedSongTable, "\n Found:\n", foundSongTable));
                }
                HashMap hashMap4 = new HashMap(1);
                // This table has only its key column.
                HashSet unlockedSet = androidx.fragment.app.T_2.p(hashMap4, "unlockedCatId", new L0.p_2(1, "unlockedCatId", "TEXT", null, true, 1), 0);
                HashSet hashSet4 = new HashSet(0);
                s_2 expectedUnlockedTable = new s_2("unlocked_categories_cm", hashMap4, unlockedSet, hashSet4);
                s_2 foundUnlockedTable = f0.a_2.K("unlocked_categories_cm", connection);
                if (!expectedUnlockedTable.equals(foundUnlockedTable)) {
                    return new S_2(false, androidx.fragment.app.T_2.j("unlocked_categories_cm(com.landetor.core.database.classicalmusic.entity.ClassicalMusicUnlockedCategories).\n Expected:\n", expectedUnlockedTable, "\n Found:\n", foundUnlockedTable));
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("songId", new L0.p_2(1, "songId", "TEXT", null, true, 1));
                // favorite is the only nullable column of song_favorite_table, matching its CREATE
                // statement.
                HashSet favoriteSet = androidx.fragment.app.T_2.p(hashMap5, "favorite", new L0.p_2(0, "favorite", "INTEGER", null, false, 1), 0);
                HashSet hashSet5 = new HashSet(0);
                s_2 expectedFavoriteTable = new s_2("song_favorite_table", hashMap5, favoriteSet, hashSet5);
                s_2 foundFavoriteTable = f0.a_2.K("song_favorite_table", connection);
                if (!expectedFavoriteTable.equals(foundFavoriteTable)) {
                    return new S_2(false, androidx.fragment.app.T_2.j("song_favorite_table(com.landetor.core.database.classicalmusic.entity.SongFavorites).\n Expected:\n", expectedFavoriteTable, "\n Found:\n", foundFavoriteTable));
                }
                // Reached only when all five tables match.
                return new S_2(true, null);
            }
        };
    }

    @Override
    @NonNull
    public List<J0.a_2> getAutoMigrations(@NonNull Map<Class<Object>, Object> map) {
        // No auto migrations are declared, so this list and the required specs are empty.
        return new ArrayList();
    }

    @Override
    public ClassicalMusicDAO getCategoryDao() {
        ClassicalMusicDAO classicalMusicDAO_Impl;
        // The volatile read skips the lock once the DAO exists; the recheck inside the lock keeps
        // concurrent first callers from creating two instances.
        if (this._classicalMusicDAO != null) {
            return this._classicalMusicDAO;
        }
        synchronized (this) {
            if (this._classicalMusicDAO == null) {
                this._classicalMusicDAO = new ClassicalMusicDAO_Impl(this);
            }
            classicalMusicDAO_Impl = this._classicalMusicDAO;
        }
        return classicalMusicDAO_Impl;
    }

    @Override
    @NonNull
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Only ClassicalMusicDAO declares converters, taken from its implementation.
        hashMap.put(ClassicalMusicDAO.class, ClassicalMusicDAO_Impl.getRequiredConverters());
        return hashMap;
    }
}
