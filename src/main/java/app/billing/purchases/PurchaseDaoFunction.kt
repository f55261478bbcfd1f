package app.billing.purchases

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Runs one of several operations taking a string argument, chosen by [selector].
 */
internal class PurchaseDaoFunction(
    private val skuId: String,
    private val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * skuId is the string argument. Selector 0 needs a SQLiteConnection.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // The placeholder keeps skuId out of the SQL text, so quotes inside it cannot
                // change the statement. Every matching row is deleted, and no match deletes
                // nothing.
                val _sql: String = "DELETE FROM purchases_table WHERE skuID = ?"
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare(_sql)
                try {
                    // SQLiteStatement parameter indexes start at 1, not 0.
                    val _argIndex: Int = 1
                    if (skuId == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, skuId)
                    }
                    // One step runs the DELETE. It produces no rows to read.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Returns null no matter how many rows were removed.
                return null
            }
            else -> {
                // The other DAOs' statements run inside their own *_Impl; no other selector is used.
                return null
            }
        }
    }
}
