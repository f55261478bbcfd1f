package com.landetor.ringtones.ui.customview

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class FirstScreenDetectionView : ConstraintLayout {

    /**
     * Runs on every inflation, before the constructor body, so creation and a first focus event
     * are logged.
     */
    init {
        Timber.tag(FirstScreenDetectionView::class.java.name)
        Timber.d("logFocus")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus is logged the same way whether it is gained or lost.
        if (hasFocus) Timber.d("logFocus")
        else Timber.d("logFocus")
    }
}
