/*
 * Builds the navigation action from the home screen to a more-options screen. It carries a
 * SongItem, a FragmentType, a CategoryCMItem and two booleans, isLocked and
 * wasRingtoneCheckMarkActivated. The constructor and each setter store values in a map keyed by
 * argument name, rejecting null for the three object arguments, and the setters return this so
 * changes can be chained. getArguments turns the map into a Bundle: each object argument goes
 * through Parcelable or Serializable by its declared class, and the booleans are written directly.
 * equals, hashCode and toString all read through the getters, so each covers the same five
 * arguments plus the action id.
 */
package com.landetor.classical_music.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.landetor.classical_music.R;
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem;
import com.landetor.core.ui.model.classicalmusic.data.SongItem;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class HomeFragmentCMDirections {
  private HomeFragmentCMDirections() {
  }

  @NonNull
  public static ActionHomeFragmentCMToMoreOptionsFragment3 actionHomeFragmentCMToMoreOptionsFragment3(
      @NonNull SongItem songItem,
      boolean isLocked, @NonNull FragmentType type,
      @NonNull CategoryCMItem category,
      boolean wasRingtoneCheckMarkActivated) {
    // Delegates straight to the private constructor, which performs every null check.
    return new ActionHomeFragmentCMToMoreOptionsFragment3(songItem, isLocked, type, category, wasRingtoneCheckMarkActivated);
  }

  public static class ActionHomeFragmentCMToMoreOptionsFragment3 implements NavDirections {
    /**
     * Keys match the Bundle keys written in getArguments; booleans are stored boxed and unboxed
     * again by their getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentCMToMoreOptionsFragment3(
        @NonNull SongItem songItem,
        boolean isLocked, @NonNull FragmentType type,
        @NonNull CategoryCMItem category,
        boolean wasRingtoneCheckMarkActivated) {
      // Each null check comes before that argument is stored, and a failure throws out of the
      // constructor, so no instance missing an object argument is ever returned.
      if (songItem == null) {
        throw new IllegalArgumentException("Argument \"songItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("songItem", songItem);
      // Autoboxed into a Boolean, since the map holds objects.
      this.arguments.put("isLocked", isLocked);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      this.arguments.put("wasRingtoneCheckMarkActivated", wasRingtoneCheckMarkActivated);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("songItem")) {
        SongItem songItem = (SongItem) arguments.get("songItem");
        // The choice depends on SongItem's declared class, so it is the same for every instance.
        if (Parcelable.class.isAssignableFrom(SongItem.class) || songItem == null) {
          __result.putParcelable("songItem", (Parcelable) Parcelable.class.cast(songItem));
        } else if (Serializable.class.isAssignableFrom(SongItem.class)) {
          __result.putSerializable("songItem", (Serializable) Serializable.class.cast(songItem));
        } else {
          throw new UnsupportedOperationException(SongItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isLocked")) {
        // The cast unboxes the stored Boolean; containsKey has just confirmed the entry exists,
        // and the constructor and setIsLocked store only booleans under this key.
        boolean isLocked = (boolean) arguments.get("isLocked");
        __result.putBoolean("isLocked", isLocked);
      }
      if (arguments.containsKey("type")) {
        FragmentType type = (FragmentType) arguments.get("type");
        // Same class-based choice as for songItem; if FragmentType is neither Parcelable nor
        // Serializable, building the Bundle throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(FragmentType.class) || type == null) {
          __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(FragmentType.class)) {
          __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(FragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("category")) {
        CategoryCMItem category = (CategoryCMItem) arguments.get("category");
        if (Parcelable.class.isAssignableFrom(CategoryCMItem.class) || category == null) {
          __result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(CategoryCMItem.class)) {
          __result.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(CategoryCMItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wasRingtoneCheckMarkActivated")) {
        boolean wasRingtoneCheckMarkActivated = (boolean) arguments.get("wasRingtoneCheckMarkActivated");
        // Like isLocked, written with putBoolean under its own argument name.
        __result.putBoolean("wasRingtoneCheckMarkActivated", wasRingtoneCheckMarkActivated);
      }
      return __result;
    }

    @NonNull
    public ActionHomeFragmentCMToMoreOptionsFragment3 setSongItem(
        @NonNull SongItem songItem) {
      if (songItem == null) {
        throw new IllegalArgumentException("Argument \"songItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("songItem", songItem);
      return this;
    }

    @NonNull
    public ActionHomeFragmentCMToMoreOptionsFragment3 setIsLocked(boolean isLocked) {
      // No null check here, because a primitive boolean cannot be null.
      this.arguments.put("isLocked", isLocked);
      return this;
    }

    @NonNull
    public ActionHomeFragmentCMToMoreOptionsFragment3 setType(@NonNull FragmentType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionHomeFragmentCMToMoreOptionsFragment3 setCategory(
        @NonNull CategoryCMItem category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @NonNull
    public ActionHomeFragmentCMToMoreOptionsFragment3 setWasRingtoneCheckMarkActivated(
        boolean wasRingtoneCheckMarkActivated) {
      this.arguments.put("wasRingtoneCheckMarkActivated", wasRingtoneCheckMarkActivated);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragmentCM_to_moreOptionsFragment3;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SongItem getSongItem() {
      return (SongItem) arguments.get("songItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLocked() {
      // Relies on the constructor having stored this key; the cast unboxes the stored Boolean.
      return (boolean) arguments.get("isLocked");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FragmentType getType() {
      return (FragmentType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryCMItem getCategory() {
      return (CategoryCMItem) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    public boolean getWasRingtoneCheckMarkActivated() {
      return (boolean) arguments.get("wasRingtoneCheckMarkActivated");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentCMToMoreOptionsFragment3 that = (ActionHomeFragmentCMToMoreOptionsFragment3) object;
      // Each argument is compared first by presence and then by value; the first mismatch returns
      // false, and the action id is checked last.
      if (arguments.containsKey("songItem") != that.arguments.containsKey("songItem")) {
        return false;
      }
      // Two null items count as equal; otherwise SongItem.equals decides.
      if (getSongItem() != null ? !getSongItem().equals(that.getSongItem()) : that.getSongItem() != null) {
        return false;
      }
      if (arguments.containsKey("isLocked") != that.arguments.containsKey("isLocked")) {
        return false;
      }
      // Compared with != after unboxing, so two false values match.
      if (getIsLocked() != that.getIsLocked()) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (arguments.containsKey("wasRingtoneCheckMarkActivated") != that.arguments.containsKey("wasRingtoneCheckMarkActivated")) {
        return false;
      }
      if (getWasRingtoneCheckMarkActivated() != that.getWasRingtoneCheckMarkActivated()) {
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
      result = 31 * result + (getSongItem() != null ? getSongItem().hashCode() : 0);
      // Booleans add 1 for true and 0 for false. Example: a song hash of 7 and isLocked true give
      // 31*(31+7)+1 = 1179 before the type hash is mixed in.
      result = 31 * result + (getIsLocked() ? 1 : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getWasRingtoneCheckMarkActivated() ? 1 : 0);
      // The action id is mixed in last, matching its last place in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints each argument through its getter, in the order of the constructor parameters.
      return "ActionHomeFragmentCMToMoreOptionsFragment3(actionId=" + getActionId() + "){"
          + "songItem=" + getSongItem()
          + ", isLocked=" + getIsLocked()
          + ", type=" + getType()
          + ", category=" + getCategory()
          + ", wasRingtoneCheckMarkActivated=" + getWasRingtoneCheckMarkActivated()
          + "}";
    }
  }
}
