/*
 * Builds the navigation action from the more-options screen to a permissions screen, carrying two
 * required string arguments, setAsAction and songId. The static factory creates the action with
 * both strings checked for null, and the setters can replace them later. Navigation reads the
 * destination through getActionId and the values through getArguments. Equality and hashing cover
 * both strings and the action id.
 */
package com.landetor.classical_music.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.landetor.classical_music.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Only a holder for the static factory. The private constructor keeps it from being instantiated.
 */
public class MoreOptionsFragmentDirections {
    private MoreOptionsFragmentDirections() {
    }

    @NonNull
    public static ActionMoreOptionsFragment3ToPermissionsFragmentCM2 actionMoreOptionsFragment3ToPermissionsFragmentCM2(@NonNull String str, @NonNull String str2) {
        return new ActionMoreOptionsFragment3ToPermissionsFragmentCM2(str, str2);
    }

    /**
     * Unlike the args class, this action is mutable: setSetAsAction and setSongId change it in
     * place and return the same object for chaining.
     */
    public static class ActionMoreOptionsFragment3ToPermissionsFragmentCM2 implements NavDirections {
        private final HashMap arguments;

        /**
         * Checks setAsAction first, so when both strings are null the message names setAsAction.
         */
        private ActionMoreOptionsFragment3ToPermissionsFragmentCM2(@NonNull String str, @NonNull String str2) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("setAsAction", str);
                if (str2 != null) {
                    hashMap.put("songId", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value.");
        }

        /**
         * Compares presence and then value of each string, and finally the action id. The getClass
         * test already rules out other action classes.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionMoreOptionsFragment3ToPermissionsFragmentCM2 actionMoreOptionsFragment3ToPermissionsFragmentCM2 = (ActionMoreOptionsFragment3ToPermissionsFragmentCM2) obj;
            if (this.arguments.containsKey("setAsAction") != actionMoreOptionsFragment3ToPermissionsFragmentCM2.arguments.containsKey("setAsAction")) {
                return false;
            }
            if (getSetAsAction() == null ? actionMoreOptionsFragment3ToPermissionsFragmentCM2.getSetAsAction() != null : !getSetAsAction().equals(actionMoreOptionsFragment3ToPermissionsFragmentCM2.getSetAsAction())) {
                return false;
            }
            if (this.arguments.containsKey("songId") != actionMoreOptionsFragment3ToPermissionsFragmentCM2.arguments.containsKey("songId")) {
                return false;
            }
            if (getSongId() == null ? actionMoreOptionsFragment3ToPermissionsFragmentCM2.getSongId() != null : !getSongId().equals(actionMoreOptionsFragment3ToPermissionsFragmentCM2.getSongId())) {
                return false;
            }
            if (getActionId() == actionMoreOptionsFragment3ToPermissionsFragmentCM2.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * The resource id of the navigation action, which NavController uses to find the
         * destination when navigating with these directions.
         */
        public int getActionId() {
            return R.id.action_moreOptionsFragment3_to_permissionsFragmentCM2;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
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
        public String getSetAsAction() {
            return (String) this.arguments.get("setAsAction");
        }

        @NonNull
        public String getSongId() {
            return (String) this.arguments.get("songId");
        }

        /**
         * Computes ((h1 + 31) * 31 + h2) * 31 + actionId. With string hashes h1 = 1 and h2 = 2,
         * that is 32 * 31 = 992, plus 2 gives 994, and 994 * 31 = 30814, plus the action id.
         */
        public int hashCode() {
            return (((((getSetAsAction() != null ? getSetAsAction().hashCode() : 0) + 31) * 31) + (getSongId() != null ? getSongId().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Throws before storing, so a rejected null leaves the previous value in place.
         */
        @NonNull
        public ActionMoreOptionsFragment3ToPermissionsFragmentCM2 setSetAsAction(@NonNull String str) {
            if (str != null) {
                this.arguments.put("setAsAction", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionMoreOptionsFragment3ToPermissionsFragmentCM2 setSongId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("songId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return "ActionMoreOptionsFragment3ToPermissionsFragmentCM2(actionId=" + getActionId() + "){setAsAction=" + getSetAsAction() + ", songId=" + getSongId() + "}";
        }
    }
}
