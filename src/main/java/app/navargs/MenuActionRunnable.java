/*
 * Defers a fragment UI action to run later, with mode choosing both the action and the fragment
 * type it expects. The fragment is cast to the concrete type for that mode, so pairing a mode with
 * the wrong fragment throws ClassCastException.
 */
package app.navargs;

import com.landetor.ringtones.R;
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment;
import com.landetor.ringtones.ui.fragments.SearchFragment;

import com.landetor.common.ui.base.BaseFragment;
import app.binding.BottomNavBinding;
import app.binding.SearchFragmentBinding;

public final class MenuActionRunnable
  implements Runnable
{
  public final int mode;
  public final BaseFragment fragment;
  
  public MenuActionRunnable(BaseFragment fragment, int mode)
  {
    this.mode = mode;
    this.fragment = fragment;
  }
  
  @Override
  public final void run()
  {
    switch (mode)
    {
    // Fires the home-ringtones item through the bottom navigation menu, so whatever handles that
    // item runs as if it had been selected. The flag argument is 0.
    case 0: 
      ((BottomNavBinding)((HomeRingtonesFragment)fragment).getViewBinding()).bottomNav.getMenu().performIdentifierAction(R.id.actionHomeRingtones, 0);
      return;
    // Jumps the search results list back to its first item.
    default: 
      ((SearchFragmentBinding)((SearchFragment)fragment).getViewBinding()).resultsList.recyclerView.scrollToPosition(0);
      return;
    }
  }
}
