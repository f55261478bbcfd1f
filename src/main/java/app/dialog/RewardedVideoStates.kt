package app.dialog

import com.landetor.core.ads.video.RewordedVideoUIStates

/** A rewarded video can be shown once it is loaded (the dialog's buttons are enabled then). */
val RewordedVideoUIStates.isAvailable: Boolean
    get() = this == RewordedVideoUIStates.Loaded
