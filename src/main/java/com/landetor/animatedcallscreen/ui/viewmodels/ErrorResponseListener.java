/*
 * A Volley error listener that sends a failed save to the matching error handler of
 * SingleFragmentCallScreenViewModel, along with the VolleyError. Variant picks the media kind: 0
 * is the frame icon, 1 the decline icon, 2 the accept icon, 3 the video, and any other value the
 * mask icon.
 */
package com.landetor.animatedcallscreen.ui.viewmodels;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseListener implements Response.ErrorListener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ SingleFragmentCallScreenViewModel viewModel;

    public /* synthetic */ ErrorResponseListener(SingleFragmentCallScreenViewModel singleFragmentCallScreenViewModel, int i) {
        this.variant = i;
        this.viewModel = singleFragmentCallScreenViewModel;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // This numbering differs from SaveResponseListener's, where 0 is the decline icon and 2
        // the frame icon. The success and error listeners for one request can therefore carry
        // different variant numbers.
        switch (this.variant) {
            case 0:
                SingleFragmentCallScreenViewModel.onFrameIconSaveError(this.viewModel, volleyError);
                return;
            case 1:
                SingleFragmentCallScreenViewModel.onDeclineIconSaveError(this.viewModel, volleyError);
                return;
            case 2:
                SingleFragmentCallScreenViewModel.onAcceptIconSaveError(this.viewModel, volleyError);
                return;
            case 3:
                SingleFragmentCallScreenViewModel.onVideoSaveError(this.viewModel, volleyError);
                return;
            default:
                SingleFragmentCallScreenViewModel.onMaskIconSaveError(this.viewModel, volleyError);
                return;
        }
    }
}
