package app.billing.purchases

import K7.IntList
import N0.Connection
import N0.Statement
import V0.CursorUtils
import com.landetor.core.database.callscreen.CallScreenDAO_Impl
import com.landetor.core.database.classicalmusic.ClassicalMusicDAO_Impl
import com.landetor.core.database.livewallpapers.LiveWallpaperDAO_Impl
import com.landetor.core.database.ringtones.CategoryDAO_Impl
import kotlin.collections.d0_2

/**
 * Runs one of several database operations, chosen by [selector].
 */
class PurchaseQueryFunction(
    private val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * Selector 0 and 4 and up need a Connection, 2 and 3 a Statement. Any other argument type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val statementConverter: (Connection) -> List<PurchaseRecord> = { _connection ->
                    val _sql: String = "SELECT * FROM  purchases_table WHERE purchaseState = 1"
                    val _stmt: Statement = _connection.prepare(_sql)
                    try {
                        // Columns are looked up by name once, before the loop, so the order of
                        // SELECT * columns does not matter.
                        val _columnIndexOfSkuId: Int = CursorUtils.columnIndexOf(_stmt, "skuID")
                        val _columnIndexOfTimeOfPurchase: Int = CursorUtils.columnIndexOf(_stmt, "timeOfPurchase")
                        val _columnIndexOfPurchaseState: Int = CursorUtils.columnIndexOf(_stmt, "purchaseState")
                        val _result: MutableList<PurchaseRecord> = mutableListOf<PurchaseRecord>()
                        // step() returns false after the last row, so an empty result gives an
                        // empty list, not null.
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
                            // The column is read as Long and narrowed to Int, keeping only the low
                            // 32 bits.
                            _tmpPurchaseState = _stmt.getLong(_columnIndexOfPurchaseState).toInt()
                            // A row with a null skuID throws NullPointerException here. The
                            // finally block still closes the statement.
                            _item = PurchaseRecord(_tmpSkuId!!,_tmpTimeOfPurchase,_tmpPurchaseState)
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        // This runs on both normal return and exception, so the prepared statement
                        // is never left open.
                        _stmt.close()
                    }
                }
                // The converter runs at once on the given connection. It is not deferred.
                return statementConverter(p1 as Connection)
            }
            1 -> {
                // Returns a Boolean that is true only when the argument is null.
                return p1 == null
            }
            2 -> {
                val statement = p1 as Statement
                // Advances by a single row and reports whether a row was available.
                return statement.step()
            }
            3 -> {
                val statement = p1 as Statement
                val _result: IntList = IntList()
                while (statement.step()) {
                    val _item: Int
                    val _tmp: Long
                    // Only the first column of each row is read. Narrowing to Int wraps large
                    // values, e.g. 5000000000 becomes 705032704.
                    _tmp = statement.getLong(0)
                    _item = _tmp.toInt()
                    _result.add(_item)
                }
                return d0_2.a(_result)
            }
            4 -> {
                return CallScreenDAO_Impl.runGetFirstCatIdForUnlocking(p1 as Connection)
            }
            5 -> {
                return CallScreenDAO_Impl.runDeleteAllCategoryNames(p1 as Connection)
            }
            6 -> {
                return CallScreenDAO_Impl.runSetAllDefaultCallScreensAsInactive(p1 as Connection)
            }
            7 -> {
                return CallScreenDAO_Impl.runSetPremiumCatsAsRewarded(p1 as Connection)
            }
            8 -> {
                return CallScreenDAO_Impl.runGetDefaultCallScreenSelection(p1 as Connection)
            }
            9 -> {
                return CallScreenDAO_Impl.runDeleteAllCallScreens(p1 as Connection)
            }
            10 -> {
                return CallScreenDAO_Impl.runDeleteAllCategories(p1 as Connection)
            }
            11 -> {
                return ClassicalMusicDAO_Impl.runSetPremiumCatsAsRewarded(p1 as Connection)
            }
            12 -> {
                return ClassicalMusicDAO_Impl.runDeleteAllCategoryNames(p1 as Connection)
            }
            13 -> {
                return ClassicalMusicDAO_Impl.runGetFirstCatIdForUnlockingOnVideo(p1 as Connection)
            }
            14 -> {
                return ClassicalMusicDAO_Impl.runDeleteAllSongs(p1 as Connection)
            }
            15 -> {
                return ClassicalMusicDAO_Impl.runDeleteAllCategories(p1 as Connection)
            }
            16 -> {
                return ClassicalMusicDAO_Impl.runGetSongsTotalNum(p1 as Connection)
            }
            17 -> {
                return LiveWallpaperDAO_Impl.queryFirstCatIdForUnlockingOnVideo(p1 as Connection)
            }
            18 -> {
                return LiveWallpaperDAO_Impl.queryWallpapersTotalNum(p1 as Connection)
            }
            19 -> {
                return LiveWallpaperDAO_Impl.runDeleteAllCategories(p1 as Connection)
            }
            20 -> {
                return LiveWallpaperDAO_Impl.runSetPremiumCatsAsRewarded(p1 as Connection)
            }
            21 -> {
                return LiveWallpaperDAO_Impl.runDeleteAllCategoryNames(p1 as Connection)
            }
            22 -> {
                return LiveWallpaperDAO_Impl.runDeleteAllWallpapers(p1 as Connection)
            }
            23 -> {
                return CategoryDAO_Impl.queryAllProRingtoneInappIds(p1 as Connection)
            }
            24 -> {
                return CategoryDAO_Impl.runDeleteAllCategories(p1 as Connection)
            }
            25 -> {
                return CategoryDAO_Impl.runDeleteAllCategoryNames(p1 as Connection)
            }
            26 -> {
                return CategoryDAO_Impl.runSetPremiumCatsAsRewarded(p1 as Connection)
            }
            27 -> {
                return CategoryDAO_Impl.runDeleteAllRingtones(p1 as Connection)
            }
            28 -> {
                return CategoryDAO_Impl.firstCatIdForVideoUnlock(p1 as Connection)
            }
            else -> {
                // Covers selector 29 and every value outside 0 to 28, including negatives.
                return CategoryDAO_Impl.queryRingtonesTotalNum(p1 as Connection)
            }
        }
    }
}
