package app.enums

/**
 * A [List] which contains enum entries.
 *
 *  Note: [ordinal][Enum.ordinal]s of the enum entries must be equal to their position in this list.
 */
public interface EnumEntries<E : Enum<E>> : List<E> {
}
