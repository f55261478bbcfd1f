/*
 * Closes the ringtone fragment's download popup, and hides its details layout with it, on any
 * touch while the popup is visible; the touch itself is left to the view.
 */
package app.navargs

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment

class DownloadPopupDismissListener(
    private val fragment: SingleRingtoneFragment,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Calling performClick when the finger lifts satisfies the ClickableViewAccessibility
            // lint check suppressed above.
            view.performClick()
        }
        if (fragment.viewBinding.contentBinding.downloadPopup.visibility == View.VISIBLE) {
            fragment.viewBinding.contentBinding.downloadPopup.visibility = View.GONE
            fragment.viewBinding.detailsLayout.visibility = View.GONE
        }
        // Returning false leaves the event unconsumed, so the touched view still receives it.
        return false
    }
}
