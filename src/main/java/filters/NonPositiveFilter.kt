/*
 * Matches items whose count is zero or negative: count 0 matches, count 1 does not.
 */
package filters

import items.CountedItem

object NonPositiveFilter : (CountedItem) -> Boolean {
    override fun invoke(item: CountedItem): Boolean = item.count <= 0
}
