package app.billing.purchases;

import L0.p_2;
import L0.s_2;

import androidx.room.S_2;
import androidx.room.T_2;

import db.PurchasesDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class PurchasesSchemaCallback extends T_2 {
    public final PurchasesDatabase_Impl database;
    public PurchasesSchemaCallback(PurchasesDatabase_Impl PurchasesDatabase_Impl) {
        // The version is 1. The first hash must match the one written to room_master_table in
        // createAllTables.
        super(1, "489c3ee002216e4b2e7916226ebee298", "63d78d3596ca6b53e98ecfc8fac5803a");
        this.database = PurchasesDatabase_Impl;
    }

    @Override
    public void createAllTables(N0.a_2 db) {
        // Any column change here must also be made in onValidateSchema, or validation fails on
        // open.
        I8.d_2.h("CREATE TABLE IF NOT EXISTS `purchases_table` (`skuID` TEXT NOT NULL, `timeOfPurchase` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, PRIMARY KEY(`skuID`))", db);
        I8.d_2.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        I8.d_2.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'489c3ee002216e4b2e7916226ebee298\')", db);
    }

    @Override
    public void dropAllTables(N0.a_2 db) {
        I8.d_2.h("DROP TABLE IF EXISTS `purchases_table`", db);
    }

    @Override
    public void onCreate(N0.a_2 db) {
    }

    @Override
    public void onOpen(N0.a_2 db) {
        this.database.internalInitInvalidationTracker(db);
    }

    @Override
    public void onPostMigrate(N0.a_2 db) {
    }

    @Override
    public void onPreMigrate(N0.a_2 db) {
        I8.d_2.e(db);
    }

    @Override
    public S_2 onValidateSchema(N0.a_2 db) {
        HashMap map = new HashMap<>(3);
        map.put("skuID", new p_2(1, "skuID", "TEXT", null, true, 1));
        map.put("timeOfPurchase", new p_2(0, "timeOfPurchase", "INTEGER", null, true, 1));
        HashSet set = androidx.fragment.app.T_2.p(map, "purchaseState",
                new p_2(0, "purchaseState", "INTEGER", null, true, 1), 0);
        HashSet hashSet = new HashSet<>(0);
        s_2 expected = new s_2("purchases_table", map, set, hashSet);
        s_2 found = f0.a_2.K("purchases_table", db);
        // On a mismatch, the message shows both forms so the differing column can be seen.
        if(!expected.equals(found)) {
            return new S_2(false, androidx.fragment.app.T_2.j("purchases_table(db.PurchaseObject).\n Expected:\n", expected, "\n Found:\n", found));
        }
        return new S_2(true, null);
    }
}
