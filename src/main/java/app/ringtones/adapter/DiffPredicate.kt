/*
 * Compares two list items for the adapters' diffing, and the constructor's kind chooses which item
 * classes are compared and how. The adapters pass kinds 0 and 1 for categories, 2 and 3 for
 * ringtones, and 4 and 5 for search results. Items of different classes never match.
 */
package app.ringtones.adapter

import com.landetor.core.ads.nativeads.list.NativeCategoryListAd
import com.landetor.core.ads.nativeads.list.NativeRingtoneListAd
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.relations.RingtoneFullData

// Even kinds check whether two list items are the same item, odd kinds whether their contents are equal.
class DiffPredicate(
    private val diffKind: Int,
) : Function2<Any, Any, Boolean> {
    /**
     * Each branch returns true only on a match. Every other case, including any pair whose classes
     * the branch does not check, falls through to false.
     */
    override fun invoke(old: Any, new: Any): Boolean {
        when (diffKind) {
            0 -> {
                // Categories count as the same item when their category ids match. Because of the
                // safe calls, two null categories also count as equal.
                if (old is CategoryFullData && new is CategoryFullData &&
                    old.category?.id == new.category?.id
                ) {
                    return true
                }
                // Ads are identified only by their position in the list, so two ads at the same
                // position count as the same item even if they hold different ads.
                if (old is NativeCategoryListAd && new is NativeCategoryListAd &&
                    old.getPositionInList() == new.getPositionInList()
                ) {
                    return true
                }
            }

            1 -> {
                // Content checks rely on each class's equals, so what counts as changed depends on
                // how those types define equality.
                if (old is CategoryFullData && new is CategoryFullData &&
                    old == new
                ) {
                    return true
                }
                if (old is NativeCategoryListAd && new is NativeCategoryListAd &&
                    old == new
                ) {
                    return true
                }
            }

            2 -> {
                if (old is RingtoneFullData && new is RingtoneFullData &&
                    old.ringtone.id == new.ringtone.id
                ) {
                    return true
                }
                if (old is NativeRingtoneListAd && new is NativeRingtoneListAd &&
                    old.getPositionInList() == new.getPositionInList()
                ) {
                    return true
                }
            }

            3 -> {
                if (old is RingtoneFullData && new is RingtoneFullData &&
                    old == new
                ) {
                    return true
                }
                if (old is NativeRingtoneListAd && new is NativeRingtoneListAd &&
                    old == new
                ) {
                    return true
                }
            }

            // Search lists hold both ringtones and categories, and each is matched by id. String
            // labels pass none of these checks, so they never count as the same item.
            4 -> {
                if (old is RingtoneFullData && new is RingtoneFullData &&
                    old.ringtone.id == new.ringtone.id
                ) {
                    return true
                }
                if (old is CategoryFullData && new is CategoryFullData &&
                    old.category.id == new.category.id
                ) {
                    return true
                }
            }

            else -> {
                // Kind 5 lands here, and so does any value not listed above, negative ones
                // included.
                if (old is RingtoneFullData && new is RingtoneFullData &&
                    old == new
                ) {
                    return true
                }
                if (old is CategoryFullData && new is CategoryFullData &&
                    old == new
                ) {
                    return true
                }
            }
        }
        return false
    }
}
