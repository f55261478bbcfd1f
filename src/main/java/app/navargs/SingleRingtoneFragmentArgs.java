/*
 * Reads the single-ringtone screen's required argument back out of a navigation Bundle. fromBundle
 * validates the argument and stores it in a map keyed by name. The getter returns it from there.
 * equals, hashCode and toString work only on that value, so unlike the directions objects, the
 * result does not depend on any action id.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.landetor.core.database.ringtones.relations.RingtoneFullData;

import java.io.Serializable;
import java.util.HashMap;

public final class SingleRingtoneFragmentArgs implements NavArgs {
    /**
     * fromBundle fills the "ringtoneFullData" key before returning an instance.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SingleRingtoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SingleRingtoneFragmentArgs singleRingtoneFragmentArgs = new SingleRingtoneFragmentArgs();
        // Setting the class loader lets the Bundle rebuild the app's own RingtoneFullData class
        // when the value is read.
        bundle.setClassLoader(SingleRingtoneFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ringtoneFullData")) {
            // This is a check on the class, not on the value. Its outcome is the same on every
            // call.
            if (Parcelable.class.isAssignableFrom(RingtoneFullData.class) || Serializable.class.isAssignableFrom(RingtoneFullData.class)) {
                RingtoneFullData ringtoneFullData = (RingtoneFullData) bundle.get("ringtoneFullData");
                if (ringtoneFullData == null) {
                    throw new IllegalArgumentException("Argument \"ringtoneFullData\" is marked as non-null but was passed a null value.");
                }
                singleRingtoneFragmentArgs.arguments.put("ringtoneFullData", ringtoneFullData);
                return singleRingtoneFragmentArgs;
            }
            throw new UnsupportedOperationException(RingtoneFullData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"ringtoneFullData\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public RingtoneFullData getRingtoneFullData() {
        return (RingtoneFullData) arguments.get("ringtoneFullData");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SingleRingtoneFragmentArgs that = (SingleRingtoneFragmentArgs) object;
        if (arguments.containsKey("ringtoneFullData") != that.arguments.containsKey("ringtoneFullData")) {
            return false;
        }
        if (getRingtoneFullData() != null ? !getRingtoneFullData().equals(that.getRingtoneFullData()) : that.getRingtoneFullData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRingtoneFullData() != null ? getRingtoneFullData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SingleRingtoneFragmentArgs{"
            + "ringtoneFullData=" + getRingtoneFullData()
            + "}";
    }
}
