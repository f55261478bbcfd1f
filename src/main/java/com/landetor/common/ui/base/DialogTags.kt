/*
 * Names the app's dialogs and overlay screens as enum constants, and @Keep stops code shrinking
 * from removing or renaming them, so their names stay fixed.
 */
package com.landetor.common.ui.base

import androidx.annotation.Keep

@Keep
enum class DialogTags {
    SystemThemeDialog,
    DeleteCacheMemory,
    GoPremium,
    RingtoneCredits,
    WallpapersCredits,
    SubscriptionCancel,
    SubscriptionGracePeriod,
    SubscriptionRecovered,
    SubscriptionOnHold,
    CategoryUnlockedDialog,
    UserSubscribedDialog,
    FullScreenPlayer,
    PermissionsDialog,
    MoreOptionsDialog,
    StillListeningDialog,
    WikipediaExternalData

}
