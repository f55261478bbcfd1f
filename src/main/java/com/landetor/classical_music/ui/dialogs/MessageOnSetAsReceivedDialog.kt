package com.landetor.classical_music.ui.dialogs

/**
 * The message dialog shown with the ad after a set-as: the full-screen player listens for its
 * dismissal (a fragment result under [KEY_AD_ON_SET_AS_DIALOG_DISMISS]) to go on with the set-as.
 */
class MessageOnSetAsReceivedDialog {
    companion object {
        const val KEY_AD_ON_SET_AS_DIALOG_DISMISS = "KEY_AD_ON_SET_AS_DIALOG_DISMISS"
    }
}
