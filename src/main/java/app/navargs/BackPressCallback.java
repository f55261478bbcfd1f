/*
 * Handles a system back press by posting true to the shared backPressed LiveData when mode is 0.
 * Any other mode consumes the press without doing anything.
 */
package app.navargs;

import androidx.activity.OnBackPressedCallback;

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel;

public final class BackPressCallback
  extends OnBackPressedCallback
{
  /**
   * Selects the behaviour in handleOnBackPressed. Only 0 does anything.
   */
  public final int mode;
  
  public BackPressCallback(boolean enabled, int mode)
  {
    super(enabled);
    this.mode = mode;
  }
  
  private final void noOp() {}
  
  @Override
  public final void handleOnBackPressed()
  {
    switch (mode)
    {
    case 0: 
      InterFragmentCommunicationModel.backPressed.postValue(Boolean.TRUE);
      return;
    default: 
      return;
    }
  }
}
