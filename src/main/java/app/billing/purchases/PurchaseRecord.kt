/*
 * Holds one purchases_table row: SKU, purchase time and purchase state.
 */
package app.billing.purchases

class PurchaseRecord(
    val skuID: String,
    val timeOfPurchase: Long,
    val purchaseState: Int,
)
