/*
 * Builds navigation actions leaving the favorites screen: an action to the single-item screen
 * carrying a call screen item, an integer type and the last search term, plus three argument-free
 * global permission actions passed through to FavoritesNavGraphCallscreenDirections. The
 * single-item action stores its three values in a map filled by the private constructor and lets
 * setters replace them. It converts them to a Bundle of Parcelable or Serializable, int and String
 * entries only when navigation calls getArguments. Equality, hashing and toString all read the
 * same map together with the fixed action ID.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.landetor.animatedcallscreen.FavoritesNavGraphCallscreenDirections;
import com.landetor.animatedcallscreen.R;
import com.landetor.core.ui.model.callscreen.CallScreenItem;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class FavoritesFragmentCallScreenDirections {
  private FavoritesFragmentCallScreenDirections() {
  }

  /**
   * Sole way to create the single-item action; its order is item, type, search term, unlike the
   * search graph's global action, which takes the search term first.
   */
  @NonNull
  public static ActionFavoritesFragmentCallScreenToSingleFragment2 actionFavoritesFragmentCallScreenToSingleFragment2(
      @NonNull CallScreenItem callScreen, int singleCallScreenType,
      @NonNull String lastSearchTerm) {
    return new ActionFavoritesFragmentCallScreenToSingleFragment2(callScreen, singleCallScreenType, lastSearchTerm);
  }

  /**
   * Delegated to the favorites graph so the permission actions come from the graph-level
   * definition.
   */
  @NonNull
  public static NavDirections actionGlobalCallDetectionPermissionsFavorites() {
    return FavoritesNavGraphCallscreenDirections.actionGlobalCallDetectionPermissionsFavorites();
  }

  @NonNull
  public static NavDirections actionGlobalFirstSetPermissionsFavorites() {
    return FavoritesNavGraphCallscreenDirections.actionGlobalFirstSetPermissionsFavorites();
  }

  @NonNull
  public static NavDirections actionGlobalPermissionsFragmentFavorites() {
    return FavoritesNavGraphCallscreenDirections.actionGlobalPermissionsFragmentFavorites();
  }

  public static class ActionFavoritesFragmentCallScreenToSingleFragment2 implements NavDirections {
    /**
     * Holds "callScreen", "singleCallScreenType" (boxed as Integer) and "lastSearchTerm"; all
     * three keys are set in the constructor and setters only overwrite them, so each key is
     * present on any instance returned.
     */
    private final HashMap arguments = new HashMap();

    private ActionFavoritesFragmentCallScreenToSingleFragment2(
        @NonNull CallScreenItem callScreen, int singleCallScreenType,
        @NonNull String lastSearchTerm) {
      // A null for either object argument throws IllegalArgumentException; the int needs no check
      // because a primitive cannot be null.
      if (callScreen == null) {
        throw new IllegalArgumentException("Argument \"callScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callScreen", callScreen);
      this.arguments.put("singleCallScreenType", singleCallScreenType);
      // Checked after the first two values are stored, but the throw still means a half-filled
      // action is never returned.
      if (lastSearchTerm == null) {
        throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastSearchTerm", lastSearchTerm);
    }

    @NonNull
    public ActionFavoritesFragmentCallScreenToSingleFragment2 setCallScreen(
        @NonNull CallScreenItem callScreen) {
      if (callScreen == null) {
        throw new IllegalArgumentException("Argument \"callScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callScreen", callScreen);
      return this;
    }

    @NonNull
    public ActionFavoritesFragmentCallScreenToSingleFragment2 setSingleCallScreenType(
        int singleCallScreenType) {
      // Any int is accepted, including zero and negatives; no range is enforced here.
      this.arguments.put("singleCallScreenType", singleCallScreenType);
      return this;
    }

    @NonNull
    public ActionFavoritesFragmentCallScreenToSingleFragment2 setLastSearchTerm(
        @NonNull String lastSearchTerm) {
      if (lastSearchTerm == null) {
        throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastSearchTerm", lastSearchTerm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callScreen")) {
        CallScreenItem callScreen = (CallScreenItem) arguments.get("callScreen");
        // The branch depends on the declared type of CallScreenItem, not on the value, so it is
        // the same on every call; a null value would take the Parcelable path.
        if (Parcelable.class.isAssignableFrom(CallScreenItem.class) || callScreen == null) {
          __result.putParcelable("callScreen", (Parcelable) Parcelable.class.cast(callScreen));
        } else if (Serializable.class.isAssignableFrom(CallScreenItem.class)) {
          __result.putSerializable("callScreen", (Serializable) Serializable.class.cast(callScreen));
        } else {
          throw new UnsupportedOperationException(CallScreenItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("singleCallScreenType")) {
        // Unboxes the stored Integer; the key is always present, so the value is never null here.
        int singleCallScreenType = (int) arguments.get("singleCallScreenType");
        __result.putInt("singleCallScreenType", singleCallScreenType);
      }
      if (arguments.containsKey("lastSearchTerm")) {
        String lastSearchTerm = (String) arguments.get("lastSearchTerm");
        __result.putString("lastSearchTerm", lastSearchTerm);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_favoritesFragment_callScreen_to_singleFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallScreenItem getCallScreen() {
      return (CallScreenItem) arguments.get("callScreen");
    }

    @SuppressWarnings("unchecked")
    public int getSingleCallScreenType() {
      // Unboxing cast that relies on the constructor having stored this key, since a missing entry
      // would unbox null.
      return (int) arguments.get("singleCallScreenType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLastSearchTerm() {
      return (String) arguments.get("lastSearchTerm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFavoritesFragmentCallScreenToSingleFragment2 that = (ActionFavoritesFragmentCallScreenToSingleFragment2) object;
      if (arguments.containsKey("callScreen") != that.arguments.containsKey("callScreen")) {
        return false;
      }
      if (getCallScreen() != null ? !getCallScreen().equals(that.getCallScreen()) : that.getCallScreen() != null) {
        return false;
      }
      if (arguments.containsKey("singleCallScreenType") != that.arguments.containsKey("singleCallScreenType")) {
        return false;
      }
      // Plain int comparison, as the type is a primitive.
      if (getSingleCallScreenType() != that.getSingleCallScreenType()) {
        return false;
      }
      if (arguments.containsKey("lastSearchTerm") != that.arguments.containsKey("lastSearchTerm")) {
        return false;
      }
      // Null-tolerant comparison using String.equals, so equal search text matches even when the
      // two actions hold different String objects.
      if (getLastSearchTerm() != null ? !getLastSearchTerm().equals(that.getLastSearchTerm()) : that.getLastSearchTerm() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three arguments and the action ID in order with the 31 multiplier; for example
      // hashes 1, 2, 3 and action ID 4 give 32, 994, 30817, 955331, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getCallScreen() != null ? getCallScreen().hashCode() : 0);
      result = 31 * result + getSingleCallScreenType();
      result = 31 * result + (getLastSearchTerm() != null ? getLastSearchTerm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFavoritesFragmentCallScreenToSingleFragment2(actionId=" + getActionId() + "){"
          + "callScreen=" + getCallScreen()
          + ", singleCallScreenType=" + getSingleCallScreenType()
          + ", lastSearchTerm=" + getLastSearchTerm()
          + "}";
    }
  }
}
