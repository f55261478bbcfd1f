/*
 * Groups up to three call-screen items into one row. equals and hashCode compare only the items'
 * ids, slot by slot, with the same 31-based hash mixing as CallScreenQuartet, and a trio never
 * equals a quartet.
 */
package com.landetor.animatedcallscreen.ui.adapter

import com.landetor.core.ui.model.callscreen.CallScreenItem

class CallScreenTrio(
    var cs1: CallScreenItem? = null, var cs2: CallScreenItem? = null,
    var cs3: CallScreenItem? = null
) {
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is CallScreenTrio) {
            cs1?.id == other.cs1?.id
                    && cs2?.id == other.cs2?.id
                    && cs3?.id == other.cs3?.id
        } else false
    }

    override fun hashCode(): Int {
        var result = (cs1?.id).hashCode()
        result = 31 * result + (cs2?.id).hashCode()
        result = 31 * result + (cs3?.id).hashCode()
        return result
    }
}
