/*
 * Room database implementation for five tables holding wallpaper categories, category names,
 * wallpapers, favorites and category lock states. createOpenDelegate supplies the hooks Room calls
 * while opening the file: creating or dropping tables, checking that each existing table matches
 * the expected column layout, and starting the invalidation tracker once the file is open. The
 * tracker and clearAllTables work on the same five table names. getCategoryDao lazily builds one
 * WallpapersCategoryDAO_Impl that is shared by all callers of this database object.
 */
package com.landetor.core.database.wallpapers;

import androidx.room.util.TableInfo;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WallpapersDatabase_Impl extends WallpapersDatabase {
  /**
   * Volatile so that a DAO published inside the synchronized block in getCategoryDao is seen fully
   * built by threads that read it without the lock.
   */
  private volatile WallpapersCategoryDAO _wallpapersCategoryDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The first hash string is the one createAllTables writes into
    // room_master_table, which Room compares on later opens to detect a changed schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "22701816e2d7a19357b33b36e39ff88c", "5f35f9c21c7c464c51e79a0e5005c307") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Category ids are text primary keys, so two categories can never share an id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_wallpapers` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other tables, category_names has an auto-incremented integer key and nullable
        // catId and catName, so a category can have several name rows; only language is required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wallpaper_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `full_image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // favorite may be NULL, and there is one row per wallpaper id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wallpaper_favorite_table` (`wallpaperId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`wallpaperId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_lock_state` (`catId` TEXT NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`catId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row even if this method runs
        // again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22701816e2d7a19357b33b36e39ff88c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops the five entity tables but leaves room_master_table in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_names`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wallpaper_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wallpaper_favorite_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_lock_state`");
      }

      // No seed data is added, so a new database starts with empty tables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Opening the file hands the connection to the invalidation tracker, so later writes to
        // the five tables can notify observers.
        WallpapersDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes Room's FTS sync triggers through DBUtil before migrations run.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the five tables in the order they were created and stops at the first mismatch. It
      // then returns a failure whose message shows the expected and the found layout, prefixed
      // with the entity class the table backs.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Six columns are expected.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        // A key position of 1 marks the primary key column; every other column gets 0.
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("number_of_wallpapers", new TableInfo.Column("number_of_wallpapers", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are expected on category_table.
        _columnsCategoryTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1)); final HashSet _foreignKeysCategoryTable = new HashSet(0);
        final HashSet _indicesCategoryTable = new HashSet<>(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        // Reads the table's actual columns, keys and indices from the open connection for
        // comparison.
        final TableInfo _existingCategoryTable = TableInfo.read(connection, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table(com.landetor.core.database.wallpapers.entity.WallpaperCategory).\n Expected:\n" +
                  _infoCategoryTable + "\n Found:\n" + _existingCategoryTable);
        }
        // Four columns; among the data columns, only language is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsCategoryNames.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, 1));
        _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
        // id gets notNull false because its DDL declares INTEGER PRIMARY KEY AUTOINCREMENT without
        // NOT NULL, and the expected layout must mirror the DDL exactly.
        _columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1)); final HashSet _foreignKeysCategoryNames = new HashSet(0);
        final HashSet _indicesCategoryNames = new HashSet<>(0);
        final TableInfo _infoCategoryNames = new TableInfo("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final TableInfo _existingCategoryNames = TableInfo.read(connection, "category_names");
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names(com.landetor.core.database.wallpapers.entity.WallpaperCategoryName).\n Expected:\n" +
                  _infoCategoryNames + "\n Found:\n" + _existingCategoryNames);
        }
        // Ten columns, every one NOT NULL, with the text id as key.
        final HashMap<String, TableInfo.Column> _columnsWallpaperTable = new HashMap<String, TableInfo.Column>(10);
        _columnsWallpaperTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWallpaperTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("full_image_url", new TableInfo.Column("full_image_url", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
        _columnsWallpaperTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1)); final HashSet _foreignKeysWallpaperTable = new HashSet(0);
        final HashSet _indicesWallpaperTable = new HashSet<>(0);
        final TableInfo _infoWallpaperTable = new TableInfo("wallpaper_table", _columnsWallpaperTable, _foreignKeysWallpaperTable, _indicesWallpaperTable);
        final TableInfo _existingWallpaperTable = TableInfo.read(connection, "wallpaper_table");
        if (!_infoWallpaperTable.equals(_existingWallpaperTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "wallpaper_table(com.landetor.core.database.wallpapers.entity.Wallpaper).\n Expected:\n" +
                  _infoWallpaperTable + "\n Found:\n" + _existingWallpaperTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWallpaperFavoriteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsWallpaperFavoriteTable.put("wallpaperId", new TableInfo.Column("wallpaperId", "TEXT", true, 1, null, 1));
        // favorite is expected to be nullable, matching the DDL, so a NOT NULL favorite column
        // would fail validation.
        _columnsWallpaperFavoriteTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1)); final HashSet _foreignKeysWallpaperFavoriteTable = new HashSet(0);
        final HashSet _indicesWallpaperFavoriteTable = new HashSet<>(0);
        final TableInfo _infoWallpaperFavoriteTable = new TableInfo("wallpaper_favorite_table", _columnsWallpaperFavoriteTable, _foreignKeysWallpaperFavoriteTable, _indicesWallpaperFavoriteTable);
        final TableInfo _existingWallpaperFavoriteTable = TableInfo.read(connection, "wallpaper_favorite_table");
        if (!_infoWallpaperFavoriteTable.equals(_existingWallpaperFavoriteTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "wallpaper_favorite_table(com.landetor.core.database.wallpapers.entity.WallpaperFavorites).\n Expected:\n" +
                  _infoWallpaperFavoriteTable + "\n Found:\n" + _existingWallpaperFavoriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryLockState = new HashMap<String, TableInfo.Column>(2);
        // Lock state is keyed by category id alone, so each category has at most one row.
        _columnsCategoryLockState.put("catId", new TableInfo.Column("catId", "TEXT", true, 1, null, 1));
        _columnsCategoryLockState.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1)); final HashSet _foreignKeysCategoryLockState = new HashSet(0);
        final HashSet _indicesCategoryLockState = new HashSet<>(0);
        final TableInfo _infoCategoryLockState = new TableInfo("category_lock_state", _columnsCategoryLockState, _foreignKeysCategoryLockState, _indicesCategoryLockState);
        final TableInfo _existingCategoryLockState = TableInfo.read(connection, "category_lock_state");
        if (!_infoCategoryLockState.equals(_existingCategoryLockState)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_lock_state(com.landetor.core.database.wallpapers.entity.WallpaperCategoryLockState).\n Expected:\n" +
                  _infoCategoryLockState + "\n Found:\n" + _existingCategoryLockState);
        }
        // Reached only when all five tables match; a null message marks success.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables exist, so the tracker watches only the five base tables by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table","category_names","wallpaper_table","wallpaper_favorite_table","category_lock_state");
  }

  @Override
  public void clearAllTables() {
    // Empties the same five tables the tracker watches and does not touch room_master_table or its
    // hash.
    performClear(false, "category_table","category_names","wallpaper_table","wallpaper_favorite_table","category_lock_state");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the type converters that WallpapersCategoryDAO_Impl reports it needs, keyed by the
    // DAO interface.
    _typeConvertersMap.put(WallpapersCategoryDAO.class, WallpapersCategoryDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list, so Room has no automatic migrations for this database.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WallpapersCategoryDAO getCategoryDao() {
    // Fast path without locking once the DAO exists.
    if (_wallpapersCategoryDAO != null) {
      return _wallpapersCategoryDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that race past the first check still create
        // only one DAO.
        if(_wallpapersCategoryDAO == null) {
          _wallpapersCategoryDAO = new WallpapersCategoryDAO_Impl(this);
        }
        return _wallpapersCategoryDAO;
      }
    }
  }
}
