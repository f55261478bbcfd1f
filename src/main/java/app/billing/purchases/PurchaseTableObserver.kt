package app.billing.purchases

import android.content.Context
import androidx.room.Q_2

/**
 * Construction throws ClassCastException unless purchaseDao is a PurchaseDaoImpl; the observer is
 * created immediately.
 */
internal class PurchaseTableObserver(
    val context: Context,
    val purchaseDao: PurchaseDao
) {
    // Tracks the purchases table and re-runs the completed-purchases query on change.
    val observer: Q_2 =
        (purchaseDao as PurchaseDaoImpl).database.invalidationTracker.b(arrayOf("purchases_table"), false, PurchaseQueryFunction(0))
}
