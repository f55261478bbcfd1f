package com.landetor.core.database.wallpapers;

import tableinfo.ColumnSchema;
import tableinfo.TableSchema;

import androidx.annotation.NonNull;
import androidx.room.S_2;
import androidx.room.T_2;
import androidx.room.p_2;

import db.Connection;
import helpers.EdgeToEdgeController;
import migration.SchemaMigration;
import schemareader.SchemaReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema for five tables. The table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means updating all five lists.
 */
public final class WallpapersDatabase_Impl extends WallpapersDatabase {
  private volatile WallpapersCategoryDAO _wallpapersCategoryDAO;

  @Override
  @NonNull
  public T_2 createOpenDelegate() {
    // The first hash literal here is the same one written into room_master_table in
    // createAllTables. Change them together or the stored identity will not match.
    final T_2 _openDelegate = new T_2(1, "22701816e2d7a19357b33b36e39ff88c", "5fb2cbc89a830ef699103fbeafdcb66c") {
      @Override
      public void createAllTables(@NonNull final Connection connection) {
        // Every CREATE uses IF NOT EXISTS, so a table that already exists keeps its rows and
        // columns as they are. Column types and NOT NULL flags must match the definitions in
        // onValidateSchema.
        EdgeToEdgeController.execSql("CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_wallpapers` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
        // id here has no NOT NULL, which is why validation lists it as nullable. catId and catName
        // are nullable too.
        EdgeToEdgeController.execSql("CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", connection);
        EdgeToEdgeController.execSql("CREATE TABLE IF NOT EXISTS `wallpaper_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `full_image_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
        EdgeToEdgeController.execSql("CREATE TABLE IF NOT EXISTS `wallpaper_favorite_table` (`wallpaperId` TEXT NOT NULL, `favorite` INTEGER, PRIMARY KEY(`wallpaperId`))", connection);
        EdgeToEdgeController.execSql("CREATE TABLE IF NOT EXISTS `category_lock_state` (`catId` TEXT NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`catId`))", connection);
        EdgeToEdgeController.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // The row id is fixed at 42 and INSERT OR REPLACE overwrites that single row, so only one
        // identity hash is ever stored.
        EdgeToEdgeController.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22701816e2d7a19357b33b36e39ff88c')", connection);
      }

      @Override
      public void dropAllTables(@NonNull final Connection connection) {
        // Drops only the five entity tables and keeps room_master_table.
        EdgeToEdgeController.execSql("DROP TABLE IF EXISTS `category_table`", connection);
        EdgeToEdgeController.execSql("DROP TABLE IF EXISTS `category_names`", connection);
        EdgeToEdgeController.execSql("DROP TABLE IF EXISTS `wallpaper_table`", connection);
        EdgeToEdgeController.execSql("DROP TABLE IF EXISTS `wallpaper_favorite_table`", connection);
        EdgeToEdgeController.execSql("DROP TABLE IF EXISTS `category_lock_state`", connection);
      }

      @Override
      public void onCreate(@NonNull final Connection connection) {
      }

      @Override
      public void onOpen(@NonNull final Connection connection) {
        // Runs on every open, not only the first, so the invalidation tracker is set up against
        // the current connection.
        WallpapersDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final Connection connection) {
        // Called before migrations run, with the connection the migration uses.
        EdgeToEdgeController.prepareMigration(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final Connection connection) {
      }

      // Compares each table read from the connection with its expected definition, in creation
      // order. It returns a failure at the first mismatch, with both definitions in the message,
      // and returns success only when all five match.
      @Override
      @NonNull
      public S_2 onValidateSchema(
          @NonNull final Connection connection) {
        // Six columns are expected. Five are put here, and sorting_order is passed to the call
        // below together with this map.
        final HashMap<String, ColumnSchema> _columnsCategoryTable = new HashMap<String, ColumnSchema>(6);
        // A first argument of 1 marks the primary key column; every other column gets 0.
        _columnsCategoryTable.put("id", new ColumnSchema(1, "id", "TEXT", null, true, 1));
        _columnsCategoryTable.put("image_url", new ColumnSchema(0, "image_url", "TEXT", null, true, 1));
        _columnsCategoryTable.put("lock_type", new ColumnSchema(0, "lock_type", "INTEGER", null, true, 1));
        _columnsCategoryTable.put("number_of_wallpapers", new ColumnSchema(0, "number_of_wallpapers", "INTEGER", null, true, 1));
        _columnsCategoryTable.put("category_color", new ColumnSchema(0, "category_color", "TEXT", null, true, 1));
        final HashSet _foreignKeysCategoryTable = androidx.fragment.app.T_2.p(_columnsCategoryTable, "sorting_order", new ColumnSchema(0, "sorting_order", "INTEGER", null, true, 1), 0);
        final HashSet _indicesCategoryTable = new HashSet<>(0);
        final TableSchema _infoCategoryTable = new TableSchema("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableSchema _existingCategoryTable = SchemaReader.readTable("category_table", connection);
        // A missing table, or any difference in a column's type, nullability or key position,
        // fails validation.
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new S_2(false, androidx.fragment.app.T_2.j("category_table(com.landetor.core.database.wallpapers.entity.WallpaperCategory).\n Expected:\n",
                  _infoCategoryTable, "\n Found:\n", _existingCategoryTable));
        }
        final HashMap<String, ColumnSchema> _columnsCategoryNames = new HashMap<String, ColumnSchema>(4);
        _columnsCategoryNames.put("language", new ColumnSchema(0, "language", "TEXT", null, true, 1));
        // catId and catName are nullable here, matching the CREATE statement that has no NOT NULL
        // for them.
        _columnsCategoryNames.put("catId", new ColumnSchema(0, "catId", "TEXT", null, false, 1));
        _columnsCategoryNames.put("catName", new ColumnSchema(0, "catName", "TEXT", null, false, 1));
        // id is the primary key but nullable, matching INTEGER PRIMARY KEY AUTOINCREMENT written
        // without NOT NULL.
        final HashSet _foreignKeysCategoryNames = androidx.fragment.app.T_2.p(_columnsCategoryNames, "id", new ColumnSchema(1, "id", "INTEGER", null, false, 1), 0);
        final HashSet _indicesCategoryNames = new HashSet<>(0);
        final TableSchema _infoCategoryNames = new TableSchema("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final TableSchema _existingCategoryNames = SchemaReader.readTable("category_names", connection);
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new S_2(false, androidx.fragment.app.T_2.j("category_names(com.landetor.core.database.wallpapers.entity.WallpaperCategoryName).\n Expected:\n",
                  _infoCategoryNames, "\n Found:\n", _existingCategoryNames));
        }
        final HashMap<String, ColumnSchema> _columnsWallpaperTable = new HashMap<String, ColumnSchema>(10);
        _columnsWallpaperTable.put("id", new ColumnSchema(1, "id", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("categoryID", new ColumnSchema(0, "categoryID", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("name", new ColumnSchema(0, "name", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("preview_image_url", new ColumnSchema(0, "preview_image_url", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("full_image_url", new ColumnSchema(0, "full_image_url", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("licence", new ColumnSchema(0, "licence", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("licence_url", new ColumnSchema(0, "licence_url", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("author", new ColumnSchema(0, "author", "TEXT", null, true, 1));
        _columnsWallpaperTable.put("author_url", new ColumnSchema(0, "author_url", "TEXT", null, true, 1));
        final HashSet _foreignKeysWallpaperTable = androidx.fragment.app.T_2.p(_columnsWallpaperTable, "sorting_order", new ColumnSchema(0, "sorting_order", "INTEGER", null, true, 1), 0);
        final HashSet _indicesWallpaperTable = new HashSet<>(0);
        final TableSchema _infoWallpaperTable = new TableSchema("wallpaper_table", _columnsWallpaperTable, _foreignKeysWallpaperTable, _indicesWallpaperTable);
        final TableSchema _existingWallpaperTable = SchemaReader.readTable("wallpaper_table", connection);
        if (!_infoWallpaperTable.equals(_existingWallpaperTable)) {
          return new S_2(false, androidx.fragment.app.T_2.j("wallpaper_table(com.landetor.core.database.wallpapers.entity.Wallpaper).\n Expected:\n",
                  _infoWallpaperTable, "\n Found:\n", _existingWallpaperTable));
        }
        final HashMap<String, ColumnSchema> _columnsWallpaperFavoriteTable = new HashMap<String, ColumnSchema>(2);
        _columnsWallpaperFavoriteTable.put("wallpaperId", new ColumnSchema(1, "wallpaperId", "TEXT", null, true, 1));
        // favorite is nullable, so a row may exist with no favorite value.
        final HashSet _foreignKeysWallpaperFavoriteTable = androidx.fragment.app.T_2.p(_columnsWallpaperFavoriteTable, "favorite", new ColumnSchema(0, "favorite", "INTEGER", null, false, 1), 0);
        final HashSet _indicesWallpaperFavoriteTable = new HashSet<>(0);
        final TableSchema _infoWallpaperFavoriteTable = new TableSchema("wallpaper_favorite_table", _columnsWallpaperFavoriteTable, _foreignKeysWallpaperFavoriteTable, _indicesWallpaperFavoriteTable);
        final TableSchema _existingWallpaperFavoriteTable = SchemaReader.readTable("wallpaper_favorite_table", connection);
        if (!_infoWallpaperFavoriteTable.equals(_existingWallpaperFavoriteTable)) {
          return new S_2(false, androidx.fragment.app.T_2.j("wallpaper_favorite_table(com.landetor.core.database.wallpapers.entity.WallpaperFavorites).\n Expected:\n",
                  _infoWallpaperFavoriteTable, "\n Found:\n", _existingWallpaperFavoriteTable));
        }
        final HashMap<String, ColumnSchema> _columnsCategoryLockState = new HashMap<String, ColumnSchema>(2);
        _columnsCategoryLockState.put("catId", new ColumnSchema(1, "catId", "TEXT", null, true, 1));
        final HashSet _foreignKeysCategoryLockState = androidx.fragment.app.T_2.p(_columnsCategoryLockState, "isLocked", new ColumnSchema(0, "isLocked", "INTEGER", null, true, 1), 0);
        final HashSet _indicesCategoryLockState = new HashSet<>(0);
        final TableSchema _infoCategoryLockState = new TableSchema("category_lock_state", _columnsCategoryLockState, _foreignKeysCategoryLockState, _indicesCategoryLockState);
        final TableSchema _existingCategoryLockState = SchemaReader.readTable("category_lock_state", connection);
        if (!_infoCategoryLockState.equals(_existingCategoryLockState)) {
          return new S_2(false, androidx.fragment.app.T_2.j("category_lock_state(com.landetor.core.database.wallpapers.entity.WallpaperCategoryLockState).\n Expected:\n",
                  _infoCategoryLockState, "\n Found:\n", _existingCategoryLockState));
        }
        // Reached only when all five tables match.
        return new S_2(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public p_2 createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are tracked, only the five entity tables
    // listed.
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "category_table","category_names","wallpaper_table","wallpaper_favorite_table","category_lock_state");
  }

  @Override
  public void clearAllTables() {
    // Same five tables as createAllTables. A table left out here would keep its rows.
    performClear(false, "category_table","category_names","wallpaper_table","wallpaper_favorite_table","category_lock_state");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the category DAO is registered, so only its converters are reported.
    _typeConvertersMap.put(WallpapersCategoryDAO.class, WallpapersCategoryDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // Empty: the database declares no auto-migration specs, and getAutoMigrations returns no
    // migrations.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<SchemaMigration> getAutoMigrations(
      @NonNull final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
    return _autoMigrations;
  }

  @Override
  public WallpapersCategoryDAO getCategoryDao() {
    // Double-checked locking. The volatile field lets the fast path read without a lock, and the
    // second null check under the lock ensures only one DAO is created per database instance when
    // threads race.
    if (_wallpapersCategoryDAO != null) {
      return _wallpapersCategoryDAO;
    } else {
      synchronized(this) {
        if(_wallpapersCategoryDAO == null) {
          _wallpapersCategoryDAO = new WallpapersCategoryDAO_Impl(this);
        }
        return _wallpapersCategoryDAO;
      }
    }
  }
}
