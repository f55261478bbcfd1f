/*
 * Binds a PurchaseRecord to the three placeholders of an upsert into purchases_table. Because of
 * OR REPLACE, a record whose skuID already exists replaces the old row instead of adding a second
 * one.
 */
package app.billing.purchases;

public final class PurchaseInsertionAdapter extends androidx.room.EntityInsertAdapter {
    public PurchaseInsertionAdapter() {
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `purchases_table` (`skuID`,`timeOfPurchase`,`purchaseState`) VALUES (?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.SQLiteStatement statement, Object entity) {
        PurchaseRecord purchaseEntity = (PurchaseRecord)entity;
        String str = purchaseEntity.getSkuID();
        // A null skuID is bound as SQL NULL instead of text. Placeholder indices start at 1 and
        // follow the column order in createQuery.
        if(str == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, str);
        }

        statement.bindLong(2, purchaseEntity.getTimeOfPurchase());
        statement.bindLong(3, purchaseEntity.getPurchaseState());
    }
}
