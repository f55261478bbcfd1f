/*
 * Runs one of several fragment actions as a no-argument function, with the action chosen by
 * actionId. invoke casts receiver to the fragment type that id expects and hands it to a private
 * reference overload, which Kotlin picks by that static type; a receiver of another type makes the
 * cast throw. The actions include toggling ringtone playback, opening Wi-Fi settings, starting
 * data processing, finishing the host activity and applying a set-as choice.
 */
package app.navargs

import android.content.Intent
import androidx.fragment.app.Fragment
import com.landetor.core.download.SetAsType
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.LoadingFragment
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import app.ringtones.search.RingtonePlayerViewModel
import app.ringtones.search.RingtoneViewModel
import app.ringtones.search.RingtonePlayerViewModel2

class FragmentActionReference(val receiver: Any, val actionId: Int) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val model = (receiver as FavoritesFragment).viewModel as RingtonePlayerViewModel
                val ringtone = model.currentRingtone
                // Playback toggles only when the current ringtone's URL is non-empty; the !!
                // expects both the ringtone and its URL to be non-null.
                if (!(ringtone?.ringtone_url?.isEmpty() ?: null)!!) {
                    model.togglePlayback(model.currentRingtone!!)
                }
            }
            1 -> reference(receiver as FavoritesFragment)
            2 -> reference(receiver as Fragment)
            3 -> reference(receiver as FavoritesFragment)
            4 -> reference(receiver as FavoritesFragment)
            5 -> reference(receiver as LoadingFragment)
            // Ids 6 and 8 close the whole host activity, not just the fragment.
            6 -> (receiver as LoadingFragment).requireCompatActivity().finish()
            7 -> reference(receiver as Fragment)
            8 -> (receiver as LoadingFragment).requireCompatActivity().finish()
            9 -> reference(receiver as LoadingFragment)
            10 -> {
                val model = (receiver as RingtonesFragment).viewModel as RingtonePlayerViewModel2
                val ringtone = model.currentRingtone
                if (!(ringtone?.ringtone_url?.isEmpty() ?: null)!!) {
                    model.togglePlayback(model.currentRingtone!!)
                }
            }
            11 -> reference(receiver as RingtonesFragment)
            12 -> reference(receiver as Fragment)
            13 -> reference(receiver as RingtonesFragment)
            14 -> reference(receiver as RingtonesFragment)
            15 -> {
                val model = (receiver as SingleRingtoneFragment).viewModel as RingtoneViewModel
                val ringtone = model.currentRingtone
                if (!(ringtone?.ringtone_url?.isEmpty() ?: null)!!) {
                    model.toggleRingtonePreview(model.currentRingtone!!)
                }
            }
            16 -> reference(receiver as SingleRingtoneFragment)
            // Only id 17 passes the fragment's setAsType; ids 16, 18 and 20 and any unlisted id
            // reach the same overload with null and so do nothing.
            17 -> reference(receiver as SingleRingtoneFragment, (receiver as SingleRingtoneFragment).setAsType)
            18 -> reference(receiver as SingleRingtoneFragment)
            19 -> reference(receiver as Fragment)
            20 -> reference(receiver as SingleRingtoneFragment)
            else ->reference(receiver as SingleRingtoneFragment)
        }
    }
    private fun reference(
        singleRingtoneFragment: SingleRingtoneFragment,
        setAsType: SetAsType? = null
    ) {
        // With a null type the elvis yields Unit and no set-as action runs.
        setAsType?.let { singleRingtoneFragment.performSetAs(it) } ?: Unit
    }

    private fun reference(context: Fragment) {
        // Opens the system Wi-Fi settings screen through its standard intent action; ids 2, 7, 12
        // and 19 use it.
        context.startActivity(Intent("android.settings.WIFI_SETTINGS"))
    }
    private fun reference(favoritesFragment: LoadingFragment) {
        favoritesFragment.StartDataProcessing()
    }
    private fun reference(favoritesFragment: RingtonesFragment) {

    }

    private fun reference(favoritesFragment: FavoritesFragment) {

    }
}
