/*
 * Click listener with no fields that passes the clicked view to HomeFragmentCM's static refresh
 * handler.
 */
package com.landetor.classical_music.ui.fragment;

import android.view.View;

public final class HomeRefreshClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragmentCM.onRefreshClick(view);
    }
}
