/*
 * Extends MotionLayout so that its transition survives a view state save and restore. Saving packs
 * the start state, end state and target position into a SavedState, and restoring applies that
 * transition again.
 */
package com.landetor.common.ui.custom

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

open class CustomMotionLayout(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs) {

    // Restores the transition and its progress stored by onSaveInstanceState.
    public final override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        // A state of any other type is ignored, and the superclass restore is skipped along with
        // it.
        if (savedState != null) {
            super.onRestoreInstanceState(savedState.superState)
            // The transition is set before progress, because progress applies to whichever
            // transition is current.
            setTransition(savedState.startState, savedState.endState)
            progress = savedState.progress
        }
    }

    public final override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), startState, endState, targetPosition)
    }
}
