/*
 * Suspends until the activity's pending loadingJob completes, if there is one, then clears the
 * reference.
 */
package app.main.callbacks

import com.landetor.classes.MainActivity

suspend fun releasePendingJobCoroutine(activity: MainActivity) {
    with(activity) {
        loadingJob?.join()
        loadingJob = null
    }
}
