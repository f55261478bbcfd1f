/*
 * Holds four navigation arguments in a string-keyed map. It exposes them through typed getters, a
 * Bundle and value-based equality, all paired with one fixed action id. The constructor fills
 * every key, so getters, equals, hashCode and getArguments start from the same four entries.
 * equals and hashCode agree because both cover the same four values and the same constant id.
 */
package wallpapers.nav;

import android.os.Bundle;

import java.util.HashMap;

public final class ActionSearchToSingleArgs implements app.navigation2.ActionArgs {
    public final HashMap arguments = new HashMap();

    /**
     * wallpaperId and categoryId must be non-null, or an IllegalArgumentException naming the
     * argument is thrown. lastSearchTerm may be null and is then stored as a null value, so its
     * key is still present.
     */
    public ActionSearchToSingleArgs(String wallpaperId, String categoryId, int singleWallpaperType, String lastSearchTerm) {
        if (wallpaperId == null) {
            throw new IllegalArgumentException("Argument \"wallpaperId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("wallpaperId", wallpaperId);
        if (categoryId == null) {
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("categoryId", categoryId);
        // The int is boxed into the map. Its getter unboxes it and so relies on the key still
        // being there.
        this.arguments.put("singleWallpaperType", Integer.valueOf(singleWallpaperType));
        this.arguments.put("lastSearchTerm", lastSearchTerm);
    }

    public final String getCategoryId() {
        return (String) this.arguments.get("categoryId");
    }

    public final String getLastSearchTerm() {
        return (String) this.arguments.get("lastSearchTerm");
    }

    public final int getSingleWallpaperType() {
        // If the key was removed from the public map, get returns null and the unboxing throws
        // NullPointerException.
        return ((Integer) this.arguments.get("singleWallpaperType")).intValue();
    }

    public final String getWallpaperId() {
        return (String) this.arguments.get("wallpaperId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionSearchToSingleArgs.class != object.getClass()) {
            return false;
        }
        ActionSearchToSingleArgs actionSearchToSingleArgs = (ActionSearchToSingleArgs) object;
        // Each key is compared first by presence and then by value, so an entry holding null is
        // not equal to a missing entry.
        if (this.arguments.containsKey("wallpaperId") != actionSearchToSingleArgs.arguments.containsKey("wallpaperId")) {
            return false;
        }
        if (getWallpaperId() != null ? !getWallpaperId().equals(actionSearchToSingleArgs.getWallpaperId()) : actionSearchToSingleArgs.getWallpaperId() != null) {
            return false;
        }
        if (this.arguments.containsKey("categoryId") != actionSearchToSingleArgs.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != null ? !getCategoryId().equals(actionSearchToSingleArgs.getCategoryId()) : actionSearchToSingleArgs.getCategoryId() != null) {
            return false;
        }
        if (this.arguments.containsKey("singleWallpaperType") != actionSearchToSingleArgs.arguments.containsKey("singleWallpaperType")) {
            return false;
        }
        if (getSingleWallpaperType() != actionSearchToSingleArgs.getSingleWallpaperType()) {
            return false;
        }
        if (this.arguments.containsKey("lastSearchTerm") != actionSearchToSingleArgs.arguments.containsKey("lastSearchTerm")) {
            return false;
        }
        // A null lastSearchTerm equals only another null.
        return getLastSearchTerm() == null ? actionSearchToSingleArgs.getLastSearchTerm() == null : getLastSearchTerm().equals(actionSearchToSingleArgs.getLastSearchTerm());
    }

    @Override // app.navigation2.ActionArgs
    public final int getActionId() {
        return com.landetor.wallpapers.R.id.action_searchFragmentWllp_to_singleFragment3;
    }

    @Override // app.navigation2.ActionArgs
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are copied, each with its own Bundle type. A null
        // lastSearchTerm is still written, as a null string.
        if (this.arguments.containsKey("wallpaperId")) {
            bundle.putString("wallpaperId", (String) this.arguments.get("wallpaperId"));
        }
        if (this.arguments.containsKey("categoryId")) {
            bundle.putString("categoryId", (String) this.arguments.get("categoryId"));
        }
        if (this.arguments.containsKey("singleWallpaperType")) {
            bundle.putInt("singleWallpaperType", ((Integer) this.arguments.get("singleWallpaperType")).intValue());
        }
        if (this.arguments.containsKey("lastSearchTerm")) {
            bundle.putString("lastSearchTerm", (String) this.arguments.get("lastSearchTerm"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // With w, c and l as the string hashes (null counts as 0) and t as the type, the result is
        // ((((w + 31) * 31 + c) * 31 + t) * 31 + l) * 31 plus the action id. Int overflow wraps
        // silently.
        return (((((((((getWallpaperId() != null ? getWallpaperId().hashCode() : 0) + 31) * 31) + (getCategoryId() != null ? getCategoryId().hashCode() : 0)) * 31) + getSingleWallpaperType()) * 31) + (getLastSearchTerm() != null ? getLastSearchTerm().hashCode() : 0)) * 31) + com.landetor.wallpapers.R.id.action_searchFragmentWllp_to_singleFragment3;
    }

    @Override
    public final String toString() {
        // Values are read through the getters, so a null lastSearchTerm prints as "null".
        return "ActionSearchFragmentWllpToSingleFragment3(actionId=2097414151){wallpaperId=" + getWallpaperId() + ", categoryId=" + getCategoryId() + ", singleWallpaperType=" + getSingleWallpaperType() + ", lastSearchTerm=" + getLastSearchTerm() + "}";
    }
}
