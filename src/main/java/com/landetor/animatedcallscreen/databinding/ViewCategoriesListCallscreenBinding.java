/*
 * Plain view binding for view_categories_list_callscreen. inflate creates the layout and hands it
 * to bind, which finds the categories_list RecyclerView under the root and keeps it with the root
 * in a final holder. A layout without that list fails in bind with a NullPointerException naming
 * the resource, not on first use.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landetor.animatedcallscreen.R;

/**
 * View binding of the view_categories_list_callscreen layout (no data binding): the root and its categoriesList list.
 */
public final class ViewCategoriesListCallscreenBinding implements ViewBinding {
  /**
   * This is the root view passed to bind, cast to ConstraintLayout; a root of another type fails
   * that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  private ViewCategoriesListCallscreenBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoriesList) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoriesListCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoriesListCallscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the inflated layout itself. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_categories_list_callscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoriesListCallscreenBinding bind(@NonNull View rootView) {
    int id = R.id.categories_list;
    // Looks only among root's descendants; null means the required list is absent.
    RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
    if (categoriesList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Both views are captured once here, and the binding never looks them up again.
    return new ViewCategoriesListCallscreenBinding((ConstraintLayout) rootView, categoriesList);
  }
}
