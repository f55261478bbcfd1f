package app.dialogs

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the Wikipedia WebView: keeps the gesture for the page (the dialog's parents may
 * not intercept it, so scrolling the page never drags the dialog) and lets the WebView handle it.
 */
class ConsumeTouchListener(private val variant: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
