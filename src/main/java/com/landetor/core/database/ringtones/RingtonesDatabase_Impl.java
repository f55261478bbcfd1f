/*
 * Implements the ringtones database on Room. It declares six tables, creates or drops them on a
 * connection, checks that each table found on disk has the expected columns and keys, and hands
 * out one shared CategoryDAO. Room drives the open delegate: createAllTables builds a new file,
 * onValidateSchema checks an existing one, and onOpen starts the invalidation tracker.
 * clearAllTables, createInvalidationTracker, createAllTables and dropAllTables must all name the
 * same six tables, or some data would escape clearing or change notification.
 */
package com.landetor.core.database.ringtones;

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

public final class RingtonesDatabase_Impl extends RingtonesDatabase {
    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built DAO; the unlocked
     * first check in getCategoryDao relies on this.
     */
    private volatile CategoryDAO _categoryDAO;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // false marks the schema as having no foreign keys, matching the empty foreign-key sets in
        // onValidateSchema. room_master_table is not listed, so the stored identity hash survives
        // a clear.
        performClear(false, "category_table", "category_names", "ringtone_table", "category_lock_state", "ringtone_favorite_table", "played_ringtones_table");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked. Writes to any of the
        // six named tables notify observers of that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "category_table", "category_names", "ringtone_table", "category_lock_state", "ringtone_favorite_table", "played_ringtones_table");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // 6 is the schema version. The first hash is the one createAllTables writes into
        // room_master_table, so the two must stay equal.
        return new RoomOpenDelegate(6, "c9ec3f786ee9a0d6828d74036a23e346", "6ef47d887312769e89fd8a70404cc8e8") {
            @Override // androidx.room.RoomOpenDelegate
            public void createAllTables(@NonNull SQLiteConnection connection) {
                // IF NOT EXISTS turns each statement into a no-op for a table that is already
                // present. category_table and ringtone_table are keyed on a text id, so a second
                // row with the same id conflicts.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_ringtones` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // category_names is keyed on an auto-incremented integer instead of a natural key,
                // so the same catId and language may appear in several rows. catId and catName may
                // be null; language may not.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ringtone_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `ringtone_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `duration` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, `inapp_id` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_lock_state` (`catId` TEXT NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`catId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ringtone_favorite_table` (`ringtoneId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`ringtoneId`))");
                // The single column is the primary key, so each ringtoneId appears at most once.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `played_ringtones_table` (`ringtoneId` TEXT NOT NULL, PRIMARY KEY(`ringtoneId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42 and overwrites any earlier hash.
                // The value must equal the hash given to the constructor, or the stored and
                // expected hashes differ.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9ec3f786ee9a0d6828d74036a23e346')");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void dropAllTables(@NonNull SQLiteConnection connection) {
                // Only the six entity tables are dropped. room_master_table stays, and a following
                // createAllTables overwrites its row.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_names`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ringtone_table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_lock_state`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ringtone_favorite_table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `played_ringtones_table`");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onCreate(@NonNull SQLiteConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onOpen(@NonNull SQLiteConnection connection) {
                // Runs on each open so the invalidation tracker is set up on this connection;
                // change notifications for the six tables depend on it.
                RingtonesDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPostMigrate(@NonNull SQLiteConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPreMigrate(@NonNull SQLiteConnection connection) {
                // Clears full-text-search sync triggers before a migration alters tables. None of
                // the tables created above is a full-text-search table.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
                // Each block builds the expected TableInfo for one table from its columns. A
                // column is given by name, SQL type, not-null flag and position in the primary key
                // (0 means not part of it), with no default value. The block reads the real table
                // with TableInfo.read and returns a failed result on the first mismatch, so later
                // tables go unchecked once one fails.
                HashMap hashMap = new HashMap(6);
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                hashMap.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
                hashMap.put("number_of_ringtones", new TableInfo.Column("number_of_ringtones", "INTEGER", true, 0, null, 1));
                hashMap.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
                // The first set holds the expected foreign keys and the second the indices. Both
                // are empty, so the check expects neither on this table.
                hashMap.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1)); HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("category_table", hashMap, hashSet, new HashSet(0));
                TableInfo tableInfoRead = TableInfo.read(connection, "category_table");
                if (!tableInfo.equals(tableInfoRead)) {
                    // The message names the table and its entity class and prints the expected and
                    // found schemas. A false result makes Room stop the open.
                    return new RoomOpenDelegate.ValidationResult(false, "category_table(com.landetor.core.database.ringtones.entity.Category).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                hashMap2.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, 1));
                hashMap2.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
                // id was created as INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. It is
                // therefore expected with notNull false but primary-key position 1, and setting
                // notNull to true would make it differ from the created table.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1)); HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("category_names", hashMap2, hashSet2, new HashSet(0));
                TableInfo tableInfoRead2 = TableInfo.read(connection, "category_names");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenDelegate.ValidationResult(false, "category_names(com.landetor.core.database.ringtones.entity.CategoryName).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                // Twelve columns are expected. A file whose ringtone_table lacks inapp_id would
                // read back as 11 columns, equals would be false, and the result would name the
                // Ringtone entity.
                HashMap hashMap3 = new HashMap(12);
                hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap3.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap3.put("ringtone_url", new TableInfo.Column("ringtone_url", "TEXT", true, 0, null, 1));
                hashMap3.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                hashMap3.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
                hashMap3.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
                hashMap3.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                hashMap3.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
                hashMap3.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
                hashMap3.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
                // inapp_id is the only nullable column here, matching its CREATE statement, which
                // has no NOT NULL.
                hashMap3.put("inapp_id", new TableInfo.Column("inapp_id", "TEXT", false, 0, null, 1)); HashSet hashSet3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("ringtone_table", hashMap3, hashSet3, new HashSet(0));
                TableInfo tableInfoRead3 = TableInfo.read(connection, "ringtone_table");
                if (!tableInfo3.equals(tableInfoRead3)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ringtone_table(com.landetor.core.database.ringtones.entity.Ringtone).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("catId", new TableInfo.Column("catId", "TEXT", true, 1, null, 1));
                hashMap4.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1)); HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("category_lock_state", hashMap4, hashSet4, new HashSet(0));
                TableInfo tableInfoRead4 = TableInfo.read(connection, "category_lock_state");
                if (!tableInfo4.equals(tableInfoRead4)) {
                    return new RoomOpenDelegate.ValidationResult(false, "category_lock_state(com.landetor.core.database.ringtones.entity.CategoryLockState).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("ringtoneId", new TableInfo.Column("ringtoneId", "TEXT", true, 1, null, 1));
                hashMap5.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1)); HashSet hashSet5 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("ringtone_favorite_table", hashMap5, hashSet5, new HashSet(0));
                TableInfo tableInfoRead5 = TableInfo.read(connection, "ringtone_favorite_table");
                if (!tableInfo5.equals(tableInfoRead5)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ringtone_favorite_table(com.landetor.core.database.ringtones.entity.RingtoneFavorites).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
                }
                HashMap hashMap6 = new HashMap(1);
                hashMap6.put("ringtoneId", new TableInfo.Column("ringtoneId", "TEXT", true, 1, null, 1)); HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("played_ringtones_table", hashMap6, hashSet6, new HashSet(0));
                TableInfo tableInfoRead6 = TableInfo.read(connection, "played_ringtones_table");
                if (!tableInfo6.equals(tableInfoRead6)) {
                    return new RoomOpenDelegate.ValidationResult(false, "played_ringtones_table(com.landetor.core.database.ringtones.entity.PlayedRingtone).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // A new empty list: no automatic migrations are declared for this database.
        return new ArrayList();
    }

    @Override // com.landetor.core.database.ringtones.RingtonesDatabase
    public CategoryDAO getCategoryDao() {
        // Double-checked locking. The unlocked read serves every call once the DAO exists. The
        // second check inside the lock stops two threads that both saw null from building two
        // DAOs, so all callers share one instance.
        CategoryDAO categoryDAO;
        if (this._categoryDAO != null) {
            return this._categoryDAO;
        }
        synchronized (this) {
            if (this._categoryDAO == null) {
                this._categoryDAO = new CategoryDAO_Impl(this);
            }
            categoryDAO = this._categoryDAO;
        }
        return categoryDAO;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps CategoryDAO to the converter classes its implementation reports through
        // getRequiredConverters, so Room knows which converters that DAO needs.
        HashMap map = new HashMap();
        map.put(CategoryDAO.class, CategoryDAO_Impl.getRequiredConverters());
        return map;
    }
}
