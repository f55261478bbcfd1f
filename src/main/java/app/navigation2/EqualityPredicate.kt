package app.navigation2

import kotlin.jvm.internal.Lambda

// Mode 0 compares the value itself with the target, any other mode the first element of a pair.
class EqualityPredicate(val target: String, val mode: Int) : Lambda<Boolean>(1), (Any?) -> Boolean {
    /**
     * A value of the wrong type throws ClassCastException. In mode 0 a null never equals the
     * non-null target.
     */
    override fun invoke(value: Any?): Boolean = if (mode == 0) {
        value as String? == target
    } else {
        (value as Pair<*, *>).first == target
    }
}
