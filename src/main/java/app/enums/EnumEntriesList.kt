/*
 * A read-only list view over an enum's entries array. It relies on each entry's ordinal being
 * equal to its array index, so contains and indexOf are single lookups instead of scans.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
  override val size: Int
    get() = entries.size

  override fun get(index: Int): E {
    if (index < 0 || index >= entries.size) {
      throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
    }
    return entries[index]
  }

  override fun contains(element: E): Boolean {
    val ordinal: Int = element.ordinal
    return entries.getOrNull(ordinal) == element
  }

  override fun indexOf(element: E): Int {
    val ordinal: Int = element.ordinal
    return if (entries.getOrNull(ordinal) == element) ordinal else -1
  }

  /**
   * Enum entries are unique within the array, so the first and last index are the same.
   */
  override fun lastIndexOf(element: E): Int = indexOf(element)
}
