package app.billing.purchases;

public final class PurchaseInsertionAdapter extends androidx.room.f_2 {
    public PurchaseInsertionAdapter() {
    }

    @Override
    public String createQuery() {
        // skuID is the primary key, so a second row with the same skuID replaces the first.
        return "INSERT OR REPLACE INTO `purchases_table` (`skuID`,`timeOfPurchase`,`purchaseState`) VALUES (?,?,?)";
    }

    @Override
    public void bind(N0.c_2 statement, Object entity) {
        PurchaseRecord purchaseEntity = (PurchaseRecord)entity;
        String str = purchaseEntity.skuID;
        if(str == null) {
            statement.g(1);
        } else {
            statement.n(1, str);
        }

        // Indices 1 to 3 follow the column order in createQuery.
        statement.c(2, purchaseEntity.timeOfPurchase);
        statement.c(3, purchaseEntity.purchaseState);
    }
}
