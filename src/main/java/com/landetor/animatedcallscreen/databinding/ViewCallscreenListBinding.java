/*
 * Plain view binding for view_callscreen_list. inflate creates the layout, and bind looks up the
 * callscreen_list RecyclerView under the root and wraps both in a final holder. A missing list is
 * reported at bind time by an exception naming the resource, so later code can use callscreenList
 * without null checks.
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
 * View binding of the view_callscreen_list layout (no data binding): the root and its callscreenList list.
 */
public final class ViewCallscreenListBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast there, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView callscreenList;

  private ViewCallscreenListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView callscreenList) {
    this.rootView = rootView;
    this.callscreenList = callscreenList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallscreenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallscreenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout itself rather than the
    // parent, and bind receives the right root. Attaching is done by hand below, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_callscreen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallscreenListBinding bind(@NonNull View rootView) {
    int id = R.id.callscreen_list;
    // Searches only the root's descendants for the id; a null result means the layout lacks the
    // list.
    RecyclerView callscreenList = ViewBindings.findChildViewById(rootView, id);
    if (callscreenList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the resource name of the missing id, so a mismatched layout can be
      // traced.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewCallscreenListBinding((ConstraintLayout) rootView, callscreenList);
  }
}
