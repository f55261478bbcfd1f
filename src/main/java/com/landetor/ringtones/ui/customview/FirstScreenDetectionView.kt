/*
 * A ConstraintLayout that logs its creation and each window focus change to analytics and adds no
 * layout behaviour of its own. It can only be built through the two-argument constructor used for
 * XML inflation.
 */
package com.landetor.ringtones.ui.customview

import logging.AnalyticsLogger
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class FirstScreenDetectionView : ConstraintLayout {

    init {
        AnalyticsLogger.logCreated(FirstScreenDetectionView::class.java.name)
        AnalyticsLogger.logFocus()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) AnalyticsLogger.logFocus()
        else AnalyticsLogger.logFocus()
    }
}
