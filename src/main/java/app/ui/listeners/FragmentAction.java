/*
 * Kotlin Function0 callback for an EntryActivityFragment, chosen by actionId. 0 opens the system
 * Wi-Fi settings screen, 1 finishes the host activity, and any other value starts the fragment's
 * entry animation. Every branch returns Unit.INSTANCE, as a Kotlin () -> Unit lambda expects.
 */
package app.ui.listeners;

import android.content.Intent;

import com.landetor.classes.ui.fragment.EntryActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    public final EntryActivityFragment fragment;
    public final int actionId;

    public FragmentAction(EntryActivityFragment entryActivityFragment, int i) {
        this.actionId = i;
        this.fragment = entryActivityFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // The string is the platform's Wi-Fi settings intent action.
                this.fragment.requireActivity().startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return Unit.INSTANCE;
            case 1:
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            default:
                this.fragment.startEntryAnimation();
                return Unit.INSTANCE;
        }
    }
}
