/*
 * Pauses 200 ms, then raises a startup counter in the app's shared preferences. It disables the
 * section chooser and enables user interaction. Finally it starts a coroutine that waits for any
 * pending loading job.
 */
package app.main.callbacks

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.MainActivity
import com.landetor.core.navigation.UserInteractionEnabledState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun delayedStartupCoroutine(activity: MainActivity) {
    with(activity) {

        delay(200)
        val sp =  getSharedPreferences(packageName, Context.MODE_PRIVATE);
        val openedCount = sp.getInt(autoNavDrawerCountKey, 0)
        // The counter starts from 0 when the key is absent, and apply() writes it asynchronously.
        sp.edit().apply {
            putInt(autoNavDrawerCountKey, openedCount + 1)
        }.apply()

        binding.sectionChooser.isEnabled = false
        userInteractionState.value = UserInteractionEnabledState.EnabledUserInteraction

        // The wait runs in its own lifecycleScope coroutine, so this function returns without
        // waiting for loadingJob.
        lifecycleScope.launch {
            releasePendingJobCoroutine(activity = this@with)
        }
    }
}
