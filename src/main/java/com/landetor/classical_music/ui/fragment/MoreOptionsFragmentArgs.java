/*
 * Holds the five arguments of the more-options screen in one string-keyed map: a song item, a
 * locked flag, a fragment type, a category and a ringtone check-mark flag. It converts them to and
 * from a Bundle or a SavedStateHandle. Both readers check the keys in a fixed order and throw on
 * the first one that is absent or null, so every instance they return holds all five keys. The
 * Builder keeps the same rule, because it either copies a complete instance or demands all five
 * values. The writers prefer Parcelable storage over Serializable for the object-typed values, and
 * equals, hashCode and toString all read through the typed getters.
 */
package com.landetor.classical_music.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem;
import com.landetor.core.ui.model.classicalmusic.data.SongItem;

import java.io.Serializable;
import java.util.HashMap;

public class MoreOptionsFragmentArgs implements NavArgs {
    /**
     * Argument values keyed by name. The getters cast on read, so a key holding the wrong type
     * fails with ClassCastException in that getter, not when the value is put.
     */
    private final HashMap arguments;

    /**
     * Starts empty and is used only by the two static readers, which fill every key before
     * returning or else throw.
     */
    private MoreOptionsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map instead of keeping it, so a Builder whose setters are called after
     * build() cannot change this instance.
     */
    private MoreOptionsFragmentArgs(HashMap arguments2) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(arguments2);
    }

    /**
     * Checks the keys in the order songItem, isLocked, type, category,
     * wasRingtoneCheckMarkActivated. The first missing key or null object value throws
     * IllegalArgumentException, so a bundle lacking both type and category reports only type.
     * Object-typed values that are neither Parcelable nor Serializable throw
     * UnsupportedOperationException instead.
     */
    @NonNull
    public static MoreOptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MoreOptionsFragmentArgs moreOptionsFragmentArgs = new MoreOptionsFragmentArgs();
        // Gives the bundle this app's class loader, so the app's own Parcelable classes stored in
        // it can be resolved when it is unparcelled.
        bundle.setClassLoader(MoreOptionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("songItem")) {
            // Tests the declared class, not the stored object, so a class that is neither
            // Parcelable nor Serializable is rejected before any cast. Enums pass the Serializable
            // test, because every Java enum is Serializable.
            if (Parcelable.class.isAssignableFrom(SongItem.class) || Serializable.class.isAssignableFrom(SongItem.class)) {
                // bundle.get returns the raw object, so a value of another type under this key
                // fails here with ClassCastException.
                SongItem songItem = (SongItem) bundle.get("songItem");
                if (songItem != null) {
                    moreOptionsFragmentArgs.arguments.put("songItem", songItem);
                    if (bundle.containsKey("isLocked")) {
                        // For the flags only presence is tested: getBoolean cannot return null,
                        // and it gives false for a key that holds a non-boolean value.
                        moreOptionsFragmentArgs.arguments.put("isLocked", Boolean.valueOf(bundle.getBoolean("isLocked")));
                        if (bundle.containsKey("type")) {
                            if (Parcelable.class.isAssignableFrom(FragmentType.class) || Serializable.class.isAssignableFrom(FragmentType.class)) {
                                FragmentType fragmentType = (FragmentType) bundle.get("type");
                                if (fragmentType != null) {
                                    moreOptionsFragmentArgs.arguments.put("type", fragmentType);
                                    if (bundle.containsKey("category")) {
                                        if (Parcelable.class.isAssignableFrom(CategoryCMItem.class) || Serializable.class.isAssignableFrom(CategoryCMItem.class)) {
                                            CategoryCMItem categoryCMItem = (CategoryCMItem) bundle.get("category");
                                            if (categoryCMItem != null) {
                                                moreOptionsFragmentArgs.arguments.put("category", categoryCMItem);
                                                if (bundle.containsKey("wasRingtoneCheckMarkActivated")) {
                                                    moreOptionsFragmentArgs.arguments.put("wasRingtoneCheckMarkActivated", Boolean.valueOf(bundle.getBoolean("wasRingtoneCheckMarkActivated")));
                                                } else {
                                                    throw new IllegalArgumentException("Required argument \"wasRingtoneCheckMarkActivated\" is missing and does not have an android:defaultValue");
                                                }
                                            } else {
                                                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                                            }
                                        } else {
                                            throw new UnsupportedOperationException(CategoryCMItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new UnsupportedOperationException(FragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"songItem\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(SongItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"songItem\" is missing and does not have an android:defaultValue");
        }
        return moreOptionsFragmentArgs;
    }

    /**
     * Uses the same key order and the same missing and null rules as fromBundle. There is no class
     * loader step and no Parcelable or Serializable test, since the handle returns objects as they
     * were set. Each boolean key is cast to Boolean and unboxed, so it must hold a non-null
     * Boolean.
     */
    @NonNull
    public static MoreOptionsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle p_2) {
        MoreOptionsFragmentArgs moreOptionsFragmentArgs = new MoreOptionsFragmentArgs();
        if (p_2.contains("songItem")) {
            SongItem songItem = (SongItem) p_2.get("songItem");
            if (songItem != null) {
                moreOptionsFragmentArgs.arguments.put("songItem", songItem);
                if (p_2.contains("isLocked")) {
                    moreOptionsFragmentArgs.arguments.put("isLocked", Boolean.valueOf(((Boolean) p_2.get("isLocked")).booleanValue()));
                    if (p_2.contains("type")) {
                        FragmentType fragmentType = (FragmentType) p_2.get("type");
                        if (fragmentType != null) {
                            moreOptionsFragmentArgs.arguments.put("type", fragmentType);
                            if (p_2.contains("category")) {
                                CategoryCMItem categoryCMItem = (CategoryCMItem) p_2.get("category");
                                if (categoryCMItem != null) {
                                    moreOptionsFragmentArgs.arguments.put("category", categoryCMItem);
                                    if (p_2.contains("wasRingtoneCheckMarkActivated")) {
                                        moreOptionsFragmentArgs.arguments.put("wasRingtoneCheckMarkActivated", Boolean.valueOf(((Boolean) p_2.get("wasRingtoneCheckMarkActivated")).booleanValue()));
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"wasRingtoneCheckMarkActivated\" is missing and does not have an android:defaultValue");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"songItem\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"songItem\" is missing and does not have an android:defaultValue");
        }
        return moreOptionsFragmentArgs;
    }

    /**
     * Compares presence and then value for each argument in turn, over the same five fields that
     * hashCode combines, so equal instances hash alike. Object values use their own equals, and
     * the flags compare by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MoreOptionsFragmentArgs moreOptionsFragmentArgs = (MoreOptionsFragmentArgs) obj;
        // Presence is compared before value, so an instance lacking a key never equals one that
        // has it, even though get would return null for the absent key.
        if (this.arguments.containsKey("songItem") != moreOptionsFragmentArgs.arguments.containsKey("songItem")) {
            return false;
        }
        if (getSongItem() == null ? moreOptionsFragmentArgs.getSongItem() != null : !getSongItem().equals(moreOptionsFragmentArgs.getSongItem())) {
            return false;
        }
        // getIsLocked unboxes the stored flag, which works because every instance holds the
        // isLocked key.
        if (this.arguments.containsKey("isLocked") != moreOptionsFragmentArgs.arguments.containsKey("isLocked") || getIsLocked() != moreOptionsFragmentArgs.getIsLocked() || this.arguments.containsKey("type") != moreOptionsFragmentArgs.arguments.containsKey("type")) {
            return false;
        }
        if (getType() == null ? moreOptionsFragmentArgs.getType() != null : !getType().equals(moreOptionsFragmentArgs.getType())) {
            return false;
        }
        if (this.arguments.containsKey("category") != moreOptionsFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() == null ? moreOptionsFragmentArgs.getCategory() != null : !getCategory().equals(moreOptionsFragmentArgs.getCategory())) {
            return false;
        }
        if (this.arguments.containsKey("wasRingtoneCheckMarkActivated") != moreOptionsFragmentArgs.arguments.containsKey("wasRingtoneCheckMarkActivated") || getWasRingtoneCheckMarkActivated() != moreOptionsFragmentArgs.getWasRingtoneCheckMarkActivated()) {
            return false;
        }
        return true;
    }

    @NonNull
    public CategoryCMItem getCategory() {
        return (CategoryCMItem) this.arguments.get("category");
    }

    /**
     * Unboxes the stored Boolean, relying on every instance holding this key.
     */
    public boolean getIsLocked() {
        return ((Boolean) this.arguments.get("isLocked")).booleanValue();
    }

    @NonNull
    public SongItem getSongItem() {
        return (SongItem) this.arguments.get("songItem");
    }

    @NonNull
    public FragmentType getType() {
        return (FragmentType) this.arguments.get("type");
    }

    public boolean getWasRingtoneCheckMarkActivated() {
        return ((Boolean) this.arguments.get("wasRingtoneCheckMarkActivated")).booleanValue();
    }

    /**
     * Starts from 31 and folds in each field as previous * 31 + field, with false as 0 and true as
     * 1. For example, if every object hash were 0 and both flags true, the steps are 31, 961, 962,
     * 29822, 29822, 924482, 924482, 28658942, and the result is 28658943. Larger values wrap
     * around in int arithmetic.
     */
    @Override
    public int hashCode() {
        return (((((((((getSongItem() != null ? getSongItem().hashCode() : 0) + 31) * 31) + (getIsLocked() ? 1 : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getWasRingtoneCheckMarkActivated() ? 1 : 0);
    }

    /**
     * Writes only the keys present, which for any instance is all five. For object values the
     * declared class picks the storage: Parcelable first, then Serializable, and a class that is
     * neither throws UnsupportedOperationException. The result can be read back with fromBundle.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("songItem")) {
            SongItem songItem = (SongItem) this.arguments.get("songItem");
            // The null test routes a null value to putParcelable, since
            // Parcelable.class.cast(null) returns null rather than throwing. No instance actually
            // holds a null here, because every entry point rejects null.
            if (Parcelable.class.isAssignableFrom(SongItem.class) || songItem == null) {
                bundle.putParcelable("songItem", (Parcelable) Parcelable.class.cast(songItem));
            } else if (Serializable.class.isAssignableFrom(SongItem.class)) {
                bundle.putSerializable("songItem", (Serializable) Serializable.class.cast(songItem));
            } else {
                throw new UnsupportedOperationException(SongItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isLocked")) {
            bundle.putBoolean("isLocked", ((Boolean) this.arguments.get("isLocked")).booleanValue());
        }
        if (this.arguments.containsKey("type")) {
            FragmentType fragmentType = (FragmentType) this.arguments.get("type");
            // Uses the same branch order as songItem. An enum type that is not Parcelable takes
            // the Serializable branch.
            if (Parcelable.class.isAssignableFrom(FragmentType.class) || fragmentType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(fragmentType));
            } else if (Serializable.class.isAssignableFrom(FragmentType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(fragmentType));
            } else {
                throw new UnsupportedOperationException(FragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("category")) {
            CategoryCMItem categoryCMItem = (CategoryCMItem) this.arguments.get("category");
            if (Parcelable.class.isAssignableFrom(CategoryCMItem.class) || categoryCMItem == null) {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(categoryCMItem));
            } else if (Serializable.class.isAssignableFrom(CategoryCMItem.class)) {
                bundle.putSerializable("category", (Serializable) Serializable.class.cast(categoryCMItem));
            } else {
                throw new UnsupportedOperationException(CategoryCMItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("wasRingtoneCheckMarkActivated")) {
            bundle.putBoolean("wasRingtoneCheckMarkActivated", ((Boolean) this.arguments.get("wasRingtoneCheckMarkActivated")).booleanValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back. The flags
     * are stored boxed, which matches the Boolean cast made there.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle p_2 = new SavedStateHandle();
        if (this.arguments.containsKey("songItem")) {
            SongItem songItem = (SongItem) this.arguments.get("songItem");
            // Uses the same Parcelable-first choice as toBundle, so a class that is neither
            // Parcelable nor Serializable fails here rather than when the handle is saved.
            if (Parcelable.class.isAssignableFrom(SongItem.class) || songItem == null) {
                p_2.set("songItem", (Parcelable) Parcelable.class.cast(songItem));
            } else if (Serializable.class.isAssignableFrom(SongItem.class)) {
                p_2.set("songItem", (Serializable) Serializable.class.cast(songItem));
            } else {
                throw new UnsupportedOperationException(SongItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isLocked")) {
            p_2.set("isLocked", Boolean.valueOf(((Boolean) this.arguments.get("isLocked")).booleanValue()));
        }
        if (this.arguments.containsKey("type")) {
            FragmentType fragmentType = (FragmentType) this.arguments.get("type");
            if (Parcelable.class.isAssignableFrom(FragmentType.class) || fragmentType == null) {
                p_2.set("type", (Parcelable) Parcelable.class.cast(fragmentType));
            } else if (Serializable.class.isAssignableFrom(FragmentType.class)) {
                p_2.set("type", (Serializable) Serializable.class.cast(fragmentType));
            } else {
                throw new UnsupportedOperationException(FragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("category")) {
            CategoryCMItem categoryCMItem = (CategoryCMItem) this.arguments.get("category");
            if (Parcelable.class.isAssignableFrom(CategoryCMItem.class) || categoryCMItem == null) {
                p_2.set("category", (Parcelable) Parcelable.class.cast(categoryCMItem));
            } else if (Serializable.class.isAssignableFrom(CategoryCMItem.class)) {
                p_2.set("category", (Serializable) Serializable.class.cast(categoryCMItem));
            } else {
                throw new UnsupportedOperationException(CategoryCMItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("wasRingtoneCheckMarkActivated")) {
            p_2.set("wasRingtoneCheckMarkActivated", Boolean.valueOf(((Boolean) this.arguments.get("wasRingtoneCheckMarkActivated")).booleanValue()));
        }
        return p_2;
    }

    /**
     * Reads through the getters, so each object argument appears as its own toString.
     */
    public String toString() {
        return "MoreOptionsFragmentArgs{songItem=" + getSongItem() + ", isLocked=" + getIsLocked() + ", type=" + getType() + ", category=" + getCategory() + ", wasRingtoneCheckMarkActivated=" + getWasRingtoneCheckMarkActivated() + "}";
    }

    /**
     * Lets a caller make a changed argument set. Start from an existing instance or from all five
     * values, adjust with the setters, then call build(). The song, type and category objects are
     * shared by reference with the source, not copied.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map, so setter calls on this Builder leave the source instance
         * unchanged.
         */
        public Builder(@NonNull MoreOptionsFragmentArgs moreOptionsFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(moreOptionsFragmentArgs.arguments);
        }

        /**
         * Passes the map to the private constructor, which copies it. One Builder can therefore
         * build several instances and keep changing between builds without altering those already
         * built.
         */
        @NonNull
        public MoreOptionsFragmentArgs build() {
            return new MoreOptionsFragmentArgs(this.arguments);
        }

        /**
         * Reads the Builder's current value, which reflects any setter call made so far.
         */
        @NonNull
        public CategoryCMItem getCategory() {
            return (CategoryCMItem) this.arguments.get("category");
        }

        public boolean getIsLocked() {
            return ((Boolean) this.arguments.get("isLocked")).booleanValue();
        }

        @NonNull
        public SongItem getSongItem() {
            return (SongItem) this.arguments.get("songItem");
        }

        @NonNull
        public FragmentType getType() {
            return (FragmentType) this.arguments.get("type");
        }

        public boolean getWasRingtoneCheckMarkActivated() {
            return ((Boolean) this.arguments.get("wasRingtoneCheckMarkActivated")).booleanValue();
        }

        @NonNull
        public Builder setCategory(@NonNull CategoryCMItem categoryCMItem) {
            if (categoryCMItem != null) {
                this.arguments.put("category", categoryCMItem);
                return this;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }

        /**
         * The flag setters need no null check, and the boxed value matches the Boolean cast in the
         * getters.
         */
        @NonNull
        public Builder setIsLocked(boolean z) {
            this.arguments.put("isLocked", Boolean.valueOf(z));
            return this;
        }

        @NonNull
        public Builder setSongItem(@NonNull SongItem songItem) {
            if (songItem != null) {
                this.arguments.put("songItem", songItem);
                return this;
            }
            throw new IllegalArgumentException("Argument \"songItem\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setType(@NonNull FragmentType fragmentType) {
            if (fragmentType != null) {
                this.arguments.put("type", fragmentType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setWasRingtoneCheckMarkActivated(boolean z) {
            this.arguments.put("wasRingtoneCheckMarkActivated", Boolean.valueOf(z));
            return this;
        }

        /**
         * Requires every value up front, so a Builder made here already yields a complete
         * instance. The checks run songItem, type, category. A failure throws from the
         * constructor, so no partly filled Builder ever reaches the caller.
         */
        public Builder(@NonNull SongItem songItem, boolean z, @NonNull FragmentType fragmentType, @NonNull CategoryCMItem categoryCMItem, boolean z2) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (songItem != null) {
                hashMap.put("songItem", songItem);
                hashMap.put("isLocked", Boolean.valueOf(z));
                if (fragmentType != null) {
                    hashMap.put("type", fragmentType);
                    if (categoryCMItem != null) {
                        hashMap.put("category", categoryCMItem);
                        hashMap.put("wasRingtoneCheckMarkActivated", Boolean.valueOf(z2));
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"songItem\" is marked as non-null but was passed a null value.");
        }
    }
}
