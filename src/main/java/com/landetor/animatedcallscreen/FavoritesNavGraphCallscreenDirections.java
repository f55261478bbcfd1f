/*
 * Builds navigation directions for three global actions of the favorites graph: each static
 * factory wraps one action resource id in an ActionOnlyNavDirections, which carries that id and no
 * arguments.
 */
package com.landetor.animatedcallscreen;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FavoritesNavGraphCallscreenDirections {
    /**
     * The private constructor keeps the class as a holder of static factories only, with no
     * instances.
     */
    private FavoritesNavGraphCallscreenDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalCallDetectionPermissionsFavorites() {
        return new ActionOnlyNavDirections(R.id.action_global_callDetectionPermissions_favorites);
    }

    @NonNull
    public static NavDirections actionGlobalFirstSetPermissionsFavorites() {
        return new ActionOnlyNavDirections(R.id.action_global_firstSetPermissions_favorites);
    }

    @NonNull
    public static NavDirections actionGlobalPermissionsFragmentFavorites() {
        return new ActionOnlyNavDirections(R.id.action_global_permissionsFragment_favorites);
    }
}
