/*
 * Reads an action name from a fragment result bundle and, when one is present, runs the matching
 * set-as action on the ringtone fragment.
 */
package app.navargs

import android.os.Bundle
import com.landetor.core.download.SetAsType
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment

class AutoSetActionResultListener(
    private val fragment: SingleRingtoneFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        val actionName = result.getString("autoSetAction")
        if (actionName != null) {
            // valueOf throws IllegalArgumentException if the stored name matches no SetAsType
            // constant, and the result key is never checked.
            fragment.performSetAs(SetAsType.valueOf(actionName))
        }
    }
}
