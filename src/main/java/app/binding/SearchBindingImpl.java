/*
 * Binds a SearchFragment and a SearchResultsViewState to the search screen's initial section.
 * pendingFlags uses three bits: 1 for a new view state, 2 for a new fragment and 4 for a full
 * rebind, all changed only under synchronized(this). executeBindings shows the root layout for an
 * InitialState and, on a full rebind, sets the fixed texts and attaches a click listener to the
 * title. A click then reads the current fragment to clear the search field's focus and post a
 * navigation event to the category tab.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.ringtones.generated.callback.OnClickListener;
import com.landetor.common.ui.communication.viewevents.SearchNavEvent;
import com.landetor.common.ui.viewstate.SearchResultsViewState.InitialState;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel;

import com.landetor.ringtones.ui.fragments.SearchFragment;

public final class SearchBindingImpl extends SearchBinding implements OnClickListener.Listener {

    public final View.OnClickListener clickCallback;

    public final ConstraintLayout rootLayout;
    public long pendingFlags;

    public SearchBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, sparseIds));
    }

    private SearchBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the title, slot 1 the subtitle and slot 3 the main_header list, in the base
        // constructor's order.
        super(null, view, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        this.pendingFlags = -1L;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the field is set when the first pass attaches it;
        // source id 1 is the id _internalCallbackOnClick receives.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        SearchFragment fragment = this.fragment;
        // The fragment is read at click time, so a later setFragment takes effect without a
        // rebind; with no fragment the click does nothing. Otherwise it clears focus on the
        // fragment's searchView, then posts GoToCategoryTab on the communication model's
        // navigationEvent.
        if (fragment != null) {
            ((SearchFragmentBinding) fragment.getViewBinding()).searchView.clearFocus();
            ((InterFragmentCommunicationModel) fragment.getCommunicationModel().getValue()).navigationEvent.postValue(SearchNavEvent.GoToCategoryTab.INSTANCE);
        }
    }

    @Override
    public final void setFragment(SearchFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 2 is raised, but executeBindings tests only masks 4 and 5, so this change by
            // itself updates no view.
            this.pendingFlags |= 2L;
        }
        // Notified under id 1, the same id that setVariable routes to setFragment.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            // Snapshot and clear happen in one locked step, so bits set during the pass wait for
            // the next one.
            this.pendingFlags = 0L;
        }
        SearchResultsViewState viewState = this.viewState;
        boolean active = false;
        // Mask 5 means a new state or a full rebind. Example: flags 1 with an InitialState gives
        // true; flags 4 with a null state gives false and hides the root.
        if ((5L & flags) != 0L && viewState != null) {
            active = viewState instanceof InitialState;
        }
        // The listener and both texts are set only on a full rebind, which the constructor's
        // invalidateAll guarantees for the first pass.
        if ((flags & 4L) != 0L) {
            this.titleView.setOnClickListener(this.clickCallback);
            this.titleView.setText(R.string.browse_all_txt);
            this.subtitleView.setText(R.string.search_most_popular_cats);
        }
        if ((flags & 5L) != 0L) {
            ViewBindingsKt.setVisible(this.rootLayout, active);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes bit 4 directly, dropping pending bits 1 and 2; bit 4 still passes mask 5, so
            // visibility is recomputed from the current state.
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Starts true and is cleared only in the final branch, so both known ids report handled.
        boolean handled = true;
        if (8257546 == variableId) {
            setViewState((SearchResultsViewState) value);
        } else if (1 == variableId) {
            setFragment((SearchFragment) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewState(SearchResultsViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }

    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Only main_header needs an id lookup, and it lands in slot 3.
        sparseIds.put(R.id.main_header, 3);
    }
}
