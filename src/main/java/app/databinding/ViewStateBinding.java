/*
 * Declares the button, title and subtitle of a favourites state panel and the view-state variable;
 * ViewStateBindingImpl sets the fixed texts and drives the panel's visibility from the state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

/**
 * Base binding for the empty-favourites panel, visible only when viewState is an
 * EmptyListState.
 */
public abstract class ViewStateBinding extends ViewDataBinding {
  public final Button button;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * The implementation reads it only for its type.
   */
  public FavoritesViewState mViewState;

  public ViewStateBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, TextView titleView, TextView subtitleView) {
    // No observable slots; only setViewState triggers rebinds.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewState(FavoritesViewState viewState);
}
