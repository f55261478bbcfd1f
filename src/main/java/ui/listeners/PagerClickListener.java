/*
 * Click listener that passes its adapter and the clicked view to one of two static handlers on
 * SingleCallScreenPagerAdapter. Kind 0 goes to onImageItemClicked, and every other kind goes to
 * onPlayerViewClicked.
 */
package ui.listeners;

import android.view.View;

import com.landetor.animatedcallscreen.ui.adapter.SingleCallScreenPagerAdapter;

public final class PagerClickListener implements View.OnClickListener {
    public final int kind;
    public final SingleCallScreenPagerAdapter adapter;

    public PagerClickListener(SingleCallScreenPagerAdapter singleCallScreenPagerAdapter, int kind) {
        this.kind = kind;
        this.adapter = singleCallScreenPagerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SingleCallScreenPagerAdapter.onImageItemClicked(this.adapter, view);
                return;
            default:
                SingleCallScreenPagerAdapter.onPlayerViewClicked(this.adapter, view);
                return;
        }
    }
}
