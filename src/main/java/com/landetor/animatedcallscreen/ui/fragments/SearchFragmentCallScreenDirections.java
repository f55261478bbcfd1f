/*
 * Builds the navigation actions that leave the search screen. The static factories either
 * construct one of two nested NavDirections holders or delegate to
 * SearchNavGraphCallscreenDirections for graph-wide actions. Each holder keeps its arguments in a
 * string-keyed map and rejects null arguments in its constructor and chained setters. It turns
 * that map into a Bundle when getArguments is called. equals and hashCode compare the argument
 * values together with the action id, so two holders with the same values for the same action are
 * interchangeable.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.SearchNavGraphCallscreenDirections;
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem;
import com.landetor.core.ui.model.callscreen.CallScreenItem;

import java.io.Serializable;
import java.util.HashMap;

public class SearchFragmentCallScreenDirections {
    /**
     * The private constructor leaves the static factories as the only entry points.
     */
    private SearchFragmentCallScreenDirections() {
    }

    /**
     * Starts the move to the previews screen; a null category throws IllegalArgumentException in
     * the holder's constructor.
     */
    @NonNull
    public static ActionSearchFragmentCSToPreviewsFragment actionSearchFragmentCSToPreviewsFragment(
            @NonNull CallScreenCategoryItem category) {
        return new ActionSearchFragmentCSToPreviewsFragment(category);
    }

    /**
     * Delegates to the graph-level action, so this screen and the single-item screen build the
     * same action type; all four arguments are passed through unchanged.
     */
    @NonNull
    public static SearchNavGraphCallscreenDirections.ActionGlobalSearchPriviewsToSingle actionGlobalSearchPriviewsToSingle(
            @NonNull String category, @NonNull CallScreenItem callScreen, int singleCallScreenType,
            @NonNull String lastSearchTerm) {
        return SearchNavGraphCallscreenDirections.actionGlobalSearchPriviewsToSingle(category,
                callScreen, singleCallScreenType, lastSearchTerm);
    }

    /**
     * Returns a mutable holder, so a caller can still replace any argument with the setters before
     * navigating.
     */
    @NonNull
    public static ActionSearchFragmentCSToSingleFragment3 actionSearchFragmentCSToSingleFragment3(
            @NonNull CallScreenItem callScreen, int singleCallScreenType,
            @NonNull String lastSearchTerm) {
        return new ActionSearchFragmentCSToSingleFragment3(callScreen, singleCallScreenType, lastSearchTerm);
    }

    /**
     * These three permission actions take no arguments and just return the graph-level
     * NavDirections.
     */
    @NonNull
    public static NavDirections actionGlobalPermissionsFragmentSearch() {
        return SearchNavGraphCallscreenDirections.actionGlobalPermissionsFragmentSearch();
    }

    @NonNull
    public static NavDirections actionGlobalFirstSetPermissionsSearch() {
        return SearchNavGraphCallscreenDirections.actionGlobalFirstSetPermissionsSearch();
    }

    @NonNull
    public static NavDirections actionGlobalCallDetectionPermissionsSearch() {
        return SearchNavGraphCallscreenDirections.actionGlobalCallDetectionPermissionsSearch();
    }

    public static class ActionSearchFragmentCSToPreviewsFragment implements NavDirections {
        /**
         * Argument store keyed by argument name; the raw map accepts any value, so the getters
         * cast on read and the keys must match exactly between put and get.
         */
        private final HashMap arguments = new HashMap();

        private ActionSearchFragmentCSToPreviewsFragment(@NonNull CallScreenCategoryItem category) {
            // Rejecting null here keeps getCategory's @NonNull promise, since the map itself would
            // store null.
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on every call, so later setter calls appear in the next
            // Bundle but not in one already returned.
            Bundle __result = new Bundle();
            if (arguments.containsKey("category")) {
                CallScreenCategoryItem category = (CallScreenCategoryItem) arguments.get("category");
                // The branch depends on the declared class, not the instance. Parcelable wins if
                // the class implements both interfaces. The null test only routes a null to
                // putParcelable, and the constructor and setter keep null out.
                if (Parcelable.class.isAssignableFrom(
                        CallScreenCategoryItem.class) || category == null) {
                    __result.putParcelable("category", Parcelable.class.cast(category));
                } else if (Serializable.class.isAssignableFrom(CallScreenCategoryItem.class)) {
                    __result.putSerializable("category",
                            Serializable.class.cast(category));
                } else {
                    // Reached only if the category class implements neither interface; the failure
                    // comes when the arguments are read, not when the holder is created.
                    throw new UnsupportedOperationException(
                            CallScreenCategoryItem.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This id links the holder to one action in the navigation graph resource and also
            // takes part in equals and hashCode.
            return R.id.action_SearchFragmentCS_to_previewsFragment;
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
            ActionSearchFragmentCSToPreviewsFragment that = (ActionSearchFragmentCSToPreviewsFragment) object;
            // Key presence is compared before values, so a holder lacking the key never equals one
            // that holds it.
            if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
                return false;
            }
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
            // Example: a category hashing to 5 and an action id of 100 give 31*(31*1+5)+100 =
            // 31*36+100 = 1216.
            result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Overwrites the category in place and returns the same holder for chaining; the holder is
         * mutable, so anyone sharing it sees the change.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentCSToPreviewsFragment setCategory(
                @NonNull CallScreenCategoryItem category) {
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
            return this;
        }

        /**
         * Text for logs; it includes the action id, so two different actions with equal arguments
         * can be told apart.
         */
        @Override
        public String toString() {
            return "ActionSearchFragmentCSToPreviewsFragment(actionId=" + getActionId() + "){"
                    + "category=" + getCategory()
                    + "}";
        }
    }

    /**
     * Holder for the move to the single-item screen, carrying the item, an int type and the last
     * search term.
     */
    public static class ActionSearchFragmentCSToSingleFragment3 implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSearchFragmentCSToSingleFragment3(@NonNull CallScreenItem callScreen,
                                                        int singleCallScreenType, @NonNull String lastSearchTerm) {
            if (callScreen == null) {
                throw new IllegalArgumentException("Argument \"callScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callScreen", callScreen);
            // The int is boxed to Integer when stored; the getter unboxes it, which works because
            // the constructor and the setter both put this key.
            this.arguments.put("singleCallScreenType", singleCallScreenType);
            // The item is stored before the search term is checked, but a failed check throws out
            // of the constructor, so the half-filled holder is never returned.
            if (lastSearchTerm == null) {
                throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lastSearchTerm", lastSearchTerm);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("callScreen")) {
                CallScreenItem callScreen = (CallScreenItem) arguments.get("callScreen");
                if (Parcelable.class.isAssignableFrom(
                        CallScreenItem.class) || callScreen == null) {
                    __result.putParcelable("callScreen", Parcelable.class.cast(callScreen));
                } else if (Serializable.class.isAssignableFrom(CallScreenItem.class)) {
                    __result.putSerializable("callScreen",
                            Serializable.class.cast(callScreen));
                } else {
                    throw new UnsupportedOperationException(
                            CallScreenItem.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The type and search term go in as plain Bundle entries; only the item needs the
            // Parcelable or Serializable choice.
            if (arguments.containsKey("singleCallScreenType")) {
                __result.putInt("singleCallScreenType", (int) arguments.get("singleCallScreenType"));
            }
            if (arguments.containsKey("lastSearchTerm")) {
                __result.putString("lastSearchTerm", (String) arguments.get("lastSearchTerm"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_SearchFragmentCS_to_singleFragment3;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CallScreenItem getCallScreen() {
            return (CallScreenItem) arguments.get("callScreen");
        }

        @SuppressWarnings("unchecked")
        public int getSingleCallScreenType() {
            // Unboxes the stored Integer; a missing key would throw NullPointerException, which
            // the constructor's put prevents.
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
            ActionSearchFragmentCSToSingleFragment3 that = (ActionSearchFragmentCSToSingleFragment3) object;
            if (arguments.containsKey("callScreen") != that.arguments.containsKey("callScreen")) {
                return false;
            }
            if (getCallScreen() != null ? !getCallScreen().equals(that.getCallScreen()) : that.getCallScreen() != null) {
                return false;
            }
            // Fields are checked in declaration order with the action id last; any mismatch
            // returns false at once.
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
            int result = 1;
            result = 31 * result + (getCallScreen() != null ? getCallScreen().hashCode() : 0);
            result = 31 * result + getSingleCallScreenType();
            result = 31 * result + (getLastSearchTerm() != null ? getLastSearchTerm().hashCode() : 0);
            // Same 31-based chain as the other holder, one step per field. With item hash 2, type
            // 3, term hash 4 and id 7 the result is (((31+2)*31+3)*31+4)*31+7 = 986117.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentCSToSingleFragment3 setCallScreen(
                @NonNull CallScreenItem callScreen) {
            if (callScreen == null) {
                throw new IllegalArgumentException("Argument \"callScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callScreen", callScreen);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentCSToSingleFragment3 setSingleCallScreenType(
                int singleCallScreenType) {
            // No check is needed because an int cannot be null; any value, including negatives, is
            // stored as given.
            this.arguments.put("singleCallScreenType", singleCallScreenType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentCSToSingleFragment3 setLastSearchTerm(
                @NonNull String lastSearchTerm) {
            // An empty string passes; only null is rejected.
            if (lastSearchTerm == null) {
                throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lastSearchTerm", lastSearchTerm);
            return this;
        }

        @Override
        public String toString() {
            return "ActionSearchFragmentCSToSingleFragment3(actionId=" + getActionId() + "){"
                    + "callScreen=" + getCallScreen()
                    + ", singleCallScreenType=" + getSingleCallScreenType()
                    + ", lastSearchTerm=" + getLastSearchTerm()
                    + "}";
        }
    }
}
