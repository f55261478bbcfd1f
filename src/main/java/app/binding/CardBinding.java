/*
 * Abstract binding base that keeps a RecyclerView and an empty view from the root layout, plus a
 * mutable FavoritesViewState changed through the abstract setViewState.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.FavoritesViewState;

public abstract class CardBinding extends ViewDataBinding {

    public FavoritesViewState viewState;

    public final View emptyView;

    public final RecyclerView recyclerView;

    public CardBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, View emptyView) {
        // Zero locally observed fields are passed, so the base class tracks none.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setViewState(FavoritesViewState viewState);
}
