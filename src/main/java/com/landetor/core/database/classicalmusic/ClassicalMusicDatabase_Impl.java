/*
 * Defines a database of five tables (categories, category names, songs, unlocked category ids and
 * song favorites) plus a master table holding a schema identity hash. createOpenDelegate returns
 * the object that creates and drops these tables, checks on open that the stored layout matches
 * the expected columns, and hooks the invalidation tracker to the live connection in onOpen.
 * getCategoryDao lazily builds one ClassicalMusicDAO_Impl bound to this database and reuses it.
 * The same five table names appear in clearAllTables, the tracker, the create and drop statements
 * and validation, so adding or renaming a table means changing every one of these places together.
 */
package com.landetor.core.database.classicalmusic;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClassicalMusicDatabase_Impl extends ClassicalMusicDatabase {
    /**
     * Cached DAO, initially null. It is volatile so a thread that sees it non-null outside the
     * lock also sees a fully constructed object.
     */
    private volatile ClassicalMusicDAO _classicalMusicDAO;

    @Override
    public void clearAllTables() {
        // Empties each listed table. The list must match the tables made in createAllTables, or a
        // newly added table would keep its rows.
        performClear(false, "category_table_cm", "category_names_cm", "song_table", "unlocked_categories_cm", "song_favorite_table");
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow-table or view mappings are registered, so only the five
        // named tables are watched for changes.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "category_table_cm", "category_names_cm", "song_table", "unlocked_categories_cm", "song_favorite_table");
    }

    @Override
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // Schema version 1 and two identity hashes. The first must equal the hash written into
        // room_master_table below, so a later open can compare the stored value with the expected
        // one.
        return new RoomOpenDelegate(1, "a5b32ea43ff129625ddf389d8d4c8f15", "a42933b8a569e31126363a284c1baea8") {
            @Override
            public void createAllTables(@NonNull SQLiteConnection connection) {
                // IF NOT EXISTS makes each statement a no-op when the table already exists. Every
                // column marked NOT NULL here must carry a notNull flag of true in
                // onValidateSchema, or validation of a freshly created file fails.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table_cm` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_songs` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so SQLite assigns it
                // when an insert leaves it null. catNameId and catName may also be null; only
                // language is required.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_names_cm` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `song_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `song_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `compositor` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The table holds only ids, and the primary key means a second row with the same
                // id conflicts.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unlocked_categories_cm` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
                // favorite has no NOT NULL, so a row may store a null flag for a song.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `song_favorite_table` (`songId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`songId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps a single identity row no matter how
                // often this runs.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5b32ea43ff129625ddf389d8d4c8f15')");
            }

            @Override
            public void dropAllTables(@NonNull SQLiteConnection connection) {
                // Drops the same five tables as createAllTables, but leaves room_master_table in
                // place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table_cm`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_names_cm`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `song_table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unlocked_categories_cm`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `song_favorite_table`");
            }

            // No extra work after creation; the whole schema comes from createAllTables.
            @Override
            public void onCreate(@NonNull SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull SQLiteConnection connection) {
                // Connects the invalidation tracker to the opened connection, so later writes to
                // the five tracked tables can be detected.
                ClassicalMusicDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(@NonNull SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(@NonNull SQLiteConnection connection) {
                // Removes any full-text-search sync triggers before a migration alters tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
                // Tables are checked in order and the first mismatch returns false with expected
                // and found layouts, so later tables go unchecked. The boolean argument mirrors
                // NOT NULL, and only primary-key columns get key position 1.
                HashMap hashMap = new HashMap(6);
                // Argument order: name, declared type, notNull, primary-key position, expected
                // default (null means none), and the createdFrom marker.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                hashMap.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
                hashMap.put("number_of_songs", new TableInfo.Column("number_of_songs", "INTEGER", true, 0, null, 1));
                hashMap.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
                // Both sets are empty because this table declares no foreign keys or indices.
                hashMap.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1)); HashSet categorySet = new HashSet(0);
                HashSet hashSet = new HashSet(0);
                TableInfo expectedCategoryTable = new TableInfo("category_table_cm", hashMap, categorySet, hashSet);
                // Reads the table's actual columns, keys and indices through the open connection
                // for comparison with the expected layout.
                TableInfo foundCategoryTable = TableInfo.read(connection, "category_table_cm");
                if (!expectedCategoryTable.equals(foundCategoryTable)) {
                    // The message names the table and its entity class and prints both layouts, so
                    // the differing column can be seen.
                    return new RoomOpenDelegate.ValidationResult(false, "category_table_cm(com.landetor.core.database.classicalmusic.entity.SongCategory).\n Expected:\n" + expectedCategoryTable + "\n Found:\n" + foundCategoryTable);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                hashMap2.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, 1));
                hashMap2.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
                // id has notNull false even though it is the key, which matches its declaration
                // without NOT NULL. Setting true here would make every file created by the
                // statement above fail validation.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1)); HashSet categoryNameSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expectedNamesTable = new TableInfo("category_names_cm", hashMap2, categoryNameSet, hashSet2);
                TableInfo foundNamesTable = TableInfo.read(connection, "category_names_cm");
                if (!expectedNamesTable.equals(foundNamesTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "category_names_cm(com.landetor.core.database.classicalmusic.entity.SongCategoryName).\n Expected:\n" + expectedNamesTable + "\n Found:\n" + foundNamesTable);
                }
                // Capacity 12 matches the twelve columns in the song_table create statement, all
                // NOT NULL, with id alone as key.
                HashMap hashMap3 = new HashMap(12);
                hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap3.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap3.put("song_url", new TableInfo.Column("song_url", "TEXT", true, 0, null, 1));
                hashMap3.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                hashMap3.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
                hashMap3.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
                hashMap3.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                hashMap3.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
                hashMap3.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, 1));
                hashMap3.put("compositor", new TableInfo.Column("compositor", "TEXT", true, 0, null, 1));
                hashMap3.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1)); HashSet songSet = new HashSet(0);
                HashSet hashSet3 = new HashSet(0);
                TableInfo expectedSongTable = new TableInfo("song_table", hashMap3, songSet, hashSet3);
                TableInfo foundSongTable = TableInfo.read(connection, "song_table");
                if (!expectedSongTable.equals(foundSongTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "song_table(com.landetor.core.database.classicalmusic.entity.Song).\n Expected:\n" + expectedSongTable + "\n Found:\n" + foundSongTable);
                }
                HashMap hashMap4 = new HashMap(1);
                // The only column is also the whole primary key, at position 1.
                hashMap4.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, 1)); HashSet unlockedSet = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo expectedUnlockedTable = new TableInfo("unlocked_categories_cm", hashMap4, unlockedSet, hashSet4);
                TableInfo foundUnlockedTable = TableInfo.read(connection, "unlocked_categories_cm");
                if (!expectedUnlockedTable.equals(foundUnlockedTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "unlocked_categories_cm(com.landetor.core.database.classicalmusic.entity.ClassicalMusicUnlockedCategories).\n Expected:\n" + expectedUnlockedTable + "\n Found:\n" + foundUnlockedTable);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("songId", new TableInfo.Column("songId", "TEXT", true, 1, null, 1));
                // favorite is the only nullable column here, matching its create statement.
                hashMap5.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1)); HashSet favoriteSet = new HashSet(0);
                HashSet hashSet5 = new HashSet(0);
                TableInfo expectedFavoriteTable = new TableInfo("song_favorite_table", hashMap5, favoriteSet, hashSet5);
                TableInfo foundFavoriteTable = TableInfo.read(connection, "song_favorite_table");
                if (!expectedFavoriteTable.equals(foundFavoriteTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "song_favorite_table(com.landetor.core.database.classicalmusic.entity.SongFavorites).\n Expected:\n" + expectedFavoriteTable + "\n Found:\n" + foundFavoriteTable);
                }
                // Reached only after all five tables have matched.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared for this schema, so the list is empty.
        return new ArrayList();
    }

    @Override
    public ClassicalMusicDAO getCategoryDao() {
        ClassicalMusicDAO classicalMusicDAO_Impl;
        // Fast path with no locking once the DAO exists.
        if (this._classicalMusicDAO != null) {
            return this._classicalMusicDAO;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first check and entering the block; without this, two instances could be built
            // and one lost.
            if (this._classicalMusicDAO == null) {
                this._classicalMusicDAO = new ClassicalMusicDAO_Impl(this);
            }
            // Read inside the lock so the value returned is the one stored there.
            classicalMusicDAO_Impl = this._classicalMusicDAO;
        }
        return classicalMusicDAO_Impl;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, matching the empty migration list.
        return new HashSet();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converter classes its implementation reports needing, so
        // the database can check that they were supplied.
        hashMap.put(ClassicalMusicDAO.class, ClassicalMusicDAO_Impl.getRequiredConverters());
        return hashMap;
    }
}
