/*
 * Holds five navigation arguments in a string-keyed map, paired with one fixed action id. It
 * offers typed getters, a Bundle for navigation and value-based equals, hashCode and toString. The
 * constructor rejects a null for every string argument, so in an untouched instance every key is
 * present and only numberofWallpapers is not a string. The map is public, however, and the
 * getters, equals and getArguments read it live. equals and hashCode cover the same five values
 * and the same constant id, so equal objects hash alike.
 */
package wallpapers.nav;

import android.os.Bundle;

import java.util.HashMap;

public final class ActionSearchToWallpapersArgs implements app.navigation2.ActionArgs {
    public final HashMap arguments = new HashMap();

    /**
     * The null checks run in map-filling order: categoryId, categoryName, categoryImageUrl, then
     * headerBackgroundColor. The first null found throws IllegalArgumentException naming that
     * argument. numberofWallpapers needs no check.
     */
    public ActionSearchToWallpapersArgs(int numberofWallpapers, String categoryId, String categoryName, String categoryImageUrl, String headerBackgroundColor) {
        if (categoryId == null) {
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("categoryId", categoryId);
        if (categoryName == null) {
            throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("categoryName", categoryName);
        // Any int, zero or negative included, is accepted and boxed as is.
        this.arguments.put("numberofWallpapers", Integer.valueOf(numberofWallpapers));
        if (categoryImageUrl == null) {
            throw new IllegalArgumentException("Argument \"categoryImageUrl\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("categoryImageUrl", categoryImageUrl);
        if (headerBackgroundColor == null) {
            throw new IllegalArgumentException("Argument \"headerBackgroundColor\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("headerBackgroundColor", headerBackgroundColor);
    }

    public final String getCategoryId() {
        return (String) this.arguments.get("categoryId");
    }

    public final String getCategoryImageUrl() {
        return (String) this.arguments.get("categoryImageUrl");
    }

    public final String getCategoryName() {
        return (String) this.arguments.get("categoryName");
    }

    public final String getHeaderBackgroundColor() {
        return (String) this.arguments.get("headerBackgroundColor");
    }

    public final int getNumberofWallpapers() {
        // Unboxes directly, so the key must still be present, or a NullPointerException follows.
        return ((Integer) this.arguments.get("numberofWallpapers")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionSearchToWallpapersArgs.class != object.getClass()) {
            return false;
        }
        ActionSearchToWallpapersArgs actionSearchToWallpapersArgs = (ActionSearchToWallpapersArgs) object;
        // For every key, presence is compared before value. A key removed from one map therefore
        // makes two otherwise equal objects unequal.
        if (this.arguments.containsKey("categoryId") != actionSearchToWallpapersArgs.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != null ? !getCategoryId().equals(actionSearchToWallpapersArgs.getCategoryId()) : actionSearchToWallpapersArgs.getCategoryId() != null) {
            return false;
        }
        if (this.arguments.containsKey("categoryName") != actionSearchToWallpapersArgs.arguments.containsKey("categoryName")) {
            return false;
        }
        if (getCategoryName() != null ? !getCategoryName().equals(actionSearchToWallpapersArgs.getCategoryName()) : actionSearchToWallpapersArgs.getCategoryName() != null) {
            return false;
        }
        if (this.arguments.containsKey("numberofWallpapers") != actionSearchToWallpapersArgs.arguments.containsKey("numberofWallpapers")) {
            return false;
        }
        // Compares the unboxed counts, which needs the key present in both objects.
        if (getNumberofWallpapers() != actionSearchToWallpapersArgs.getNumberofWallpapers()) {
            return false;
        }
        if (this.arguments.containsKey("categoryImageUrl") != actionSearchToWallpapersArgs.arguments.containsKey("categoryImageUrl")) {
            return false;
        }
        if (getCategoryImageUrl() != null ? !getCategoryImageUrl().equals(actionSearchToWallpapersArgs.getCategoryImageUrl()) : actionSearchToWallpapersArgs.getCategoryImageUrl() != null) {
            return false;
        }
        if (this.arguments.containsKey("headerBackgroundColor") != actionSearchToWallpapersArgs.arguments.containsKey("headerBackgroundColor")) {
            return false;
        }
        // The last string is compared with the same null-tolerant rule as the others, so a null
        // matches only a null.
        return getHeaderBackgroundColor() == null ? actionSearchToWallpapersArgs.getHeaderBackgroundColor() == null : getHeaderBackgroundColor().equals(actionSearchToWallpapersArgs.getHeaderBackgroundColor());
    }

    @Override // app.navigation2.ActionArgs
    public final int getActionId() {
        return com.landetor.wallpapers.R.id.action_searchFragmentWllp_to_wallpapersFragment2;
    }

    @Override // app.navigation2.ActionArgs
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each present key is copied under the same name with its own Bundle type, and an absent
        // key is simply left out of the bundle.
        if (this.arguments.containsKey("categoryId")) {
            bundle.putString("categoryId", (String) this.arguments.get("categoryId"));
        }
        if (this.arguments.containsKey("categoryName")) {
            bundle.putString("categoryName", (String) this.arguments.get("categoryName"));
        }
        if (this.arguments.containsKey("numberofWallpapers")) {
            bundle.putInt("numberofWallpapers", ((Integer) this.arguments.get("numberofWallpapers")).intValue());
        }
        if (this.arguments.containsKey("categoryImageUrl")) {
            bundle.putString("categoryImageUrl", (String) this.arguments.get("categoryImageUrl"));
        }
        if (this.arguments.containsKey("headerBackgroundColor")) {
            bundle.putString("headerBackgroundColor", (String) this.arguments.get("headerBackgroundColor"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // With a, b, d and e as the hashes of the four strings (null counts as 0) and n as the
        // count, the result is (((((a + 31) * 31 + b) * 31 + n) * 31 + d) * 31 + e) * 31 plus the
        // action id. Overflow wraps silently.
        return (((((((((((getCategoryId() != null ? getCategoryId().hashCode() : 0) + 31) * 31) + (getCategoryName() != null ? getCategoryName().hashCode() : 0)) * 31) + getNumberofWallpapers()) * 31) + (getCategoryImageUrl() != null ? getCategoryImageUrl().hashCode() : 0)) * 31) + (getHeaderBackgroundColor() != null ? getHeaderBackgroundColor().hashCode() : 0)) * 31) + com.landetor.wallpapers.R.id.action_searchFragmentWllp_to_wallpapersFragment2;
    }

    @Override
    public final String toString() {
        // Values come through the getters, so removing the count key from the map would make this
        // throw.
        return "ActionSearchFragmentWllpToWallpapersFragment2(actionId=2097414152){categoryId=" + getCategoryId() + ", categoryName=" + getCategoryName() + ", numberofWallpapers=" + getNumberofWallpapers() + ", categoryImageUrl=" + getCategoryImageUrl() + ", headerBackgroundColor=" + getHeaderBackgroundColor() + "}";
    }
}
