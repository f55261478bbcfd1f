/*
 * Binds the search screen's initial panel: a view state decides whether the panel shows, and a
 * fragment reference is used only when the primary text is clicked. mDirtyFlags uses bit 0x1 for
 * the view state, 0x2 for the fragment and 0x4 for a full refresh. executeBindings applies the
 * fixed texts and the click listener only on a full refresh, visibility on 0x1 or 0x4, and nothing
 * for 0x2. Clicks come through mCallback1 into _internalCallbackOnClick, which reads mFragment at
 * click time.
 */
package app.databinding;

import com.landetor.classes.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import logging.AnalyticsLogger;
import com.landetor.wallpapers.generated.callback.OnClickListener;
import com.landetor.common.ui.communication.viewevents.SearchNavEvent;
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel;
import com.landetor.common.ui.viewstate.SearchResultsViewState.InitialState;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

import com.landetor.wallpapers.ui.fragments.WllpSearchFragment;

/**
 * Shows the root only for an InitialState; clicking its primary text closes the search through the
 * fragment.
 */
public final class SearchFragmentBindingImpl extends SearchFragmentBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The categories RecyclerView has no binding tag, so its view id is mapped to slot 3;
        // slots 1 and 2 hold the secondary and primary texts.
        sViewsWithIds.put(com.landetor.wallpapers.R.id.mp_categories_recycler_view, 3);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback1;

    public SearchFragmentBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SearchFragmentBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x4 and 0x5 tests, so the first pass sets the texts,
                // the listener and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setFragment and the view-state id to setViewState; other ids return false.
        if (8192012 == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else if (1 == variableId) {
            setFragment((WllpSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewState(SearchResultsViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192012);
        super.requestRebind();
    }

    @Override
    public final void setFragment(WllpSearchFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings; the fragment matters only when a click
            // is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one step keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchResultsViewState viewState = mViewState;
        boolean visibleLoadedStateViewStateIsNullViewStateIsActiveStateOrViewS = false;

        // Only an InitialState shows the panel; null or any other state hides it.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read viewState is null ? false : viewState is InitialState
                    visibleLoadedStateViewStateIsNullViewStateIsActiveStateOrViewS = (viewState) != (null) ? (viewState) instanceof InitialState : false;
        }
        // Only a full refresh sets the listener and the fixed texts, so they are applied after
        // construction or invalidateAll, not on each state change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryText.setOnClickListener(mCallback1);
            this.primaryText.setText(R.string.browse_all_txt);
            this.secondaryText.setText(R.string.search_most_popular_cats);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.setVisible(this.rootLayout, visibleLoadedStateViewStateIsNullViewStateIsActiveStateOrViewS);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        WllpSearchFragment fragment = mFragment;

        // With no fragment set, a click does nothing, not even logging.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Logs the click, takes focus off the fragment's search view, then posts
            // GoToCategoryTab on the shared model's navigation event. The casts require the
            // fragment's view binding and shared model to have those types.
            AnalyticsLogger.logClick();
            ((WllpFragmentSearchBinding) fragment.getViewBinding()).searchView.clearFocus();
            ((InterFragmentCommunicationModel) fragment.getSharedViewModel()).navigationEvent.setValue(SearchNavEvent.GoToCategoryTab.INSTANCE);
        }
    }
}
