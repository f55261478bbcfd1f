/*
 * Holds the single required category argument for the previews screen and moves it between a
 * Bundle, a SavedStateHandle and its own map. fromBundle and fromSavedStateHandle read the value
 * in and reject a missing or null category, while toBundle and toSavedStateHandle write it back
 * under the same "category" key. The nested Builder copies or creates the map and hands it to the
 * private map constructor, so every instance made through the public paths holds a non-null
 * category.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem;

import java.io.Serializable;
import java.util.HashMap;

public class PriviewsFragmentCallScreenArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "category" is ever stored, and no method removes it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used only by the two from methods, which fill the map before returning it.
   */
  private PriviewsFragmentCallScreenArgs() {
  }

  /**
   * Copies the builder's entries, so changing the Builder after build() does not alter this
   * instance; the category object itself is shared, not copied.
   */
  private PriviewsFragmentCallScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PriviewsFragmentCallScreenArgs fromBundle(@NonNull Bundle bundle) {
    PriviewsFragmentCallScreenArgs __result = new PriviewsFragmentCallScreenArgs();
    // Sets the app's class loader before reading so the Bundle can rebuild the category object
    // from its parcelled or serialized form.
    bundle.setClassLoader(PriviewsFragmentCallScreenArgs.class.getClassLoader());
    if (bundle.containsKey("category")) {
      CallScreenCategoryItem category;
      // Tests the declared type, not the value; if CallScreenCategoryItem implements either
      // interface the plain get is used and the result is cast back to the category type.
      if (Parcelable.class.isAssignableFrom(CallScreenCategoryItem.class) || Serializable.class.isAssignableFrom(CallScreenCategoryItem.class)) {
        category = (CallScreenCategoryItem) bundle.get("category");
      } else {
        throw new UnsupportedOperationException(CallScreenCategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      // There is no default, so a Bundle without the key fails here rather than producing args
      // with no category.
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PriviewsFragmentCallScreenArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PriviewsFragmentCallScreenArgs __result = new PriviewsFragmentCallScreenArgs();
    // Unlike fromBundle, no class loader is set and no interface test is made; the stored value is
    // cast directly.
    if (savedStateHandle.contains("category")) {
      CallScreenCategoryItem category;
      category = (CallScreenCategoryItem) savedStateHandle.get("category");
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CallScreenCategoryItem getCategory() {
    return (CallScreenCategoryItem) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("category")) {
      CallScreenCategoryItem category = (CallScreenCategoryItem) arguments.get("category");
      // A null value takes the Parcelable branch; the declared-type test makes the branch the same
      // on every call.
      if (Parcelable.class.isAssignableFrom(CallScreenCategoryItem.class) || category == null) {
        __result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(CallScreenCategoryItem.class)) {
        __result.putSerializable("category", (Serializable) Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(CallScreenCategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes to a fresh handle under the same key that fromSavedStateHandle reads, so the two
    // round-trip.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("category")) {
      CallScreenCategoryItem category = (CallScreenCategoryItem) arguments.get("category");
      if (Parcelable.class.isAssignableFrom(CallScreenCategoryItem.class) || category == null) {
        __result.set("category", (Parcelable) Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(CallScreenCategoryItem.class)) {
        __result.set("category", (Serializable) Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(CallScreenCategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PriviewsFragmentCallScreenArgs that = (PriviewsFragmentCallScreenArgs) object;
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    // Equal when both category values are equal by their own equals, or both null.
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a category hash of 7 the result is 31 * 1 + 7 = 38; a null category gives 31.
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PriviewsFragmentCallScreenArgs{"
        + "category=" + getCategory()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so edits through this Builder leave
     * the original untouched.
     */
    public Builder(@NonNull PriviewsFragmentCallScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starting point when no args exist yet; a null category throws at once, so build() is never
     * reached without one.
     */
    public Builder(@NonNull CallScreenCategoryItem category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
    }

    @NonNull
    public PriviewsFragmentCallScreenArgs build() {
      PriviewsFragmentCallScreenArgs result = new PriviewsFragmentCallScreenArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCategory(@NonNull CallScreenCategoryItem category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallScreenCategoryItem getCategory() {
      return (CallScreenCategoryItem) arguments.get("category");
    }
  }
}
