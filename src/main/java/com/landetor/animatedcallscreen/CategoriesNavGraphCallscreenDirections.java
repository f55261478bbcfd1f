/*
 * Builds navigation directions for three global actions of the categories graph: each static
 * factory wraps one action resource id in an ActionOnlyNavDirections, which carries that id and no
 * arguments.
 */
package com.landetor.animatedcallscreen;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class CategoriesNavGraphCallscreenDirections {
    /**
     * The private constructor keeps the class as a holder of static factories only, with no
     * instances.
     */
    private CategoriesNavGraphCallscreenDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalCallDetectionPermissionsCategories() {
        return new ActionOnlyNavDirections(R.id.action_global_callDetectionPermissions_categories);
    }

    @NonNull
    public static NavDirections actionGlobalFirstSetPermissionsCategories() {
        return new ActionOnlyNavDirections(R.id.action_global_firstSetPermissions_categories);
    }

    @NonNull
    public static NavDirections actionGlobalPermissionsFragmentCategories() {
        return new ActionOnlyNavDirections(R.id.action_global_permissionsFragment_categories);
    }
}
