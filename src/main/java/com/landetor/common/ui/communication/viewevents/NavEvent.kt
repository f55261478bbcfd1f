package com.landetor.common.ui.communication.viewevents

/**
 * Events the activity acts on through the communication model: module switches, dialogs and
 * screen effects, and the search screens' navigation.
 */
sealed class NavEvent

/** Resets the search screen when its tab is selected again. */
object BackNavigation : NavEvent()

/** Navigation of the search screens. */
sealed class SearchNavEvent : NavEvent() {
    object ClearSearch : SearchNavEvent()
    object GoToCategoryTab : SearchNavEvent()
    object Back : SearchNavEvent()
}

/** Switches the app to the ringtones module. */
object RingtoneModuleAction : NavEvent()

/** Switches the app to the wallpapers module. */
object WallpaperModuleAction : NavEvent()

/** Switches the app to the call screens module. */
object CallScreenModuleAction : NavEvent()

/** Switches the app to the classical music module. */
object ClassicalMusicModuleAction : NavEvent()

/** A retry dialog: [onConfirm] retries, [onCancel] gives up. */
open class DialogEvent(
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val cancelable: Boolean
) : NavEvent()

/** The music player failed while online: the retry dialog. */
class MusicPlayerErrorOnline(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    cancelable: Boolean
) : DialogEvent(onConfirm, onCancel, cancelable)

/**
 * The no-internet dialog: [onShow] runs when it shows (the Wi-Fi settings), [onCancel] gives up,
 * [onConnected] runs once the connection is back.
 */
open class ConfirmDialogNavEvent(
    val onShow: () -> Unit,
    val onCancel: () -> Unit,
    val onConnected: () -> Unit,
    val cancelable: Boolean
) : NavEvent()

/** The music player failed while offline: the no-internet dialog. */
class MusicPlayerErrorOffline(
    onShow: () -> Unit,
    onConnected: () -> Unit,
    onCancel: () -> Unit,
    cancelable: Boolean
) : ConfirmDialogNavEvent(onShow, onCancel, onConnected, cancelable)

/** A text dialog; [withNote] appends the app's note below [message]. */
class TextDialogNavEvent(val message: CharSequence, val withNote: Boolean) : NavEvent()

/** Confetti over the screen (a category was unlocked). */
object ConfettiNavEvent : NavEvent()

/** The rate-the-app dialog. */
object RateDialogNavEvent : NavEvent()

/** The exit dialog. */
object ExitDialogNavEvent : NavEvent()

/** The user became premium: the subscribed dialog. */
object PremiumStateEvent : NavEvent()

/** The storage permission information dialog. */
object InfoDialogNavEvent : NavEvent()
