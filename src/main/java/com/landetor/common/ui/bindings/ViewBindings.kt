package com.landetor.common.ui.bindings

import android.view.View
import androidx.databinding.BindingAdapter

/** Shows [view] when [visible] is true, otherwise removes it from the layout (GONE). */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
