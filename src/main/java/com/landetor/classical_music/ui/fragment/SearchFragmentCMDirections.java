/*
 * Supplies the navigation action from the search screen to the song list, carrying one required
 * CategoryCMItem argument. The static factory creates the action object. The Navigation component
 * then reads its destination id through getActionId and its arguments through getArguments, and
 * setCategory can replace the category before navigating. The category is held in a map under the
 * key "category" and is written into the Bundle as Parcelable or Serializable, depending on which
 * interface the item type implements.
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

public class SearchFragmentCMDirections {
    /**
     * Private, so the class serves only as a holder for the static factory.
     */
    private SearchFragmentCMDirections() {
    }

    @NonNull
    public static ActionSearchFragmentCMToSongsFragmentSearch actionSearchFragmentCMToSongsFragmentSearch(@NonNull CategoryCMItem categoryCMItem) {
        return new ActionSearchFragmentCMToSongsFragmentSearch(categoryCMItem);
    }

    public static class ActionSearchFragmentCMToSongsFragmentSearch implements NavDirections {
        /**
         * Holds the single "category" entry. The constructor and setCategory both refuse null, so
         * the entry is always present and non-null.
         */
        private final HashMap arguments = new HashMap();

        private ActionSearchFragmentCMToSongsFragmentSearch(@NonNull CategoryCMItem categoryCMItem) {
            if (categoryCMItem != null) {
                this.arguments.put("category", categoryCMItem);
                return;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }

        /**
         * Equal when both carry equal categories and the same action id. Since getActionId returns
         * one fixed resource id, the category comparison decides the result.
         */
        public boolean equals(Object obj) {
            boolean isEqual = false;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSearchFragmentCMToSongsFragmentSearch actionSearchFragmentCMToSongsFragmentSearch = (ActionSearchFragmentCMToSongsFragmentSearch) obj;
            if (this.arguments.containsKey("category") != actionSearchFragmentCMToSongsFragmentSearch.arguments.containsKey("category")) {
                return false;
            }
            if (getCategory() == null ? actionSearchFragmentCMToSongsFragmentSearch.getCategory() == null : getCategory().equals(actionSearchFragmentCMToSongsFragmentSearch.getCategory())) {
                isEqual = true;
            }
            return isEqual && getActionId() == actionSearchFragmentCMToSongsFragmentSearch.getActionId();
        }

        @Override // s0.K_2
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, so a later setCategory call is reflected in the
            // next navigation.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("category")) {
                CategoryCMItem categoryCMItem = (CategoryCMItem) this.arguments.get("category");
                // Chooses the Bundle method by the item's type rather than by the value.
                // Parcelable is tried first and Serializable second, and a type with neither
                // throws at navigation time. A null value takes the Parcelable branch because
                // casting null always succeeds.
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

        @Override // s0.K_2
        public int getActionId() {
            return R.id.action_searchFragmentCM_to_songsFragmentSearch;
        }

        @NonNull
        public CategoryCMItem getCategory() {
            return (CategoryCMItem) this.arguments.get("category");
        }

        public int hashCode() {
            // Computed as (h(category) + 31) * 31 + actionId, using 0 for a null category. For
            // example, a category hash of 4 gives 35 * 31 = 1085, plus the action id.
            return (((getCategory() != null ? getCategory().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @NonNull
        public ActionSearchFragmentCMToSongsFragmentSearch setCategory(@NonNull CategoryCMItem categoryCMItem) {
            if (categoryCMItem != null) {
                this.arguments.put("category", categoryCMItem);
                return this;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return "ActionSearchFragmentCMToSongsFragmentSearch(actionId=" + getActionId() + "){category=" + getCategory() + "}";
        }
    }
}
