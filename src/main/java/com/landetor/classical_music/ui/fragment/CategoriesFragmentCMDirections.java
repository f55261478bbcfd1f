/*
 * Builds the navigation action from the categories screen to the songs screen, carrying one
 * required CategoryCMItem under the key "category". The factory method, the constructor and
 * setCategory all reject null and store the item in a map keyed by argument name. getArguments
 * copies that map into a Bundle. equals and hashCode cover the category and the action id, so two
 * actions with equal categories compare equal.
 */
package com.landetor.classical_music.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.landetor.classical_music.R;
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class CategoriesFragmentCMDirections {
  private CategoriesFragmentCMDirections() {
  }

  @NonNull
  public static ActionCategoriesFragmentCMToSongsFragment actionCategoriesFragmentCMToSongsFragment(
      @NonNull CategoryCMItem category) {
    return new ActionCategoriesFragmentCMToSongsFragment(category);
  }

  public static class ActionCategoriesFragmentCMToSongsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always fills "category", so the getter and
     * the containsKey checks below find it.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategoriesFragmentCMToSongsFragment(
        @NonNull CategoryCMItem category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("category")) {
        CategoryCMItem category = (CategoryCMItem) arguments.get("category");
        // The test looks at the declared class, not the instance: a Parcelable type goes through
        // putParcelable, otherwise a Serializable one through putSerializable, and anything else
        // throws.
        if (Parcelable.class.isAssignableFrom(CategoryCMItem.class) || category == null) {
          __result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(CategoryCMItem.class)) {
          __result.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(CategoryCMItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoriesFragmentCMToSongsFragment setCategory(
        @NonNull CategoryCMItem category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      // Replaces the previous category and returns this, so calls can be chained.
      this.arguments.put("category", category);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_categoriesFragmentCM_to_songsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryCMItem getCategory() {
      return (CategoryCMItem) arguments.get("category");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesFragmentCMToSongsFragment that = (ActionCategoriesFragmentCMToSongsFragment) object;
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      // Two null categories count as equal; otherwise CategoryCMItem.equals decides.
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
      // Example: a category with hash 5 gives 31*1+5 = 36, and the next line then adds the action
      // id to 31*36.
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoriesFragmentCMToSongsFragment(actionId=" + getActionId() + "){"
          + "category=" + getCategory()
          + "}";
    }
  }
}
