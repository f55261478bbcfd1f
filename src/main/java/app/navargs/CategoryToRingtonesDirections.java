/*
 * Packs the arguments for navigating from the category screen to the ringtone list, together with
 * the navigation action id. The constructor checks and stores five values in a map keyed by
 * argument name. getArguments copies that map into a Bundle. The typed getters read the map back.
 * equals, hashCode and toString all go through those getters, so two instances match exactly when
 * every stored value matches.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.landetor.ringtones.R;

import app.navigation2.ActionArgs;

import java.util.HashMap;

public final class CategoryToRingtonesDirections implements ActionArgs {
    /**
     * Maps each argument name to its value. The count is stored boxed as an Integer and the other
     * four are Strings.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Rejects a null categoryId, categoryImageUrl or headerBackgroundColor with
     * IllegalArgumentException. categoryName has no check, so it may be stored as null. A throw
     * can come after earlier keys have already been put, but the half-built object is never
     * returned.
     */
    public CategoryToRingtonesDirections(int numberofRingtones, @NonNull String categoryId, String categoryName, String categoryImageUrl, String headerBackgroundColor) {
        if (categoryId == null) {
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("categoryId", categoryId);
        this.arguments.put("categoryName", categoryName);
        // Boxing the count lets it share the map with the strings. getArguments and
        // getNumberofRingtones unbox it again.
        this.arguments.put("numberofRingtones", Integer.valueOf(numberofRingtones));
        if (categoryImageUrl == null) {
            throw new IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("categoryImageUrl", categoryImageUrl);
        if (headerBackgroundColor == null) {
            throw new IllegalArgumentException("Argument \"headerBackgroundColor\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("headerBackgroundColor", headerBackgroundColor);
    }

    @Override
    public int getActionId() {
        // The destination is chosen by this resource id, not by anything in the arguments.
        return R.id.action_categoryFragment2ToRingtonesFragment;
    }

    @NonNull
    public Bundle getArguments() {
        // Each key is copied only if present. The constructor always puts all five keys, so the
        // Bundle gets all five, with the count as an int and the rest as Strings.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("categoryId")) {
            __result.putString("categoryId", (String) this.arguments.get("categoryId"));
        }
        if (this.arguments.containsKey("categoryName")) {
            __result.putString("categoryName", (String) this.arguments.get("categoryName"));
        }
        if (this.arguments.containsKey("numberofRingtones")) {
            __result.putInt("numberofRingtones", ((Integer) this.arguments.get("numberofRingtones")).intValue());
        }
        if (this.arguments.containsKey("categoryImageUrl")) {
            __result.putString("categoryImageUrl", (String) this.arguments.get("categoryImageUrl"));
        }
        if (this.arguments.containsKey("headerBackgroundColor")) {
            __result.putString("headerBackgroundColor", (String) this.arguments.get("headerBackgroundColor"));
        }
        return __result;
    }


    @NonNull
    public String getCategoryId() {
        return (String) this.arguments.get("categoryId");
    }


    @NonNull
    public String getCategoryName() {
        return (String) this.arguments.get("categoryName");
    }


    /**
     * Unboxing would throw if the key were absent. That cannot happen here because the constructor
     * always stores the count.
     */
    public int getNumberofRingtones() {
        return ((Integer) this.arguments.get("numberofRingtones")).intValue();
    }


    @NonNull
    public String getCategoryImageUrl() {
        return (String) this.arguments.get("categoryImageUrl");
    }


    @NonNull
    public String getHeaderBackgroundColor() {
        return (String) this.arguments.get("headerBackgroundColor");
    }


    /**
     * For each argument, this first compares whether the key is present, then compares the values.
     * String values are compared null-safely, so two null categoryNames count as equal. The count
     * is compared as an int.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CategoryToRingtonesDirections that = (CategoryToRingtonesDirections) object;
        if (this.arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
            return false;
        }
        if (this.arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
            return false;
        }
        if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
            return false;
        }
        if (this.arguments.containsKey("numberofRingtones") != that.arguments.containsKey("numberofRingtones")) {
            return false;
        }
        if (getNumberofRingtones() != that.getNumberofRingtones()) {
            return false;
        }
        if (this.arguments.containsKey("categoryImageUrl") != that.arguments.containsKey("categoryImageUrl")) {
            return false;
        }
        if (getCategoryImageUrl() != null ? !getCategoryImageUrl().equals(that.getCategoryImageUrl()) : that.getCategoryImageUrl() != null) {
            return false;
        }
        if (this.arguments.containsKey("headerBackgroundColor") != that.arguments.containsKey("headerBackgroundColor")) {
            return false;
        }
        if (getHeaderBackgroundColor() != null ? !getHeaderBackgroundColor().equals(that.getHeaderBackgroundColor()) : that.getHeaderBackgroundColor() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five values in constructor order, multiplying by 31 before adding each one, with
     * null counted as 0. Example: a categoryId hash of h gives 31 + h after the first step. The
     * action id is folded in last, so the hash also depends on the destination.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + getNumberofRingtones();
        result = 31 * result + (getCategoryImageUrl() != null ? getCategoryImageUrl().hashCode() : 0);
        result = 31 * result + (getHeaderBackgroundColor() != null ? getHeaderBackgroundColor().hashCode() : 0);
        return 31 * result + getActionId();
    }

    public String toString() {
        // The text is for logs only. Null values print as "null".
        return "ActionCategoryFragment2ToRingtonesFragment(actionId=" + getActionId() + "){"
            + "categoryId=" + getCategoryId()
            + ", categoryName=" + getCategoryName()
            + ", numberofRingtones=" + getNumberofRingtones()
            + ", categoryImageUrl=" + getCategoryImageUrl()
            + ", headerBackgroundColor=" + getHeaderBackgroundColor()
            + "}";
    }
}
