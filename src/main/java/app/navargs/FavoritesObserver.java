/*
 * Reacts to LiveData changes for the favorites screen, with mode choosing the reaction. In mode 0,
 * a Boolean switches auto-play on the player view model. In mode 1, a player-state change is
 * logged and the whole list redrawn. Any other mode requests a dialog through the shared
 * communication model, wiring two callbacks back into the same fragment.
 */
package app.navargs;

import androidx.lifecycle.Observer;

import com.landetor.core.exoplayer.ExoPlayerState;
import com.landetor.ringtones.ui.fragments.FavoritesFragment;

import logging.AnalyticsLogger;
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel;
import com.landetor.common.ui.communication.viewevents.DialogEvent;
import app.ringtones.search.RingtonePlayerViewModel;

public final class FavoritesObserver
  implements Observer
{
  public final int mode;
  public final FavoritesFragment fragment;
  
  public FavoritesObserver(FavoritesFragment fragment, int mode)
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
      // A null value is skipped, so auto-play keeps its last setting.
      Boolean autoPlay = (Boolean)value;
      if (autoPlay != null) {
        ((RingtonePlayerViewModel)fragment.getViewModel()).setAutoPlay(autoPlay);
      }
      return;
    }
    case 1: 
    {
      // The state itself is not read. Any change redraws every row so that items can reflect the
      // new playback state.
      ExoPlayerState state = (ExoPlayerState)value;
      AnalyticsLogger.logPlayerStateChange();
      fragment.getViewAdapter().notifyDataSetChanged();
      return;
    }
    // Calling getClass on the cast value throws NullPointerException for null, so a dialog is only
    // requested for a non-null Boolean. The two actions use codes 0 and 1 on the same fragment,
    // and the dialog event is created with true.
    default: 
    {
      ((Boolean)value).getClass();
      AnalyticsLogger.logDialogRequest();
      ((InterFragmentCommunicationModel)fragment.getSharedViewModel()).dialogEvents.postValue(new DialogEvent(new FragmentActionReference(fragment, 0), new FragmentActionReference(fragment, 1), true));
      return;
    }
    }
  }
}
