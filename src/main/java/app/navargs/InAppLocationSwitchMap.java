/*
 * Builds, once, during class initialisation, two arrays that turn an enum constant's ordinal into
 * a case number from 1 to 4. Constants that are not listed keep the default 0. Each assignment is
 * wrapped so that a constant missing from the enum at run time raises NoSuchFieldError, which is
 * caught. That slot then stays 0 and the rest of the table is still filled.
 */
package app.navargs;

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel;
import com.landetor.common.ui.interfaces.BuyFlow;

// Ordinal lookup tables used by switches over these enums.
public abstract class InAppLocationSwitchMap
{
  /**
   * Indexed by ordinal. Example: if FOOTER has ordinal 1, then index 1 holds 2.
   */
  public static final int[] $SwitchMap$com$bra$common$ui$communication$viewmodels$InterFragmentCommunicationModel$InAppScreenLocation;
  public static final int[] $SwitchMap$com$bra$common$ui$interfaces$CommonInterfaces$BuyFlow;
  
  static
  {
    // Sizing by values().length keeps every ordinal of the running enum in range, even if
    // constants are added.
    int[] locations = new int[InterFragmentCommunicationModel.InAppScreenLocation.values().length];
    try {
      locations[InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      locations[InterFragmentCommunicationModel.InAppScreenLocation.FOOTER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      locations[InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      locations[InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$bra$common$ui$communication$viewmodels$InterFragmentCommunicationModel$InAppScreenLocation = locations;
    // The same scheme is applied to BuyFlow. The four purchase kinds get cases 1 to 4.
    int[] buyFlows = new int[BuyFlow.values().length];
    try {
      buyFlows[BuyFlow.MONTHLY_SUBSCRIPTION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      buyFlows[BuyFlow.YEARLY_SUBSCRIPTION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      buyFlows[BuyFlow.SELECTED_SUBSCRIPTION.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      buyFlows[BuyFlow.DURABLE_INAPP.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$bra$common$ui$interfaces$CommonInterfaces$BuyFlow = buyFlows;
  }
}
