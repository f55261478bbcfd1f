/*
 * Defines the navigation directions that the call screen search graph exposes, as static factories
 * that return NavDirections objects. Three of the actions carry only an action id. The fourth
 * action returns a builder-style object. That object keeps its four arguments in a map keyed by
 * argument name and turns them into a Bundle on request. Callers can adjust the object through
 * chained setters before handing it to the navigation controller.
 */
package com.landetor.animatedcallscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.landetor.core.ui.model.callscreen.CallScreenItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions of the call screen search graph.
 */
public class SearchNavGraphCallscreenDirections {

    /**
     * The constructor is private, so the class is used only through its static factory methods.
     */
    private SearchNavGraphCallscreenDirections() {
    }

    /**
     * Each of these three factories wraps nothing but an action id, so navigating with one passes
     * an empty argument Bundle to the destination.
     */
    @NonNull
    public static NavDirections actionGlobalCallDetectionPermissionsSearch() {
        return new ActionOnlyNavDirections(R.id.actionGlobalCallDetectionPermissionsSearch);
    }

    @NonNull
    public static NavDirections actionGlobalFirstSetPermissionsSearch() {
        return new ActionOnlyNavDirections(R.id.actionGlobalFirstSetPermissionsSearch);
    }

    @NonNull
    public static NavDirections actionGlobalPermissionsFragmentSearch() {
        return new ActionOnlyNavDirections(R.id.actionGlobalPermissionsFragmentSearch);
    }

    /**
     * All four arguments must be supplied at creation. The three object arguments are rejected
     * when null, so a returned instance always holds all four keys.
     */
    @NonNull
    public static ActionGlobalSearchPriviewsToSingle actionGlobalSearchPriviewsToSingle(
            @NonNull String setAsAction, @NonNull CallScreenItem callScreen, int singleCallScreenType,
            @NonNull String lastSearchTerm) {
        return new ActionGlobalSearchPriviewsToSingle(setAsAction, callScreen, singleCallScreenType, lastSearchTerm);
    }

