/*
 * Implements the CategoryDAO interface on a Room database holding categories, their per-language
 * names, ringtones, favorites, played ringtones and category lock states. Each public method hands
 * a private lambda to DBUtil.performSuspending, DBUtil.performBlocking,
 * DBUtil.performInTransactionSuspending or an InvalidationTracker LiveData, choosing the read-only
 * and transaction flags, and the lambda does its SQL on the connection Room supplies. Writes of
 * whole entities go through insert and delete adapters built once in the constructor; the other
 * statements are prepared, bound and stepped inline. Reads that return CategoryFullData or
 * RingtoneFullData step their result twice: once to collect keys, then, after a fetchRelationship
 * method has filled a key-to-row map, again to pair each row with its related row.
 */
package com.landetor.core.database.ringtones;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.collection.ArrayMap;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;

import com.landetor.core.database.ringtones.entity.Category;
import com.landetor.core.database.ringtones.entity.CategoryLockState;
import com.landetor.core.database.ringtones.entity.CategoryName;
import com.landetor.core.database.ringtones.entity.PlayedRingtone;
import com.landetor.core.database.ringtones.entity.Ringtone;
import com.landetor.core.database.ringtones.entity.RingtoneFavorites;
import com.landetor.core.database.ringtones.relations.CategoryFullData;
import com.landetor.core.database.ringtones.relations.RingtoneFullData;

import kotlin.coroutines.Continuation;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.Set;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Every field is final and set in the constructor, so the class keeps no mutable state between
 * calls; all per-call data lives in local statements and maps.
 */
public final class CategoryDAO_Impl implements CategoryDAO {
   /**
    * Source of connections, transactions and the invalidation tracker for every method below.
    */
   private final RoomDatabase __db;
   /**
    * One insert adapter per entity type; each pairs an INSERT statement with a bind method, and
    * the conflict clause in that statement decides what happens when a row already exists.
    */
   private final EntityInsertAdapter<Category> __insertionAdapterOfCategory;
   private final EntityInsertAdapter<CategoryName> __insertionAdapterOfCategoryName;
   private final EntityInsertAdapter<Ringtone> __insertionAdapterOfRingtone;
   private final EntityInsertAdapter<PlayedRingtone> __insertionAdapterOfPlayedRingtone;
   private final EntityInsertAdapter<RingtoneFavorites> __insertionAdapterOfRingtoneFavorites;
   private final EntityInsertAdapter<CategoryLockState> __insertionAdapterOfCategoryLockState;
   /**
    * Delete adapters match on a single key column only, so other fields of the entity passed in
    * have no effect on which row is removed.
    */
   private final EntityDeleteOrUpdateAdapter<RingtoneFavorites> __deletionAdapterOfRingtoneFavorites;
   private final EntityDeleteOrUpdateAdapter<CategoryLockState> __deletionAdapterOfCategoryLockState;

