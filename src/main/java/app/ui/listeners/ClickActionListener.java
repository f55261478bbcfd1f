/*
 * Click listener bound to an EntryActivityFragment. Every actionId value, including ones outside
 * 0–3, ends up calling the fragment's onSplashFinished, so the id stored at construction does not
 * change what a click does.
 */
package app.ui.listeners;

import android.view.View;

import com.landetor.classes.ui.fragment.EntryActivityFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final EntryActivityFragment fragment;
    public final int actionId;

    public ClickActionListener(EntryActivityFragment entryActivityFragment, int i) {
        this.actionId = i;
        this.fragment = entryActivityFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.fragment.onSplashFinished();
                return;
            case 1:
                this.fragment.onSplashFinished();
                return;
            case 2:
                this.fragment.onSplashFinished();
                return;
            case 3:
                this.fragment.onSplashFinished();
                return;
            default:
                this.fragment.onSplashFinished();
                return;

        }
    }
}
