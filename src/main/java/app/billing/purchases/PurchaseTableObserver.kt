package app.billing.purchases

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * Construction throws ClassCastException unless purchaseDao is a PurchaseDao_Impl; the observer is
 * created immediately.
 */
class PurchaseTableObserver(
    val context: Context,
    val purchaseDao: PurchaseDao
) {
    // Tracks the purchases table and re-runs the completed-purchases query on change.
    @Suppress("UNCHECKED_CAST")
    val observer: LiveData<List<PurchaseRecord>> =
        (purchaseDao as PurchaseDao_Impl).database.invalidationTracker.createLiveData(arrayOf("purchases_table"), false, PurchaseQueryFunction(0)) as LiveData<List<PurchaseRecord>>
}
