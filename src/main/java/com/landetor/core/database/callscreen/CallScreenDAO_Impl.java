/*
 * Reads and writes call-screen data in a Room database: call screens, categories, localized
 * category names, unlocked categories, favorites, and default and per-contact screen selections.
 * Writes go through insert and delete adapters, which are built once in the constructor and then
 * reused, or through hand-written UPDATE and DELETE statements. Reads either run once as suspend
 * calls or return LiveData from the invalidation tracker, which re-runs the query when a listed
 * table changes. Queries that return relation objects step the same statement twice. The first
 * pass collects join keys into an ArrayMap, the private fetchRelationship helpers fill that map
 * from the related table, and the second pass builds the results.
 */
package com.landetor.core.database.callscreen;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

import com.landetor.core.database.callscreen.entity.CallScreen;
import com.landetor.core.database.callscreen.entity.CallScreenCategory;
import com.landetor.core.database.callscreen.entity.CallScreenCategoryName;
import com.landetor.core.database.callscreen.entity.CallScreenFavorites;
import com.landetor.core.database.callscreen.entity.CallScreenUnlockedCategories;
import com.landetor.core.database.callscreen.entity.ContactCallScreenSelection;
import com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection;
import com.landetor.core.database.callscreen.relations.CallScreenCategoryFullData;
import com.landetor.core.database.callscreen.relations.CallScreenCategoryFullData.CallScreenCategoryWithName;
import com.landetor.core.database.callscreen.relations.CallScreenFullData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The unchecked suppression covers the generic cast inside rethrowUnchecked, among others. Apart
 * from the database and its adapters, an instance holds no state. Each call prepares and closes
 * its own statements on the connection that DBUtil or the invalidation tracker supplies.
 */
@SuppressWarnings("unchecked")
public final class CallScreenDAO_Impl implements CallScreenDAO {
  /**
   * This database supplies the connections, transactions and invalidation tracker that the public
   * methods use. The private fetch helpers instead receive the connection of the call that invokes
   * them.
   */
  private final RoomDatabase __db;

  /**
   * Each insert adapter pairs a fixed SQL string with a bind method. The bind method maps entity
   * getters to 1-based parameter positions, in the same order as the column list in that SQL.
   */
  private final EntityInsertAdapter<CallScreenCategory> insertAdapterOfCallScreenCategory;

  private final EntityInsertAdapter<CallScreenCategoryName> insertAdapterOfCallScreenCategoryName;

  private final EntityInsertAdapter<CallScreen> insertAdapterOfCallScreen;

  private final EntityInsertAdapter<CallScreenUnlockedCategories> insertAdapterOfCallScreenUnlockedCategories;

  private final EntityInsertAdapter<CallScreenFavorites> insertAdapterOfCallScreenFavorites;

  private final EntityInsertAdapter<DefaultCallScreenSelection> insertAdapterOfDefaultCallScreenSelection;

  private final EntityInsertAdapter<ContactCallScreenSelection> insertAdapterOfContactCallScreenSelection;

  /**
   * Delete adapters match a row by one key column taken from the entity and read no other field of
   * it.
   */
  private final EntityDeleteOrUpdateAdapter<CallScreenUnlockedCategories> deleteAdapterOfCallScreenUnlockedCategories;

  private final EntityDeleteOrUpdateAdapter<CallScreenFavorites> deleteAdapterOfCallScreenFavorites;

