/*
 * Holds the database it was built with and creates one PurchaseInsertionAdapter;
 * DaoFunctionInvoker reads that adapter to insert a purchase on a connection.
 */
package app.billing.purchases;

import db.PurchasesDatabase_Impl;

public final class PurchaseDao_Impl implements PurchaseDao {
    public final PurchasesDatabase_Impl database;
    public final PurchaseInsertionAdapter insertionAdapter;
    public PurchaseDao_Impl(PurchasesDatabase_Impl PurchasesDatabase_Impl) {
        super();
        this.database = PurchasesDatabase_Impl;
        this.insertionAdapter = new PurchaseInsertionAdapter();
    }
}