   /**
    * Builds all eight adapters up front; in each one the bind indexes are the 1-based positions of
    * the ? marks, so the bind calls must follow the column order written in createQuery.
    */
   public CategoryDAO_Impl(@NonNull final RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfCategory = new EntityInsertAdapter<Category>() {
         @Override
         @NonNull
         public String createQuery() {
            // OR IGNORE skips a category whose row would break a unique or primary-key constraint
            // and keeps the stored row as it is, so when the conflict is on id, re-inserting a
            // category does not overwrite a lock_type or sorting_order changed by the update
            // methods below.
            return "INSERT OR IGNORE INTO `category_table` (`id`,`image_url`,`lock_type`,`number_of_ringtones`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final Category entity) {
            // Nullable text fields bind SQL NULL explicitly rather than passing null to bindText;
            // the same pattern repeats for every nullable field in these adapters.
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

            // lock_type, number_of_ringtones and sorting_order come from int getters, so they are
            // always bound as integers and never as NULL.
            statement.bindLong(3, (long)entity.getLock_type());
            statement.bindLong(4, (long)entity.getNumber_of_ringtones());
            if (entity.getCategory_color() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getCategory_color());
            }

            statement.bindLong(6, (long)entity.getSorting_order());
         }
      };
      this.__insertionAdapterOfCategoryName = new EntityInsertAdapter<CategoryName>() {
         @Override
         @NonNull
         public String createQuery() {
            // Column order here is language, catId, catName, id, which is why the id binds at
            // position 4 even though it is the key read back first in other code.
            return "INSERT OR IGNORE INTO `category_names` (`language`,`catId`,`catName`,`id`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final CategoryName entity) {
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

            // The id is a nullable Integer: null becomes SQL NULL, otherwise it is widened to long
            // for bindLong.
            if (entity.getId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, (long)entity.getId());
            }

         }
      };
      this.__insertionAdapterOfRingtone = new EntityInsertAdapter<Ringtone>() {
         @Override
         @NonNull
         public String createQuery() {
            // Twelve columns in fixed order; position 11 is sorting_order, the only non-text
            // column of the row.
            return "INSERT OR IGNORE INTO `ringtone_table` (`id`,`categoryID`,`name`,`ringtone_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`duration`,`sorting_order`,`inapp_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final Ringtone entity) {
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

            if (entity.getRingtone_url() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getRingtone_url());
            }

            if (entity.getImage_url() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getImage_url());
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

            if (entity.getDuration() == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, entity.getDuration());
            }

            // sorting_order must stay at position 11, between duration (10) and inapp_id (12), or
            // every later value would land in the wrong column.
            statement.bindLong(11, (long)entity.getSorting_order());
            if (entity.getInapp_id() == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, entity.getInapp_id());
            }

         }
      };
      this.__insertionAdapterOfPlayedRingtone = new EntityInsertAdapter<PlayedRingtone>() {
         @Override
         @NonNull
         public String createQuery() {
            // OR REPLACE removes any row that conflicts with the new one before writing it, so
            // recording the same ringtone again never raises a constraint error.
            return "INSERT OR REPLACE INTO `played_ringtones_table` (`ringtoneId`) VALUES (?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final PlayedRingtone entity) {
            if (entity.getRingtoneId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getRingtoneId());
            }

         }
      };
      this.__insertionAdapterOfRingtoneFavorites = new EntityInsertAdapter<RingtoneFavorites>() {
         @Override
         @NonNull
         public String createQuery() {
            // OR REPLACE lets a later call overwrite the favorite flag of a ringtone already
            // present when the conflict is on ringtoneId.
            return "INSERT OR REPLACE INTO `ringtone_favorite_table` (`ringtoneId`,`favorite`) VALUES (?,?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final RingtoneFavorites entity) {
            if (entity.getRingtoneId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getRingtoneId());
            }

            // Boolean favorite maps to 1 for true, 0 for false and NULL for null;
            // fetchRelationshipRingtoneFavorite turns it back with any non-zero value read as
            // true.
            Integer _tmp = entity.getFavorite() == null ? null : (entity.getFavorite() ? 1 : 0);
            if (_tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)_tmp);
            }

         }
      };
      this.__insertionAdapterOfCategoryLockState = new EntityInsertAdapter<CategoryLockState>() {
         @Override
         @NonNull
         public String createQuery() {
            // OR REPLACE, so inserting a lock state for a category that already has one replaces
            // the conflicting row instead of failing.
            return "INSERT OR REPLACE INTO `category_lock_state` (`catId`,`isLocked`) VALUES (?,?)";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final CategoryLockState entity) {
            if (entity.getCatId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getCatId());
            }

            // isLocked is a primitive boolean, so the column always receives 1 or 0 and never
            // NULL.
            statement.bindLong(2, (long)(entity.isLocked() ? 1 : 0));
         }
      };
      this.__deletionAdapterOfRingtoneFavorites = new EntityDeleteOrUpdateAdapter<RingtoneFavorites>() {
         @Override
         @NonNull
         public String createQuery() {
            // Only ringtoneId decides the deleted row; deleting with a null ringtoneId binds NULL,
            // and "= NULL" matches no row.
            return "DELETE FROM `ringtone_favorite_table` WHERE `ringtoneId` = ?";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final RingtoneFavorites entity) {
            if (entity.getRingtoneId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getRingtoneId());
            }

         }
      };
      this.__deletionAdapterOfCategoryLockState = new EntityDeleteOrUpdateAdapter<CategoryLockState>() {
         @Override
         @NonNull
         public String createQuery() {
            // Only catId decides the deleted row; a null catId binds NULL and removes nothing.
            return "DELETE FROM `category_lock_state` WHERE `catId` = ?";
         }

         @Override
         public void bind(@NonNull final SQLiteStatement statement, @NonNull final CategoryLockState entity) {
            if (entity.getCatId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getCatId());
            }

         }
      };
   }

   /**
    * Empty because every column is text or integer and is bound or read directly, so no type
    * converter classes are needed.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Inserts the whole list as one write; performSuspending with read-only false and transaction
    * true means a throw partway through rolls back the rows already inserted from this list.
    */
   @Override
   public Object insertAllCategories(final ArrayList<Category> list, final Continuation<? super Unit> continuation) {
      // The flag pair (false, true) used by every write here means a writable connection inside a
      // transaction; the returned Object is either the result or the coroutine suspension marker
      // for the Continuation.
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaInsertAllCategories(connection, list);
      }, continuation);
   }

   @Override
   public Object insertAllCategoryNames(final ArrayList<CategoryName> list, final Continuation<? super Unit> continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaInsertAllCategoryNames(connection, list);
      }, continuation);
   }

   /**
    * Wraps the interface's default insertAllData body in one transaction, so whatever database
    * work that body does commits together or rolls back together.
    */
   @Override
   public Object insertAllData(final ArrayList<Category> arrayList, final ArrayList<CategoryName> arrayList2, final ArrayList<Ringtone> arrayList3, final Continuation<? super Unit> continuation) {
      // The transaction's own continuation is passed on so the body's suspending calls resume
      // inside this transaction rather than opening their own.
      return DBUtil.performInTransactionSuspending(this.__db, (transactionContinuation) -> {
         return lambdaInsertAllData(arrayList, arrayList2, arrayList3, transactionContinuation);
      }, continuation);
   }

   @Override
   public Object insertAllRingtones(final ArrayList<Ringtone> list, final Continuation<? super Unit> continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaInsertAllRingtones(connection, list);
      }, continuation);
   }

   /**
    * Writes a single lock state through the OR REPLACE adapter in a write transaction.
    */
   @Override
   public Object insertCategoryLockState(final CategoryLockState categoryLockState, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaInsertCategoryLockState(connection, categoryLockState);
      }, continuation);
   }

   @Override
   public Object insertFavoriteRingtone(final RingtoneFavorites ringtoneFavorites, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaInsertFavoriteRingtone(connection, ringtoneFavorites);
      }, continuation);
   }

   @Override
   public Object insertPlayedRingtone(final PlayedRingtone playedRingtone, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaInsertPlayedRingtone(connection, playedRingtone);
      }, continuation);
   }

   /**
    * Removes the favorite row matching the entity's ringtoneId in a write transaction.
    */
   @Override
   public Object deleteFavoriteRingtone(final RingtoneFavorites ringtoneFavorites, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaDeleteFavoriteRingtone(connection, ringtoneFavorites);
      }, continuation);
   }

   @Override
   public Object deleteCategoryLockState(final CategoryLockState categoryLockState, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaDeleteCategoryLockState(connection, categoryLockState);
      }, continuation);
   }

   /**
    * Empties category_table; category_names and ringtone_table are cleared only by their own
    * delete methods or by whatever deleteAllData's default body calls.
    */
   @Override
   public Object deleteAllCategories(final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaDeleteAllCategories(connection);
      }, continuation);
   }

   @Override
   public Object deleteAllCategoryNames(final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaDeleteAllCategoryNames(connection);
      }, continuation);
   }

   /**
    * Same shape as insertAllData: the interface's default deleteAllData body runs inside one
    * transaction so a failure leaves no partial delete.
    */
   @Override
   public Object deleteAllData(final Continuation continuation) {
      return DBUtil.performInTransactionSuspending(this.__db, (transactionContinuation) -> {
         // The default body is given this instance, so the DAO calls it makes land back on the
         // methods of this class.
         Object result = CategoryDAO.DefaultImpls.deleteAllData(this, transactionContinuation);
         return result;
      }, continuation);
   }

   @Override
   public Object deleteAllRingtones(final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaDeleteAllRingtones(connection);
      }, continuation);
   }

   /**
    * The flag pair (true, true) used by reads here means a read-only connection inside a
    * transaction; for these single-statement reads it only fixes the snapshot the query sees.
    */
   @Override
   public Object GetAllProRingtoneInappIDS(final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> {
         return lambdaGetAllProRingtoneInappIDS(connection);
      }, continuation);
   }

   /**
    * Looks up the ringtone id for an in-app id; null when nothing matches.
    */
   @Override
   public Object GetBoughtRingtoneId(final String string, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> {
         return lambdaGetBoughtRingtoneId(string, connection);
      }, continuation);
   }

   /**
    * The one read that blocks: performBlocking runs the query and returns its result on the
    * calling thread instead of suspending.
    */
   @Override
   public String getCategoryNameInEnglish(final String string) {
      // performBlocking returns the lambda's value untyped, hence the cast; a missing row or NULL
      // name gives null.
      return (String) DBUtil.performBlocking(this.__db, true, true, (connection) -> {
         return lambdaGetCategoryNameInEnglish(string, connection);
      });
   }

   /**
    * Returns the id of some category whose lock_type is 2, or null if none has that value.
    */
   @Override
   public Object getFirstCatIDForUnlockingOnVideo(final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> {
         return lambdaGetFirstCatIDForUnlockingOnVideo(connection);
      }, continuation);
   }

   /**
    * Resolves to the count of non-null ring tone ids in ringtone_table.
    */
   @Override
   public Object getRingtonesTotalNum(final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> {
         return lambdaGetRingtonesTotalNum(connection);
      }, continuation);
   }

   /**
    * Builds the UPDATE on the calling thread with one ? per list element; for a list of three ids
    * the SQL ends in "WHERE ID in (?,?,?)".
    */
   @Override
   public Object setCategoriesAsFeatured(final List<String> list, final Continuation<? super Unit> continuation) {
      // Writes sorting_order -1000, so an ascending sort on sorting_order puts these rows before
      // any row whose value is above -1000.
      StringBuilder builder = new StringBuilder("UPDATE CATEGORY_TABLE SET SORTING_ORDER = -1000 WHERE ID in (");
      // An empty list yields "IN ()", which SQLite accepts and which matches no row, so the update
      // changes nothing.
      StringUtil.appendPlaceholders(builder, list.size());
      final String _sql = builder.append(")").toString();
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaSetCategoriesAsFeatured(_sql, list, connection);
      }, continuation);
   }

   /**
    * Sets lock_type to 3 for the listed ids, skipping any id that already has a row in
    * category_lock_state.
    */
   @Override
   public Object setCategoriesAsPremium(final List<String> list, final Continuation<? super Unit> continuation) {
      StringBuilder builder = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 3 WHERE ID in (");
      StringUtil.appendPlaceholders(builder, list.size());
      // The NOT IN sub-select is what protects categories with a stored lock state; removing it
      // would let this update overwrite their lock_type too.
      final String _sql = builder.append(") AND ID NOT IN (SELECT catID FROM CATEGORY_LOCK_STATE)").toString();
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaSetCategoriesAsPremium(_sql, list, connection);
      }, continuation);
   }

   /**
    * Changes every category with lock_type 3 to lock_type 2 in one statement; it takes no ids, so
    * it also affects rows set by setCategoriesAsPremium.
    */
   @Override
   public Object setPremiumCatsCatsAsRewarded(final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, false, true, (connection) -> {
         return lambdaSetPremiumCatsCatsAsRewarded(connection);
      }, continuation);
   }

   /**
    * One-shot version of getAllCategories: it runs the same query once instead of returning a
    * LiveData.
    */
   @Override
   public Object getMPCategories(final String string, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> {
         return lambdaGetMPCategories(string, connection);
      }, continuation);
   }

   /**
    * The LiveData re-runs the lambda when category_table or CATEGORY_NAMES is invalidated while it
    * has active observers; true runs each computation in a transaction so both read passes see the
    * same rows.
    */
   @Override
   public LiveData<List<CategoryFullData>> getAllCategories(final String string) {
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"category_table", "CATEGORY_NAMES"}, true, (connection) -> {
         return lambdaGetAllCategories(string, connection);
      });
   }

   /**
    * Recomputes when either ringtone_table or the favorites table changes, because each result
    * pairs a ringtone with its favorite row.
    */
   @Override
   public LiveData<List<RingtoneFullData>> getAllRingtonesById(final String string) {
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ringtone_favorite_table", "RINGTONE_TABLE"}, true, (connection) -> {
         return lambdaGetAllRingtonesById(string, connection);
      });
   }

   /**
    * Watches only CATEGORY_NAMES, the single table this query reads.
    */
   @Override
   public LiveData<String> getCategoryNameInEnglishLiveData(final String string) {
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_NAMES"}, true, (connection) -> {
         return lambdaGetCategoryNameInEnglishLiveData(string, connection);
      });
   }

   /**
    * Returns one name row for catId, preferring the highest-id row in the given language or
    * English, paired with its category.
    */
   @Override
   public Object getCategoryById(final String catId, final String language, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> {
         return lambdaGetCategoryById(catId, language, connection);
      }, continuation);
   }

   /**
    * LiveData counterpart of getCategoryById, but its query has no ORDER BY or LIMIT; see
    * lambdaGetSingleCategoryById.
    */
   @Override
   public LiveData<CategoryFullData> getSingleCategoryById(final String catId, final String language) {
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"category_table", "CATEGORY_NAMES"}, true, (connection) -> {
         return lambdaGetSingleCategoryById(catId, language, connection);
      });
   }

   /**
    * Finds a ringtone by its exact URL and pairs it with its favorite row, or resolves to null.
    */
   @Override
   public Object getSingleRingtoneByUrl(final String string, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> {
         return lambdaGetSingleRingtoneByUrl(string, connection);
      }, continuation);
   }

   /**
    * Re-queries on changes to ringtone_table or the favorites table so the favorite state stays
    * current.
    */
   @Override
   public LiveData<RingtoneFullData> getSingleRingtoneById(final String string) {
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ringtone_favorite_table", "RINGTONE_TABLE"}, true, (connection) -> {
         return lambdaGetSingleRingtoneById(string, connection);
      });
   }

   /**
    * Flag pair (true, false): read-only with no transaction, which is enough for a single
    * statement with one pass over its result.
    */
   @Override
   public Object getCategoryByRingtoneId(final String string, final Continuation continuation) {
      // No transaction is opened here, unlike the two-pass reads that need a stable snapshot
      // between passes.
      return DBUtil.performSuspending(this.__db, true, false, (connection) -> {
         return lambdaGetCategoryByRingtoneId(string, connection);
      }, continuation);
   }

   /**
    * false means the lambda runs without a transaction; it is a single-column read, re-run when
    * CATEGORY_TABLE changes.
    */
   @Override
   public LiveData<Integer> getCategoryLockType(final String string) {
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_TABLE"}, false, (connection) -> {
         return lambdaGetCategoryLockType(string, connection);
      });
   }

   /**
    * Single EXISTS query run read-only without a transaction; see lambdaIsFavorite for what counts
    * as a favorite.
    */
   @Override
   public Object isFavorite(final String string, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, false, (connection) -> {
         return lambdaIsFavorite(string, connection);
      }, continuation);
   }

   /**
    * Single EXISTS query over played_ringtones_table, read-only and outside a transaction.
    */
   @Override
   public Object wasRingtonePlayed(final String string, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, false, (connection) -> {
         return lambdaWasRingtonePlayed(string, connection);
      }, continuation);
   }

   /**
    * Watches both ringtone tables since the result is a join of the two.
    */
   @Override
   public LiveData<List<RingtoneFullData>> getFavorites() {
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"ringtone_favorite_table", "RINGTONE_TABLE", "RINGTONE_FAVORITE_TABLE"}, true, (connection) -> {
         return lambdaGetFavorites(connection);
      });
   }

   /**
    * Watches only CATEGORY_LOCK_STATE; the value is true while a lock-state row for the id exists.
    */
   @Override
   public LiveData<Boolean> isCategoryLocked(final String string) {
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_LOCK_STATE"}, false, (connection) -> {
         return lambdaIsCategoryLocked(string, connection);
      });
   }

   /**
    * Substring search over category names in the given language or English, one result per
    * category.
    */
   @Override
   public Object searchCategoryNames(final String string, final String language, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> {
         return lambdaSearchCategoryNames(string, language, connection);
      }, continuation);
   }

   /**
    * Substring search over ringtone names, sorted by sorting_order ascending.
    */
   @Override
   public Object searchRingtones(final String string, final Continuation continuation) {
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> {
         return lambdaSearchRingtones(string, connection);
      }, continuation);
   }

   /**
    * The adapter binds and executes its INSERT for each list element on the connection it is
    * given; Unit is returned because the suspend caller expects Kotlin's Unit.
    */
   private Unit lambdaInsertAllCategories(final SQLiteConnection _connection, final ArrayList<Category> list) {
      this.__insertionAdapterOfCategory.insert(_connection, list);
      return Unit.INSTANCE;
   }

   private Unit lambdaInsertAllCategoryNames(final SQLiteConnection _connection, final ArrayList<CategoryName> list) {
      this.__insertionAdapterOfCategoryName.insert(_connection, list);
      return Unit.INSTANCE;
   }

   /**
    * Thin bridge so the transaction lambda can call the interface default with this instance and
    * the transaction's continuation.
    */
   private Object lambdaInsertAllData(final ArrayList<Category> arrayList, final ArrayList<CategoryName> arrayList2, final ArrayList<Ringtone> arrayList3, final Continuation continuation) {
      return CategoryDAO.DefaultImpls.insertAllData(this, arrayList, arrayList2, arrayList3, continuation);
   }

   private Unit lambdaInsertAllRingtones(final SQLiteConnection _connection, final ArrayList<Ringtone> list) {
      this.__insertionAdapterOfRingtone.insert(_connection, list);
      return Unit.INSTANCE;
   }

   /**
    * The single-entity insert lambdas below all follow this shape: one adapter call, then Unit.
    */
   private Unit lambdaInsertCategoryLockState(final SQLiteConnection _connection, final CategoryLockState categoryLockState) {
      this.__insertionAdapterOfCategoryLockState.insert(_connection, categoryLockState);
      return Unit.INSTANCE;
   }

   private Unit lambdaInsertFavoriteRingtone(final SQLiteConnection _connection, final RingtoneFavorites ringtoneFavorites) {
      this.__insertionAdapterOfRingtoneFavorites.insert(_connection, ringtoneFavorites);
      return Unit.INSTANCE;
   }

   private Unit lambdaInsertPlayedRingtone(final SQLiteConnection _connection, final PlayedRingtone playedRingtone) {
      this.__insertionAdapterOfPlayedRingtone.insert(_connection, playedRingtone);
      return Unit.INSTANCE;
   }

   /**
    * handle binds the key and runs the DELETE; its count of affected rows is not used.
    */
   private Unit lambdaDeleteCategoryLockState(final SQLiteConnection _connection, final CategoryLockState categoryLockState) {
      this.__deletionAdapterOfCategoryLockState.handle(_connection, categoryLockState);
      return Unit.INSTANCE;
   }

   private Unit lambdaDeleteFavoriteRingtone(final SQLiteConnection _connection, final RingtoneFavorites ringtoneFavorites) {
      this.__deletionAdapterOfRingtoneFavorites.handle(_connection, ringtoneFavorites);
      return Unit.INSTANCE;
   }

   /**
    * A DELETE with no WHERE removes every row of the table; one step executes it because it
    * returns no rows.
    */
   private static Unit lambdaDeleteAllCategories(final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("DELETE FROM CATEGORY_TABLE");
         try {
            // step runs the statement to completion here; its boolean result is ignored since a
            // DELETE yields no row.
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            // Closing in finally releases the prepared statement even when step throws.
            _stmt.close();
         }
      } catch (Throwable thrown) {
         // rethrow never returns; the throw keyword is there only so the compiler sees this branch
         // end.
         throw rethrow(thrown);
      }
   }

   private static Unit lambdaDeleteAllCategoryNames(final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("DELETE FROM CATEGORY_NAMES");
         try {
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static Unit lambdaDeleteAllRingtones(final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("DELETE FROM RINGTONE_TABLE");
         try {
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Collects in-app ids from ringtones that have one; duplicates are kept, and the order is
    * whatever SQLite returns since there is no ORDER BY.
    */
   private static List<String> lambdaGetAllProRingtoneInappIDS(final SQLiteConnection _connection) {
      try {
         // The IS NOT NULL filter means the isNull check below is never true for rows of this
         // query.
         SQLiteStatement _stmt = _connection.prepare("SELECT inapp_id FROM RINGTONE_TABLE WHERE inapp_id IS NOT NULL");
         List<String> _result;
         try {
            _result = new ArrayList<>();
            while (_stmt.step()) {
               _result.add(_stmt.isNull(0) ? null : _stmt.getText(0));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reads the first ringtone id whose inapp_id equals the argument.
    */
   private static String lambdaGetBoughtRingtoneId(final String string, final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT id FROM  RINGTONE_TABLE  WHERE inapp_id = ?");
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            // Both "no row" (step false) and a NULL id collapse to null, so callers cannot tell
            // the two apart.
            return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * English name lookup; the language is fixed to 'en' in the SQL rather than bound.
    */
   private static String lambdaGetCategoryNameInEnglish(final String string, final SQLiteConnection _connection) {
      try {
         // A null catId binds NULL and "catId = NULL" is never true, so the result is null; with
         // several English rows for one catId only the first returned is read.
         SQLiteStatement _stmt = _connection.prepare("SELECT catName FROM CATEGORY_NAMES WHERE catId = ? and language = 'en'");
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Picks the first category with lock_type 2; without ORDER BY, which one comes first is up to
    * SQLite.
    */
   private static String lambdaGetFirstCatIDForUnlockingOnVideo(final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT id FROM CATEGORY_TABLE WHERE lock_type = 2 LIMIT 1");
         try {
            return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * COUNT always yields exactly one row, so an empty table gives 0 rather than null.
    */
   private static Integer lambdaGetRingtonesTotalNum(final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(id) FROM RINGTONE_TABLE");
         try {
            // The 64-bit count is narrowed to int.
            return _stmt.step() && !_stmt.isNull(0) ? Integer.valueOf((int)_stmt.getLong(0)) : null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Binds every list element into the UPDATE built by setCategoriesAsFeatured and runs it once.
    */
   private static Unit lambdaSetCategoriesAsFeatured(final String _sql, final List<String> list, final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            Iterator<String> _iterator = list.iterator();
            // Positions start at 1 and rise once per element, matching the placeholder count taken
            // from the same list; a null element binds NULL, and "ID in (NULL)" matches no row.
            int _argIndex = 1;
            while (_iterator.hasNext()) {
               String _item = _iterator.next();
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindText(_argIndex, _item);
               }
               _argIndex++;
            }

            // One step executes the UPDATE; no rows come back.
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same binding loop as lambdaSetCategoriesAsFeatured; the placeholders end before the NOT IN
    * clause, so positions 1 to n are exactly the list elements.
    */
   private static Unit lambdaSetCategoriesAsPremium(final String _sql, final List<String> list, final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            Iterator<String> _iterator = list.iterator();
            int _argIndex = 1;
            while (_iterator.hasNext()) {
               String _item = _iterator.next();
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
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Flips lock_type 3 to 2 for every row that has it; rows with any other value are untouched.
    */
   private static Unit lambdaSetPremiumCatsCatsAsRewarded(final SQLiteConnection _connection) {
      try {
         // "==" is SQLite's alias for "=", so this matches lock_type equal to 3.
         SQLiteStatement _stmt = _connection.prepare("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3");
         try {
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same query and mapping as lambdaGetAllCategories; read once for a suspend caller instead of
    * per invalidation.
    */
   private List<CategoryFullData> lambdaGetMPCategories(final String string, final SQLiteConnection _connection) {
      try {
         // The sub-select takes the language of the highest-id row among rows in the requested
         // language or 'en'; the outer query then lists that language's rows, one per catId.
         // Example: English rows with ids 1–4 and French rows with ids 5–8, asked for "fr", give
         // the French rows; if no French rows exist, English is picked.
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId");
         List<CategoryFullData> _result;
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            // Columns are found by name, so the order of columns produced by SELECT * does not
            // matter; a missing column throws instead of reading the wrong index.
            int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
            int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // First pass: ArrayMap keys are the distinct non-null catIds, each mapped to null
            // until the category rows are fetched.
            ArrayMap _collectionCategory = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               if (_tmpKey != null) {
                  _collectionCategory.put(_tmpKey, null);
               }
            }

            // reset rewinds the statement to rerun from the first row with its bindings kept;
            // running in a transaction keeps that second pass on the same data as the first.
            _stmt.reset();
            // Fills the map with category rows before the second pass, so each row can find its
            // Category in one lookup.
            this.fetchRelationshipCategory(_connection, _collectionCategory);
            _result = new ArrayList<>();
            while (_stmt.step()) {
               String language = _stmt.isNull(_columnIndexOfLanguage) ? null : _stmt.getText(_columnIndexOfLanguage);
               String catId = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               String catName = _stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName);
               // language, catId and catName go through the constructor; the id is set afterwards
               // with a null check since the column may be NULL.
               CategoryName _item = new CategoryName(language, catId, catName);
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfId)));
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               // The paired Category is null when catId is NULL or when category_table has no row
               // with that id.
               Category _relationCategory = _tmpKey != null ? (Category)_collectionCategory.get(_tmpKey) : null;
               _result.add(new CategoryFullData(_item, _relationCategory));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Backs the getAllCategories LiveData; any change to the query or mapping should also be made
    * in lambdaGetMPCategories to keep the two results alike.
    */
   private List<CategoryFullData> lambdaGetAllCategories(final String string, final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catId");
         List<CategoryFullData> _result;
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
            int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            ArrayMap _collectionCategory = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               if (_tmpKey != null) {
                  _collectionCategory.put(_tmpKey, null);
               }
            }

            _stmt.reset();
            this.fetchRelationshipCategory(_connection, _collectionCategory);
            _result = new ArrayList<>();
            while (_stmt.step()) {
               String language = _stmt.isNull(_columnIndexOfLanguage) ? null : _stmt.getText(_columnIndexOfLanguage);
               String catId = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               String catName = _stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName);
               CategoryName _item = new CategoryName(language, catId, catName);
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfId)));
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               Category _relationCategory = _tmpKey != null ? (Category)_collectionCategory.get(_tmpKey) : null;
               _result.add(new CategoryFullData(_item, _relationCategory));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Lists the ringtones of one category with their favorite rows; a null category id matches
    * nothing and gives an empty list.
    */
   private List<RingtoneFullData> lambdaGetAllRingtonesById(final String string, final SQLiteConnection _connection) {
      try {
         // ORDER BY SORTING_ORDER ASC fixes the order of both passes, so the second pass builds
         // items in the same order the keys were collected.
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM RINGTONE_TABLE WHERE categoryId = ?  ORDER BY SORTING_ORDER ASC");
         List<RingtoneFullData> _result;
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            int _columnIndexOfInappId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inapp_id");
            // Keyed by ringtone id, so the map lines up with ringtone_favorite_table's ringtoneId
            // column.
            ArrayMap _collectionRingtoneFavorites = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               if (_tmpKey != null) {
                  _collectionRingtoneFavorites.put(_tmpKey, null);
               }
            }

            // Rewinds for the second pass after the key collection; without reset, step would
            // return false and the list would be empty.
            _stmt.reset();
            this.fetchRelationshipRingtoneFavorite(_connection, _collectionRingtoneFavorites);
            _result = new ArrayList<>();
            while (_stmt.step()) {
               Ringtone _item = new Ringtone();
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
               _item.setCategoryID(_stmt.isNull(_columnIndexOfCategoryID) ? null : _stmt.getText(_columnIndexOfCategoryID));
               _item.setName(_stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName));
               _item.setRingtone_url(_stmt.isNull(_columnIndexOfRingtoneUrl) ? null : _stmt.getText(_columnIndexOfRingtoneUrl));
               _item.setImage_url(_stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl));
               _item.setLicence(_stmt.isNull(_columnIndexOfLicence) ? null : _stmt.getText(_columnIndexOfLicence));
               _item.setLicence_url(_stmt.isNull(_columnIndexOfLicenceUrl) ? null : _stmt.getText(_columnIndexOfLicenceUrl));
               _item.setAuthor(_stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor));
               _item.setAuthor_url(_stmt.isNull(_columnIndexOfAuthorUrl) ? null : _stmt.getText(_columnIndexOfAuthorUrl));
               _item.setDuration(_stmt.isNull(_columnIndexOfDuration) ? null : _stmt.getText(_columnIndexOfDuration));
               // sorting_order has no null check and is narrowed from long to int.
               _item.setSorting_order((int)_stmt.getLong(_columnIndexOfSortingOrder));
               _item.setInapp_id(_stmt.isNull(_columnIndexOfInappId) ? null : _stmt.getText(_columnIndexOfInappId));
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               // A ringtone with no favorite row gets a null RingtoneFavorites in its
               // RingtoneFullData.
               RingtoneFavorites _relationRingtoneFavorites = _tmpKey != null ? (RingtoneFavorites)_collectionRingtoneFavorites.get(_tmpKey) : null;
               _result.add(new RingtoneFullData(_item, _relationRingtoneFavorites));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same query as lambdaGetCategoryNameInEnglish, kept separate so the LiveData path has its own
    * compute function.
    */
   private static String lambdaGetCategoryNameInEnglishLiveData(final String string, final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT catName FROM CATEGORY_NAMES WHERE catId = ? and language = 'en'");
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * ORDER BY ID DESC LIMIT 1 keeps the highest-id row among the requested-language and English
    * rows. Example: catId "c1" with an English row id 3 and a German row id 10, asked for "de",
    * returns the German row; a null language turns the filter into IN (NULL,'en'), which matches
    * only English rows.
    */
   private CategoryFullData lambdaGetCategoryById(final String catId, final String language, final SQLiteConnection _connection) {
      try {
         // At most one row comes back, so the key collection below holds zero or one catId.
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  WHERE  catId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1");
         try {
            if (catId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, catId);
            }

            if (language == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, language);
            }

            int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
            int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            ArrayMap _collectionCategory = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               if (_tmpKey != null) {
                  _collectionCategory.put(_tmpKey, null);
               }
            }

            _stmt.reset();
            this.fetchRelationshipCategory(_connection, _collectionCategory);
            CategoryFullData _result = null;
            // if rather than while: only the first row becomes the result; with no row the method
            // returns null.
            if (_stmt.step()) {
               String _tmpLanguage = _stmt.isNull(_columnIndexOfLanguage) ? null : _stmt.getText(_columnIndexOfLanguage);
               String _tmpCatId = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               String _tmpCatName = _stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName);
               CategoryName _item = new CategoryName(_tmpLanguage, _tmpCatId, _tmpCatName);
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfId)));
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               Category _relationCategory = _tmpKey != null ? (Category)_collectionCategory.get(_tmpKey) : null;
               _result = new CategoryFullData(_item, _relationCategory);
            }

            return _result;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Backs getSingleCategoryById; unlike lambdaGetCategoryById it neither orders nor limits the
    * rows.
    */
   private CategoryFullData lambdaGetSingleCategoryById(final String catId, final String language, final SQLiteConnection _connection) {
      try {
         // Both the requested-language and the English row can match; the first pass collects
         // catIds from all of them, but only the first row SQLite returns becomes the result.
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CATEGORY_NAMES  WHERE  catId = ? AND language IN (?,'en')");
         try {
            if (catId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, catId);
            }

            if (language == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, language);
            }

            int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
            int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            ArrayMap _collectionCategory = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               if (_tmpKey != null) {
                  _collectionCategory.put(_tmpKey, null);
               }
            }

            _stmt.reset();
            this.fetchRelationshipCategory(_connection, _collectionCategory);
            CategoryFullData _result = null;
            // With no matching name row the result stays null, which the LiveData emits as its
            // value.
            if (_stmt.step()) {
               String _tmpLanguage = _stmt.isNull(_columnIndexOfLanguage) ? null : _stmt.getText(_columnIndexOfLanguage);
               String _tmpCatId = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               String _tmpCatName = _stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName);
               CategoryName _item = new CategoryName(_tmpLanguage, _tmpCatId, _tmpCatName);
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfId)));
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               Category _relationCategory = _tmpKey != null ? (Category)_collectionCategory.get(_tmpKey) : null;
               _result = new CategoryFullData(_item, _relationCategory);
            }

            return _result;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * "==" is equality in SQLite; only the first ringtone with that exact URL is returned, or null
    * when none matches.
    */
   private RingtoneFullData lambdaGetSingleRingtoneByUrl(final String string, final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM RINGTONE_TABLE WHERE ringtone_url == ?");
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            int _columnIndexOfInappId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inapp_id");
            ArrayMap _collectionRingtoneFavorites = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               if (_tmpKey != null) {
                  _collectionRingtoneFavorites.put(_tmpKey, null);
               }
            }

            _stmt.reset();
            this.fetchRelationshipRingtoneFavorite(_connection, _collectionRingtoneFavorites);
            // Only the first row is mapped even though the key pass walked every matching row.
            if (_stmt.step()) {
               Ringtone _item = new Ringtone();
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
               _item.setCategoryID(_stmt.isNull(_columnIndexOfCategoryID) ? null : _stmt.getText(_columnIndexOfCategoryID));
               _item.setName(_stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName));
               _item.setRingtone_url(_stmt.isNull(_columnIndexOfRingtoneUrl) ? null : _stmt.getText(_columnIndexOfRingtoneUrl));
               _item.setImage_url(_stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl));
               _item.setLicence(_stmt.isNull(_columnIndexOfLicence) ? null : _stmt.getText(_columnIndexOfLicence));
               _item.setLicence_url(_stmt.isNull(_columnIndexOfLicenceUrl) ? null : _stmt.getText(_columnIndexOfLicenceUrl));
               _item.setAuthor(_stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor));
               _item.setAuthor_url(_stmt.isNull(_columnIndexOfAuthorUrl) ? null : _stmt.getText(_columnIndexOfAuthorUrl));
               _item.setDuration(_stmt.isNull(_columnIndexOfDuration) ? null : _stmt.getText(_columnIndexOfDuration));
               _item.setSorting_order((int)_stmt.getLong(_columnIndexOfSortingOrder));
               _item.setInapp_id(_stmt.isNull(_columnIndexOfInappId) ? null : _stmt.getText(_columnIndexOfInappId));
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               RingtoneFavorites _relationRingtoneFavorites = _tmpKey != null ? (RingtoneFavorites)_collectionRingtoneFavorites.get(_tmpKey) : null;
               return new RingtoneFullData(_item, _relationRingtoneFavorites);
            }

            return null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Backs getSingleRingtoneById; same two-pass mapping as the URL lookup, filtered on id.
    */
   private RingtoneFullData lambdaGetSingleRingtoneById(final String string, final SQLiteConnection _connection) {
      try {
         // A null id binds NULL and matches no row, so the LiveData emits null.
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM RINGTONE_TABLE WHERE id = ?");
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            int _columnIndexOfInappId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inapp_id");
            ArrayMap _collectionRingtoneFavorites = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               if (_tmpKey != null) {
                  _collectionRingtoneFavorites.put(_tmpKey, null);
               }
            }

            _stmt.reset();
            this.fetchRelationshipRingtoneFavorite(_connection, _collectionRingtoneFavorites);
            if (_stmt.step()) {
               Ringtone _item = new Ringtone();
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
               _item.setCategoryID(_stmt.isNull(_columnIndexOfCategoryID) ? null : _stmt.getText(_columnIndexOfCategoryID));
               _item.setName(_stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName));
               _item.setRingtone_url(_stmt.isNull(_columnIndexOfRingtoneUrl) ? null : _stmt.getText(_columnIndexOfRingtoneUrl));
               _item.setImage_url(_stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl));
               _item.setLicence(_stmt.isNull(_columnIndexOfLicence) ? null : _stmt.getText(_columnIndexOfLicence));
               _item.setLicence_url(_stmt.isNull(_columnIndexOfLicenceUrl) ? null : _stmt.getText(_columnIndexOfLicenceUrl));
               _item.setAuthor(_stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor));
               _item.setAuthor_url(_stmt.isNull(_columnIndexOfAuthorUrl) ? null : _stmt.getText(_columnIndexOfAuthorUrl));
               _item.setDuration(_stmt.isNull(_columnIndexOfDuration) ? null : _stmt.getText(_columnIndexOfDuration));
               _item.setSorting_order((int)_stmt.getLong(_columnIndexOfSortingOrder));
               _item.setInapp_id(_stmt.isNull(_columnIndexOfInappId) ? null : _stmt.getText(_columnIndexOfInappId));
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               RingtoneFavorites _relationRingtoneFavorites = _tmpKey != null ? (RingtoneFavorites)_collectionRingtoneFavorites.get(_tmpKey) : null;
               return new RingtoneFullData(_item, _relationRingtoneFavorites);
            }

            return null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns the categoryID of the ringtone with this id, or null when no ringtone matches or its
    * categoryID is NULL.
    */
   private static String lambdaGetCategoryByRingtoneId(final String string, final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT categoryID from RINGTONE_TABLE WHERE  id = ?");
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reads one category's lock_type as an Integer, so a missing category gives null instead of 0.
    */
   private static Integer lambdaGetCategoryLockType(final String string, final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT lock_type from CATEGORY_TABLE WHERE  id = ?");
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            return _stmt.step() && !_stmt.isNull(0) ? Integer.valueOf((int)_stmt.getLong(0)) : null;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Lists every ringtone that has a row in the favorites table, with that row attached, sorted by
    * sorting_order ascending.
    */
   private List<RingtoneFullData> lambdaGetFavorites(final SQLiteConnection _connection) {
      try {
         // The comma join filtered on ringtoneId == id gives one row per ringtone that has a
         // favorites row; the favorite column is not filtered, so a stored 0 still lists the
         // ringtone.
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM RINGTONE_TABLE, RINGTONE_FAVORITE_TABLE WHERE ringtoneId == id ORDER BY SORTING_ORDER ASC");
         List<RingtoneFullData> _result;
         try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            int _columnIndexOfInappId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inapp_id");
            ArrayMap _collectionRingtoneFavorites = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               if (_tmpKey != null) {
                  _collectionRingtoneFavorites.put(_tmpKey, null);
               }
            }

            _stmt.reset();
            this.fetchRelationshipRingtoneFavorite(_connection, _collectionRingtoneFavorites);
            _result = new ArrayList<>();
            while (_stmt.step()) {
               Ringtone _item = new Ringtone();
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
               _item.setCategoryID(_stmt.isNull(_columnIndexOfCategoryID) ? null : _stmt.getText(_columnIndexOfCategoryID));
               _item.setName(_stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName));
               _item.setRingtone_url(_stmt.isNull(_columnIndexOfRingtoneUrl) ? null : _stmt.getText(_columnIndexOfRingtoneUrl));
               _item.setImage_url(_stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl));
               _item.setLicence(_stmt.isNull(_columnIndexOfLicence) ? null : _stmt.getText(_columnIndexOfLicence));
               _item.setLicence_url(_stmt.isNull(_columnIndexOfLicenceUrl) ? null : _stmt.getText(_columnIndexOfLicenceUrl));
               _item.setAuthor(_stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor));
               _item.setAuthor_url(_stmt.isNull(_columnIndexOfAuthorUrl) ? null : _stmt.getText(_columnIndexOfAuthorUrl));
               _item.setDuration(_stmt.isNull(_columnIndexOfDuration) ? null : _stmt.getText(_columnIndexOfDuration));
               _item.setSorting_order((int)_stmt.getLong(_columnIndexOfSortingOrder));
               _item.setInapp_id(_stmt.isNull(_columnIndexOfInappId) ? null : _stmt.getText(_columnIndexOfInappId));
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               RingtoneFavorites _relationRingtoneFavorites = _tmpKey != null ? (RingtoneFavorites)_collectionRingtoneFavorites.get(_tmpKey) : null;
               _result.add(new RingtoneFullData(_item, _relationRingtoneFavorites));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reports whether category_lock_state holds a row for this catId.
    */
   private static Boolean lambdaIsCategoryLocked(final String string, final SQLiteConnection _connection) {
      try {
         // EXISTS always yields one row holding 0 or 1, so in practice the result is never null.
         SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS(SELECT * FROM CATEGORY_LOCK_STATE WHERE catId = ?)");
         Boolean _result;
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            _result = null;
            // A null result is only possible if step finds no row or the value is NULL; otherwise
            // 0 becomes false and 1 true.
            if (_stmt.step()) {
               Integer _tmp = _stmt.isNull(0) ? null : (int)_stmt.getLong(0);
               if (_tmp != null) {
                  _result = _tmp != 0;
               }
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reports whether a favorites row exists for this ringtone id.
    */
   private static Boolean lambdaIsFavorite(final String string, final SQLiteConnection _connection) {
      try {
         // The two tables are joined with only ringtoneId filtered, so the result is true when the
         // favorites table has a row for the id and ringtone_table has at least one row; the
         // favorite column is not read, so a stored 0 still gives true.
         SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS (SELECT* FROM RINGTONE_TABLE, RINGTONE_FAVORITE_TABLE WHERE ringtoneId == ?)");
         Boolean _result;
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            _result = null;
            if (_stmt.step()) {
               Integer _tmp = _stmt.isNull(0) ? null : (int)_stmt.getLong(0);
               if (_tmp != null) {
                  _result = _tmp != 0;
               }
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reports whether played_ringtones_table holds the id; a null id binds NULL and yields false.
    */
   private static Boolean lambdaWasRingtonePlayed(final String string, final SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare("SELECT EXISTS(SELECT * FROM played_ringtones_table WHERE ringtoneId == ?)");
         Boolean _result;
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            _result = null;
            if (_stmt.step()) {
               Integer _tmp = _stmt.isNull(0) ? null : (int)_stmt.getLong(0);
               if (_tmp != null) {
                  _result = _tmp != 0;
               }
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Searches category names in the given language or English and pairs each hit with its
    * category.
    */
   private List<CategoryFullData> lambdaSearchCategoryNames(final String string, final String language, final SQLiteConnection _connection) {
      try {
         // The search term is wrapped in % on both sides, so "roc" matches "Rock"; LIKE in SQLite
         // ignores ASCII case, % or _ inside the term act as wildcards, and a null term matches
         // nothing. The inner ORDER BY ID DESC feeds GROUP BY catId, which keeps one row per
         // category.
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM (SELECT * FROM CATEGORY_NAMES  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catId");
         List<CategoryFullData> _result;
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            if (language == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindText(2, language);
            }

            int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
            int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
            int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            ArrayMap _collectionCategory = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               if (_tmpKey != null) {
                  _collectionCategory.put(_tmpKey, null);
               }
            }

            _stmt.reset();
            this.fetchRelationshipCategory(_connection, _collectionCategory);
            _result = new ArrayList<>();
            while (_stmt.step()) {
               String _tmpLanguage = _stmt.isNull(_columnIndexOfLanguage) ? null : _stmt.getText(_columnIndexOfLanguage);
               String catId = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               String catName = _stmt.isNull(_columnIndexOfCatName) ? null : _stmt.getText(_columnIndexOfCatName);
               CategoryName _item = new CategoryName(_tmpLanguage, catId, catName);
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int)_stmt.getLong(_columnIndexOfId)));
               String _tmpKey = _stmt.isNull(_columnIndexOfCatId) ? null : _stmt.getText(_columnIndexOfCatId);
               Category _relationCategory = _tmpKey != null ? (Category)_collectionCategory.get(_tmpKey) : null;
               _result.add(new CategoryFullData(_item, _relationCategory));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Searches ringtones by a substring of their name and pairs each with its favorite row.
    */
   private List<RingtoneFullData> lambdaSearchRingtones(final String string, final SQLiteConnection _connection) {
      try {
         // As in the category search, a null term makes LIKE yield NULL and the result is an empty
         // list.
         SQLiteStatement _stmt = _connection.prepare("SELECT * FROM RINGTONE_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC");
         List<RingtoneFullData> _result;
         try {
            if (string == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, string);
            }

            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfRingtoneUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtone_url");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
            int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            int _columnIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _columnIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
            int _columnIndexOfInappId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inapp_id");
            ArrayMap _collectionRingtoneFavorites = new ArrayMap(0);
            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               if (_tmpKey != null) {
                  _collectionRingtoneFavorites.put(_tmpKey, null);
               }
            }

            _stmt.reset();
            this.fetchRelationshipRingtoneFavorite(_connection, _collectionRingtoneFavorites);
            _result = new ArrayList<>();
            while (_stmt.step()) {
               Ringtone _item = new Ringtone();
               _item.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
               _item.setCategoryID(_stmt.isNull(_columnIndexOfCategoryID) ? null : _stmt.getText(_columnIndexOfCategoryID));
               _item.setName(_stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName));
               _item.setRingtone_url(_stmt.isNull(_columnIndexOfRingtoneUrl) ? null : _stmt.getText(_columnIndexOfRingtoneUrl));
               _item.setImage_url(_stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl));
               _item.setLicence(_stmt.isNull(_columnIndexOfLicence) ? null : _stmt.getText(_columnIndexOfLicence));
               _item.setLicence_url(_stmt.isNull(_columnIndexOfLicenceUrl) ? null : _stmt.getText(_columnIndexOfLicenceUrl));
               _item.setAuthor(_stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor));
               _item.setAuthor_url(_stmt.isNull(_columnIndexOfAuthorUrl) ? null : _stmt.getText(_columnIndexOfAuthorUrl));
               _item.setDuration(_stmt.isNull(_columnIndexOfDuration) ? null : _stmt.getText(_columnIndexOfDuration));
               _item.setSorting_order((int)_stmt.getLong(_columnIndexOfSortingOrder));
               _item.setInapp_id(_stmt.isNull(_columnIndexOfInappId) ? null : _stmt.getText(_columnIndexOfInappId));
               String _tmpKey = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
               RingtoneFavorites _relationRingtoneFavorites = _tmpKey != null ? (RingtoneFavorites)_collectionRingtoneFavorites.get(_tmpKey) : null;
               _result.add(new RingtoneFullData(_item, _relationRingtoneFavorites));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Adapts fetchRelationshipCategory to the chunk callback of RelationUtil, which expects a
    * function returning Unit.
    */
   private Unit lambdaFetchRelationshipCategory(final SQLiteConnection _connection, final ArrayMap _map) {
      this.fetchRelationshipCategory(_connection, _map);
      return Unit.INSTANCE;
   }

   private Unit lambdaFetchRelationshipRingtoneFavorite(final SQLiteConnection _connection, final ArrayMap _map) {
      this.fetchRelationshipRingtoneFavorite(_connection, _map);
      return Unit.INSTANCE;
   }

   // Fills the given map (category id -> null) with the matching rows of category_table.
   private void fetchRelationshipCategory(@NonNull final SQLiteConnection _connection, @NonNull final ArrayMap _map) {
      try {
         // Keys serve both as bind values and as lookup keys for the rows read back; ids with no
         // category_table row keep their null value, which callers read as a missing relation.
         Set __mapKeySet = _map.keySet();
         Set __keyMap = __mapKeySet;
         // An empty key set means no query at all; this happens when every first-pass row had a
         // NULL catId or there were no rows.
         if (__keyMap.isEmpty()) {
            return;
         }

         // Too many keys for one statement: fetch in chunks.
         if (_map.size() > 999) {
            // Each chunk re-enters this method with a smaller map, which then takes the
            // single-statement path below.
            RelationUtil.recursiveFetchArrayMap(_map, false, (chunk) -> lambdaFetchRelationshipCategory(_connection, chunk));
            return;
         }

         // The explicit column list fixes positions 0 to 5, which the positional reads below
         // depend on.
         StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_ringtones`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
         StringUtil.appendPlaceholders(_stringBuilder, __keyMap.size());
         SQLiteStatement _stmt = _connection.prepare(_stringBuilder.append(")").toString());
         // Binding walks the same key set whose size set the placeholder count, so the map must
         // not change between the two.
         Iterator _keys = __mapKeySet.iterator();
         int _argIndex = 1;
         while (_keys.hasNext()) {
            String _item = (String) _keys.next();
            if (_item == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
         }

         try {
            // getColumnIndex returns -1 when the column is absent; the early return leaves every
            // value null, and the finally still closes the statement.
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            if (_itemKeyIndex == -1) {
               return;
            }

            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
               // containsKey guards against rows whose id is not one of the requested keys, so the
               // map never grows here.
               if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                  String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
                  String _tmpImage_url = _stmt.isNull(1) ? null : _stmt.getText(1);
                  // Integer columns are read through getLong and narrowed to int.
                  int _tmpLock_type = (int)_stmt.getLong(2);
                  int _tmpNumber_of_ringtones = (int)_stmt.getLong(3);
                  String _tmpCategory_color = _stmt.isNull(4) ? null : _stmt.getText(4);
                  int _tmpSorting_order = (int)_stmt.getLong(5);
                  // put overwrites the null placeholder for an existing key, so callers find the
                  // Category under the same id they collected.
                  _map.put(_tmpKey, new Category(_tmpId, _tmpImage_url, _tmpLock_type, _tmpNumber_of_ringtones, _tmpCategory_color, _tmpSorting_order));
               }
            }
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Fills the given map (ringtone id -> null) with the matching rows of ringtone_favorite_table.
   private void fetchRelationshipRingtoneFavorite(@NonNull final SQLiteConnection _connection, @NonNull final ArrayMap _map) {
      try {
         // Same shape as fetchRelationshipCategory, keyed by ringtone id and reading
         // ringtone_favorite_table.
         Set __mapKeySet = _map.keySet();
         Set __keyMap = __mapKeySet;
         if (__keyMap.isEmpty()) {
            return;
         }

         // Too many keys for one statement: fetch in chunks.
         if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (chunk) -> lambdaFetchRelationshipRingtoneFavorite(_connection, chunk));
            return;
         }

         // Positions 0 and 1 are ringtoneId and favorite, matching the reads below.
         StringBuilder _stringBuilder = new StringBuilder("SELECT `ringtoneId`,`favorite` FROM `ringtone_favorite_table` WHERE `ringtoneId` IN (");
         StringUtil.appendPlaceholders(_stringBuilder, __keyMap.size());
         SQLiteStatement _stmt = _connection.prepare(_stringBuilder.append(")").toString());
         Iterator _keys = __mapKeySet.iterator();
         int _argIndex = 1;
         while (_keys.hasNext()) {
            String _item = (String) _keys.next();
            if (_item == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
         }

         try {
            // The key column is ringtoneId here, not id, because that is how the favorites table
            // refers to a ringtone.
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "ringtoneId");
            if (_itemKeyIndex == -1) {
               return;
            }

            while (_stmt.step()) {
               String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
               if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                  String _tmpRingtoneId = _stmt.isNull(0) ? null : _stmt.getText(0);
                  // Integer first so a NULL favorite stays distinguishable from 0.
                  Integer _tmp = _stmt.isNull(1) ? null : (int)_stmt.getLong(1);
                  Boolean _tmpFavorite = null;
                  if (_tmp != null) {
                     _tmpFavorite = _tmp != 0;
                  }
                  // Stored 0 becomes false, any non-zero value true, and NULL null.
                  _map.put(_tmpKey, new RingtoneFavorites(_tmpRingtoneId, _tmpFavorite));
               }
            }
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is to the type variable T, which erasure reduces to Throwable, so a checked
      // exception passes through with no throws clause; the RuntimeException return type only lets
      // callers write "throw rethrow(thrown)", and the method never returns normally.
      throw (T) thrown;
   }
}
