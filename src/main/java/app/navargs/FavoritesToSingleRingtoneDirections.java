/*
 * Packs the single argument for navigating from favorites to the single-ringtone screen, together
 * with the action id. The constructor stores one non-null RingtoneFullData. getArguments writes it
 * into a Bundle as a Parcelable or a Serializable, depending on which interface the class
 * implements. equals, hashCode and toString compare and print that one value through its getter.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.landetor.core.database.ringtones.relations.RingtoneFullData;

import app.navigation2.ActionArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class FavoritesToSingleRingtoneDirections implements ActionArgs {
    /**
     * Holds only the "ringtoneFullData" key. The key is set in the constructor.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException on null, so the map never holds a null value through this
     * path.
     */
    public FavoritesToSingleRingtoneDirections(@NonNull RingtoneFullData ringtoneFullData) {
        if (ringtoneFullData == null) {
            throw new IllegalArgumentException("Argument \"ringtoneFullData\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("ringtoneFullData", ringtoneFullData);
    }

    @Override
    public int getActionId() {
        // This fixed action id decides the destination, whatever the payload is.
        return com.landetor.ringtones.R.id.action_favoritesFragment_to_singleRingtoneFragment;
    }

    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ringtoneFullData")) {

            RingtoneFullData ringtoneFullData = (RingtoneFullData) this.arguments.get("ringtoneFullData");
            // The test is on the class, not the instance, so the same branch is taken on every
            // call. Parcelable is preferred when the class implements both interfaces. A null
            // value also takes the Parcelable path, because casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(RingtoneFullData.class) || ringtoneFullData == null) {
                __result.putParcelable("ringtoneFullData", (Parcelable) Parcelable.class.cast(ringtoneFullData));
            } else if (Serializable.class.isAssignableFrom(RingtoneFullData.class)) {
                __result.putSerializable("ringtoneFullData", (Serializable) Serializable.class.cast(ringtoneFullData));
            } else {
                // Reached only if RingtoneFullData implements neither interface. In that case
                // every call with the key present throws.
                throw new UnsupportedOperationException(RingtoneFullData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }


    @NonNull
    public RingtoneFullData getRingtoneFullData() {
        return (RingtoneFullData) this.arguments.get("ringtoneFullData");
    }


    /**
     * The payload is compared with RingtoneFullData.equals, after a key-presence check.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FavoritesToSingleRingtoneDirections that = (FavoritesToSingleRingtoneDirections) object;
        if (this.arguments.containsKey("ringtoneFullData") != that.arguments.containsKey("ringtoneFullData")) {
            return false;
        }
        if (getRingtoneFullData() != null ? !getRingtoneFullData().equals(that.getRingtoneFullData()) : that.getRingtoneFullData() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the payload hash with the action id. Example: a payload hash of h gives 31 * (31 +
     * h) + actionId.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRingtoneFullData() != null ? getRingtoneFullData().hashCode() : 0);
        return 31 * result + getActionId();
    }

    public String toString() {
        return "ActionFavoritesFragmentToSingleRingtoneFragment2(actionId=" + getActionId() + "){"
            + "ringtoneFullData=" + getRingtoneFullData()
            + "}";
    }
}
