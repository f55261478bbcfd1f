/*
 * Implements the wallpaper DAO on top of a Room database, turning each call into SQL run on a
 * connection supplied by DBUtil or by the invalidation tracker. Inserts and deletes go through
 * adapters built once in the constructor, and insertAllData and deleteAllData run the interface's
 * default bodies inside one transaction. Each query returning WallpaperFullCategoryData or
 * WallpaperFullData makes two passes over the same statement. The first pass collects keys into an
 * ArrayMap, one of the two private fetch helpers fills that map from the related table, and the
 * second pass builds each result and looks its related row up in the map. LiveData methods re-run
 * their query whenever a listed table changes, while Continuation methods run once.
 */
package com.landetor.core.database.wallpapers;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.landetor.core.database.wallpapers.entity.Wallpaper;
import com.landetor.core.database.wallpapers.entity.WallpaperCategory;
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryLockState;
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryName;
import com.landetor.core.database.wallpapers.entity.WallpaperFavorites;
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData;
import com.landetor.core.database.wallpapers.relations.WallpaperFullData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The class-wide suppression covers the unchecked (T) cast in rethrow, which lets exceptions from
 * the relation helpers escape without being wrapped.
 */
@SuppressWarnings("unchecked")
public final class WallpapersCategoryDAO_Impl implements WallpapersCategoryDAO {
  /**
   * Single database handle shared by every method, used both for DBUtil calls and for the
   * invalidation tracker behind the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter: a category row that clashes with a stored key or unique constraint
   * is skipped, and the stored row stays as it was.
   */
  private final EntityInsertAdapter<WallpaperCategory> __insertAdapterOfWallpaperCategory;

  /**
   * Also INSERT OR IGNORE, so inserting a name row that conflicts with a stored one leaves the old
   * name text in place.
   */
  private final EntityInsertAdapter<WallpaperCategoryName> __insertAdapterOfWallpaperCategoryName;

  /**
   * INSERT OR IGNORE for wallpapers, with the same skip-on-conflict behaviour as the category
   * adapters.
   */
  private final EntityInsertAdapter<Wallpaper> __insertAdapterOfWallpaper;

  /**
   * INSERT OR REPLACE adapter: a favorite that conflicts with a stored row deletes that row and
   * writes the new one, so repeated saves act as an upsert.
   */
  private final EntityInsertAdapter<WallpaperFavorites> __insertAdapterOfWallpaperFavorites;

  /**
   * INSERT OR REPLACE as well, so saving a lock state again overwrites the earlier row instead of
   * being ignored.
   */
  private final EntityInsertAdapter<WallpaperCategoryLockState> __insertAdapterOfWallpaperCategoryLockState;

  /**
   * Deletes match on wallpaperId alone; the favorite value of the passed entity plays no part.
   */
  private final EntityDeleteOrUpdateAdapter<WallpaperFavorites> __deleteAdapterOfWallpaperFavorites;

  /**
   * Deletes match on catId alone; isLocked is not consulted.
   */
  private final EntityDeleteOrUpdateAdapter<WallpaperCategoryLockState> __deleteAdapterOfWallpaperCategoryLockState;

