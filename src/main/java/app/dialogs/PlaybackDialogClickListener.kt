/*
 * Handles the two buttons of the playback dialog, chosen by variant. Variant 0 resumes the current
 * song and starts the still-listening timer through the music service connection. Any other
 * variant posts a go-pro event to the activity-scoped communication model. Both paths then dismiss
 * the dialog.
 */
package app.dialogs

import android.view.View
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

public class PlaybackDialogClickListener(
  private val fragment: PlaybackDialogFragment,
  private val variant: Int
) : View.OnClickListener {
  override fun onClick(viewId: View) {
    when (variant) {
      0 -> {
        fragment.musicServiceConnection.sendCommand("RESUME_CURRENT_SONG_PLAYBACK", null)
        fragment.musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
        fragment.dismiss()
      }
      else -> {
        (fragment.viewModelLazy.value as InterFragmentCommunicationModel).goProViewEvent.postValue(PremiumUserEvents.StillListeningGoPro)
        fragment.dismiss()
      }
    }
  }
}
