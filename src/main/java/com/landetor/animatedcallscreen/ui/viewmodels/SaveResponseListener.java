/*
 * A Volley success listener that passes a save result to SingleFragmentCallScreenViewModel
 * together with target, the object the request concerned. Variants 0 to 3 treat target as a
 * CallScreenSaveFileRequest and report the decline, mask, frame and accept icon in that order. Any
 * other value treats target as a CallScreenItem and reports the video. The response itself is
 * passed on as a Boolean.
 */
package com.landetor.animatedcallscreen.ui.viewmodels;

import com.android.volley.Response;
import com.landetor.core.ui.model.callscreen.CallScreenItem;
import com.landetor.core.utils.webrequests.CallScreenSaveFileRequest;

public final class SaveResponseListener implements Response.Listener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ SingleFragmentCallScreenViewModel viewModel;
    /**
     * Its type must agree with variant. A mismatch is not caught at construction: it fails with
     * ClassCastException only when the response arrives.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ SaveResponseListener(SingleFragmentCallScreenViewModel singleFragmentCallScreenViewModel, Object obj, int i) {
        this.variant = i;
        this.viewModel = singleFragmentCallScreenViewModel;
        this.target = obj;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        switch (this.variant) {
            case 0:
                SingleFragmentCallScreenViewModel.onDeclineIconSaved(this.viewModel, (CallScreenSaveFileRequest) this.target, (Boolean) obj);
                return;
            case 1:
                SingleFragmentCallScreenViewModel.onMaskIconSaved(this.viewModel, (CallScreenSaveFileRequest) this.target, (Boolean) obj);
                return;
            case 2:
                SingleFragmentCallScreenViewModel.onFrameIconSaved(this.viewModel, (CallScreenSaveFileRequest) this.target, (Boolean) obj);
                return;
            case 3:
                SingleFragmentCallScreenViewModel.onAcceptIconSaved(this.viewModel, (CallScreenSaveFileRequest) this.target, (Boolean) obj);
                return;
            default:
                SingleFragmentCallScreenViewModel.onVideoSaved(this.viewModel, (CallScreenItem) this.target, (Boolean) obj);
                return;
        }
    }
}