  /**
   * Builds all seven adapters once, pairing each fixed SQL string with a bind method; every later
   * insert or delete call reuses them.
   */
  public WallpapersCategoryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWallpaperCategory = new EntityInsertAdapter<WallpaperCategory>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `category_table` (`id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WallpaperCategory entity) {
        // Parameters are 1-based and follow the column order in the SQL above; nullable String
        // properties bind SQL NULL instead of failing.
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
        // lock_type, number_of_wallpapers and sorting_order come from primitive getters, so they
        // are always bound as integers and never as NULL.
        statement.bindLong(3, entity.getLock_type());
        statement.bindLong(4, entity.getNumber_of_wallpapers());
        if (entity.getCategory_color() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_color());
        }
        statement.bindLong(6, entity.getSorting_order());
      }
    };
    this.__insertAdapterOfWallpaperCategoryName = new EntityInsertAdapter<WallpaperCategoryName>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `category_names` (`language`,`catId`,`catName`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WallpaperCategoryName entity) {
        if (entity.getLanguage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLanguage());
        }
        if (entity.getCatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCatId());
        }
        if (entity.getCatName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCatName());
        }
        // The id is bound last, matching its position in the column list; a null Integer id binds
        // NULL.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
    this.__insertAdapterOfWallpaper = new EntityInsertAdapter<Wallpaper>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `wallpaper_table` (`id`,`categoryID`,`name`,`preview_image_url`,`full_image_url`,`licence`,`licence_url`,`author`,`author_url`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Wallpaper entity) {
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
        if (entity.getFull_image_url() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFull_image_url());
        }
        if (entity.getLicence() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLicence());
        }
        if (entity.getLicence_url() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLicence_url());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAuthor());
        }
        if (entity.getAuthor_url() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAuthor_url());
        }
        // sorting_order is a primitive int, so unlike the nine text columns before it, it can
        // never be NULL.
        statement.bindLong(10, entity.getSorting_order());
      }
    };
    this.__insertAdapterOfWallpaperFavorites = new EntityInsertAdapter<WallpaperFavorites>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wallpaper_favorite_table` (`wallpaperId`,`favorite`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WallpaperFavorites entity) {
        if (entity.getWallpaperId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getWallpaperId());
        }
        // The Boolean is stored as an integer: true binds 1, false binds 0 and null stays NULL, so
        // the column can hold three states.
        final Integer _tmp;
        final Boolean _tmpFavorite = entity.getFavorite();
        if (_tmpFavorite == null) {
          _tmp = null;
        } else {
          _tmp = _tmpFavorite ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
      }
    };
    this.__insertAdapterOfWallpaperCategoryLockState = new EntityInsertAdapter<WallpaperCategoryLockState>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category_lock_state` (`catId`,`isLocked`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WallpaperCategoryLockState entity) {
        if (entity.getCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCatId());
        }
        // isLocked is a primitive boolean, so the column always receives 1 or 0.
        final int _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    // Only the key is bound; deleting a favorite whose wallpaperId has no row changes nothing and
    // does not throw.
    this.__deleteAdapterOfWallpaperFavorites = new EntityDeleteOrUpdateAdapter<WallpaperFavorites>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `wallpaper_favorite_table` WHERE `wallpaperId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WallpaperFavorites entity) {
        if (entity.getWallpaperId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getWallpaperId());
        }
      }
    };
    // As with favorites, a catId with no stored row makes this delete a no-op.
    this.__deleteAdapterOfWallpaperCategoryLockState = new EntityDeleteOrUpdateAdapter<WallpaperCategoryLockState>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `category_lock_state` WHERE `catId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WallpaperCategoryLockState entity) {
        if (entity.getCatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCatId());
        }
      }
    };
  }

  /**
   * Fills _map in place: each key is a category id, and after the call it maps to the
   * category_table row with that id, or stays null when no such row exists.
   */
  private void __fetchRelationshipcategoryTableAscomBraCoreDatabaseWallpapersEntityWallpaperCategory(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, WallpaperCategory> _map) {
    try {
    final Set<String> _mapKeys = _map.keySet();
    // An empty map would give an empty IN list, so the helper returns without querying and leaves
    // the caller's map empty.
    if (_mapKeys.isEmpty()) {
      return;
    }
    // SQLite caps the number of ? parameters per statement, with 999 as the classic default.
    // Larger maps are handed to RelationUtil, which calls this helper again on smaller key batches
    // and merges the filled values back into _map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_dropBufferKey) -> {
      __fetchRelationshipcategoryTableAscomBraCoreDatabaseWallpapersEntityWallpaperCategory(_connection, _dropBufferKey);
      return Unit.INSTANCE;
      });
      return;
    }
    // The SQL is built on each call because the number of placeholders equals the key count; for
    // example, three keys give ... WHERE `id` IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
    final int _inputSize = _mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's iteration order; the order does not matter because rows are
    // matched back to the map by key, not by position.
    for (final String _item : _mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // The key column is found by name. If it were absent the helper would return with every
      // value still null, and the finally block would still close the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices 0 to 5 depend on the explicit column list in the SELECT above;
      // reordering that list means changing them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfImageUrl = 1;
      final int _cursorIndexOfLockType = 2;
      final int _cursorIndexOfNumberOfWallpapers = 3;
      final int _cursorIndexOfCategoryColor = 4;
      final int _cursorIndexOfSortingOrder = 5;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Rows with a null key or a key the caller did not request are skipped; for a requested
        // key, the new WallpaperCategory replaces the null placeholder.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final WallpaperCategory _item_1;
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
          // Integer columns are read as long and narrowed to int, so a stored value outside int
          // range would wrap rather than raise an error.
          _tmpLock_type = (int) (_stmt.getLong(_cursorIndexOfLockType));
          final int _tmpNumber_of_wallpapers;
          _tmpNumber_of_wallpapers = (int) (_stmt.getLong(_cursorIndexOfNumberOfWallpapers));
          final String _tmpCategory_color;
          if (_stmt.isNull(_cursorIndexOfCategoryColor)) {
            _tmpCategory_color = null;
          } else {
            _tmpCategory_color = _stmt.getText(_cursorIndexOfCategoryColor);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _item_1 = new WallpaperCategory(_tmpId,_tmpImage_url,_tmpLock_type,_tmpNumber_of_wallpapers,_tmpCategory_color,_tmpSorting_order);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Same shape as the category helper, but keyed by wallpaperId against wallpaper_favorite_table;
   * afterwards each wallpaper id maps to its favorite row, or stays null if it has none.
   */
  private void __fetchRelationshipwallpaperFavoriteTableAscomBraCoreDatabaseWallpapersEntityWallpaperFavorites(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, WallpaperFavorites> _map) {
    try {
    final Set<String> _mapKeys = _map.keySet();
    if (_mapKeys.isEmpty()) {
      return;
    }
    // The same 999-key batching applies here, so long wallpaper lists are queried in several
    // smaller IN statements.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (_dropBufferKey) -> {
      __fetchRelationshipwallpaperFavoriteTableAscomBraCoreDatabaseWallpapersEntityWallpaperFavorites(_connection, _dropBufferKey);
      return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `wallpaperId`,`favorite` FROM `wallpaper_favorite_table` WHERE `wallpaperId` IN (");
    final int _inputSize = _mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (final String _item : _mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // If the wallpaperId column were missing, every wallpaper would keep a null favorite.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "wallpaperId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWallpaperId = 0;
      final int _cursorIndexOfFavorite = 1;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final WallpaperFavorites _item_1;
          final String _tmpWallpaperId;
          if (_stmt.isNull(_cursorIndexOfWallpaperId)) {
            _tmpWallpaperId = null;
          } else {
            _tmpWallpaperId = _stmt.getText(_cursorIndexOfWallpaperId);
          }
          final Boolean _tmpFavorite;
          final Integer _tmp;
          // favorite is decoded as the reverse of the insert adapter's encoding: NULL gives null,
          // 0 gives false, and any other integer, such as 2, gives true.
          if (_stmt.isNull(_cursorIndexOfFavorite)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfFavorite));
          }
          _tmpFavorite = _tmp == null ? null : _tmp != 0;
          _item_1 = new WallpaperFavorites(_tmpWallpaperId,_tmpFavorite);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * No type converters are needed because every column maps directly to String, int, Integer or
   * Boolean.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocks the calling thread until the delete commits; the false and true arguments request a
   * writable connection and a transaction.
   */
  @Override
  public void deleteAllCategories() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Unquoted table names are case-insensitive in SQLite, so CATEGORY_TABLE is the same table
      // the category adapter writes to as category_table.
      final String _sql = "DELETE FROM CATEGORY_TABLE";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Clears every localized name row in one blocking transaction, leaving category_table untouched.
   */
  @Override
  public void deleteAllCategoryNames() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM CATEGORY_NAMES";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Runs the interface's default deleteAllData body inside one suspending transaction, so whatever
   * it writes commits together, or rolls back together if it throws.
   */
  @Override
  public Object deleteAllData(final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(
        __db,
        (_cont) -> WallpapersCategoryDAO.DefaultImpls.deleteAllData(this, _cont),
        $completion);
  }

  /**
   * Clears wallpaper_table only; rows in wallpaper_favorite_table are not removed here.
   */
  @Override
  public void deleteAllWallpapers() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM WALLPAPER_TABLE";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Suspends until the lock-state row keyed by the entity's catId is deleted, then completes the
   * Continuation with Unit.
   */
  @Override
  public Object deleteCategoryLockState(final WallpaperCategoryLockState state,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(
        __db,
        false,
        true,
        (_connection) -> {
          __deleteAdapterOfWallpaperCategoryLockState.handle(_connection, state);
          return Unit.INSTANCE;
        },
        $completion);
  }

  /**
   * Suspending wrapper around the favorites delete adapter, run on a writable connection in a
   * transaction.
   */
  @Override
  public Object deleteFavoriteWallpaper(final WallpaperFavorites favorite,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(
        __db,
        false,
        true,
        (_connection) -> {
          __deleteAdapterOfWallpaperFavorites.handle(_connection, favorite);
          return Unit.INSTANCE;
        },
        $completion);
  }

  /**
   * Emits categories in one chosen language and re-runs whenever category_table or category_names
   * changes; the true flag runs each computation in a transaction, so both passes and the relation
   * fetch see the same data.
   */
  @Override
  public LiveData<List<WallpaperFullCategoryData>> getAllCategories(final String language) {
    // The subquery picks one language: among rows in the requested language or 'en', the one with
    // the highest ID wins. For example, with 'de' names at IDs 40 to 60 and 'en' at 1 to 39, every
    // category comes back in 'de', and one with no 'de' name is left out. A null language can only
    // match 'en', and no match at all gives an empty list.
    final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId";
    return __db.getInvalidationTracker().createLiveData(new String[] {"category_table",
        "CATEGORY_NAMES"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // First pass: each non-null catId becomes a key with a null value; ArrayMap keeps one
        // entry per key, so repeated ids cause a single lookup.
        final ArrayMap<String, WallpaperCategory> _collectionCategory = new ArrayMap<String, WallpaperCategory>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null);
          }
        }
        // reset rewinds the statement so the second loop re-executes the same query with the same
        // bound language; the category fetch runs in between on the same connection.
        _stmt.reset();
        __fetchRelationshipcategoryTableAscomBraCoreDatabaseWallpapersEntityWallpaperCategory(_connection, _collectionCategory);
        final List<WallpaperFullCategoryData> _result = new ArrayList<WallpaperFullCategoryData>();
        while (_stmt.step()) {
          final WallpaperFullCategoryData _item;
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_cursorIndexOfCatId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_cursorIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
          }
          final WallpaperCategoryName _tmpCategoryName;
          // The name entity is built from three columns and receives its id afterwards through
          // setId, since this constructor takes no id.
          _tmpCategoryName = new WallpaperCategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final WallpaperCategory _tmpCategory_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatId);
          }
          // A catId with no category_table row still produces a result item, with a null category
          // instead of being dropped.
          if (_tmpKey_1 != null) {
            _tmpCategory_1 = _collectionCategory.get(_tmpKey_1);
          } else {
            _tmpCategory_1 = null;
          }
          _item = new WallpaperFullCategoryData(_tmpCategoryName,_tmpCategory_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Observes both wallpaper_table and wallpaper_favorite_table, so marking or unmarking a favorite
   * re-emits the list even though the query selects only wallpaper rows.
   */
  @Override
  public LiveData<List<WallpaperFullData>> getAllWallpapersByCatId(final String categoryId) {
    // In SQL, categoryId = NULL matches no row, so a null categoryId yields an empty list;
    // matching rows come back by ascending sorting_order.
    final String _sql = "SELECT * FROM WALLPAPER_TABLE WHERE categoryId = ? ORDER BY SORTING_ORDER ASC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"wallpaper_favorite_table",
        "WALLPAPER_TABLE"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        // Columns are located by name because of SELECT *, and a missing column throws here
        // instead of returning -1 as in the helpers.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
        final int _cursorIndexOfFullImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        // Keys are wallpaper ids; the favorites helper replaces each null value with that
        // wallpaper's favorite row when one exists.
        final ArrayMap<String, WallpaperFavorites> _collectionWallpaperFavorites = new ArrayMap<String, WallpaperFavorites>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionWallpaperFavorites.put(_tmpKey, null);
          }
        }
        // The statement is rewound so the result pass reads the same rows again after the
        // favorites lookup.
        _stmt.reset();
        __fetchRelationshipwallpaperFavoriteTableAscomBraCoreDatabaseWallpapersEntityWallpaperFavorites(_connection, _collectionWallpaperFavorites);
        final List<WallpaperFullData> _result = new ArrayList<WallpaperFullData>();
        while (_stmt.step()) {
          final WallpaperFullData _item;
          final Wallpaper _tmpWallpaper_1;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_cursorIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpPreview_image_url;
          if (_stmt.isNull(_cursorIndexOfPreviewImageUrl)) {
            _tmpPreview_image_url = null;
          } else {
            _tmpPreview_image_url = _stmt.getText(_cursorIndexOfPreviewImageUrl);
          }
          final String _tmpFull_image_url;
          if (_stmt.isNull(_cursorIndexOfFullImageUrl)) {
            _tmpFull_image_url = null;
          } else {
            _tmpFull_image_url = _stmt.getText(_cursorIndexOfFullImageUrl);
          }
          final String _tmpLicence;
          if (_stmt.isNull(_cursorIndexOfLicence)) {
            _tmpLicence = null;
          } else {
            _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
          }
          final String _tmpLicence_url;
          if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
            _tmpLicence_url = null;
          } else {
            _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
          }
          final String _tmpAuthor_url;
          if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
            _tmpAuthor_url = null;
          } else {
            _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _tmpWallpaper_1 = new Wallpaper(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpFull_image_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order);
          final Wallpaper _tmpWallpaper;
          _tmpWallpaper = _tmpWallpaper_1;
          final WallpaperFavorites _tmpWallpaperFavorite_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          // A wallpaper with no favorite row gets a null WallpaperFavorites in its
          // WallpaperFullData.
          if (_tmpKey_1 != null) {
            _tmpWallpaperFavorite_1 = _collectionWallpaperFavorites.get(_tmpKey_1);
          } else {
            _tmpWallpaperFavorite_1 = null;
          }
          _item = new WallpaperFullData(_tmpWallpaper,_tmpWallpaperFavorite_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Completes with one WallpaperFullCategoryData, or with null when the category has no name in
   * either language.
   */
  @Override
  public Object getCategoryById(final String categoryId, final String language,
      final Continuation<? super WallpaperFullCategoryData> $completion) {
    // Names in the requested language and in 'en' both qualify, and the higher ID wins. For
    // example, catId x with 'fr' at ID 12 and 'en' at ID 30 returns the 'en' name even when 'fr'
    // is requested.
    final String _sql = "SELECT * FROM CATEGORY_NAMES  WHERE  catId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1";
    // Read-only and inside a transaction, so the key pass, the category fetch and the final read
    // all agree.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        _argIndex = 2;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, WallpaperCategory> _collectionCategory = new ArrayMap<String, WallpaperCategory>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null);
          }
        }
        _stmt.reset();
        __fetchRelationshipcategoryTableAscomBraCoreDatabaseWallpapersEntityWallpaperCategory(_connection, _collectionCategory);
        final WallpaperFullCategoryData _result;
        // Only one step is taken; LIMIT 1 guarantees at most one row.
        if (_stmt.step()) {
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_cursorIndexOfCatId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_cursorIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
          }
          final WallpaperCategoryName _tmpCategoryName;
          _tmpCategoryName = new WallpaperCategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final WallpaperCategory _tmpCategory_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_1 != null) {
            _tmpCategory_1 = _collectionCategory.get(_tmpKey_1);
          } else {
            _tmpCategory_1 = null;
          }
          _result = new WallpaperFullCategoryData(_tmpCategoryName,_tmpCategory_1);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Re-emits when CATEGORY_TABLE changes; the false flag skips the transaction, since a single
   * statement runs.
   */
  @Override
  public LiveData<Integer> getCategoryLockType(final String id) {
    final String _sql = "SELECT lock_type from CATEGORY_TABLE WHERE  id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_TABLE"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final Integer _result;
        // Both an unknown id and a NULL lock_type produce null, so observers cannot tell the two
        // apart.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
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
  public LiveData<String> getCategoryNameInEnglish(final String catId) {
    // Only the 'en' row is consulted, whatever language is active; if several 'en' rows share the
    // catId, the first row SQLite returns is used.
    final String _sql = "SELECT catName FROM CATEGORY_NAMES WHERE catId = ? and language = 'en'";
    return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_NAMES"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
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

  /**
   * Returns only wallpapers with a row in wallpaper_favorite_table, whatever that row's favorite
   * value, because the join keeps just the matching pairs.
   */
  @Override
  public LiveData<List<WallpaperFullData>> getFavorites() {
    // The implicit join compares wallpaper_table.id with wallpaper_favorite_table.wallpaperId;
    // SELECT * also returns the favorite table's columns, but only the wallpaper columns are
    // looked up below.
    final String _sql = "SELECT * FROM WALLPAPER_TABLE, WALLPAPER_FAVORITE_TABLE WHERE id = wallpaperId ORDER BY SORTING_ORDER ASC";
    // The favorites table is listed twice in different case; either way, a change to it or to
    // WALLPAPER_TABLE triggers a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"wallpaper_favorite_table",
        "WALLPAPER_TABLE", "WALLPAPER_FAVORITE_TABLE"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
        final int _cursorIndexOfFullImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final ArrayMap<String, WallpaperFavorites> _collectionWallpaperFavorites = new ArrayMap<String, WallpaperFavorites>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionWallpaperFavorites.put(_tmpKey, null);
          }
        }
        _stmt.reset();
        // Although the join already read each favorite row, the favorite objects attached to the
        // results come from this separate lookup by wallpaper id.
        __fetchRelationshipwallpaperFavoriteTableAscomBraCoreDatabaseWallpapersEntityWallpaperFavorites(_connection, _collectionWallpaperFavorites);
        final List<WallpaperFullData> _result = new ArrayList<WallpaperFullData>();
        while (_stmt.step()) {
          final WallpaperFullData _item;
          final Wallpaper _tmpWallpaper_1;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_cursorIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpPreview_image_url;
          if (_stmt.isNull(_cursorIndexOfPreviewImageUrl)) {
            _tmpPreview_image_url = null;
          } else {
            _tmpPreview_image_url = _stmt.getText(_cursorIndexOfPreviewImageUrl);
          }
          final String _tmpFull_image_url;
          if (_stmt.isNull(_cursorIndexOfFullImageUrl)) {
            _tmpFull_image_url = null;
          } else {
            _tmpFull_image_url = _stmt.getText(_cursorIndexOfFullImageUrl);
          }
          final String _tmpLicence;
          if (_stmt.isNull(_cursorIndexOfLicence)) {
            _tmpLicence = null;
          } else {
            _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
          }
          final String _tmpLicence_url;
          if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
            _tmpLicence_url = null;
          } else {
            _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
          }
          final String _tmpAuthor_url;
          if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
            _tmpAuthor_url = null;
          } else {
            _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _tmpWallpaper_1 = new Wallpaper(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpFull_image_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order);
          final Wallpaper _tmpWallpaper;
          _tmpWallpaper = _tmpWallpaper_1;
          final WallpaperFavorites _tmpWallpaperFavorite_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpWallpaperFavorite_1 = _collectionWallpaperFavorites.get(_tmpKey_1);
          } else {
            _tmpWallpaperFavorite_1 = null;
          }
          _item = new WallpaperFullData(_tmpWallpaper,_tmpWallpaperFavorite_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Completes with the id of one category whose lock_type equals 2, or null if none does; without
   * ORDER BY, SQLite decides which qualifying row comes first.
   */
  @Override
  public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> $completion) {
    final String _sql = "SELECT id FROM CATEGORY_TABLE WHERE lock_type = 2 LIMIT 1";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Same SQL and row mapping as getAllCategories, but runs once through the suspending path
   * instead of being observed.
   */
  @Override
  public Object getMPCategories(final String language,
      final Continuation<? super List<WallpaperFullCategoryData>> $completion) {
    final String _sql = "SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, WallpaperCategory> _collectionCategory = new ArrayMap<String, WallpaperCategory>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null);
          }
        }
        // As in getAllCategories, the category map is filled between the two passes, so the result
        // loop only reads from it.
        _stmt.reset();
        __fetchRelationshipcategoryTableAscomBraCoreDatabaseWallpapersEntityWallpaperCategory(_connection, _collectionCategory);
        final List<WallpaperFullCategoryData> _result = new ArrayList<WallpaperFullCategoryData>();
        while (_stmt.step()) {
          final WallpaperFullCategoryData _item;
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_cursorIndexOfCatId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_cursorIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
          }
          final WallpaperCategoryName _tmpCategoryName;
          _tmpCategoryName = new WallpaperCategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final WallpaperCategory _tmpCategory_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_1 != null) {
            _tmpCategory_1 = _collectionCategory.get(_tmpKey_1);
          } else {
            _tmpCategory_1 = null;
          }
          _item = new WallpaperFullCategoryData(_tmpCategoryName,_tmpCategory_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Read-only and outside a transaction (true, false), since one statement runs and no related
   * rows are fetched; the plain Wallpaper carries no favorite state.
   */
  @Override
  public Object getSingleWallpaperById(final String wallpaperId,
      final Continuation<? super Wallpaper> $completion) {
    final String _sql = "SELECT * FROM WALLPAPER_TABLE WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (wallpaperId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, wallpaperId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
        final int _cursorIndexOfFullImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final Wallpaper _result;
        // When no wallpaper has the id, the Continuation receives null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_cursorIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpPreview_image_url;
          if (_stmt.isNull(_cursorIndexOfPreviewImageUrl)) {
            _tmpPreview_image_url = null;
          } else {
            _tmpPreview_image_url = _stmt.getText(_cursorIndexOfPreviewImageUrl);
          }
          final String _tmpFull_image_url;
          if (_stmt.isNull(_cursorIndexOfFullImageUrl)) {
            _tmpFull_image_url = null;
          } else {
            _tmpFull_image_url = _stmt.getText(_cursorIndexOfFullImageUrl);
          }
          final String _tmpLicence;
          if (_stmt.isNull(_cursorIndexOfLicence)) {
            _tmpLicence = null;
          } else {
            _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
          }
          final String _tmpLicence_url;
          if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
            _tmpLicence_url = null;
          } else {
            _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
          }
          final String _tmpAuthor_url;
          if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
            _tmpAuthor_url = null;
          } else {
            _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _result = new Wallpaper(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpFull_image_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * COUNT always returns exactly one row and counts only non-null id values, so an empty table
   * yields 0 rather than null.
   */
  @Override
  public Object getWallpapersTotalNum(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(id) FROM WALLPAPER_TABLE";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction through the IGNORE adapter; conflicting categories
   * are skipped silently and the rest are stored.
   */
  @Override
  public Object insertAllCategories(final ArrayList<WallpaperCategory> allCategories,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(
        __db,
        false,
        true,
        (_connection) -> {
          __insertAdapterOfWallpaperCategory.insert(_connection, allCategories);
          return Unit.INSTANCE;
        },
        $completion);
  }

  /**
   * Category names go through their IGNORE adapter, so a conflicting name does not overwrite the
   * stored text.
   */
  @Override
  public Object insertAllCategoryNames(final ArrayList<WallpaperCategoryName> allCategoryNames,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(
        __db,
        false,
        true,
        (_connection) -> {
          __insertAdapterOfWallpaperCategoryName.insert(_connection, allCategoryNames);
          return Unit.INSTANCE;
        },
        $completion);
  }

  /**
   * Runs the interface's default insertAllData inside one suspending transaction, so the
   * categories, names and wallpapers it writes are stored together or not at all.
   */
  @Override
  public Object insertAllData(final ArrayList<WallpaperCategory> allCategories,
      final ArrayList<WallpaperCategoryName> allCategoryNames,
      final ArrayList<Wallpaper> allWallpapers, final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(
        __db,
        (_cont) -> WallpapersCategoryDAO.DefaultImpls.insertAllData(this, allCategories,
            allCategoryNames, allWallpapers, _cont),
        $completion);
  }

  /**
   * Same single-transaction IGNORE insert as for categories, applied to wallpaper rows.
   */
  @Override
  public Object insertAllWallpapers(final ArrayList<Wallpaper> allWallpapers,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(
        __db,
        false,
        true,
        (_connection) -> {
          __insertAdapterOfWallpaper.insert(_connection, allWallpapers);
          return Unit.INSTANCE;
        },
        $completion);
  }

  /**
   * Uses the REPLACE adapter, so saving a lock state for a catId that conflicts with a stored row
   * overwrites that row.
   */
  @Override
  public Object insertCategoryLockState(final WallpaperCategoryLockState state,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(
        __db,
        false,
        true,
        (_connection) -> {
          __insertAdapterOfWallpaperCategoryLockState.insert(_connection, state);
          return Unit.INSTANCE;
        },
        $completion);
  }

  /**
   * REPLACE semantics again: saving a favorite twice for the same wallpaper keeps only the latest
   * favorite value.
   */
  @Override
  public Object insertFavoriteWallpaper(final WallpaperFavorites favorite,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(
        __db,
        false,
        true,
        (_connection) -> {
          __insertAdapterOfWallpaperFavorites.insert(_connection, favorite);
          return Unit.INSTANCE;
        },
        $completion);
  }

  /**
   * Reports whether any CATEGORY_LOCK_STATE row exists for the id; the stored isLocked value is
   * never read, so a row saved with isLocked false still yields true.
   */
  @Override
  public LiveData<Boolean> isCategoryLocked(final String id) {
    final String _sql = "SELECT EXISTS(SELECT * FROM CATEGORY_LOCK_STATE WHERE catId = ?)";
    return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_LOCK_STATE"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // EXISTS yields 0 or 1, so a category with a lock-state row maps 1 to true and one
          // without maps 0 to false.
          _result = _tmp == null ? null : _tmp != 0;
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
      final Continuation<? super List<WallpaperFullCategoryData>> $completion) {
    // The inner query keeps names containing the search text in the requested language or 'en',
    // newest ID first; the outer GROUP BY reduces them to one row per catId, with SQLite choosing
    // which row supplies the columns. A % or _ in the query acts as a LIKE wildcard, and a null
    // query makes the pattern NULL, matching nothing.
    final String _sql = "SELECT * FROM (SELECT * FROM CATEGORY_NAMES  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catId";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        _argIndex = 2;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayMap<String, WallpaperCategory> _collectionCategory = new ArrayMap<String, WallpaperCategory>();
        // Keys come only from categories that survived the search, so the category fetch stays
        // limited to the matches.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null);
          }
        }
        _stmt.reset();
        __fetchRelationshipcategoryTableAscomBraCoreDatabaseWallpapersEntityWallpaperCategory(_connection, _collectionCategory);
        final List<WallpaperFullCategoryData> _result = new ArrayList<WallpaperFullCategoryData>();
        while (_stmt.step()) {
          final WallpaperFullCategoryData _item;
          final String _tmpLanguage;
          if (_stmt.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_cursorIndexOfCatId);
          }
          final String _tmpCatName;
          if (_stmt.isNull(_cursorIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_cursorIndexOfCatName);
          }
          final WallpaperCategoryName _tmpCategoryName;
          _tmpCategoryName = new WallpaperCategoryName(_tmpLanguage,_tmpCatId,_tmpCatName);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _tmpCategoryName.setId(_tmpId);
          final WallpaperCategory _tmpCategory_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfCatId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfCatId);
          }
          if (_tmpKey_1 != null) {
            _tmpCategory_1 = _collectionCategory.get(_tmpKey_1);
          } else {
            _tmpCategory_1 = null;
          }
          _item = new WallpaperFullCategoryData(_tmpCategoryName,_tmpCategory_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Substring search on wallpaper names with favorites attached; SQLite's LIKE ignores case for
   * ASCII letters by default, so 'sun' also matches 'Sunset'.
   */
  @Override
  public Object searchWallpapers(final String query,
      final Continuation<? super List<WallpaperFullData>> $completion) {
    // The parameter is wrapped in % on both sides, so an empty query string matches every
    // wallpaper with a non-null name.
    final String _sql = "SELECT * FROM WALLPAPER_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfPreviewImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image_url");
        final int _cursorIndexOfFullImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_image_url");
        final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
        final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
        final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
        final ArrayMap<String, WallpaperFavorites> _collectionWallpaperFavorites = new ArrayMap<String, WallpaperFavorites>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionWallpaperFavorites.put(_tmpKey, null);
          }
        }
        _stmt.reset();
        __fetchRelationshipwallpaperFavoriteTableAscomBraCoreDatabaseWallpapersEntityWallpaperFavorites(_connection, _collectionWallpaperFavorites);
        final List<WallpaperFullData> _result = new ArrayList<WallpaperFullData>();
        while (_stmt.step()) {
          final WallpaperFullData _item;
          final Wallpaper _tmpWallpaper_1;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_cursorIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_cursorIndexOfCategoryID);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpPreview_image_url;
          if (_stmt.isNull(_cursorIndexOfPreviewImageUrl)) {
            _tmpPreview_image_url = null;
          } else {
            _tmpPreview_image_url = _stmt.getText(_cursorIndexOfPreviewImageUrl);
          }
          final String _tmpFull_image_url;
          if (_stmt.isNull(_cursorIndexOfFullImageUrl)) {
            _tmpFull_image_url = null;
          } else {
            _tmpFull_image_url = _stmt.getText(_cursorIndexOfFullImageUrl);
          }
          final String _tmpLicence;
          if (_stmt.isNull(_cursorIndexOfLicence)) {
            _tmpLicence = null;
          } else {
            _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
          }
          final String _tmpLicence_url;
          if (_stmt.isNull(_cursorIndexOfLicenceUrl)) {
            _tmpLicence_url = null;
          } else {
            _tmpLicence_url = _stmt.getText(_cursorIndexOfLicenceUrl);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
          }
          final String _tmpAuthor_url;
          if (_stmt.isNull(_cursorIndexOfAuthorUrl)) {
            _tmpAuthor_url = null;
          } else {
            _tmpAuthor_url = _stmt.getText(_cursorIndexOfAuthorUrl);
          }
          final int _tmpSorting_order;
          _tmpSorting_order = (int) (_stmt.getLong(_cursorIndexOfSortingOrder));
          _tmpWallpaper_1 = new Wallpaper(_tmpId,_tmpCategoryID,_tmpName,_tmpPreview_image_url,_tmpFull_image_url,_tmpLicence,_tmpLicence_url,_tmpAuthor,_tmpAuthor_url,_tmpSorting_order);
          final Wallpaper _tmpWallpaper;
          _tmpWallpaper = _tmpWallpaper_1;
          final WallpaperFavorites _tmpWallpaperFavorite_1;
          final String _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpWallpaperFavorite_1 = _collectionWallpaperFavorites.get(_tmpKey_1);
          } else {
            _tmpWallpaperFavorite_1 = null;
          }
          _item = new WallpaperFullData(_tmpWallpaper,_tmpWallpaperFavorite_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Gives the listed categories sorting_order -1000. The statement is assembled before the
   * database call with one placeholder per id, so two ids give WHERE ID in (?,?).
   */
  @Override
  public Object setCategoriesAsFeatured(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE SET SORTING_ORDER = -1000 WHERE ID in (");
    // ids must not be null; an empty list gives IN (), which SQLite accepts and which matches no
    // rows.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding walks the list in the same order the placeholders were counted, one id per
        // parameter.
        for (final String _item : ids) {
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
    // Sets lock_type 3 on the listed categories, except those already present in
    // CATEGORY_LOCK_STATE. For example, ids a and b with a lock-state row for b change only a.
    final StringBuilder _stringBuilder = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 3 WHERE ID in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND ID NOT IN (SELECT catID FROM CATEGORY_LOCK_STATE)");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (final String _item : ids) {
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

  /**
   * Changes every category with lock_type 3 to 2 in one statement and leaves all other values
   * alone; SQLite accepts == as equality.
   */
  @Override
  public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE CATEGORY_TABLE SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Throws error unchanged: T is inferred as an unchecked type at each call site, so checked
   * exceptions pass through without a throws clause, and the RuntimeException return type exists
   * only so callers can write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
    throw (T) error;
  }
}
