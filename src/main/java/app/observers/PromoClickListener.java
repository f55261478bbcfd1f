/*
 * Click handler for a PromoNotificationView's buttons; variant chooses what a button does.
 * Variants 0 and 1 are the main offer action. They log a Firebase event, then post either a
 * category unlock request or a premium screen request, depending on the remote config in-app type.
 * Every other variant only logs a dismiss event. All paths end by marking the promo dismissed.
 */
package app.observers;

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel;

import com.landetor.common.ui.communication.viewevents.CategoryIdHolder;
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents;

import android.view.View;

import com.landetor.classes.ui.customview.PromoNotificationView;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;

import kotlin.collections.CollectionsKt;

public final class PromoClickListener implements View.OnClickListener {
    public final int variant;
    public final PromoNotificationView view;

    public PromoClickListener(PromoNotificationView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        PromoNotificationView view = this.view;
        switch(this.variant) {
            case 0: {
                int flags = PromoNotificationView.stateFlags;
                // The event goes only to Firebase, since the type list has a single element.
                view.getAppEventsHelper().logEvent(CollectionsKt.listOf(AppEventsHelper.AnalyticsType.Firebase), false, "special_offer_main_action");
                // When remote config reports NO_INAPP, the click posts an unlock request for the
                // view's categoryForUnlockID; any other in-app type posts the
                // InAppNotificationGoPro event to the premium screen requests.
                if (view.getRemoteConfigHelper().getInAppType() == RemoteConfigHelper.InAppType.NO_INAPP) {
                    InterFragmentCommunicationModel.categoryUnlockRequests.postValue(new CategoryIdHolder(view.categoryForUnlockID));
                    // Dismissal follows the posted request in both branches, so the promo is
                    // marked dismissed whichever request was sent.
                    view.markPromoDismissed();
                } else {
                    InterFragmentCommunicationModel.premiumScreenRequests.postValue(PremiumUserEvents.InAppNotificationGoPro.INSTANCE);
                    view.markPromoDismissed();
                }

                return;
            }
            case 1: {
                int flags = PromoNotificationView.stateFlags;
                view.getAppEventsHelper().logEvent(CollectionsKt.listOf(AppEventsHelper.AnalyticsType.Firebase), false, "special_offer_main_action");
                if (view.getRemoteConfigHelper().getInAppType() == RemoteConfigHelper.InAppType.NO_INAPP) {
                    InterFragmentCommunicationModel.categoryUnlockRequests.postValue(new CategoryIdHolder(view.categoryForUnlockID));
                    view.markPromoDismissed();
                } else {
                    InterFragmentCommunicationModel.premiumScreenRequests.postValue(PremiumUserEvents.InAppNotificationGoPro.INSTANCE);
                    view.markPromoDismissed();
                }

                return;
            }
            case 2: {
                int flags = PromoNotificationView.stateFlags;
                // The dismiss variants post no request; they only log special_offer_dismiss and
                // mark the promo dismissed.
                view.getAppEventsHelper().logEvent(CollectionsKt.listOf(AppEventsHelper.AnalyticsType.Firebase), false, "special_offer_dismiss");
                view.markPromoDismissed();
                return;
            }
            default: {
                int flags = PromoNotificationView.stateFlags;
                view.getAppEventsHelper().logEvent(CollectionsKt.listOf(AppEventsHelper.AnalyticsType.Firebase), false, "special_offer_dismiss");
                view.markPromoDismissed();
            }
        }
    }
}
