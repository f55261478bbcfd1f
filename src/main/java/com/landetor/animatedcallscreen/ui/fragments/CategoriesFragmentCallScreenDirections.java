/*
 * Builds navigation actions leaving the categories screen: one action that carries a required
 * category into the previews screen, and three argument-free global permission actions passed
 * straight through to CategoriesNavGraphCallscreenDirections. The category action keeps its
 * argument in a map and turns it into a Bundle only when navigation asks through getArguments.
 * Equality, hashing and text output all read that map together with the fixed action ID.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.landetor.animatedcallscreen.CategoriesNavGraphCallscreenDirections;
import com.landetor.animatedcallscreen.R;
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class CategoriesFragmentCallScreenDirections {
  private CategoriesFragmentCallScreenDirections() {
  }

  /**
   * Only entry point for the previews action, since its constructor is private; a null category
   * throws IllegalArgumentException here.
   */
  @NonNull
  public static ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment actionCategoriesFragmentCallScreenToCallScreenPreviewsFragment(
      @NonNull CallScreenCategoryItem category) {
    return new ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment(category);
  }

  /**
   * Delegates to the graph-level directions, so the action comes from the categories graph
   * definition rather than one local to this screen.
   */
  @NonNull
  public static NavDirections actionGlobalCallDetectionPermissionsCategories() {
    return CategoriesNavGraphCallscreenDirections.actionGlobalCallDetectionPermissionsCategories();
  }

  @NonNull
  public static NavDirections actionGlobalFirstSetPermissionsCategories() {
    return CategoriesNavGraphCallscreenDirections.actionGlobalFirstSetPermissionsCategories();
  }

  @NonNull
  public static NavDirections actionGlobalPermissionsFragmentCategories() {
    return CategoriesNavGraphCallscreenDirections.actionGlobalPermissionsFragmentCategories();
  }

  public static class ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always inserts "category" and setCategory
     * only replaces it, so the key is present on every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment(
        @NonNull CallScreenCategoryItem category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
    }

    @NonNull
    public ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment setCategory(
        @NonNull CallScreenCategoryItem category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous category and returns this, so calls can be chained before the
      // action is passed to navigation.
      this.arguments.put("category", category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("category")) {
        CallScreenCategoryItem category = (CallScreenCategoryItem) arguments.get("category");
        // The interface test looks at the declared class, not the value, so the branch is the same
        // on every call; a null value is sent through putParcelable, which the cast allows.
        if (Parcelable.class.isAssignableFrom(CallScreenCategoryItem.class) || category == null) {
          __result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(CallScreenCategoryItem.class)) {
          __result.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          // Reached only if the category type implements neither interface, since a Bundle cannot
          // hold it otherwise.
          throw new UnsupportedOperationException(CallScreenCategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_categories_fragment_callScreen_to_callScreenPreviewsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallScreenCategoryItem getCategory() {
      return (CallScreenCategoryItem) arguments.get("category");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment that = (ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment) object;
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      // Null-tolerant comparison using the category's own equals; two actions match when their
      // categories match and their action IDs are equal.
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a category hash of 2 and action ID 5 give 31 + 2 = 33, then 33 * 31 + 5 = 1028;
      // large values wrap around in int arithmetic.
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment(actionId=" + getActionId() + "){"
          + "category=" + getCategory()
          + "}";
    }
  }
}
