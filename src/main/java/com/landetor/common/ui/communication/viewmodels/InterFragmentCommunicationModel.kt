package com.landetor.common.ui.communication.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.communication.viewevents.NavEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.livedata.SingleLiveData

/**
 * The activity-scoped model through which the screens of all modules talk to each other and to
 * the activity. Events that also come from outside any screen (services, notifications, ads) are
 * held by the companion.
 */
class InterFragmentCommunicationModel : ViewModel() {

    /** Where a purchase screen was opened from. */
    enum class InAppScreenLocation {
        PREMIUM_DIALOG,
        FOOTER,
        IN_APP_NOTIFICATION,
        APP_ENTRY_OFFER_DIALOG,
        CLASSICAL_MUSIC_NOTIFICATION,
        STILL_LISTENING_DIALOG
    }

    /** Where the purchase screen was last opened from; null until one is opened. */
    @JvmField
    var screenLocation: InAppScreenLocation? = null

    fun setInAppScreenLocation(location: InAppScreenLocation) {
        screenLocation = location
    }

    /** Dialogs and effects for the activity to show. */
    @JvmField
    val dialogEvents = SingleLiveData<NavEvent>()

    /** Premium actions of the user, for the module home. */
    @JvmField
    val goProViewEvent = SingleLiveData<PremiumUserEvents>()

    /** Sends the module home to its first tab. */
    @JvmField
    val homeViewEvent = SingleLiveData<NavigationUserEvents>()

    /** Navigation out of the search screen. */
    @JvmField
    val navigationEvent = SingleLiveData<NavEvent>()

    /** Navigation into the search screen (reset when its tab is selected again). */
    @JvmField
    val navigationEventData = SingleLiveData<NavEvent>()

    /** Whether the activity's navigation drawer shows. */
    @JvmField
    val navDrawerVisible = MutableLiveData<Boolean>()

    /** A go-pro screen was asked for by a notification or a dialog rather than by the user. */
    @JvmField
    val goProRequested = MutableLiveData<Boolean>()

    /** The full-screen player is to close. */
    @JvmField
    val closeFullScreenPlayer = SingleLiveData<Boolean>()

    companion object {
        /** Premium actions from outside the module screens (notifications, promo views). */
        @JvmField
        val inAppNotificationEvent = SingleLiveData<PremiumUserEvents>()

        /** Promo view: premium screen wanted. */
        @JvmField
        val premiumScreenRequests = inAppNotificationEvent

        /** Promo view: unlock of a category wanted. */
        @JvmField
        val categoryUnlockRequests = inAppNotificationEvent

        /** Module switches for the activity. */
        @JvmField
        val moduleSwitchRequests = SingleLiveData<NavEvent>()

        @JvmField
        val navigateToModuleEvent = SingleLiveData<Boolean>()

        @JvmField
        val hideTutorialEvent = SingleLiveData<Boolean>()

        @JvmField
        val openPaymentMethodsEvent = SingleLiveData<Boolean>()

        @JvmField
        val openStorePageEvent = SingleLiveData<Boolean>()

        @JvmField
        val moduleTitleChanged = SingleLiveData<Boolean>()

        @JvmField
        val sectionChooserEvent = SingleLiveData<Boolean>()

        @JvmField
        val tutorialPopupVisible = MutableLiveData<Boolean>()

        /** Whether the app is in the foreground. */
        @JvmField
        val appActive = MutableLiveData<Boolean>()

        /** The entry ad sequence finished or was skipped. */
        @JvmField
        val entryAdFinished = SingleLiveData<Boolean>()

        @JvmField
        val screenChangeAdShown = SingleLiveData<Boolean>()

        @JvmField
        val backPressed = SingleLiveData<Boolean>()

        /** Playback is to stop. */
        @JvmField
        val stopRequest = SingleLiveData<Boolean>()

        /** The still-listening timer ran out: the still-listening dialog. */
        @JvmField
        val stillListeningTimeout = SingleLiveData<Boolean>()

        @JvmField
        val playerIdle = SingleLiveData<Boolean>()

        @JvmField
        val noInternetFragmentShown = SingleLiveData<Boolean>()

        /** Every open dialog is to close. */
        @JvmField
        val closeAllDialogs = SingleLiveData<Boolean>()

        /** An action that needs the internet was tried offline. */
        @JvmField
        val noInternetEvent = SingleLiveData<Boolean>()

        /** Set on every module switch (the activity sets it false). */
        @JvmField
        val booleanState = SingleLiveData<Boolean>()

        /** A Wikipedia link to show in the external data dialog. */
        @JvmField
        val wikipediaLinkEvent = SingleLiveData<String>()
    }
}
