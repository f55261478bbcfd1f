/*
 * Declares a layout with a list include, an empty-state include and a root view, plus a
 * RingtonePlayerViewModel variable whose setter subclasses provide.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.RingtonePlayerViewModel;

public abstract class FavoriteListBindingBase extends ViewDataBinding {
    public final CardBinding listViewState;
    public final ButtonBinding emptyViewState;
    public final View rootView;
    public RingtonePlayerViewModel viewModel;
    // the list and empty-state includes under their layout ids (favorites_list, favorite_empty)
    public final CardBinding favoritesList;
    public final ButtonBinding favoriteEmpty;

    public FavoriteListBindingBase(DataBindingComponent bindingComponent, View root, CardBinding listViewState, ButtonBinding emptyViewState, View rootView) {
        // Reserves three observable slots. Each include is stored twice, so favoritesList is the
        // same object as listViewState and favoriteEmpty as emptyViewState.
        super(bindingComponent, root, 3);
        this.listViewState = listViewState;
        this.emptyViewState = emptyViewState;
        this.rootView = rootView;
        this.favoritesList = listViewState;
        this.favoriteEmpty = emptyViewState;
    }

    public abstract void setViewModel(RingtonePlayerViewModel item);
}
