/*
 * Sealed set of navigation events from the call-screen list; the search variant also carries the
 * last search term, which may be null.
 */
package com.landetor.animatedcallscreen.ui.viewevents

import com.landetor.core.ui.model.callscreen.CallScreenItem

sealed class CallScreenListViewEvent {

    data class OpenSingleCallScreen(val callScreen: CallScreenItem) : CallScreenListViewEvent()

    data class OpenSingleCallScreenFromSearch(
        val callScreen: CallScreenItem,
        val lastSearchTerm: String?
    ) : CallScreenListViewEvent()
}
