package com.landetor.common.ui.custom

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * The instance state of [CustomMotionLayout]: its transition (start and end constraint sets) and
 * the progress along it, on top of the MotionLayout's own state.
 */
class SavedState : View.BaseSavedState {
    val startState: Int
    val endState: Int
    val progress: Float

    constructor(superState: Parcelable?, startState: Int, endState: Int, progress: Float) : super(superState) {
        this.startState = startState
        this.endState = endState
        this.progress = progress
    }

    private constructor(source: Parcel) : super(source) {
        startState = source.readInt()
        endState = source.readInt()
        progress = source.readFloat()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(startState)
        out.writeInt(endState)
        out.writeFloat(progress)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel) = SavedState(source)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
