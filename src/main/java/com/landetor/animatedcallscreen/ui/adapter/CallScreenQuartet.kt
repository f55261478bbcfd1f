/*
 * Groups up to four call-screen items into one list row whose equality and hash use only the
 * items' ids, slot by slot, so rows with the same ids in the same order are equal even if other
 * fields differ.
 */
package com.landetor.animatedcallscreen.ui.adapter

import com.landetor.core.ui.model.callscreen.CallScreenItem

class CallScreenQuartet(
    var cs1: CallScreenItem? = null,
    var cs2: CallScreenItem? = null,
    var cs3: CallScreenItem? = null,
    var cs4: CallScreenItem? = null
) {
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is CallScreenQuartet) {
            cs1?.id == other.cs1?.id
                    && cs2?.id == other.cs2?.id
                    && cs3?.id == other.cs3?.id
                    && cs4?.id == other.cs4?.id
        } else false
    }

    override fun hashCode(): Int {
        // A null slot or id hashes as 0 before the 31 multiplier is applied.
        var result = (cs1?.id).hashCode()
        result = 31 * result + (cs2?.id).hashCode()
        result = 31 * result + (cs3?.id).hashCode()
        result = 31 * result + (cs4?.id).hashCode()
        return result
    }
}
