/*
 * On each focus change, passes the last typed text to updateSearchState with a flag that is true
 * only when focus was gained and that text is null or empty. For example, gaining focus with "cat"
 * typed passes false.
 */
package wallpapers.nav;

import android.view.View;

import com.landetor.wallpapers.ui.fragments.WllpSearchFragment;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final WllpSearchFragment fragment;

    public SearchFocusListener(WllpSearchFragment wllpSearchFragment) {
        this.fragment = wllpSearchFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        WllpSearchFragment wllpSearchFragment = this.fragment;
        String str = wllpSearchFragment.getLastEnteredString();
        wllpSearchFragment.updateSearchState(str, hasFocus && (str == null || str.length() == 0));
    }
}
