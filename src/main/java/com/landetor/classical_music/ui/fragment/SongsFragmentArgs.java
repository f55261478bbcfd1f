/*
 * Carries the one required CategoryCMItem argument of the song list screen and moves it between a
 * Bundle, a SavedStateHandle and this typed holder. The two from methods read and validate the
 * "category" key, the two to methods write it back, and Builder builds or edits an instance in
 * code. Every path rejects a missing or null category, so each instance holds a non-null one in
 * its map. equals, hashCode and the getter all read that map.
 */
package com.landetor.classical_music.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem;

import java.io.Serializable;
import java.util.HashMap;

public class SongsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the factory methods, which either add the category or throw.
     */
    private SongsFragmentArgs() {
    }

    /**
     * Used by Builder.build, and copies the builder's entry into this instance's own map.
     */
    private SongsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static SongsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SongsFragmentArgs songsFragmentArgs = new SongsFragmentArgs();
        // Set before reading so the Bundle can unparcel CategoryCMItem, which is an app type
        // rather than a platform type.
        bundle.setClassLoader(SongsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            // The type check runs only once the key is known to exist, so a missing key is
            // reported as missing rather than as an unsupported type.
            if (!Parcelable.class.isAssignableFrom(CategoryCMItem.class) && !Serializable.class.isAssignableFrom(CategoryCMItem.class)) {
                throw new UnsupportedOperationException(CategoryCMItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The untyped get returns the value whichever way it was stored, Parcelable or
            // Serializable, and the cast recovers the item.
            CategoryCMItem categoryCMItem = (CategoryCMItem) bundle.get("category");
            if (categoryCMItem != null) {
                songsFragmentArgs.arguments.put("category", categoryCMItem);
                return songsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static SongsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SongsFragmentArgs songsFragmentArgs = new SongsFragmentArgs();
        if (savedStateHandle.contains("category")) {
            // Unlike fromBundle, no Parcelable or Serializable check is made before the cast, and
            // a value of another type fails with ClassCastException.
            CategoryCMItem categoryCMItem = (CategoryCMItem) savedStateHandle.get("category");
            if (categoryCMItem != null) {
                songsFragmentArgs.arguments.put("category", categoryCMItem);
                return songsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }

    /**
     * Equality rests on the category alone: the key must be present in both or neither, and the
     * values are compared in a way that tolerates null.
     */
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SongsFragmentArgs songsFragmentArgs = (SongsFragmentArgs) obj;
        if (this.arguments.containsKey("category") != songsFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() == null ? songsFragmentArgs.getCategory() == null : getCategory().equals(songsFragmentArgs.getCategory())) {
            isEqual = true;
        }
        return isEqual;
    }

    @NonNull
    public CategoryCMItem getCategory() {
        return (CategoryCMItem) this.arguments.get("category");
    }

    public int hashCode() {
        // Returns 31 plus the category hash, or 31 alone for a null category. For example, a hash
        // of 7 gives 38. Equal instances get equal hashes because equals compares the same value.
        return 31 + (getCategory() != null ? getCategory().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("category")) {
            CategoryCMItem categoryCMItem = (CategoryCMItem) this.arguments.get("category");
            // The interface CategoryCMItem implements picks the writer: Parcelable first, then
            // Serializable, and otherwise an exception. fromBundle accepts either form.
            if (Parcelable.class.isAssignableFrom(CategoryCMItem.class) || categoryCMItem == null) {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(categoryCMItem));
            } else if (Serializable.class.isAssignableFrom(CategoryCMItem.class)) {
                bundle.putSerializable("category", (Serializable) Serializable.class.cast(categoryCMItem));
            } else {
                throw new UnsupportedOperationException(CategoryCMItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Uses the same branch order as toBundle, so both outputs store the category the same way
        // and fromSavedStateHandle can read it back.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("category")) {
            CategoryCMItem categoryCMItem = (CategoryCMItem) this.arguments.get("category");
            if (Parcelable.class.isAssignableFrom(CategoryCMItem.class) || categoryCMItem == null) {
                savedStateHandle.set("category", (Parcelable) Parcelable.class.cast(categoryCMItem));
            } else if (Serializable.class.isAssignableFrom(CategoryCMItem.class)) {
                savedStateHandle.set("category", (Serializable) Serializable.class.cast(categoryCMItem));
            } else {
                throw new UnsupportedOperationException(CategoryCMItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public String toString() {
        return "SongsFragmentArgs{category=" + getCategory() + "}";
    }

    /**
     * Keeps its own map, and build copies it, so setting a new category afterwards leaves built
     * instances unchanged.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's category, which setCategory can then replace.
         */
        public Builder(@NonNull SongsFragmentArgs songsFragmentArgs) {
            this.arguments.putAll(songsFragmentArgs.arguments);
        }

        /**
         * Refuses null, so the builder always holds a category when build is called.
         */
        public Builder(@NonNull CategoryCMItem categoryCMItem) {
            if (categoryCMItem != null) {
                this.arguments.put("category", categoryCMItem);
                return;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public SongsFragmentArgs build() {
            return new SongsFragmentArgs(this.arguments);
        }

        @NonNull
        public CategoryCMItem getCategory() {
            return (CategoryCMItem) this.arguments.get("category");
        }

        @NonNull
        public Builder setCategory(@NonNull CategoryCMItem categoryCMItem) {
            if (categoryCMItem != null) {
                this.arguments.put("category", categoryCMItem);
                return this;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
    }
}
