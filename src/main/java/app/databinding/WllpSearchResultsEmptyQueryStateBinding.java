/*
 * Shows or hides the empty-query panel. The parent binding passes in the current
 * SearchResultsViewState, each set marks this binding dirty, and executeBindings makes the root
 * visible only when that state reports an empty query.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.bindings.ViewBindingsKt;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

/** Binding of wllp_search_results_empty_query_state: shown while the search query is empty. */
public class WllpSearchResultsEmptyQueryStateBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public long mDirtyFlags;
    public SearchResultsViewState mViewState;

    public WllpSearchResultsEmptyQueryStateBinding(View root) {
        super(null, root, 0);
        // There are three slots: 0 the root, 1 the title, 2 the subtitle. The tags used to locate
        // them are cleared afterwards.
        Object[] bindings = mapBindings(null, root, 3, null, null);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first executeBindings run even before any state
        // is set.
        invalidateAll();
    }

    public void setViewState(SearchResultsViewState viewState) {
        this.mViewState = viewState;
        // This invalidates even when the same state object is passed again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof SearchResultsViewState) {
            setViewState((SearchResultsViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SearchResultsViewState state = mViewState;
        // A null state, as when the parent binding has no view model, hides the panel.
        ViewBindingsKt.setVisible(getRoot(), state != null && state.isEmptyQueryState());
    }
}
