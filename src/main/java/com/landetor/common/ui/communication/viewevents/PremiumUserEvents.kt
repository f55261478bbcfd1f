package com.landetor.common.ui.communication.viewevents

/**
 * What the user did about premium: the module home opens the purchase flow (recording where it
 * was opened from) or goes back to its root once the user is premium.
 */
sealed class PremiumUserEvents {
    /** Go pro in a premium dialog. */
    object PremiumDialogGoPro : PremiumUserEvents()

    /** A premium category was opened. */
    object PremiumCategoryGoPro : PremiumUserEvents()

    /** A premium item (song, ringtone) was opened. */
    object PremiumSongGoPro : PremiumUserEvents()

    /** Go pro from the classical music notification. */
    object NotificationGoPro : PremiumUserEvents()

    /** Go pro from the still-listening dialog. */
    object StillListeningGoPro : PremiumUserEvents()

    /** The in-app (promo) notification was clicked. */
    object InAppNotificationGoPro : PremiumUserEvents()

    /** The user became premium: back to the home root. */
    object NavigateHomeRoot : PremiumUserEvents()
}

/** Unlock of the category [categoryId], requested from a promo. */
class CategoryIdHolder(val categoryId: String?) : PremiumUserEvents()
