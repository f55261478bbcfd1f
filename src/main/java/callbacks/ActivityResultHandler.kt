/*
 * Forwards an activity result to the owner only when it was cancelled; RESULT_OK, any other code,
 * and the returned data are all ignored.
 */
package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(private val owner: ResultOwner) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            owner.onCancelled()
        }
    }
}
