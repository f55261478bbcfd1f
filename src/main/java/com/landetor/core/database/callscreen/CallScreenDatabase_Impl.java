package com.landetor.core.database.callscreen;

import L0.p_2;
import L0.s_2;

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

/**
 * Room implementation of CallScreenDatabase: seven entity tables at schema version 1, with no
 * auto-migrations and a single lazily created DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallScreenDatabase_Impl extends CallScreenDatabase {
  // volatile is required by the double-checked locking in getCallScreenDao; without it another
  // thread could see a reference to a DAO that is not fully constructed.
  private volatile CallScreenDAO _callScreenDAO;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Version 1. The first hash must equal the identity_hash written into room_master_table below;
    // Room compares the stored value with this one when it opens the file.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "abb5c260903af63e131962f4fafad97c", "387423c64e68c05ec92a7b7345a93e62") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS makes this harmless when a table is already present. Every table here has
        // a TEXT primary key except category_names.
        I8.d_2.h("CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `lock_type` INTEGER NOT NULL, `number_of_callscreens` INTEGER NOT NULL, `category_color` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
        // Only this table generates its own keys (AUTOINCREMENT on id), and only here are columns
        // nullable (catNameId, catName, id).
        I8.d_2.h("CREATE TABLE IF NOT EXISTS `category_names` (`language` TEXT NOT NULL, `catNameId` TEXT, `catName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)", connection);
        I8.d_2.h("CREATE TABLE IF NOT EXISTS `call_screen_table` (`id` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `name` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `frame_mask_url` TEXT NOT NULL, `licence` TEXT NOT NULL, `licence_url` TEXT NOT NULL, `author` TEXT NOT NULL, `author_url` TEXT NOT NULL, `sorting_order` INTEGER NOT NULL, `accept_icon_url` TEXT NOT NULL, `decline_icon_url` TEXT NOT NULL, `frame_icon_url` TEXT NOT NULL, `frame_preview_url` TEXT NOT NULL, `fake_call_name` TEXT NOT NULL, `fake_phone_number` TEXT NOT NULL, PRIMARY KEY(`id`))", connection);
        I8.d_2.h("CREATE TABLE IF NOT EXISTS `call_screen_favorite_table` (`callScreenId` TEXT NOT NULL, PRIMARY KEY(`callScreenId`))", connection);
        I8.d_2.h("CREATE TABLE IF NOT EXISTS `unlocked_categories` (`unlockedCatId` TEXT NOT NULL, PRIMARY KEY(`unlockedCatId`))", connection);
        I8.d_2.h("CREATE TABLE IF NOT EXISTS `default_call_screen_selection_table` (`callScreenID` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`callScreenID`))", connection);
        I8.d_2.h("CREATE TABLE IF NOT EXISTS `contact_call_screen_selection_table` (`contactId` TEXT NOT NULL, `callScreenId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`contactId`))", connection);
        // room_master_table is Room's bookkeeping table. It is created and filled here but not
        // dropped in dropAllTables, so the identity row survives a drop.
        I8.d_2.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // INSERT OR REPLACE on fixed id 42 keeps exactly one identity row, however often this
        // runs.
        I8.d_2.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abb5c260903af63e131962f4fafad97c')", connection);
      }

      // No foreign keys are declared, so the drop order does not matter.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        I8.d_2.h("DROP TABLE IF EXISTS `category_table`", connection);
        I8.d_2.h("DROP TABLE IF EXISTS `category_names`", connection);
        I8.d_2.h("DROP TABLE IF EXISTS `call_screen_table`", connection);
        I8.d_2.h("DROP TABLE IF EXISTS `call_screen_favorite_table`", connection);
        I8.d_2.h("DROP TABLE IF EXISTS `unlocked_categories`", connection);
        I8.d_2.h("DROP TABLE IF EXISTS `default_call_screen_selection_table`", connection);
        I8.d_2.h("DROP TABLE IF EXISTS `contact_call_screen_selection_table`", connection);
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The invalidation tracker has to be set up on every open, or observers of these tables
        // never hear about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        I8.d_2.e(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Each expected table description must mirror its CREATE statement exactly. The leading 1
      // marks the same column that is PRIMARY KEY there, and the boolean matches NOT NULL. Returns
      // at the first table that differs, so later tables are not checked.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // The map capacity equals the column count: 6 here, 4, 17, 1, 1, 2 and 3 for the tables
        // below.
        final HashMap<String, p_2> _columnsCategoryTable = new HashMap<String, p_2>(6);
        _columnsCategoryTable.put("id", new p_2(1, "id", "TEXT", null, true, 1));
        _columnsCategoryTable.put("image_url", new p_2(0, "image_url", "TEXT", null, true, 1));
        _columnsCategoryTable.put("lock_type", new p_2(0, "lock_type", "INTEGER", null, true, 1));
        _columnsCategoryTable.put("number_of_callscreens", new p_2(0, "number_of_callscreens", "INTEGER", null, true, 1));
        _columnsCategoryTable.put("category_color", new p_2(0, "category_color", "TEXT", null, true, 1));
        _columnsCategoryTable.put("sorting_order", new p_2(0, "sorting_order", "INTEGER", null, true, 1));
        // The empty foreign key and index sets mean that adding either to a CREATE statement also
        // requires an entry here, or validation fails.
        final HashSet _foreignKeysCategoryTable = new HashSet(0);
        final HashSet _indicesCategoryTable = new HashSet(0);
        final s_2 _infoCategoryTable = new s_2("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final s_2 _existingCategoryTable = f0.a_2.K("category_table", connection);
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          // The message names both the table and its entity class, followed by the expected and
          // found descriptions, so a mismatch points straight at the entity that drifted.
          return new RoomOpenDelegate.ValidationResult(false, "category_table(com.landetor.core.database.callscreen.entity.CallScreenCategory).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        final HashMap<String, p_2> _columnsCategoryNames = new HashMap<String, p_2>(4);
        _columnsCategoryNames.put("language", new p_2(0, "language", "TEXT", null, true, 1));
        _columnsCategoryNames.put("catNameId", new p_2(0, "catNameId", "TEXT", null, false, 1));
        _columnsCategoryNames.put("catName", new p_2(0, "catName", "TEXT", null, false, 1));
        // The boolean is false even though this is the primary key, because the CREATE statement
        // declares `id` without NOT NULL.
        _columnsCategoryNames.put("id", new p_2(1, "id", "INTEGER", null, false, 1));
        final HashSet _foreignKeysCategoryNames = new HashSet(0);
        final HashSet _indicesCategoryNames = new HashSet(0);
        final s_2 _infoCategoryNames = new s_2("category_names", _columnsCategoryNames, _foreignKeysCategoryNames, _indicesCategoryNames);
        final s_2 _existingCategoryNames = f0.a_2.K("category_names", connection);
        if (!_infoCategoryNames.equals(_existingCategoryNames)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_names(com.landetor.core.database.callscreen.entity.CallScreenCategoryName).\n"
                  + " Expected:\n" + _infoCategoryNames + "\n"
                  + " Found:\n" + _existingCategoryNames);
        }
        final HashMap<String, p_2> _columnsCallScreenTable = new HashMap<String, p_2>(17);
        _columnsCallScreenTable.put("id", new p_2(1, "id", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("categoryID", new p_2(0, "categoryID", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("name", new p_2(0, "name", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("preview_image_url", new p_2(0, "preview_image_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("video_url", new p_2(0, "video_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("frame_mask_url", new p_2(0, "frame_mask_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("licence", new p_2(0, "licence", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("licence_url", new p_2(0, "licence_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("author", new p_2(0, "author", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("author_url", new p_2(0, "author_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("sorting_order", new p_2(0, "sorting_order", "INTEGER", null, true, 1));
        _columnsCallScreenTable.put("accept_icon_url", new p_2(0, "accept_icon_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("decline_icon_url", new p_2(0, "decline_icon_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("frame_icon_url", new p_2(0, "frame_icon_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("frame_preview_url", new p_2(0, "frame_preview_url", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("fake_call_name", new p_2(0, "fake_call_name", "TEXT", null, true, 1));
        _columnsCallScreenTable.put("fake_phone_number", new p_2(0, "fake_phone_number", "TEXT", null, true, 1));
        final HashSet _foreignKeysCallScreenTable = new HashSet(0);
        final HashSet _indicesCallScreenTable = new HashSet(0);
        final s_2 _infoCallScreenTable = new s_2("call_screen_table", _columnsCallScreenTable, _foreignKeysCallScreenTable, _indicesCallScreenTable);
        final s_2 _existingCallScreenTable = f0.a_2.K("call_screen_table", connection);
        if (!_infoCallScreenTable.equals(_existingCallScreenTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "call_screen_table(com.landetor.core.database.callscreen.entity.CallScreen).\n"
                  + " Expected:\n" + _infoCallScreenTable + "\n"
                  + " Found:\n" + _existingCallScreenTable);
        }
        final HashMap<String, p_2> _columnsCallScreenFavoriteTable = new HashMap<String, p_2>(1);
        _columnsCallScreenFavoriteTable.put("callScreenId", new p_2(1, "callScreenId", "TEXT", null, true, 1));
        final HashSet _foreignKeysCallScreenFavoriteTable = new HashSet(0);
        final HashSet _indicesCallScreenFavoriteTable = new HashSet(0);
        final s_2 _infoCallScreenFavoriteTable = new s_2("call_screen_favorite_table", _columnsCallScreenFavoriteTable, _foreignKeysCallScreenFavoriteTable, _indicesCallScreenFavoriteTable);
        final s_2 _existingCallScreenFavoriteTable = f0.a_2.K("call_screen_favorite_table", connection);
        if (!_infoCallScreenFavoriteTable.equals(_existingCallScreenFavoriteTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "call_screen_favorite_table(com.landetor.core.database.callscreen.entity.CallScreenFavorites).\n"
                  + " Expected:\n" + _infoCallScreenFavoriteTable + "\n"
                  + " Found:\n" + _existingCallScreenFavoriteTable);
        }
        final HashMap<String, p_2> _columnsUnlockedCategories = new HashMap<String, p_2>(1);
        _columnsUnlockedCategories.put("unlockedCatId", new p_2(1, "unlockedCatId", "TEXT", null, true, 1));
        final HashSet _foreignKeysUnlockedCategories = new HashSet(0);
        final HashSet _indicesUnlockedCategories = new HashSet(0);
        final s_2 _infoUnlockedCategories = new s_2("unlocked_categories", _columnsUnlockedCategories, _foreignKeysUnlockedCategories, _indicesUnlockedCategories);
        final s_2 _existingUnlockedCategories = f0.a_2.K("unlocked_categories", connection);
        if (!_infoUnlockedCategories.equals(_existingUnlockedCategories)) {
          return new RoomOpenDelegate.ValidationResult(false, "unlocked_categories(com.landetor.core.database.callscreen.entity.CallScreenUnlockedCategories).\n"
                  + " Expected:\n" + _infoUnlockedCategories + "\n"
                  + " Found:\n" + _existingUnlockedCategories);
        }
        final HashMap<String, p_2> _columnsDefaultCallScreenSelectionTable = new HashMap<String, p_2>(2);
        _columnsDefaultCallScreenSelectionTable.put("callScreenID", new p_2(1, "callScreenID", "TEXT", null, true, 1));
        _columnsDefaultCallScreenSelectionTable.put("isActive", new p_2(0, "isActive", "INTEGER", null, true, 1));
        final HashSet _foreignKeysDefaultCallScreenSelectionTable = new HashSet(0);
        final HashSet _indicesDefaultCallScreenSelectionTable = new HashSet(0);
        final s_2 _infoDefaultCallScreenSelectionTable = new s_2("default_call_screen_selection_table", _columnsDefaultCallScreenSelectionTable, _foreignKeysDefaultCallScreenSelectionTable, _indicesDefaultCallScreenSelectionTable);
        final s_2 _existingDefaultCallScreenSelectionTable = f0.a_2.K("default_call_screen_selection_table", connection);
        if (!_infoDefaultCallScreenSelectionTable.equals(_existingDefaultCallScreenSelectionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "default_call_screen_selection_table(com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection).\n"
                  + " Expected:\n" + _infoDefaultCallScreenSelectionTable + "\n"
                  + " Found:\n" + _existingDefaultCallScreenSelectionTable);
        }
        final HashMap<String, p_2> _columnsContactCallScreenSelectionTable = new HashMap<String, p_2>(3);
        _columnsContactCallScreenSelectionTable.put("contactId", new p_2(1, "contactId", "TEXT", null, true, 1));
        _columnsContactCallScreenSelectionTable.put("callScreenId", new p_2(0, "callScreenId", "TEXT", null, true, 1));
        _columnsContactCallScreenSelectionTable.put("isActive", new p_2(0, "isActive", "INTEGER", null, true, 1));
        final HashSet _foreignKeysContactCallScreenSelectionTable = new HashSet(0);
        final HashSet _indicesContactCallScreenSelectionTable = new HashSet(0);
        final s_2 _infoContactCallScreenSelectionTable = new s_2("contact_call_screen_selection_table", _columnsContactCallScreenSelectionTable, _foreignKeysContactCallScreenSelectionTable, _indicesContactCallScreenSelectionTable);
        final s_2 _existingContactCallScreenSelectionTable = f0.a_2.K("contact_call_screen_selection_table", connection);
        if (!_infoContactCallScreenSelectionTable.equals(_existingContactCallScreenSelectionTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "contact_call_screen_selection_table(com.landetor.core.database.callscreen.entity.ContactCallScreenSelection).\n"
                  + " Expected:\n" + _infoContactCallScreenSelectionTable + "\n"
                  + " Found:\n" + _existingContactCallScreenSelectionTable);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must name every entity table; a table left out would change without notifying
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_table","category_names","call_screen_table","call_screen_favorite_table","unlocked_categories","default_call_screen_selection_table","contact_call_screen_selection_table");
  }

  @Override
  public void clearAllTables() {
    // Clears the seven entity tables; room_master_table is not in the list.
    super.performClear(false, "category_table","category_names","call_screen_table","call_screen_favorite_table","unlocked_categories","default_call_screen_selection_table","contact_call_screen_selection_table");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // Empty because the schema is still at version 1 and declares no auto-migrations.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final Set<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converters are registered under its class so Room can check them when it builds
    // the DAO.
    _typeConvertersMap.put(CallScreenDAO.class, CallScreenDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The first check skips the lock once the DAO exists. The second check, inside the lock, keeps
  // two racing threads from each creating one.
  @Override
  public CallScreenDAO getCallScreenDao() {
    if (_callScreenDAO != null) {
      return _callScreenDAO;
    } else {
      synchronized(this) {
        if(_callScreenDAO == null) {
          _callScreenDAO = new CallScreenDAO_Impl(this);
        }
        return _callScreenDAO;
      }
    }
  }
}
