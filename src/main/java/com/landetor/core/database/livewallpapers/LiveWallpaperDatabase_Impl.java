/*
 * Room schema implementation for the live wallpaper database with five tables. createOpenDelegate
 * supplies the steps Room runs on a connection: create or drop the tables, set up change tracking
 * on open, and check that the stored schema matches the entities. The InvalidationTracker,
 * clearAllTables and createAllTables must name the same tables. The DAO is created lazily, and one
 * instance is shared by all callers.
 */
package com.landetor.core.database.livewallpapers;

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

public final class LiveWallpaperDatabase_Impl extends LiveWallpaperDatabase {
  /**
   * volatile so that a DAO published inside the synchronized block is seen fully built by threads
   * that read it without the lock.
   */
  private volatile LiveWallpaperDAO _liveWallpaperDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version is 1. The first hash must equal the one stored in room_master_table below,
    // and Room compares them on open to detect a schema change that has no migration.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "5748e0b8e3d0f5b9909025dd6158d3ed", "a83c4ef5db9ad7dc1402949d8040cc8b") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection db) {
        // IF NOT EXISTS makes rerunning creation harmless. Columns and NOT NULL flags here must
        // match the TableInfo checks in onValidateSchema, or validation fails on the next open.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_wallpapers` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when a row is inserted
        // with a null id, and ids of deleted rows are not reused.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `live_wallpaper_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // favorite is the only nullable INTEGER in the schema, so a favorite row may exist with no
        // flag set.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `live_wallpaper_favorite_table` (`liveWallpaperId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`liveWallpaperId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `unlocked_categories` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
        // Room's own bookkeeping table; it is created alongside the entity tables but is not
        // dropped or cleared with them.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row holding the identity hash, even if creation runs
        // again.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5748e0b8e3d0f5b9909025dd6158d3ed')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection db) {
        // Drops only the five entity tables, which is enough for a destructive rebuild before
        // createAllTables recreates them.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `category_names`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `live_wallpaper_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `live_wallpaper_favorite_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `unlocked_categories`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection db) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection db) {
        // Runs each time a connection opens, so the tracker is ready before any query observes
        // these tables.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection db) {
        // Clears FTS sync triggers before migration steps alter tables. This schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection db) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection db) {
        // For each table in turn, an expected TableInfo is built from the entity, the live one is
        // read with TableInfo.read, and the first mismatch ends validation with an Expected/Found
        // message. The order of tables only decides which mismatch gets reported.
        final Map<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, SQL type, NOT NULL, and position in the primary key, where 0 means
        // the column is not part of the key and 1 means it is the first key column.
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("number_of_wallpapers", new TableInfo.Column("number_of_wallpapers", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        // Empty foreign key and index sets mean a table on disk that has gained a foreign key or
        // index no longer compares equal.
        final Set _foreignKeysCategoryTable = new HashSet(0);
        final Set _indicesCategoryTable = new HashSet(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(db, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table(com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        final Map<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsCategoryNames.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, 1));
        _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
        // Declared not-null false because the autoincrement id is nullable on insert, matching the
        // CREATE statement where id has no NOT NULL.
        _columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final Set _foreignKeysCategoryNames = new HashSet(0);
        final Set _indicesCategoryNames = new HashSet(0);
        final TableInfo _infoCategoryNames = new TableInfo("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final TableInfo _existingCategoryNames = TableInfo.read(db, "category_names");
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names(com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNames + "\n"
                  + " Found:\n" + _existingCategoryNames);
        }
        final Map<String, TableInfo.Column> _columnsLiveWallpaperTable = new HashMap<String, TableInfo.Column>(10);
        _columnsLiveWallpaperTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLiveWallpaperTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
        _columnsLiveWallpaperTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLiveWallpaperTable.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", true, 0, null, 1));
        _columnsLiveWallpaperTable.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, 1));
        _columnsLiveWallpaperTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
        _columnsLiveWallpaperTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
        _columnsLiveWallpaperTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsLiveWallpaperTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
        _columnsLiveWallpaperTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysLiveWallpaperTable = new HashSet(0);
        final Set _indicesLiveWallpaperTable = new HashSet(0);
        final TableInfo _infoLiveWallpaperTable = new TableInfo("live_wallpaper_table", _columnsLiveWallpaperTable, _foreignKeysLiveWallpaperTable, _indicesLiveWallpaperTable);
        final TableInfo _existingLiveWallpaperTable = TableInfo.read(db, "live_wallpaper_table");
        if (!_infoLiveWallpaperTable.equals(_existingLiveWallpaperTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_wallpaper_table(com.landetor.core.database.livewallpapers.entity.LiveWallpaper).\n"
                  + " Expected:\n" + _infoLiveWallpaperTable + "\n"
                  + " Found:\n" + _existingLiveWallpaperTable);
        }
        final Map<String, TableInfo.Column> _columnsLiveWallpaperFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLiveWallpaperFavoriteTable.put("liveWallpaperId", new TableInfo.Column("liveWallpaperId", "TEXT", true, 1, null, 1));
        // Nullable, matching the CREATE statement, so a NOT NULL favorite column on disk would
        // fail validation.
        _columnsLiveWallpaperFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
        final Set _foreignKeysLiveWallpaperFavoriteTable = new HashSet(0);
        final Set _indicesLiveWallpaperFavoriteTable = new HashSet(0);
        final TableInfo _infoLiveWallpaperFavoriteTable = new TableInfo("live_wallpaper_favorite_table", _columnsLiveWallpaperFavoriteTable, _foreignKeysLiveWallpaperFavoriteTable, _indicesLiveWallpaperFavoriteTable);
        final TableInfo _existingLiveWallpaperFavoriteTable = TableInfo.read(db, "live_wallpaper_favorite_table");
        if (!_infoLiveWallpaperFavoriteTable.equals(_existingLiveWallpaperFavoriteTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_wallpaper_favorite_table(com.landetor.core.database.livewallpapers.entity.LiveWallpaperFavorites).\n"
                  + " Expected:\n" + _infoLiveWallpaperFavoriteTable + "\n"
                  + " Found:\n" + _existingLiveWallpaperFavoriteTable);
        }
        final Map<String, TableInfo.Column> _columnsUnlockedCategories = new HashMap<String, TableInfo.Column>(1);
        _columnsUnlockedCategories.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, 1));
        final Set _foreignKeysUnlockedCategories = new HashSet(0);
        final Set _indicesUnlockedCategories = new HashSet(0);
        final TableInfo _infoUnlockedCategories = new TableInfo("unlocked_categories", _columnsUnlockedCategories, _foreignKeysUnlockedCategories, _indicesUnlockedCategories);
        final TableInfo _existingUnlockedCategories = TableInfo.read(db, "unlocked_categories");
        if (!_infoUnlockedCategories.equals(_existingUnlockedCategories)) {
          return new RoomOpenDelegate.ValidationResult(false, "unlocked_categories(com.landetor.core.database.livewallpapers.entity.LiveWallpaperUnlockedCategories).\n"
                  + " Expected:\n" + _infoUnlockedCategories + "\n"
                  + " Found:\n" + _existingUnlockedCategories);
        }
        // Reached only when all five tables match; any earlier mismatch has already returned
        // false.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can watch only these five names. A table left out here would change without
    // notifying anyone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table","category_names","live_wallpaper_table","live_wallpaper_favorite_table","unlocked_categories");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear there are no foreign keys to handle, which matches the empty
    // foreign key sets checked above. Room's master table is not in the list, so the identity hash
    // survives.
    performClear(false, "category_table", "category_names", "live_wallpaper_table", "live_wallpaper_favorite_table", "unlocked_categories");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that every converter class listed for the DAO has been supplied when the
    // database is built.
    _typeConvertersMap.put(LiveWallpaperDAO.class, LiveWallpaperDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: version 1 has no auto-migrations, so no specs are needed.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list for the same reason; any schema change needs a manual migration or a destructive
    // rebuild.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The unlocked read serves the common case. The second null check
   * inside synchronized ensures that two threads racing past the first check still create only one
   * LiveWallpaperDAO_Impl.
   */
  @Override
  public LiveWallpaperDAO getLiveWallpaperDao() {
    if (_liveWallpaperDAO != null) {
      return _liveWallpaperDAO;
    } else {
      synchronized(this) {
        if(_liveWallpaperDAO == null) {
          _liveWallpaperDAO = new LiveWallpaperDAO_Impl(this);
        }
        return _liveWallpaperDAO;
      }
    }
  }
}
