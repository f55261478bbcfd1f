/*
 * Maps a selector to one of four database callbacks: 0 reads every row of purchases_table with
 * purchaseState 1 into PurchaseRecord objects, 1 reports whether its argument is null, 2 steps a
 * statement once, and 3 collects column 0 of each row as Int. Selector 0 prepares and closes its
 * own statement, while 2 and 3 step a statement the caller passes in and leave it open.
 */
package app.billing.purchases

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Runs one of several database operations, chosen by [selector].
 */
class PurchaseQueryFunction(
    private val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * Selector 0 needs a SQLiteConnection, 2 and 3 a SQLiteStatement. Any other argument type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // The query is wrapped in a lambda and applied at once to the connection cast
                // below.
                val statementConverter: (SQLiteConnection) -> List<PurchaseRecord> = { _connection ->
                    val _sql: String = "SELECT * FROM  purchases_table WHERE purchaseState = 1"
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        // Column positions are looked up by name once, before the loop, and a
                        // missing column throws.
                        val _columnIndexOfSkuId: Int = getColumnIndexOrThrow(_stmt, "skuID")
                        val _columnIndexOfTimeOfPurchase: Int = getColumnIndexOrThrow(_stmt, "timeOfPurchase")
                        val _columnIndexOfPurchaseState: Int = getColumnIndexOrThrow(_stmt, "purchaseState")
                        val _result: MutableList<PurchaseRecord> = mutableListOf<PurchaseRecord>()
                        while (_stmt.step()) {
                            val _item: PurchaseRecord
                            val _tmpSkuId: String?
                            if (_stmt.isNull(_columnIndexOfSkuId)) {
                                _tmpSkuId = null
                            } else {
                                _tmpSkuId = _stmt.getText(_columnIndexOfSkuId)
                            }
                            val _tmpTimeOfPurchase: Long
                            _tmpTimeOfPurchase = _stmt.getLong(_columnIndexOfTimeOfPurchase)
                            val _tmpPurchaseState: Int
                            // The state is read as Long and narrowed with toInt, which keeps only
                            // the low 32 bits.
                            _tmpPurchaseState = _stmt.getLong(_columnIndexOfPurchaseState).toInt()
                            // A NULL skuID in a row throws NullPointerException here, because
                            // PurchaseRecord needs a non-null value.
                            _item = PurchaseRecord(_tmpSkuId!!,_tmpTimeOfPurchase,_tmpPurchaseState)
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        // Closing in finally releases the statement even when a lookup or the !!
                        // throws.
                        _stmt.close()
                    }
                }
                return statementConverter(p1 as SQLiteConnection)
            }
            1 -> {
                return p1 == null
            }
            2 -> {
                val statement = p1 as SQLiteStatement
                // Advances one row and returns true only if a row is available.
                return statement.step()
            }
            3 -> {
                val statement = p1 as SQLiteStatement
                val _result: MutableList<Int> = mutableListOf<Int>()
                while (statement.step()) {
                    val _item: Int
                    val _tmp: Long
                    // toInt keeps the low 32 bits, so 4294967297 becomes 1.
                    _tmp = statement.getLong(0)
                    _item = _tmp.toInt()
                    _result.add(_item)
                }
                // If there are no rows, the list is empty.
                return _result
            }
            else -> {
                // The other DAOs' statements run inside their own *_Impl; no other selector is used.
                return null
            }
        }
    }
}