  /**
   * The constructor only stores the database and builds adapters, and no SQL runs here. Statements
   * are prepared later, once per call, so a schema mismatch surfaces at the first query rather
   * than at construction.
   */
  public CallScreenDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.insertAdapterOfCallScreenCategory = new EntityInsertAdapter<CallScreenCategory>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a category row that clashes with an existing key or unique constraint
        // instead of updating it. A re-sent catalog therefore keeps the stored values unless
        // deleteAllCategories runs first.
        return "INSERT OR IGNORE INTO `category_table` (`id`,`image_url`,`lock_type`,`number_of_callscreens`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
      }

      // A text column binds NULL when its getter returns null. lock_type, number_of_callscreens
      // and sorting_order are bound as longs without a null check.
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final CallScreenCategory entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getImage_url() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImage_url());
        }
        statement.bindLong(3, entity.getLock_type());
        statement.bindLong(4, entity.getNumber_of_callscreens());
        if (entity.getCategory_color() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_color());
        }
        statement.bindLong(6, entity.getSorting_order());
      }
    };
    this.insertAdapterOfCallScreenCategoryName = new EntityInsertAdapter<CallScreenCategoryName>() {
      @Override
      @NonNull
      public String createQuery() {
        // The column order is language, catNameId, catName, id, so the numeric id is bound last,
        // at position 4, and not first.
        return "INSERT OR IGNORE INTO `category_names` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final CallScreenCategoryName entity) {
        if (entity.getLanguage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLanguage());
        }
        if (entity.getCatNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCatNameId());
        }
        if (entity.getCatName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCatName());
        }
        // id is a nullable Integer. A null binds SQL NULL; otherwise the boxed value is widened to
        // long.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
    this.insertAdapterOfCallScreen = new EntityInsertAdapter<CallScreen>() {
      @Override
      @NonNull
      public String createQuery() {
        // This statement has seventeen columns and seventeen placeholders, bound 1 to 17 below in
        // exactly this order. Adding a column means changing the list, the placeholders and the
        // bind positions together, or values shift into the wrong columns.
        return "INSERT OR IGNORE INTO `call_screen_table` (`id`,`categoryID`,`name`,`preview_image_url`,`video_url`,`frame_mask_url`,`licence`,`licence_url`,`author`,`author_url`,`sorting_order`,`accept_icon_url`,`decline_icon_url`,`frame_icon_url`,`frame_preview_url`,`fake_call_name`,`fake_phone_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final CallScreen entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getCategoryID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryID());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getPreview_image_url() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPreview_image_url());
        }
        if (entity.getVideo_url() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVideo_url());
        }
        if (entity.getFrame_mask_url() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFrame_mask_url());
        }
        if (entity.getLicence() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLicence());
        }
        if (entity.getLicence_url() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLicence_url());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthor());
        }
        if (entity.getAuthor_url() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getAuthor_url());
        }
        // sorting_order is the single value in this adapter bound without a null check.
        statement.bindLong(11, entity.getSorting_order());
        if (entity.getAccept_icon_url() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getAccept_icon_url());
        }
        if (entity.getDecline_icon_url() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDecline_icon_url());
        }
        if (entity.getFrame_icon_url() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getFrame_icon_url());
        }
        if (entity.getFrame_preview_url() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFrame_preview_url());
        }
        if (entity.getFake_call_name() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getFake_call_name());
        }
        if (entity.getFake_phone_number() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getFake_phone_number());
        }
      }
    };
    this.insertAdapterOfCallScreenUnlockedCategories = new EntityInsertAdapter<CallScreenUnlockedCategories>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets a row that clashes with an existing key or unique constraint replace
        // that row instead of raising an error. Inserting the same unlockedCatId twice therefore
        // does not fail on that conflict.
        return "INSERT OR REPLACE INTO `unlocked_categories` (`unlockedCatId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CallScreenUnlockedCategories entity) {
        if (entity.getUnlockedCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUnlockedCatId());
        }
      }
    };
    this.insertAdapterOfCallScreenFavorites = new EntityInsertAdapter<CallScreenFavorites>() {
      @Override
      @NonNull
      public String createQuery() {
        // Like the unlocked-category adapter, OR REPLACE turns a conflicting insert into a
        // replacement, so favoriting a screen again does not fail on a clash.
        return "INSERT OR REPLACE INTO `call_screen_favorite_table` (`callScreenId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final CallScreenFavorites entity) {
        if (entity.getCallScreenId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCallScreenId());
        }
      }
    };
    this.insertAdapterOfDefaultCallScreenSelection = new EntityInsertAdapter<DefaultCallScreenSelection>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a selection whose key clashes with a stored one overwrites it,
        // including its isActive flag.
        return "INSERT OR REPLACE INTO `default_call_screen_selection_table` (`callScreenID`,`isActive`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DefaultCallScreenSelection entity) {
        if (entity.getCallScreenID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCallScreenID());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The read methods turn
        // any non-zero value back into true.
        statement.bindLong(2, entity.isActive() ? 1L : 0L);
      }
    };
    this.insertAdapterOfContactCallScreenSelection = new EntityInsertAdapter<ContactCallScreenSelection>() {
      @Override
      @NonNull
      public String createQuery() {
        // contactId, callScreenId and isActive are bound to positions 1, 2 and 3, in that order.
        return "INSERT OR REPLACE INTO `contact_call_screen_selection_table` (`contactId`,`callScreenId`,`isActive`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContactCallScreenSelection entity) {
        if (entity.getContactId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getContactId());
        }
        if (entity.getCallScreenId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCallScreenId());
        }
        statement.bindLong(3, entity.isActive() ? 1L : 0L);
      }
    };
    // A null unlockedCatId binds NULL, and "= NULL" matches no row, so such a delete removes
    // nothing.
    this.deleteAdapterOfCallScreenUnlockedCategories = new EntityDeleteOrUpdateAdapter<CallScreenUnlockedCategories>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `unlocked_categories` WHERE `unlockedCatId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CallScreenUnlockedCategories entity) {
        if (entity.getUnlockedCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUnlockedCatId());
        }
      }
    };
    // Only callScreenId is used to find the favorite row. With a null id, no row matches and
    // nothing is removed.
    this.deleteAdapterOfCallScreenFavorites = new EntityDeleteOrUpdateAdapter<CallScreenFavorites>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `call_screen_favorite_table` WHERE `callScreenId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final CallScreenFavorites entity) {
        if (entity.getCallScreenId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCallScreenId());
        }
      }
    };
  }

  /**
   * Empties the call screen table in one statement, blocking the calling thread until it finishes.
   * The flags passed to performBlocking ask for a writable connection inside a transaction. The
   * lambda returns null because this method has no result.
   */
  @Override
  public void deleteAllCallScreens() {
    DBUtil.performBlocking(__db, false, true, _connection ->{
      // SQLite treats table names in raw SQL case-insensitively, so CALL_SCREEN_TABLE addresses
      // the same table that the adapters write as call_screen_table.
      final String _sql = "DELETE FROM CALL_SCREEN_TABLE";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE to completion. The finally block closes the statement even
        // if step throws.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllCategories() {
    // Uses the same blocking pattern as deleteAllCategories' sibling methods. Category names live
    // in a separate table and are not removed here.
    DBUtil.performBlocking(__db, false, true, _connection ->{
      final String _sql = "DELETE FROM CATEGORY_TABLE";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllCategoryNames() {
    // Clears every localized name row. Categories, call screens and user tables such as favorites
    // and unlocked categories are left as they are.
    DBUtil.performBlocking(__db, false, true, _connection ->{
      final String _sql = "DELETE FROM CATEGORY_NAMES";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Runs the interface's default body for deleteAllData inside one suspending transaction. The
   * statements it issues through this DAO therefore commit together, or roll back together if one
   * throws. CallScreenDAO_Impl.this is passed so that body calls back into the implementations in
   * this class.
   */
  @Override
  public Object deleteAllData(final Continuation $completion) {
    return DBUtil.performInTransactionSuspending(__db, _continuation -> CallScreenDAO.DefaultImpls.deleteAllData(CallScreenDAO_Impl.this, _continuation), $completion);
  }

  @Override
  public Object insertAllCallScreens(final ArrayList<CallScreen> calls,
      final Continuation<? super Unit> $completion) {
    // The adapter inserts every element of calls on this connection within one write transaction.
    // Elements that clash with a stored row, or with an earlier element of the same list, are
    // skipped because of OR IGNORE.
    return DBUtil.performSuspending(__db, false, true, _connection -> {CallScreenDAO_Impl.this.insertAdapterOfCallScreen.insert(_connection, calls);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAllCategories(final ArrayList<CallScreenCategory> categories,
      final Continuation<? super Unit> $completion) {
    // Categories go through the OR IGNORE adapter, so an existing category keeps its stored
    // lock_type and sorting_order.
    return DBUtil.performSuspending(__db, false, true, _connection -> {CallScreenDAO_Impl.this.insertAdapterOfCallScreenCategory.insert(_connection, categories);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAllCategoryNames(final ArrayList<CallScreenCategoryName> callScreenCategoryNames,
      final Continuation<? super Unit> $completion) {
    // Name rows use OR IGNORE as well. A name that clashes on a key with a stored one is not
    // updated.
    return DBUtil.performSuspending(__db, false, true, _connection -> {CallScreenDAO_Impl.this.insertAdapterOfCallScreenCategoryName.insert(_connection, callScreenCategoryNames);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Wraps the interface's default insertAllData body in one transaction, so the three lists are
   * stored together or not at all if a step throws.
   */
  @Override
  public Object insertAllData(final ArrayList<CallScreenCategory> categories,
      final ArrayList<CallScreenCategoryName> names, final ArrayList<CallScreen> callScreens,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, _continuation -> CallScreenDAO.DefaultImpls.insertAllData(CallScreenDAO_Impl.this, categories, names, callScreens, _continuation), $completion);
  }

  /**
   * Clears isActive on every default selection row without deleting any. Calling this before
   * inserting an active selection leaves a single active row for getDefaultCallScreenSelection to
   * find.
   */
  @Override
  public Object setAllDefaultCallScreensAsInactive(final Continuation $completion) {
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final String _sql = "UPDATE DEFAULT_CALL_SCREEN_SELECTION_TABLE SET isActive = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The UPDATE runs to completion in one step. Unit.INSTANCE is returned because the suspend
        // signature expects a Kotlin Unit result.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Rewrites lock_type 3 to 2 across the category table and leaves other values alone. Example:
   * lock types [1, 3, 2, 3] become [1, 2, 2, 2].
   */
  @Override
  public Object setPremiumCatsCatsAsRewarded(final Continuation $completion) {
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final String _sql = "UPDATE CATEGORY_TABLE SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object setCategoriesAsFeatured(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    // The SQL is built outside the lambda because the number of placeholders depends on
    // ids.size(). For ids ["a", "b"], the statement ends in "IN (?,?)", and the listed categories
    // get sorting_order -1000.
    final StringBuilder _sb = new StringBuilder("UPDATE CATEGORY_TABLE SET SORTING_ORDER = -1000 WHERE ID in (");
    StringUtil.appendPlaceholders(_sb, ids.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in list order, starting at position 1. A null element binds NULL, which IN
        // never matches, so it changes no row.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object setCategoriesAsPremium(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    // Sets lock_type to 3 for the listed ids, except those present in unlocked_categories.
    // Example: ids [a, b, c] with b unlocked updates a and c only. Ids with no category row match
    // nothing.
    final StringBuilder _sb = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 3 WHERE ID in (");
    StringUtil.appendPlaceholders(_sb, ids.size());
    // The closing parenthesis and the NOT IN subquery are appended after the placeholders. The
    // bound arguments therefore fill only the first IN list, and the subquery takes no parameters.
    _sb.append(") AND ID NOT IN (SELECT unlockedCatId FROM UNLOCKED_CATEGORIES)");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public LiveData isCategoryUnlocked(final String catId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES WHERE unlockedCatId = ?)";
    // The LiveData re-runs this query whenever unlocked_categories changes. The false flag runs
    // this single-statement read without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UNLOCKED_CATEGORIES"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        final Boolean _result;
        // EXISTS returns one row holding 1 or 0. The result is true when a matching unlockedCatId
        // is stored and false otherwise; a null catId binds NULL, matches nothing and gives false.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          if (_tmp == null) {
            _result = null;
          } else {
            _result = _tmp != 0;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object searchCategoryNames(final String query, final String language,
      final Continuation $completion) {
    // The inner query keeps names whose catName contains query and whose language is the given one
    // or 'en', ordered by id descending. The outer GROUP BY catNameId collapses these to one row
    // per category. Example: query "spo" with language "de" yields one row for a category whose de
    // and en names both contain "spo".
    final String _sql = "SELECT * FROM (SELECT * FROM CATEGORY_NAMES  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catNameId";
    // The flags request a read-only connection inside a transaction. Both passes over the
    // statement and the relation lookups therefore read the same data.
    return DBUtil.performSuspending(__db, true, true, _connection -> {
      
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The query string is placed between two '%' wildcards in SQL. Any % or _ inside it also
          // acts as a wildcard, and a null query makes the pattern NULL, which matches no row.
          _stmt.bindText(_argIndex, query);
        }
        _argIndex = 2;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        // Column positions are looked up by name, once, before the loops. They throw if a column
        // is missing from the result.
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
        final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Both maps are keyed by catNameId, which serves as the lookup value for category_table.id
        // and for unlocked_categories.unlockedCatId. Values start as null placeholders and are
        // filled by the fetch helpers.
        final ArrayMap<String, CallScreenUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>(0);
        final ArrayMap<String, CallScreenCategory> _collectionCallScreenCategory = new ArrayMap<>(0);
        // The first pass only collects keys. The same catNameId seen twice collapses into one map
        // entry.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey != null) {
            _collectionUnlockedCategories.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionCallScreenCategory.put(_tmpKey_1, null);
          }
        }
        // reset rewinds the statement so the second loop reads the same rows again. SQLite keeps
        // the bound arguments across a reset, so nothing is rebound.
        _stmt.reset();
        // The maps must be filled before the second pass reads them. A key with no matching row
        // keeps its null placeholder.
        fetchRelationshipUnlockedCategories(_connection, _collectionUnlockedCategories);
        fetchRelationshipCategory(_connection, _collectionCallScreenCategory);
        final List<CallScreenCategoryFullData> _result = new ArrayList<CallScreenCategoryFullData>();
        while (_stmt.step()) {
          final CallScreenCategoryName _tmpCategoryName;
          final String _tmpLanguage;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          }
          final String _tmpCatNameId;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpCatNameId = null;
          } else {
            _tmpCatNameId = _stmt.getText(_columnIndexOfCatNameId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_columnIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_columnIndexOfCatName);
          }
          // The name object is built from three columns. Its id is set separately through setId,
          // and a NULL id column gives a null id.
          _tmpCategoryName = new CallScreenCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final CallScreenCategory _tmpCategory;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_2 != null) {
            // A null category here means no category_table row has an id equal to this catNameId.
            _tmpCategory = _collectionCallScreenCategory.get(_tmpKey_2);
          } else {
            _tmpCategory = null;
          }
          final CallScreenCategoryWithName _tmpCategoryWithName = new CallScreenCategoryWithName(_tmpCategoryName,_tmpCategory);
          final CallScreenUnlockedCategories _tmpUnlockedCategory;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_3 != null) {
            // A null unlocked entry means this catNameId is absent from unlocked_categories.
            _tmpUnlockedCategory = _collectionUnlockedCategories.get(_tmpKey_3);
          } else {
            _tmpUnlockedCategory = null;
          }
          final CallScreenCategoryFullData _item = new CallScreenCategoryFullData(_tmpCategoryWithName,_tmpUnlockedCategory);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public LiveData getCategoryNameInEnglish(final String catId) {
    final String _sql = "SELECT catName FROM CATEGORY_NAMES WHERE catNameId = ? and language = 'en'";
    // Emits the English catName for catNameId, or null when no such row exists, and re-queries
    // when CATEGORY_NAMES changes. If several English rows share the id, the first row SQLite
    // returns is used.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_NAMES"}, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        final String _result;
        // Only the first row is read, and a NULL catName is emitted as null, the same as a missing
        // row.
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getFirstCatIDForUnlockingOnVideo(
      final Continuation $completion) {
    final String _sql = "SELECT id FROM CATEGORY_TABLE WHERE lock_type = 2 LIMIT 1";
    // Returns the id of one category whose lock_type is 2, or null when none has it. There is no
    // ORDER BY, so which matching row comes first is left to SQLite.
    return DBUtil.performSuspending(__db, true, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertFavorite(final CallScreenFavorites favorite,
      final Continuation $completion) {
    // Goes through the OR REPLACE favorites adapter in a write transaction. Favoriting an already
    // favorited screen is not an error.
    return DBUtil.performSuspending(__db, false, true, _connection -> {CallScreenDAO_Impl.this.insertAdapterOfCallScreenFavorites.insert(_connection, favorite);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteFavorite(final CallScreenFavorites favorite,
      final Continuation $completion) {
    // Removes the favorite whose callScreenId matches. The affected-row count is ignored, so
    // deleting one that is not stored just changes nothing.
    return DBUtil.performSuspending(__db, false, true, _connection -> {CallScreenDAO_Impl.this.deleteAdapterOfCallScreenFavorites.handle(_connection, favorite);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData getFavorites() {
    // Joins call screens with favorites on id = callScreenId, so only favorited screens appear,
    // ordered by sorting_order ascending. SELECT * also yields callScreenId, which is ignored
    // because each call screen column is found by name.
    final String _sql = "SELECT * FROM CALL_SCREEN_TABLE, CALL_SCREEN_FAVORITE_TABLE WHERE id = callScreenId ORDER BY SORTING_ORDER ASC";
    // The LiveData watches both the call screen and favorite tables, so adding or removing a
    // favorite re-emits the list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"call_screen_favorite_table","CALL_SCREEN_TABLE","CALL_SCREEN_FAVORITE_TABLE"}, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
        final int _columnIndexOfFrameMaskUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_mask_url");
        final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final int _columnIndexOfAcceptIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accept_icon_url");
        final int _columnIndexOfDeclineIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "decline_icon_url");
        final int _columnIndexOfFrameIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_icon_url");
        final int _columnIndexOfFramePreviewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_preview_url");
        final int _columnIndexOfFakeCallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_call_name");
        final int _columnIndexOfFakePhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_phone_number");
        // Keyed by call screen id. For rows in this join, each key has a favorites row, so the
        // filled values are non-null.
        final ArrayMap<String, CallScreenFavorites> _collectionFavorites = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionFavorites.put(_tmpKey, null);
          }
        }
        // The statement is rewound so the second loop can rebuild rows after the favorites have
        // been fetched.
        _stmt.reset();
        fetchRelationshipCallScreenFavorites(_connection, _collectionFavorites);
        final List<CallScreenFullData> _result = new ArrayList<CallScreenFullData>();
        while (_stmt.step()) {
          final CallScreen _tmpCallScreen;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_columnIndexOfCategoryID);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPreview_image_url;
          if (_stmt.isNull(_columnIndexOfPreviewImageUrl)) {
            _tmpPreview_image_url = null;
          } else {
            _tmpPreview_image_url = _stmt.getText(_columnIndexOfPreviewImageUrl);
          }
          final String _tmpVideo_url;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideo_url = null;
          } else {
            _tmpVideo_url = _stmt.getText(_columnIndexOfVideoUrl);
          }
          final String _tmpFrame_mask_url;
          if (_stmt.isNull(_columnIndexOfFrameMaskUrl)) {
            _tmpFrame_mask_url = null;
          } else {
            _tmpFrame_mask_url = _stmt.getText(_columnIndexOfFrameMaskUrl);
          }
          final String _tmpLicence;
          if (_stmt.isNull(_columnIndexOfLicence)) {
            _tmpLicence = null;
          } else {
            _tmpLicence = _stmt.getText(_columnIndexOfLicence);
          }
          final String _tmpLicence_url;
          if (_stmt.isNull(_columnIndexOfLicenceUrl)) {
            _tmpLicence_url = null;
          } else {
            _tmpLicence_url = _stmt.getText(_columnIndexOfLicenceUrl);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          final String _tmpAuthor_url;
          if (_stmt.isNull(_columnIndexOfAuthorUrl)) {
            _tmpAuthor_url = null;
          } else {
            _tmpAuthor_url = _stmt.getText(_columnIndexOfAuthorUrl);
          }
          final int _tmpSorting_order;
          // sorting_order is read with getLong and narrowed to int without a null check. A NULL
          // value reads as 0.
          _tmpSorting_order = (int) (_stmt.getLong(_columnIndexOfSortingOrder));
          final String _tmpAccept_icon_url;
          if (_stmt.isNull(_columnIndexOfAcceptIconUrl)) {
            _tmpAccept_icon_url = null;
          } else {
            _tmpAccept_icon_url = _stmt.getText(_columnIndexOfAcceptIconUrl);
          }
          final String _tmpDecline_icon_url;
          if (_stmt.isNull(_columnIndexOfDeclineIconUrl)) {
            _tmpDecline_icon_url = null;
          } else {
            _tmpDecline_icon_url = _stmt.getText(_columnIndexOfDeclineIconUrl);
          }
          final String _tmpFrame_icon_url;
          if (_stmt.isNull(_columnIndexOfFrameIconUrl)) {
            _tmpFrame_icon_url = null;
          } else {
            _tmpFrame_icon_url = _stmt.getText(_columnIndexOfFrameIconUrl);
          }
          final String _tmpFrame_preview_url;
          if (_stmt.isNull(_columnIndexOfFramePreviewUrl)) {
            _tmpFrame_preview_url = null;
          } else {
            _tmpFrame_preview_url = _stmt.getText(_columnIndexOfFramePreviewUrl);
          }
          final String _tmpFake_call_name;
          if (_stmt.isNull(_columnIndexOfFakeCallName)) {
            _tmpFake_call_name = null;
          } else {
            _tmpFake_call_name = _stmt.getText(_columnIndexOfFakeCallName);
          }
          final String _tmpFake_phone_number;
          if (_stmt.isNull(_columnIndexOfFakePhoneNumber)) {
            _tmpFake_phone_number = null;
          } else {
            _tmpFake_phone_number = _stmt.getText(_columnIndexOfFakePhoneNumber);
          }
          // The constructor arguments follow the column order of the insert adapter: seventeen
          // values, with sorting_order eleventh.
          _tmpCallScreen = new CallScreen(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpVideo_url,_tmpFrame_mask_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order,_tmpAccept_icon_url,_tmpDecline_icon_url,_tmpFrame_icon_url,_tmpFrame_preview_url,_tmpFake_call_name,_tmpFake_phone_number);
          final CallScreenFavorites _tmpCallScreenFavorites;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_1 != null) {
            // The lookup uses the same id as the first pass, so each row finds the entry it
            // registered there.
            _tmpCallScreenFavorites = _collectionFavorites.get(_tmpKey_1);
          } else {
            _tmpCallScreenFavorites = null;
          }
          final CallScreenFullData _item = new CallScreenFullData(_tmpCallScreen,_tmpCallScreenFavorites);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteUnlockedCategory(final CallScreenUnlockedCategories category,
      final Continuation $completion) {
    // Deletes by unlockedCatId. Afterwards, setCategoriesAsPremium can again change that
    // category's lock_type, and isCategoryUnlocked emits false for it.
    return DBUtil.performSuspending(__db, false, true, _connection -> {CallScreenDAO_Impl.this.deleteAdapterOfCallScreenUnlockedCategories.handle(_connection, category);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object searchCallScreens(final String name,
      final Continuation $completion) {
    // Substring search on name: "fire" matches "Campfire". SQLite's LIKE ignores ASCII case by
    // default, so "Fire" matches as well. A null name makes the pattern NULL and returns an empty
    // list.
    final String _sql = "SELECT * FROM CALL_SCREEN_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC";
    // Runs once in a read-only transaction and returns a list to the suspended caller. Unlike
    // getAllCallScreensByCatId, it does not re-emit when tables change.
    return DBUtil.performSuspending(__db, true, true, _connection -> {
      
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
        final int _columnIndexOfFrameMaskUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_mask_url");
        final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final int _columnIndexOfAcceptIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accept_icon_url");
        final int _columnIndexOfDeclineIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "decline_icon_url");
        final int _columnIndexOfFrameIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_icon_url");
        final int _columnIndexOfFramePreviewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_preview_url");
        final int _columnIndexOfFakeCallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_call_name");
        final int _columnIndexOfFakePhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_phone_number");
        // Follows the same two-pass pattern as getFavorites. Here many rows are not favorites, so
        // their favorites value stays null.
        final ArrayMap<String, CallScreenFavorites> _collectionFavorites = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionFavorites.put(_tmpKey, null);
          }
        }
        // The statement is rewound so the second pass sees the same matches, in the same
        // sorting_order.
        _stmt.reset();
        // Fills the placeholders with CallScreenFavorites objects for ids that are favorited. Ids
        // that are not favorited keep null.
        fetchRelationshipCallScreenFavorites(_connection, _collectionFavorites);
        final List<CallScreenFullData> _result = new ArrayList<CallScreenFullData>();
        while (_stmt.step()) {
          final CallScreen _tmpCallScreen;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_columnIndexOfCategoryID);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPreview_image_url;
          if (_stmt.isNull(_columnIndexOfPreviewImageUrl)) {
            _tmpPreview_image_url = null;
          } else {
            _tmpPreview_image_url = _stmt.getText(_columnIndexOfPreviewImageUrl);
          }
          final String _tmpVideo_url;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideo_url = null;
          } else {
            _tmpVideo_url = _stmt.getText(_columnIndexOfVideoUrl);
          }
          final String _tmpFrame_mask_url;
          if (_stmt.isNull(_columnIndexOfFrameMaskUrl)) {
            _tmpFrame_mask_url = null;
          } else {
            _tmpFrame_mask_url = _stmt.getText(_columnIndexOfFrameMaskUrl);
          }
          final String _tmpLicence;
          if (_stmt.isNull(_columnIndexOfLicence)) {
            _tmpLicence = null;
          } else {
            _tmpLicence = _stmt.getText(_columnIndexOfLicence);
          }
          final String _tmpLicence_url;
          if (_stmt.isNull(_columnIndexOfLicenceUrl)) {
            _tmpLicence_url = null;
          } else {
            _tmpLicence_url = _stmt.getText(_columnIndexOfLicenceUrl);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          final String _tmpAuthor_url;
          if (_stmt.isNull(_columnIndexOfAuthorUrl)) {
            _tmpAuthor_url = null;
          } else {
            _tmpAuthor_url = _stmt.getText(_columnIndexOfAuthorUrl);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_columnIndexOfSortingOrder));
          final String _tmpAccept_icon_url;
          if (_stmt.isNull(_columnIndexOfAcceptIconUrl)) {
            _tmpAccept_icon_url = null;
          } else {
            _tmpAccept_icon_url = _stmt.getText(_columnIndexOfAcceptIconUrl);
          }
          final String _tmpDecline_icon_url;
          if (_stmt.isNull(_columnIndexOfDeclineIconUrl)) {
            _tmpDecline_icon_url = null;
          } else {
            _tmpDecline_icon_url = _stmt.getText(_columnIndexOfDeclineIconUrl);
          }
          final String _tmpFrame_icon_url;
          if (_stmt.isNull(_columnIndexOfFrameIconUrl)) {
            _tmpFrame_icon_url = null;
          } else {
            _tmpFrame_icon_url = _stmt.getText(_columnIndexOfFrameIconUrl);
          }
          final String _tmpFrame_preview_url;
          if (_stmt.isNull(_columnIndexOfFramePreviewUrl)) {
            _tmpFrame_preview_url = null;
          } else {
            _tmpFrame_preview_url = _stmt.getText(_columnIndexOfFramePreviewUrl);
          }
          final String _tmpFake_call_name;
          if (_stmt.isNull(_columnIndexOfFakeCallName)) {
            _tmpFake_call_name = null;
          } else {
            _tmpFake_call_name = _stmt.getText(_columnIndexOfFakeCallName);
          }
          final String _tmpFake_phone_number;
          if (_stmt.isNull(_columnIndexOfFakePhoneNumber)) {
            _tmpFake_phone_number = null;
          } else {
            _tmpFake_phone_number = _stmt.getText(_columnIndexOfFakePhoneNumber);
          }
          _tmpCallScreen = new CallScreen(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpVideo_url,_tmpFrame_mask_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order,_tmpAccept_icon_url,_tmpDecline_icon_url,_tmpFrame_icon_url,_tmpFrame_preview_url,_tmpFake_call_name,_tmpFake_phone_number);
          final CallScreenFavorites _tmpCallScreenFavorites;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpCallScreenFavorites = _collectionFavorites.get(_tmpKey_1);
          } else {
            _tmpCallScreenFavorites = null;
          }
          // Each result pairs a call screen with its favorite row, or null. The favorite state is
          // read from whether the second value is present.
          final CallScreenFullData _item = new CallScreenFullData(_tmpCallScreen,_tmpCallScreenFavorites);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public LiveData getCategoryLockType(final String catId) {
    final String _sql = "SELECT lock_type from CATEGORY_TABLE WHERE  id = ?";
    // Emits the lock_type of the category with the given id, or null when no such row exists. The
    // query re-runs whenever CATEGORY_TABLE changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_TABLE"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The column is checked for NULL first, so a stored NULL is emitted as null rather
            // than 0.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertContactCallScreenSelection(
      final ContactCallScreenSelection newContactCallScreenSelection,
      final Continuation $completion) {
    // Stored through the OR REPLACE adapter. A row clashing on a key is replaced instead of
    // failing.
    return DBUtil.performSuspending(__db, false, true, _connection -> {CallScreenDAO_Impl.this.insertAdapterOfContactCallScreenSelection.insert(_connection, newContactCallScreenSelection);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertDefaultCallScreenSelection(
      final DefaultCallScreenSelection defaultCallScreenSelection,
      final Continuation $completion) {
    // A new default selection replaces a clashing one. Unless setAllDefaultCallScreensAsInactive
    // runs first, earlier rows keep their isActive flags.
    return DBUtil.performSuspending(__db, false, true, _connection -> {CallScreenDAO_Impl.this.insertAdapterOfDefaultCallScreenSelection.insert(_connection, defaultCallScreenSelection);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getContactCallScreenSelection(final String contactId,
      final Continuation $completion) {
    // LIKE with the bare contactId works as an equality test, except that % and _ in the id match
    // as wildcards and ASCII case is ignored.
    final String _sql = "SELECT * FROM CONTACT_CALL_SCREEN_SELECTION_TABLE  where contactId LIKE  ?";
    return DBUtil.performSuspending(__db, true, true, _connection -> {
      
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (contactId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contactId);
        }
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
        final int _columnIndexOfCallScreenId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callScreenId");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final ContactCallScreenSelection _result;
        // Only the first matching row is mapped, and further matches are not read. No match
        // returns null to the caller.
        if (_stmt.step()) {
          final String _tmpContactId;
          if (_stmt.isNull(_columnIndexOfContactId)) {
            _tmpContactId = null;
          } else {
            _tmpContactId = _stmt.getText(_columnIndexOfContactId);
          }
          final String _tmpCallScreenId;
          if (_stmt.isNull(_columnIndexOfCallScreenId)) {
            _tmpCallScreenId = null;
          } else {
            _tmpCallScreenId = _stmt.getText(_columnIndexOfCallScreenId);
          }
          final boolean _tmpIsActive;
          final int _tmp;
          // isActive is read as an integer without a null check. Any non-zero value becomes true,
          // and a NULL becomes false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          _result = new ContactCallScreenSelection(_tmpContactId,_tmpCallScreenId,_tmpIsActive);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getDefaultCallScreenSelection(
      final Continuation $completion) {
    // Returns the first row with isActive equal to 1, or null when none is active. There is no
    // ORDER BY, so with several active rows the one returned is left to SQLite.
    final String _sql = "SELECT * FROM DEFAULT_CALL_SCREEN_SELECTION_TABLE  where isActive == 1 LIMIT 1";
    return DBUtil.performSuspending(__db, true, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCallScreenID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callScreenID");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final DefaultCallScreenSelection _result;
        if (_stmt.step()) {
          final String _tmpCallScreenID;
          if (_stmt.isNull(_columnIndexOfCallScreenID)) {
            _tmpCallScreenID = null;
          } else {
            _tmpCallScreenID = _stmt.getText(_columnIndexOfCallScreenID);
          }
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          _result = new DefaultCallScreenSelection(_tmpCallScreenID,_tmpIsActive);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertUnlockedCategory(final CallScreenUnlockedCategories category,
      final Continuation $completion) {
    // After this insert, setCategoriesAsPremium skips the category and isCategoryUnlocked emits
    // true for it.
    return DBUtil.performSuspending(__db, false, true, _connection -> {CallScreenDAO_Impl.this.insertAdapterOfCallScreenUnlockedCategories.insert(_connection, category);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData getAllCallScreensByCatId(final String categoryId) {
    // The filter names categoryId while the column is categoryID. SQLite matches column names
    // case-insensitively, so they refer to the same column.
    final String _sql = "SELECT * FROM CALL_SCREEN_TABLE WHERE categoryId = ? ORDER BY SORTING_ORDER ASC";
    // The LiveData observes the favorite table too, because each row carries its favorite
    // relation. Toggling a favorite re-emits the list with the new state.
    return __db.getInvalidationTracker().createLiveData(new String[] {"call_screen_favorite_table","CALL_SCREEN_TABLE"}, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
        final int _columnIndexOfFrameMaskUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_mask_url");
        final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final int _columnIndexOfAcceptIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accept_icon_url");
        final int _columnIndexOfDeclineIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "decline_icon_url");
        final int _columnIndexOfFrameIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_icon_url");
        final int _columnIndexOfFramePreviewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame_preview_url");
        final int _columnIndexOfFakeCallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_call_name");
        final int _columnIndexOfFakePhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fake_phone_number");
        // Keyed by call screen id, with null placeholders. These are filled between the passes by
        // fetchRelationshipCallScreenFavorites.
        final ArrayMap<String, CallScreenFavorites> _collectionFavorites = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionFavorites.put(_tmpKey, null);
          }
        }
        _stmt.reset();
        // This lookup runs on the same connection and inside the same transaction as the main
        // query.
        fetchRelationshipCallScreenFavorites(_connection, _collectionFavorites);
        final List<CallScreenFullData> _result = new ArrayList<CallScreenFullData>();
        while (_stmt.step()) {
          final CallScreen _tmpCallScreen;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_columnIndexOfCategoryID);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPreview_image_url;
          if (_stmt.isNull(_columnIndexOfPreviewImageUrl)) {
            _tmpPreview_image_url = null;
          } else {
            _tmpPreview_image_url = _stmt.getText(_columnIndexOfPreviewImageUrl);
          }
          final String _tmpVideo_url;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideo_url = null;
          } else {
            _tmpVideo_url = _stmt.getText(_columnIndexOfVideoUrl);
          }
          final String _tmpFrame_mask_url;
          if (_stmt.isNull(_columnIndexOfFrameMaskUrl)) {
            _tmpFrame_mask_url = null;
          } else {
            _tmpFrame_mask_url = _stmt.getText(_columnIndexOfFrameMaskUrl);
          }
          final String _tmpLicence;
          if (_stmt.isNull(_columnIndexOfLicence)) {
            _tmpLicence = null;
          } else {
            _tmpLicence = _stmt.getText(_columnIndexOfLicence);
          }
          final String _tmpLicence_url;
          if (_stmt.isNull(_columnIndexOfLicenceUrl)) {
            _tmpLicence_url = null;
          } else {
            _tmpLicence_url = _stmt.getText(_columnIndexOfLicenceUrl);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          final String _tmpAuthor_url;
          if (_stmt.isNull(_columnIndexOfAuthorUrl)) {
            _tmpAuthor_url = null;
          } else {
            _tmpAuthor_url = _stmt.getText(_columnIndexOfAuthorUrl);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_columnIndexOfSortingOrder));
          final String _tmpAccept_icon_url;
          if (_stmt.isNull(_columnIndexOfAcceptIconUrl)) {
            _tmpAccept_icon_url = null;
          } else {
            _tmpAccept_icon_url = _stmt.getText(_columnIndexOfAcceptIconUrl);
          }
          final String _tmpDecline_icon_url;
          if (_stmt.isNull(_columnIndexOfDeclineIconUrl)) {
            _tmpDecline_icon_url = null;
          } else {
            _tmpDecline_icon_url = _stmt.getText(_columnIndexOfDeclineIconUrl);
          }
          final String _tmpFrame_icon_url;
          if (_stmt.isNull(_columnIndexOfFrameIconUrl)) {
            _tmpFrame_icon_url = null;
          } else {
            _tmpFrame_icon_url = _stmt.getText(_columnIndexOfFrameIconUrl);
          }
          final String _tmpFrame_preview_url;
          if (_stmt.isNull(_columnIndexOfFramePreviewUrl)) {
            _tmpFrame_preview_url = null;
          } else {
            _tmpFrame_preview_url = _stmt.getText(_columnIndexOfFramePreviewUrl);
          }
          final String _tmpFake_call_name;
          if (_stmt.isNull(_columnIndexOfFakeCallName)) {
            _tmpFake_call_name = null;
          } else {
            _tmpFake_call_name = _stmt.getText(_columnIndexOfFakeCallName);
          }
          final String _tmpFake_phone_number;
          if (_stmt.isNull(_columnIndexOfFakePhoneNumber)) {
            _tmpFake_phone_number = null;
          } else {
            _tmpFake_phone_number = _stmt.getText(_columnIndexOfFakePhoneNumber);
          }
          _tmpCallScreen = new CallScreen(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpVideo_url,_tmpFrame_mask_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order,_tmpAccept_icon_url,_tmpDecline_icon_url,_tmpFrame_icon_url,_tmpFrame_preview_url,_tmpFake_call_name,_tmpFake_phone_number);
          final CallScreenFavorites _tmpCallScreenFavorites;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpCallScreenFavorites = _collectionFavorites.get(_tmpKey_1);
          } else {
            _tmpCallScreenFavorites = null;
          }
          final CallScreenFullData _item = new CallScreenFullData(_tmpCallScreen,_tmpCallScreenFavorites);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData getAllCategories(final String language) {
    // The subquery picks one language: among names in the given language or 'en', the language of
    // the row with the highest id. The outer query then lists names in that language only, one per
    // catNameId. Example: de rows with ids 30–40 and en rows with ids 1–20 select de, so
    // categories lacking a de name are left out. With no de row, en is used.
    final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
    // Besides CATEGORY_NAMES, the LiveData watches unlocked_categories and category_table, because
    // the relation lookups read them. Unlocking a category or changing its lock_type re-emits the
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"unlocked_categories","category_table","CATEGORY_NAMES"}, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
        final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // Both relation maps are keyed by catNameId, and their values start as null placeholders.
        final ArrayMap<String, CallScreenUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>(0);
        final ArrayMap<String, CallScreenCategory> _collectionCallScreenCategory = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey != null) {
            _collectionUnlockedCategories.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionCallScreenCategory.put(_tmpKey_1, null);
          }
        }
        // Rewinding keeps the bound language, so the second pass sees the same rows.
        _stmt.reset();
        fetchRelationshipUnlockedCategories(_connection, _collectionUnlockedCategories);
        // Category rows are matched by category_table.id equal to catNameId. A name with no
        // category row gets a null category.
        fetchRelationshipCategory(_connection, _collectionCallScreenCategory);
        final List<CallScreenCategoryFullData> _result = new ArrayList<CallScreenCategoryFullData>();
        while (_stmt.step()) {
          final CallScreenCategoryName _tmpCategoryName;
          final String _tmpLanguage;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          }
          final String _tmpCatNameId;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpCatNameId = null;
          } else {
            _tmpCatNameId = _stmt.getText(_columnIndexOfCatNameId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_columnIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_columnIndexOfCatName);
          }
          _tmpCategoryName = new CallScreenCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final CallScreenCategory _tmpCategory;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_2 != null) {
            _tmpCategory = _collectionCallScreenCategory.get(_tmpKey_2);
          } else {
            _tmpCategory = null;
          }
          final CallScreenCategoryWithName _tmpCategoryWithName = new CallScreenCategoryWithName(_tmpCategoryName,_tmpCategory);
          final CallScreenUnlockedCategories _tmpUnlockedCategory;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_3 != null) {
            _tmpUnlockedCategory = _collectionUnlockedCategories.get(_tmpKey_3);
          } else {
            _tmpUnlockedCategory = null;
          }
          // Each result combines the name, its category, and its unlock row or null.
          final CallScreenCategoryFullData _item = new CallScreenCategoryFullData(_tmpCategoryWithName,_tmpUnlockedCategory);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getCategoryById(final String catId, final String language,
      final Continuation $completion) {
    // Returns one name row for catNameId in the given language or English, taking the highest id
    // when both exist. Example: a de row with id 40 and an en row with id 12 give the de row. With
    // neither language present, the result is null.
    final String _sql = "SELECT * FROM CATEGORY_NAMES  WHERE  catNameId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1";
    return DBUtil.performSuspending(__db, true, true, _connection -> {
      
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        _argIndex = 2;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
        final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // LIMIT 1 yields at most one row, so each map holds at most one key.
        final ArrayMap<String, CallScreenUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>(0);
        final ArrayMap<String, CallScreenCategory> _collectionCallScreenCategory = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey != null) {
            _collectionUnlockedCategories.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionCallScreenCategory.put(_tmpKey_1, null);
          }
        }
        _stmt.reset();
        // Fetched before the row is read, because the mapping below looks the relations up by
        // catNameId.
        fetchRelationshipUnlockedCategories(_connection, _collectionUnlockedCategories);
        fetchRelationshipCategory(_connection, _collectionCallScreenCategory);
        final CallScreenCategoryFullData _result;
        // An if, not a while: at most one row is mapped, and an empty result returns null.
        if (_stmt.step()) {
          final CallScreenCategoryName _tmpCategoryName;
          final String _tmpLanguage;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          }
          final String _tmpCatNameId;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpCatNameId = null;
          } else {
            _tmpCatNameId = _stmt.getText(_columnIndexOfCatNameId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_columnIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_columnIndexOfCatName);
          }
          _tmpCategoryName = new CallScreenCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final CallScreenCategory _tmpCategory;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_2 != null) {
            _tmpCategory = _collectionCallScreenCategory.get(_tmpKey_2);
          } else {
            _tmpCategory = null;
          }
          final CallScreenCategoryWithName _tmpCategoryWithName = new CallScreenCategoryWithName(_tmpCategoryName,_tmpCategory);
          final CallScreenUnlockedCategories _tmpUnlockedCategory;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_3 != null) {
            _tmpUnlockedCategory = _collectionUnlockedCategories.get(_tmpKey_3);
          } else {
            _tmpUnlockedCategory = null;
          }
          _result = new CallScreenCategoryFullData(_tmpCategoryWithName,_tmpUnlockedCategory);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getMPCategories(final String language,
      final Continuation $completion) {
    // Uses the same query and mapping as getAllCategories but runs once as a suspend call
    // returning a plain list. It does not re-emit when tables change.
    final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
    return DBUtil.performSuspending(__db, true, true, _connection -> {
      
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
        final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, CallScreenUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>(0);
        final ArrayMap<String, CallScreenCategory> _collectionCallScreenCategory = new ArrayMap<>(0);
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey != null) {
            _collectionUnlockedCategories.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_1 != null) {
            _collectionCallScreenCategory.put(_tmpKey_1, null);
          }
        }
        // The statement is rewound so both relation maps can be filled before any result object is
        // built.
        _stmt.reset();
        fetchRelationshipUnlockedCategories(_connection, _collectionUnlockedCategories);
        fetchRelationshipCategory(_connection, _collectionCallScreenCategory);
        final List<CallScreenCategoryFullData> _result = new ArrayList<CallScreenCategoryFullData>();
        while (_stmt.step()) {
          final CallScreenCategoryName _tmpCategoryName;
          final String _tmpLanguage;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          }
          final String _tmpCatNameId;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpCatNameId = null;
          } else {
            _tmpCatNameId = _stmt.getText(_columnIndexOfCatNameId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_columnIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_columnIndexOfCatName);
          }
          _tmpCategoryName = new CallScreenCategoryName(_tmpLanguage,_tmpCatNameId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final CallScreenCategory _tmpCategory;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_2 != null) {
            _tmpCategory = _collectionCallScreenCategory.get(_tmpKey_2);
          } else {
            _tmpCategory = null;
          }
          final CallScreenCategoryWithName _tmpCategoryWithName = new CallScreenCategoryWithName(_tmpCategoryName,_tmpCategory);
          final CallScreenUnlockedCategories _tmpUnlockedCategory;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfCatNameId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfCatNameId);
          }
          if (_tmpKey_3 != null) {
            _tmpUnlockedCategory = _collectionUnlockedCategories.get(_tmpKey_3);
          } else {
            _tmpUnlockedCategory = null;
          }
          final CallScreenCategoryFullData _item = new CallScreenCategoryFullData(_tmpCategoryWithName,_tmpUnlockedCategory);
          // The results come in the order the grouped query returns rows. No ORDER BY is applied
          // here.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Fills _map in place: each key with a row in call_screen_favorite_table has its null value
   * replaced by a CallScreenFavorites built from that row. Keys without a row keep null. Callers
   * rely on this mutation, since nothing is returned.
   */
  private void fetchRelationshipCallScreenFavorites(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, CallScreenFavorites> _map) {
    try {
      // With no keys, there is nothing to look up, and building an IN list with zero placeholders
      // is avoided.
      if (_map.isEmpty()) {
        return;
      }
      // Large key sets are fetched in batches
      if (_map.size() > 999) {
        // recursiveFetchArrayMap splits the keys into chunks of at most 999, calls this method on
        // each chunk and copies the filled values back. Each statement thus stays within SQLite's
        // default bound-parameter limit. Example: 2500 keys run as chunks of 999, 999 and 502.
        RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> {fetchRelationshipCallScreenFavorites(_connection, _tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `callScreenId` FROM `call_screen_favorite_table` WHERE `callScreenId` IN (");
      final int _inputSize = _map.size();
      // One placeholder is appended per key. For three keys, the SQL ends in "IN (?,?,?)".
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      // Keys are bound in keySet order, starting at position 1. The callers put only non-null keys
      // into the map.
      for (String _item : _map.keySet()) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      try {
        // getColumnIndex returns -1 when the column is absent. In that case, the method returns
        // with the map untouched, and the finally block still closes the statement.
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "callScreenId");
        if (_itemKeyIndex == -1) {
          return;
        }
        // callScreenId is the single selected column, so position 0 holds both the key and the
        // entity field.
        final int _cursorIndexOfCallScreenId = 0;
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_itemKeyIndex)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_itemKeyIndex);
          }
          // containsKey skips rows for keys that were not requested. put overwrites the null
          // placeholder with the fetched entity.
          if (_tmpKey != null && _map.containsKey(_tmpKey)) {
            final CallScreenFavorites _item_1;
            final String _tmpCallScreenId;
            if (_stmt.isNull(_cursorIndexOfCallScreenId)) {
              _tmpCallScreenId = null;
            } else {
              _tmpCallScreenId = _stmt.getText(_cursorIndexOfCallScreenId);
            }
            _item_1 = new CallScreenFavorites(_tmpCallScreenId);
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable __kotlin_js_function) {
      // Any failure, checked or not, leaves this method as the original throwable by way of
      // rethrowUnchecked.
      throw rethrowUnchecked(__kotlin_js_function);
    }
  }

  /**
   * Looks up category_table rows whose id equals a key (the callers pass catNameId values) and
   * stores a CallScreenCategory for each. Unmatched keys stay null. The empty-map and chunking
   * steps work as in fetchRelationshipCallScreenFavorites.
   */
  private void fetchRelationshipCategory(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, CallScreenCategory> _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      // Large key sets are fetched in batches
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> {fetchRelationshipCategory(_connection, _tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      // The select list fixes the column positions used below: id 0, image_url 1, lock_type 2,
      // number_of_callscreens 3, category_color 4, sorting_order 5. Reordering it requires
      // changing those constants too.
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_callscreens`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
      final int _inputSize = _map.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      for (String _item : _map.keySet()) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      try {
        // The key column is id. If it were missing, the method would return with every placeholder
        // still null.
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        if (_itemKeyIndex == -1) {
          return;
        }
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfImageUrl = 1;
        final int _cursorIndexOfLockType = 2;
        final int _cursorIndexOfNumberOfCallscreens = 3;
        final int _cursorIndexOfCategoryColor = 4;
        final int _cursorIndexOfSortingOrder = 5;
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_itemKeyIndex)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_itemKeyIndex);
          }
          // Only requested keys are filled, and a row whose id is NULL is skipped.
          if (_tmpKey != null && _map.containsKey(_tmpKey)) {
            final CallScreenCategory _item_1;
            final String _tmpId;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_cursorIndexOfId);
            }
            final String _tmpImage_url;
            if (_stmt.isNull(_cursorIndexOfImageUrl)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _stmt.getText(_cursorIndexOfImageUrl);
            }
            final int _tmpLock_type;
            // The integer columns are read without null checks and narrowed from long to int, so a
            // NULL reads as 0.
            _tmpLock_type = (int) (_stmt.getLong(_cursorIndexOfLockType));
            final int _tmpNumber_of_callscreens;
            _tmpNumber_of_callscreens = (int) (_stmt.getLong(_cursorIndexOfNumberOfCallscreens));
            final String _tmpCategory_color;
            if (_stmt.isNull(_cursorIndexOfCategoryColor)) {
              _tmpCategory_color = null;
            } else {
              _tmpCategory_color = _stmt.getText(_cursorIndexOfCategoryColor);
            }
            final int _tmpSorting_order;
            _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
            // The constructor arguments follow the select-list order, and the built entity
            // replaces the key's null placeholder.
            _item_1 = new CallScreenCategory(_tmpId,_tmpImage_url,_tmpLock_type,_tmpNumber_of_callscreens,_tmpCategory_color,_tmpSorting_order);
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable __kotlin_js_function) {
      throw rethrowUnchecked(__kotlin_js_function);
    }
  }

  /**
   * Marks which keys appear in unlocked_categories by storing a CallScreenUnlockedCategories for
   * them. Keys that are not unlocked keep null, which the callers use as the "not unlocked"
   * signal.
   */
  private void fetchRelationshipUnlockedCategories(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, CallScreenUnlockedCategories> _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      // Large key sets are fetched in batches
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> {fetchRelationshipUnlockedCategories(_connection, _tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      // Only unlockedCatId is selected, because the entity built from the row has that single
      // field.
      final StringBuilder _stringBuilder = new StringBuilder("SELECT `unlockedCatId` FROM `unlocked_categories` WHERE `unlockedCatId` IN (");
      final int _inputSize = _map.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      for (String _item : _map.keySet()) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      try {
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "unlockedCatId");
        if (_itemKeyIndex == -1) {
          return;
        }
        final int _cursorIndexOfUnlockedCatId = 0;
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_itemKeyIndex)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_itemKeyIndex);
          }
          // The row's key equals the requested key, so the stored entity carries the same id the
          // caller looks up.
          if (_tmpKey != null && _map.containsKey(_tmpKey)) {
            final CallScreenUnlockedCategories _item_1;
            final String _tmpUnlockedCatId;
            if (_stmt.isNull(_cursorIndexOfUnlockedCatId)) {
              _tmpUnlockedCatId = null;
            } else {
              _tmpUnlockedCatId = _stmt.getText(_cursorIndexOfUnlockedCatId);
            }
            _item_1 = new CallScreenUnlockedCategories(_tmpUnlockedCatId);
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable __kotlin_js_function) {
      // Wrapping in rethrowUnchecked lets a checked exception from the statement escape, although
      // this method declares none.
      throw rethrowUnchecked(__kotlin_js_function);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable
      throwable) throws T {
    // At the call site, T is inferred as RuntimeException, so no checked exception has to be
    // declared. The cast is erased at runtime, so the original throwable is thrown unchanged, and
    // the declared return value is never produced.
    throw (T) throwable;
  }

  /**
   * Returns an empty list. No column mapped in this class needs a type converter, since every
   * value is bound and read as text or as an integer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
