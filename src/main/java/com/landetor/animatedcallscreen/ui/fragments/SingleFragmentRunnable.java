/*
 * Runs one of three fixed steps on the held SingleFragmentCallScreen. Variant 0 refreshes its
 * commands and pager, 1 selects the last page on start, and any other value calls
 * notifyPagerAdapterPageSelected on SingleFragmentCallScreen$setViewPager$1 with the screen.
 */
package com.landetor.animatedcallscreen.ui.fragments;

public final class SingleFragmentRunnable implements Runnable {
    public final /* synthetic */ int variant;
    public final /* synthetic */ SingleFragmentCallScreen screen;

    public /* synthetic */ SingleFragmentRunnable(SingleFragmentCallScreen singleFragmentCallScreen, int i) {
        this.variant = i;
        this.screen = singleFragmentCallScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                SingleFragmentCallScreen.refreshCommandsAndPager(this.screen);
                return;
            case 1:
                SingleFragmentCallScreen.selectLastPageOnStart(this.screen);
                return;
            default:
                SingleFragmentCallScreen$setViewPager$1.notifyPagerAdapterPageSelected(this.screen);
                return;
        }
    }
}
