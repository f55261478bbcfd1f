/*
 * Waits one second, then re-enables user interaction and sets the content layout to GONE, so it no
 * longer takes layout space.
 */
package app.main.callbacks

import android.view.View
import com.landetor.classes.MainActivity
import com.landetor.core.navigation.UserInteractionEnabledState
import kotlinx.coroutines.delay

suspend fun hideBannerCoroutine(activity: MainActivity) {
    with(activity) {
        delay(1000)

        userInteractionState.value = UserInteractionEnabledState.EnabledUserInteraction
        binding.contentLayout.visibility = View.GONE
    }
}
