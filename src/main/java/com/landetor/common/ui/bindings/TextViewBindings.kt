package com.landetor.common.ui.bindings

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Sets [text] on [view] once the view's pending layout work has run (posted to its message
 * queue), so a list row being bound is not re-measured in the middle of the pass.
 */
@BindingAdapter("textSuspended")
fun setTextIntoTextViewSuspended(view: TextView, text: CharSequence?) {
    view.post { view.text = text }
}