    /**
     * Holds the arguments for the search-previews-to-single action. Field values live in the map,
     * and the typed getters, equals, hashCode and getArguments all read from that one map.
     */
    public static class ActionGlobalSearchPriviewsToSingle implements NavDirections {
        /**
         * Raw map from argument name to value; the names used as keys here are the same keys
         * written into the Bundle by getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalSearchPriviewsToSingle(@NonNull String setAsAction,
                @NonNull CallScreenItem callScreen, int singleCallScreenType,
                @NonNull String lastSearchTerm) {
            // Each null check runs before its put, so a null argument throws
            // IllegalArgumentException and no instance escapes with that key missing.
            if (setAsAction == null) {
                throw new IllegalArgumentException(
                        "Argument \"setAsAction\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("setAsAction", setAsAction);
            if (callScreen == null) {
                throw new IllegalArgumentException(
                        "Argument \"callScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callScreen", callScreen);
            // The int is autoboxed to Integer for storage and unboxed again by
            // getSingleCallScreenType.
            this.arguments.put("singleCallScreenType", singleCallScreenType);
            if (lastSearchTerm == null) {
                throw new IllegalArgumentException(
                        "Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lastSearchTerm", lastSearchTerm);
        }

        /**
         * Each setter replaces one stored value and returns this, so calls chain; the String and
         * CallScreenItem setters keep the non-null rule from the constructor.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionGlobalSearchPriviewsToSingle setSetAsAction(@NonNull String setAsAction) {
            if (setAsAction == null) {
                throw new IllegalArgumentException(
                        "Argument \"setAsAction\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("setAsAction", setAsAction);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionGlobalSearchPriviewsToSingle setCallScreen(@NonNull CallScreenItem callScreen) {
            if (callScreen == null) {
                throw new IllegalArgumentException(
                        "Argument \"callScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callScreen", callScreen);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionGlobalSearchPriviewsToSingle setSingleCallScreenType(
                int singleCallScreenType) {
            this.arguments.put("singleCallScreenType", singleCallScreenType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionGlobalSearchPriviewsToSingle setLastSearchTerm(
                @NonNull String lastSearchTerm) {
            if (lastSearchTerm == null) {
                throw new IllegalArgumentException(
                        "Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lastSearchTerm", lastSearchTerm);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Copies each present map entry into a fresh Bundle under the same name; because the
            // constructor fills all four keys, every branch below runs for instances built here.
            Bundle __result = new Bundle();
            if (arguments.containsKey("setAsAction")) {
                String setAsAction = (String) arguments.get("setAsAction");
                __result.putString("setAsAction", setAsAction);
            }
            if (arguments.containsKey("callScreen")) {
                CallScreenItem callScreen = (CallScreenItem) arguments.get("callScreen");
                // CallScreenItem is stored as Parcelable if its class implements Parcelable (or
                // the value is null), otherwise as Serializable; a class implementing neither
                // makes this method throw UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(CallScreenItem.class) || callScreen == null) {
                    __result.putParcelable("callScreen", Parcelable.class.cast(callScreen));
                } else if (Serializable.class.isAssignableFrom(CallScreenItem.class)) {
                    __result.putSerializable("callScreen", Serializable.class.cast(callScreen));
                } else {
                    throw new UnsupportedOperationException(CallScreenItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("singleCallScreenType")) {
                // The cast unboxes the stored Integer back to int before putInt.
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
            // The id the navigation controller resolves to find this action in the graph.
            return R.id.action_global_searchPriviewsToSingle;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getSetAsAction() {
            return (String) arguments.get("setAsAction");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public CallScreenItem getCallScreen() {
            return (CallScreenItem) arguments.get("callScreen");
        }

        @SuppressWarnings("unchecked")
        public int getSingleCallScreenType() {
            // Unboxing the stored Integer; the key is set in the constructor, so the value is
            // present for any instance.
            return (int) arguments.get("singleCallScreenType");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getLastSearchTerm() {
            return (String) arguments.get("lastSearchTerm");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Exact class comparison, so only another instance of this same class can compare
            // equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalSearchPriviewsToSingle that = (ActionGlobalSearchPriviewsToSingle) object;
            // For each argument, presence in both maps is compared before the value, then the
            // action id last; two instances are equal only when all four values and the id match.
            if (arguments.containsKey("setAsAction") != that.arguments.containsKey("setAsAction")) {
                return false;
            }
            if (getSetAsAction() != null ? !getSetAsAction().equals(that.getSetAsAction()) : that.getSetAsAction() != null) {
                return false;
            }
            if (arguments.containsKey("callScreen") != that.arguments.containsKey("callScreen")) {
                return false;
            }
            if (getCallScreen() != null ? !getCallScreen().equals(that.getCallScreen()) : that.getCallScreen() != null) {
                return false;
            }
            if (arguments.containsKey("singleCallScreenType") != that.arguments.containsKey("singleCallScreenType")) {
                return false;
            }
            if (getSingleCallScreenType() != that.getSingleCallScreenType()) {
                return false;
            }
            if (arguments.containsKey("lastSearchTerm") != that.arguments.containsKey("lastSearchTerm")) {
                return false;
            }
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
            // Combines the same four values and the action id with the 31-multiplier scheme, so
            // objects that are equal per equals get the same hash.
            int result = 1;
            result = 31 * result + (getSetAsAction() != null ? getSetAsAction().hashCode() : 0);
            result = 31 * result + (getCallScreen() != null ? getCallScreen().hashCode() : 0);
            result = 31 * result + getSingleCallScreenType();
            result = 31 * result + (getLastSearchTerm() != null ? getLastSearchTerm().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Example output shape: the action id in parentheses, then the four argument values in
            // braces.
            return "ActionGlobalSearchPriviewsToSingle(actionId=" + getActionId() + "){"
                    + "setAsAction=" + getSetAsAction()
                    + ", callScreen=" + getCallScreen()
                    + ", singleCallScreenType=" + getSingleCallScreenType()
                    + ", lastSearchTerm=" + getLastSearchTerm()
                    + "}";
        }
    }
}
