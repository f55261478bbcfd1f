/*
 * Reacts to LiveData changes for the ringtone list screen, with mode choosing the reaction. Mode 0
 * copies a Boolean into the player view model's keepPlaying field. Mode 1 asks the shared
 * communication model to show a dialog whose two actions call back into this fragment. Any other
 * mode redraws the list after a player-state change.
 */
package app.navargs;

import androidx.lifecycle.Observer;

import com.landetor.core.exoplayer.ExoPlayerState;
import com.landetor.ringtones.ui.fragments.RingtonesFragment;

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel;
import com.landetor.common.ui.communication.viewevents.DialogEvent;
import app.ringtones.search.RingtonePlayerViewModel2;

public final class RingtonesObserver
  implements Observer
{
  public final int mode;
  public final RingtonesFragment fragment;
  
  public RingtonesObserver(RingtonesFragment fragment, int mode)
  {
    this.mode = mode;
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    switch (mode)
    {
    case 0: 
    {
      // A null value is ignored, so keepPlaying keeps its previous value.
      Boolean keepPlaying = (Boolean)value;
      if (keepPlaying != null) {
        ((RingtonePlayerViewModel2)fragment.getViewModel()).keepPlaying = keepPlaying;
      }
      return;
    }
    // getClass throws NullPointerException on a null value, so the dialog is requested only for a
    // non-null Boolean. The two callbacks are built with codes 10 and 11 on the same fragment.
    case 1: 
    {
      ((Boolean)value).getClass();
      ((InterFragmentCommunicationModel)fragment.viewModelDelegate.getValue()).dialogEvents.postValue(new DialogEvent(new FavoriteListBindingBase(fragment, 10), new FavoriteListBindingBase(fragment, 11), true));
      return;
    }
    default: 
    {
      // The state is not read. Any change redraws every row through notifyDataSetChanged.
      ExoPlayerState state = (ExoPlayerState)value;
      fragment.getViewAdapter().notifyDataSetChanged();
      return;
    }
    }
  }
}
