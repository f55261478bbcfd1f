/*
 * Room database implementation for the call screen store: createOpenDelegate supplies the SQL that
 * builds and drops seven tables plus Room's bookkeeping table, and a validator that compares each
 * table on disk with the expected column layout. Room calls the delegate's hooks while opening the
 * file: it creates tables on a fresh file, validates the schema, and starts change tracking in
 * onOpen. createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables each name the same seven tables, so a table added to the schema has to be added
 * to every one of those lists. The DAO is created lazily and shared through one volatile field.
 */
package com.landetor.core.database.callscreen;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallScreenDatabase_Impl extends CallScreenDatabase {
  // Cached DAO, created on first request. It is volatile so a thread that reads it outside the
  // lock in getCallScreenDao sees a fully constructed object once another thread has assigned it.
  private volatile CallScreenDAO _callScreenDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The first hash is the same identity hash that createAllTables writes into
    // room_master_table, and Room compares the stored value with it on open to detect a file built
    // for a different schema. The second is Room's legacy identity hash, which Room also accepts
    // as a match.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "abb5c260903af63e131962f4fafad97c", "3854df2b19c81028fb5070fe019710f7") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column here is NOT NULL and the key is the TEXT id. These constraints must stay
        // identical to the category_table columns checked in onValidateSchema, or validation
        // reports the table as mismatched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_callscreens` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other tables, category_names has a generated INTEGER key and two nullable
        // columns, catNameId and catName. The id column carries no NOT NULL, which is why its
        // validator entry has notNull set to false.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Holds 17 columns, all NOT NULL, keyed on the TEXT id. categoryID is a plain TEXT column
        // with no foreign key constraint, so nothing in SQL ties a call screen row to an existing
        // category_table row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `call_screen_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `frame_mask_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, `accept_icon_url` TEXT NOT NULL, `decline_icon_url` TEXT NOT NULL, `frame_icon_url` TEXT NOT NULL, `frame_preview_url` TEXT NOT NULL, `fake_call_name` TEXT NOT NULL, `fake_phone_number` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Favorites hold one column that is also the primary key, so the table cannot contain the
        // same callScreenId twice.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `call_screen_favorite_table` (`callScreenId` TEXT NOT NULL, PRIMARY KEY(`callScreenId`))");
        // Unlocked categories follow the same single-key pattern as favorites: each unlockedCatId
        // can appear at most once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unlocked_categories` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))");
        // Keyed by callScreenID, with an isActive flag stored as an INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `default_call_screen_selection_table` (`callScreenID` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`callScreenID`))");
        // Keyed by contactId, so each contact has at most one row naming its callScreenId and
        // isActive flag.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `contact_call_screen_selection_table` (`contactId` TEXT NOT NULL, `callScreenId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`contactId`))");
        // Room's bookkeeping table. INSERT OR REPLACE on the fixed id keeps it to a single row
        // that holds the current identity hash, even if this statement runs again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abb5c260903af63e131962f4fafad97c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops the same seven tables that createAllTables builds and leaves room_master_table in
        // place. None of these tables declares a foreign key, so the order of the drops does not
        // matter.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_names`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `call_screen_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `call_screen_favorite_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unlocked_categories`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `default_call_screen_selection_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `contact_call_screen_selection_table`");
      }

      // No extra work runs after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts the invalidation tracker on the newly opened connection, so observers of the
        // seven tables listed in createInvalidationTracker are told about later writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes Room's FTS sync triggers before a migration runs. This schema declares no FTS
        // tables, and the shadow table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No work runs after a migration finishes.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Each block builds the expected TableInfo from column entries (name, SQL type, notNull,
        // primary key position, no default value) and compares it with TableInfo.read of the live
        // table. The first mismatch returns a failed result whose message prints both layouts, and
        // later tables are not checked. Map capacities match the column counts: 6 here, 4, 17, 1,
        // 1, 2 and 3 below.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
        // Primary key position 1 marks id as the first and only key column. Position 0 on the
        // other columns means they are not part of the key.
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryTable.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("number_of_callscreens", new TableInfo.Column("number_of_callscreens", "INTEGER", true, 0, null, 1));
        _columnsCategoryTable.put("category_color", new TableInfo.Column("category_color", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        // Empty foreign key and index sets match the CREATE statement, which declares neither.
        // Adding an index to the SQL without adding it here would fail validation.
        final HashSet _foreignKeysCategoryTable = new HashSet(0);
        final HashSet _indicesCategoryTable = new HashSet(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(connection, "category_table");
        // TableInfo.equals compares the name, columns, foreign keys and indices. For example, an
        // extra column on disk, or a column whose NOT NULL differs, makes this check fail.
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_table(com.landetor.core.database.callscreen.entity.CallScreenCategory).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryNames.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsCategoryNames.put("catNameId", new TableInfo.Column("catNameId", "TEXT", false, 0, null, 1));
        _columnsCategoryNames.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
        // Worked case: id is INTEGER, with notNull false and key position 1. This matches INTEGER
        // PRIMARY KEY AUTOINCREMENT written without NOT NULL. Setting notNull to true here would
        // make existing files fail validation.
        _columnsCategoryNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysCategoryNames = new HashSet(0);
        final HashSet _indicesCategoryNames = new HashSet(0);
        final TableInfo _infoCategoryNames = new TableInfo("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final TableInfo _existingCategoryNames = TableInfo.read(connection, "category_names");
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names(com.landetor.core.database.callscreen.entity.CallScreenCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNames + "\n"
                  + " Found:\n" + _existingCategoryNames);
        }
        // The 17 entries below must mirror the 17 columns of the call_screen_table CREATE
        // statement in name, type and NOT NULL. Only id has key position 1.
        final HashMap<String, TableInfo.Column> _columnsCallScreenTable = new HashMap<String, TableInfo.Column>(17);
        _columnsCallScreenTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCallScreenTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("frame_mask_url", new TableInfo.Column("frame_mask_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("licence", new TableInfo.Column("licence", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("licence_url", new TableInfo.Column("licence_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("author_url", new TableInfo.Column("author_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("sorting_order", new TableInfo.Column("sorting_order", "INTEGER", true, 0, null, 1));
        _columnsCallScreenTable.put("accept_icon_url", new TableInfo.Column("accept_icon_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("decline_icon_url", new TableInfo.Column("decline_icon_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("frame_icon_url", new TableInfo.Column("frame_icon_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("frame_preview_url", new TableInfo.Column("frame_preview_url", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("fake_call_name", new TableInfo.Column("fake_call_name", "TEXT", true, 0, null, 1));
        _columnsCallScreenTable.put("fake_phone_number", new TableInfo.Column("fake_phone_number", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCallScreenTable = new HashSet(0);
        final HashSet _indicesCallScreenTable = new HashSet(0);
        final TableInfo _infoCallScreenTable = new TableInfo("call_screen_table", _columnsCallScreenTable, _foreignKeysCallScreenTable, _indicesCallScreenTable);
        final TableInfo _existingCallScreenTable = TableInfo.read(connection, "call_screen_table");
        if (!_infoCallScreenTable.equals(_existingCallScreenTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "call_screen_table(com.landetor.core.database.callscreen.entity.CallScreen).\n"
                  + " Expected:\n" + _infoCallScreenTable + "\n"
                  + " Found:\n" + _existingCallScreenTable);
        }
        // A single column that is both NOT NULL and the sole primary key column (position 1), as
        // in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCallScreenFavoriteTable = new HashMap<String, TableInfo.Column>(1);
        _columnsCallScreenFavoriteTable.put("callScreenId", new TableInfo.Column("callScreenId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysCallScreenFavoriteTable = new HashSet(0);
        final HashSet _indicesCallScreenFavoriteTable = new HashSet(0);
        final TableInfo _infoCallScreenFavoriteTable = new TableInfo("call_screen_favorite_table", _columnsCallScreenFavoriteTable, _foreignKeysCallScreenFavoriteTable, _indicesCallScreenFavoriteTable);
        final TableInfo _existingCallScreenFavoriteTable = TableInfo.read(connection, "call_screen_favorite_table");
        if (!_infoCallScreenFavoriteTable.equals(_existingCallScreenFavoriteTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "call_screen_favorite_table(com.landetor.core.database.callscreen.entity.CallScreenFavorites).\n"
                  + " Expected:\n" + _infoCallScreenFavoriteTable + "\n"
                  + " Found:\n" + _existingCallScreenFavoriteTable);
        }
        // Same shape as the favorites check: one NOT NULL TEXT column that is the whole primary
        // key.
        final HashMap<String, TableInfo.Column> _columnsUnlockedCategories = new HashMap<String, TableInfo.Column>(1);
        _columnsUnlockedCategories.put("unlockedCatId", new TableInfo.Column("unlockedCatId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysUnlockedCategories = new HashSet(0);
        final HashSet _indicesUnlockedCategories = new HashSet(0);
        final TableInfo _infoUnlockedCategories = new TableInfo("unlocked_categories", _columnsUnlockedCategories, _foreignKeysUnlockedCategories, _indicesUnlockedCategories);
        final TableInfo _existingUnlockedCategories = TableInfo.read(connection, "unlocked_categories");
        if (!_infoUnlockedCategories.equals(_existingUnlockedCategories)) {
          return new RoomOpenDelegate.ValidationResult(false, "unlocked_categories(com.landetor.core.database.callscreen.entity.CallScreenUnlockedCategories).\n"
                  + " Expected:\n" + _infoUnlockedCategories + "\n"
                  + " Found:\n" + _existingUnlockedCategories);
        }
        // callScreenID is the key; isActive is an INTEGER that is NOT NULL and not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsDefaultCallScreenSelectionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDefaultCallScreenSelectionTable.put("callScreenID", new TableInfo.Column("callScreenID", "TEXT", true, 1, null, 1));
        _columnsDefaultCallScreenSelectionTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDefaultCallScreenSelectionTable = new HashSet(0);
        final HashSet _indicesDefaultCallScreenSelectionTable = new HashSet(0);
        final TableInfo _infoDefaultCallScreenSelectionTable = new TableInfo("default_call_screen_selection_table", _columnsDefaultCallScreenSelectionTable, _foreignKeysDefaultCallScreenSelectionTable, _indicesDefaultCallScreenSelectionTable);
        final TableInfo _existingDefaultCallScreenSelectionTable = TableInfo.read(connection, "default_call_screen_selection_table");
        if (!_infoDefaultCallScreenSelectionTable.equals(_existingDefaultCallScreenSelectionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "default_call_screen_selection_table(com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection).\n"
                  + " Expected:\n" + _infoDefaultCallScreenSelectionTable + "\n"
                  + " Found:\n" + _existingDefaultCallScreenSelectionTable);
        }
        // Only contactId has key position 1. callScreenId is an ordinary NOT NULL column here,
        // even though it is the key in call_screen_favorite_table.
        final HashMap<String, TableInfo.Column> _columnsContactCallScreenSelectionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsContactCallScreenSelectionTable.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, 1));
        _columnsContactCallScreenSelectionTable.put("callScreenId", new TableInfo.Column("callScreenId", "TEXT", true, 0, null, 1));
        _columnsContactCallScreenSelectionTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysContactCallScreenSelectionTable = new HashSet(0);
        final HashSet _indicesContactCallScreenSelectionTable = new HashSet(0);
        final TableInfo _infoContactCallScreenSelectionTable = new TableInfo("contact_call_screen_selection_table", _columnsContactCallScreenSelectionTable, _foreignKeysContactCallScreenSelectionTable, _indicesContactCallScreenSelectionTable);
        final TableInfo _existingContactCallScreenSelectionTable = TableInfo.read(connection, "contact_call_screen_selection_table");
        if (!_infoContactCallScreenSelectionTable.equals(_existingContactCallScreenSelectionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "contact_call_screen_selection_table(com.landetor.core.database.callscreen.entity.ContactCallScreenSelection).\n"
                  + " Expected:\n" + _infoContactCallScreenSelectionTable + "\n"
                  + " Found:\n" + _existingContactCallScreenSelectionTable);
        }
        // Reached only when all seven tables matched their expected layout.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables whose writes are tracked. Leaving one out would mean observers are not
    // notified when that table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table","category_names","call_screen_table","call_screen_favorite_table","unlocked_categories","default_call_screen_selection_table","contact_call_screen_selection_table");
  }

  @Override
  public void clearAllTables() {
    // false tells Room that these tables use no foreign keys, which matches the schema. All rows
    // of the seven tables are removed while the tables themselves remain.
    super.performClear(false, "category_table","category_names","call_screen_table","call_screen_favorite_table","unlocked_categories","default_call_screen_selection_table","contact_call_screen_selection_table");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the returned list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Always empty: no AutoMigrationSpec class is needed, since getAutoMigrations returns no
    // migrations.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records, under the CallScreenDAO interface, whatever converter classes CallScreenDAO_Impl
    // reports as required, so Room knows which converters that DAO depends on.
    _typeConvertersMap.put(CallScreenDAO.class, CallScreenDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CallScreenDAO getCallScreenDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_callScreenDAO != null) {
      return _callScreenDAO;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first check and entering the monitor. Without this second check, two DAO instances
        // could be built.
        if(_callScreenDAO == null) {
          _callScreenDAO = new CallScreenDAO_Impl(this);
        }
        return _callScreenDAO;
      }
    }
  }
}
