package db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.billing.purchases.PurchaseDao
import app.billing.purchases.PurchaseRecord

/** purchases_db: one table of purchases (SKU, time of purchase, purchase state). */
@Database(entities = [PurchaseRecord::class], version = 1)
abstract class PurchasesDatabase : RoomDatabase() {
    abstract fun purchaseDao(): PurchaseDao
}
