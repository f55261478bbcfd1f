/*
 * Holds the two string arguments, setAsAction and songId, that the permissions screen receives
 * through Navigation, and converts them to and from a Bundle or SavedStateHandle. fromBundle and
 * fromSavedStateHandle read both keys and reject a missing or null one, so every instance holds
 * both. Builder gives the same guarantee to callers that build the arguments in code. The values
 * live in one map keyed by argument name, and equals, hashCode, toBundle and toSavedStateHandle
 * all read that map.
 */
package com.landetor.classical_music.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PermissionsFragmentCMArgs implements NavArgs {
    /**
     * Maps argument name to value. Every construction path shown fills both "setAsAction" and
     * "songId" with non-null strings, so the getters never see a missing key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which either fill the map before returning or throw.
     */
    private PermissionsFragmentCMArgs() {
    }

    /**
     * Used by Builder.build. Copying the builder's entries means later builder changes do not
     * alter the built instance.
     */
    private PermissionsFragmentCMArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static PermissionsFragmentCMArgs fromBundle(@NonNull Bundle bundle) {
        PermissionsFragmentCMArgs permissionsFragmentCMArgs = new PermissionsFragmentCMArgs();
        // Lets the Bundle resolve classes from this app's loader when it unparcels its contents.
        bundle.setClassLoader(PermissionsFragmentCMArgs.class.getClassLoader());
        // Checks run for setAsAction first, so when both keys are absent the error names
        // setAsAction. A key present with a null value gets a different message from a key that is
        // missing.
        if (bundle.containsKey("setAsAction")) {
            String setAsAction = bundle.getString("setAsAction");
            if (setAsAction != null) {
                permissionsFragmentCMArgs.arguments.put("setAsAction", setAsAction);
                if (bundle.containsKey("songId")) {
                    String songId = bundle.getString("songId");
                    if (songId != null) {
                        permissionsFragmentCMArgs.arguments.put("songId", songId);
                        // Reached only when both values are non-null strings.
                        return permissionsFragmentCMArgs;
                    }
                    throw new IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"setAsAction\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static PermissionsFragmentCMArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PermissionsFragmentCMArgs permissionsFragmentCMArgs = new PermissionsFragmentCMArgs();
        // Uses the same checks and order as fromBundle, but reads from a SavedStateHandle. A
        // stored value that is not a String fails the cast with ClassCastException rather than
        // IllegalArgumentException.
        if (savedStateHandle.contains("setAsAction")) {
            String setAsAction = (String) savedStateHandle.get("setAsAction");
            if (setAsAction != null) {
                permissionsFragmentCMArgs.arguments.put("setAsAction", setAsAction);
                if (savedStateHandle.contains("songId")) {
                    String songId = (String) savedStateHandle.get("songId");
                    if (songId != null) {
                        permissionsFragmentCMArgs.arguments.put("songId", songId);
                        return permissionsFragmentCMArgs;
                    }
                    throw new IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"setAsAction\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two instances are equal when they hold the same keys and equal values for setAsAction and
     * songId. The comparisons tolerate null, which covers entries missing from the map, since the
     * getters then return null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isEqual = false;
        if (obj != null) {
            if (getClass() != obj.getClass()) {
                return false;
            }
            PermissionsFragmentCMArgs permissionsFragmentCMArgs = (PermissionsFragmentCMArgs) obj;
            // A key present in one map but not the other makes the objects unequal before any
            // value is compared.
            if (this.arguments.containsKey("setAsAction") == permissionsFragmentCMArgs.arguments.containsKey("setAsAction")) {
                if (getSetAsAction() != null ? !getSetAsAction().equals(permissionsFragmentCMArgs.getSetAsAction()) : permissionsFragmentCMArgs.getSetAsAction() != null) {
                    return false;
                }
                if (this.arguments.containsKey("songId") == permissionsFragmentCMArgs.arguments.containsKey("songId")) {
                    if (getSongId() != null ? getSongId().equals(permissionsFragmentCMArgs.getSongId()) : permissionsFragmentCMArgs.getSongId() == null) {
                        isEqual = true;
                    }
                    return isEqual;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @NonNull
    public String getSetAsAction() {
        return (String) this.arguments.get("setAsAction");
    }

    @NonNull
    public String getSongId() {
        return (String) this.arguments.get("songId");
    }

    /**
     * Combines the two value hashes as (31 + h(setAsAction)) * 31 + h(songId), using 0 for a null
     * value. For example, hashes 2 and 5 give (31 + 2) * 31 + 5 = 1028. The fields used here are
     * the same ones equals compares.
     */
    public int hashCode() {
        int songIdHash = 0;
        int hashCode = ((1 * 31) + (getSetAsAction() != null ? getSetAsAction().hashCode() : 0)) * 31;
        if (getSongId() != null) {
            songIdHash = getSongId().hashCode();
        }
        return hashCode + songIdHash;
    }

    @NonNull
    public Bundle toBundle() {
        // Keys are written only if present in the map, which for instances built here means both
        // of them. fromBundle can read the result back.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("setAsAction")) {
            bundle.putString("setAsAction", (String) this.arguments.get("setAsAction"));
        }
        if (this.arguments.containsKey("songId")) {
            bundle.putString("songId", (String) this.arguments.get("songId"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle for a SavedStateHandle, using the same key names so
        // fromSavedStateHandle can read the result back.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("setAsAction")) {
            savedStateHandle.set("setAsAction", (String) this.arguments.get("setAsAction"));
        }
        if (this.arguments.containsKey("songId")) {
            savedStateHandle.set("songId", (String) this.arguments.get("songId"));
        }
        return savedStateHandle;
    }

    public String toString() {
        return "PermissionsFragmentCMArgs{setAsAction=" + getSetAsAction() + ", songId=" + getSongId() + "}";
    }

    /**
     * Mutable companion for building or editing the arguments in code. It keeps its own map, so
     * changes made after build do not reach instances already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's entries, so one argument can be changed while the
         * other is kept.
         */
        public Builder(@NonNull PermissionsFragmentCMArgs permissionsFragmentCMArgs) {
            this.arguments.putAll(permissionsFragmentCMArgs.arguments);
        }

        /**
         * Both arguments are required up front. A null for either throws before the builder
         * exists, and setAsAction is checked first.
         */
        public Builder(@NonNull String setAsAction, @NonNull String songId) {
            if (setAsAction != null) {
                this.arguments.put("setAsAction", setAsAction);
                if (songId != null) {
                    this.arguments.put("songId", songId);
                } else {
                    throw new IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public PermissionsFragmentCMArgs build() {
            return new PermissionsFragmentCMArgs(this.arguments);
        }

        @NonNull
        public String getSetAsAction() {
            return (String) this.arguments.get("setAsAction");
        }

        @NonNull
        public String getSongId() {
            return (String) this.arguments.get("songId");
        }

        /**
         * The setters return this for chaining and reject null, so a built instance keeps both
         * values non-null.
         */
        @NonNull
        public Builder setSetAsAction(@NonNull String setAsAction) {
            if (setAsAction != null) {
                this.arguments.put("setAsAction", setAsAction);
                return this;
            }
            throw new IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setSongId(@NonNull String songId) {
            if (songId != null) {
                this.arguments.put("songId", songId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value.");
        }
    }
}
