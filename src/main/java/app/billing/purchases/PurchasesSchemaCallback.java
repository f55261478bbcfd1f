/*
 * Tells Room how to create, drop, open and check the single purchases_table schema.
 * createAllTables also records this schema's identity hash. onOpen starts invalidation tracking,
 * and onValidateSchema compares the live table with the expected one.
 */
package app.billing.purchases;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import db.PurchasesDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class PurchasesSchemaCallback extends RoomOpenDelegate {
    public final PurchasesDatabase_Impl database;
    public PurchasesSchemaCallback(PurchasesDatabase_Impl PurchasesDatabase_Impl) {
        // Schema version 1. The first hash is the same string that createAllTables writes into
        // room_master_table.
        super(1, "489c3ee002216e4b2e7916226ebee298", "63ee81b7f60da424c01430d4303531e4");
        this.database = PurchasesDatabase_Impl;
    }

    @Override
    public void createAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `purchases_table` (`skuID` TEXT NOT NULL, `timeOfPurchase` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, PRIMARY KEY(`skuID`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash, and REPLACE keeps it a single row if this runs again.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'489c3ee002216e4b2e7916226ebee298\')");
    }

    @Override
    public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `purchases_table`");
    }

    @Override
    public void onCreate(SQLiteConnection db) {
    }

    @Override
    public void onOpen(SQLiteConnection db) {
        // Hands each opened connection to the database so that change tracking starts.
        this.database.initInvalidationTracker(db);
    }

    @Override
    public void onPostMigrate(SQLiteConnection db) {
    }

    @Override
    public void onPreMigrate(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        HashMap map = new HashMap<>(3);
        // Position 1 marks skuID as the only primary-key column, matching PRIMARY KEY(skuID); the
        // other columns use 0.
        map.put("skuID", new TableInfo.Column("skuID", "TEXT", true, 1, null, 1));
        map.put("timeOfPurchase", new TableInfo.Column("timeOfPurchase", "INTEGER", true, 0, null, 1));
        map.put("purchaseState",
                new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, 1)); HashSet set = new HashSet(0);
        HashSet hashSet = new HashSet<>(0);
        // Both sets are empty because the table has no foreign keys and no indices.
        TableInfo expected = new TableInfo("purchases_table", map, set, hashSet);
        TableInfo found = TableInfo.read(db, "purchases_table");
        // A mismatch returns an invalid result whose message shows the expected and found table
        // descriptions.
        if(!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false, "purchases_table(db.PurchaseObject).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
