package app.billing.purchases

import com.landetor.core.database.callscreen.CallScreenDAO_Impl
import com.landetor.core.database.classicalmusic.ClassicalMusicDAO_Impl
import com.landetor.core.database.livewallpapers.LiveWallpaperDAO_Impl
import com.landetor.core.database.ringtones.CategoryDAO_Impl
import com.landetor.core.database.wallpapers.WallpapersCategoryDAO_Impl
import kotlin.text.StringsKt
import m.TextFormat
import N0.Connection
import N0.Statement

/**
 * Runs one of several operations taking a string argument, chosen by [selector].
 */
internal class PurchaseDaoFunction(
    private val skuId: String,
    private val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * skuId is the string argument to every branch. Selectors 0 to 27 need a Connection, the rest
     * a String.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // The placeholder keeps skuId out of the SQL text, so quotes inside it cannot
                // change the statement. Every matching row is deleted, and no match deletes
                // nothing.
                val _sql: String = "DELETE FROM purchases_table WHERE skuID = ?"
                val _stmt: Statement = (p1 as Connection).prepare(_sql)
                try {
                    // Statement parameter indexes start at 1, not 0.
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
            1 -> {
                return CallScreenDAO_Impl.runIsCategoryLocked(skuId, p1 as Connection)
            }
            2 -> {
                return CallScreenDAO_Impl.runGetContactCallScreenSelection(skuId, p1 as Connection)
            }
            3 -> {
                return CallScreenDAO_Impl.runGetCategoryLockType(skuId, p1 as Connection)
            }
            4 -> {
                return CallScreenDAO_Impl.runGetCategoryNameInEnglish(skuId, p1 as Connection)
            }
            5 -> {
                return ClassicalMusicDAO_Impl.runGetCategoryNameInEnglish(skuId, p1 as Connection)
            }
            6 -> {
                return ClassicalMusicDAO_Impl.runGetCategoryLockType(skuId, p1 as Connection)
            }
            7 -> {
                return ClassicalMusicDAO_Impl.runIsCategoryClickedLocked(skuId, p1 as Connection)
            }
            8 -> {
                return ClassicalMusicDAO_Impl.runGetCategoryNameInEnglishLiveData(skuId, p1 as Connection)
            }
            9 -> {
                return ClassicalMusicDAO_Impl.runGetCategoryBySongId(skuId, p1 as Connection)
            }
            10 -> {
                return ClassicalMusicDAO_Impl.runIsFavorite(skuId, p1 as Connection)
            }
            11 -> {
                return ClassicalMusicDAO_Impl.runIsCategoryLocked(skuId, p1 as Connection)
            }
            12 -> {
                return ClassicalMusicDAO_Impl.runIsCategoryLockedSimpleBool(skuId, p1 as Connection)
            }
            13 -> {
                return LiveWallpaperDAO_Impl.queryCategoryNameInEnglish(skuId, p1 as Connection)
            }
            14 -> {
                return LiveWallpaperDAO_Impl.queryCategoryLockType(skuId, p1 as Connection)
            }
            15 -> {
                return LiveWallpaperDAO_Impl.queryIsCategoryLocked(skuId, p1 as Connection)
            }
            16 -> {
                return CategoryDAO_Impl.queryIsCategoryLocked(skuId, p1 as Connection)
            }
            17 -> {
                return CategoryDAO_Impl.queryIsFavorite(skuId, p1 as Connection)
            }
            18 -> {
                return CategoryDAO_Impl.queryCategoryNameInEnglishLiveData(skuId, p1 as Connection)
            }
            19 -> {
                return CategoryDAO_Impl.queryCategoryNameInEnglish(skuId, p1 as Connection)
            }
            20 -> {
                return CategoryDAO_Impl.queryCategoryByRingtoneId(skuId, p1 as Connection)
            }
            21 -> {
                return CategoryDAO_Impl.queryCategoryLockType(skuId, p1 as Connection)
            }
            22 -> {
                return CategoryDAO_Impl.queryWasRingtonePlayed(skuId, p1 as Connection)
            }
            23 -> {
                return CategoryDAO_Impl.queryBoughtRingtoneId(skuId, p1 as Connection)
            }
            24 -> {
                return WallpapersCategoryDAO_Impl.runGetCategoryLockType(skuId, p1 as Connection)
            }
            25 -> {
                return WallpapersCategoryDAO_Impl.runGetSingleWallpaperById(skuId, p1 as Connection)
            }
            26 -> {
                return WallpapersCategoryDAO_Impl.runGetCategoryNameInEnglish(skuId, p1 as Connection)
            }
            27 -> {
                return WallpapersCategoryDAO_Impl.runIsCategoryLocked(skuId, p1 as Connection)
            }
            else -> {
                // Covers selector 28 and every value outside 0 to 27. p1 must be a String.
                var maxName: String = p1 as String
                if (StringsKt.G(maxName)) {
                    // Keeps the longer string, and a tie keeps maxName, e.g. maxName "ab" with
                    // skuId "abc" gives "abc".
                    if (maxName.length < skuId.length) {
                        maxName = skuId
                    }
                } else {
                    // skuId goes first here and maxName second.
                    maxName = TextFormat.concat(skuId, maxName)
                }
                return maxName
            }
        }
    }
}
