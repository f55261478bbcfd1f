/*
 * Handles clicks on the upgrade screen. Every mode takes the same steps. First, it runs the
 * fragment's back-button logging when shouldLogBackEvents is set. Then it posts NavigateToHomeRoot
 * to the communication model, sending the user back to the home root.
 */
package app.navargs;

import android.view.View;

import com.landetor.ringtones.ui.fragments.GoProFragment;

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents;

public final class GoProClickListener
  implements View.OnClickListener
{
  public final int mode;
  public final GoProFragment fragment;
  
  public GoProClickListener(GoProFragment fragment, int mode)
  {
    this.mode = mode;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (mode)
    {
    case 0: 
      // Logging runs before the navigation event is posted, so it happens while the fragment is
      // still showing.
      if (fragment.shouldLogBackEvents) {
        fragment.logEventsOnBackButtonClicked();
      }
      fragment.getCommunicationModel().homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot.INSTANCE);
      return;
    default: 
      if (fragment.shouldLogBackEvents) {
        fragment.logEventsOnBackButtonClicked();
      }
      fragment.getCommunicationModel().homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot.INSTANCE);
      return;
    }
  }
}
