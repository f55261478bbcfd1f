/*
 * Supplies the Room runtime with what PurchasesDatabase needs when it is built: the delegate that
 * creates and opens the schema, an invalidation tracker over the single purchases_table, the
 * clearing, migration and converter metadata, and the DAO. Room calls the create and get methods
 * while it builds the database, and purchaseDao hands every caller the same PurchaseDao_Impl.
 */
package db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import app.billing.purchases.PurchaseDao;
import app.billing.purchases.PurchaseDao_Impl;
import app.billing.purchases.PurchasesSchemaCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of PurchasesDatabase (hand-written in the generated style): the open delegate
 * is PurchasesSchemaCallback, the one table is purchases_table, and the DAO is created lazily.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchasesDatabase_Impl extends PurchasesDatabase {
  // Marked volatile so the unlocked first read in purchaseDao sees a fully constructed DAO that
  // another thread has published.
  private volatile PurchaseDao _purchaseDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    return new PurchasesSchemaCallback(this);
  }

  /** Lets the open delegate, which lives in another package, start the invalidation tracker. */
  public void initInvalidationTracker(@NonNull final SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, and only purchases_table is tracked, so observers of
    // that table are notified after writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "purchases_table");
  }

  @Override
  public void clearAllTables() {
    // The false flag says the schema has no foreign keys, so clearing simply deletes the rows of
    // purchases_table.
    super.performClear(false, "purchases_table");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PurchaseDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PurchaseDao purchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      // This is double-checked locking: the second null test inside the lock stops two threads
      // that both saw null from creating two DAOs.
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }
}
