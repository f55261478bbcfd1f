/*
 * Handles a back press for one of several fragments, chosen by kind, with the callback enabled
 * from construction. Most branches leave the navigation itself to a view model by posting an
 * event. Kind 0 pops the navigation stack directly, and kind 4 hands the press to a child tab's
 * stack or to the activity. Each branch casts fragment to the class it expects, so the kind must
 * match the fragment passed in.
 */
package wallpapers.nav;

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel.InAppScreenLocation;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;
import com.landetor.wallpapers.ui.fragments.WllpFavoritesFragment;
import com.landetor.wallpapers.ui.fragments.WllpGoProFragment;
import com.landetor.wallpapers.ui.fragments.WllpSearchFragment;

import app.databinding.WllpFragmentSearchBinding;

import com.landetor.common.ui.base.BaseFragment;
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents;
import com.landetor.common.ui.communication.viewevents.SearchNavEvent;
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel;
import androidx.navigation.fragment.NavHostFragment;
import com.landetor.wallpapers.ui.fragments.WllpHomeFragment;

public final class BackPressHandler extends androidx.activity.OnBackPressedCallback {
    public final int kind;
    public final BaseFragment fragment;

    public BackPressHandler(BaseFragment baseBindingFragment, int kind) {
        // Passing true creates the callback already enabled.
        super(true);
        this.kind = kind;
        this.fragment = baseBindingFragment;
    }

    @Override // androidx.activity.l_2
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                SingleWallpaperFragment singleWallpaperFragment = (SingleWallpaperFragment) this.fragment;
                // showAdOnScreenChange is called first, and then one entry is popped from the
                // fragment's navigation controller.
                singleWallpaperFragment.getAdsManager().showAdOnScreenChange();
                NavHostFragment.findNavController(singleWallpaperFragment).popBackStack();
                return;
            // Posts NavigateToHome and does no navigation of its own; whatever observes
            // homeViewEvent acts on it.
            case 1:
                ((WllpFavoritesFragment) this.fragment).getSharedViewModel().homeViewEvent.postValue(NavigationUserEvents.NavigateToHome.INSTANCE);
                return;
            case 2:
                WllpGoProFragment wllpGoProFragment = (WllpGoProFragment) this.fragment;
                // Analytics are logged only when a subscription was selected. The general back
                // event is always logged first, then one more named after the screen location. Any
                // other location adds nothing.
                if (wllpGoProFragment.isSubscriptionSelected) {
                    wllpGoProFragment.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_back_cl");
                    InAppScreenLocation screenLocation = wllpGoProFragment.getPremiumViewModel().screenLocation;
                    switch (screenLocation) {
                        case PREMIUM_DIALOG:
                            wllpGoProFragment.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_rngt_package_back_cl");
                            break;
                        case FOOTER:
                            wllpGoProFragment.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_footer_back_cl");
                            break;
                        case IN_APP_NOTIFICATION:
                            wllpGoProFragment.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_notification_back_cl");
                            break;
                        case APP_ENTRY_OFFER_DIALOG:
                            wllpGoProFragment.getAppEventsHelper().logEvent(kotlin.collections.CollectionsKt.listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_entry_back_cl");
                            break;
                        default:
                            break;
                    }
                }
                // Navigation to the home root is posted whether or not anything was logged.
                wllpGoProFragment.getPremiumViewModel().homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot.INSTANCE);
                return;
            case 4:
                // Wallpapers home: back pops the shown tab's own stack; at its root the press
                // goes on to the activity.
                WllpHomeFragment home = (WllpHomeFragment) this.fragment;
                androidx.fragment.app.Fragment tab = home.getChildFragmentManager().getPrimaryNavigationFragment();
                if (tab instanceof NavHostFragment && ((NavHostFragment) tab).getNavController().popBackStack()) {
                    return;
                }
                // The callback is disabled while the press is re-dispatched, or the dispatcher
                // would pick this same enabled callback again and recurse. It is enabled again for
                // the next press.
                setEnabled(false);
                home.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                return;
            // Kind 3 and every value other than 0, 1, 2 and 4 are handled here as the search
            // fragment.
            default:
                WllpSearchFragment wllpSearchFragment = (WllpSearchFragment) this.fragment;
                // Outside an active search, back removes focus from the search view and posts
                // BackNavigation to the shared view model.
                if (!wllpSearchFragment.getSearchActive()) {
                    ((WllpFragmentSearchBinding) wllpSearchFragment.getViewBinding()).searchView.clearFocus();
                    wllpSearchFragment.getSharedViewModel().navigationEvent.postValue(com.landetor.common.ui.communication.viewevents.BackNavigation.INSTANCE);
                    return;
                } else {
                    String lastEntered = wllpSearchFragment.getLastEnteredString();
                    // During a search the query is always emptied without submitting. Focus is
                    // dropped only when nothing had been typed, so a press with text present
                    // leaves focus as it was.
                    if (lastEntered == null || lastEntered.length() == 0) {
                        ((WllpFragmentSearchBinding) wllpSearchFragment.getViewBinding()).searchView.clearFocus();
                    }
                    ((WllpFragmentSearchBinding) wllpSearchFragment.getViewBinding()).searchView.setQuery("", false);
                    return;
                }
        }
    }
}
