/*
 * Holds the three arguments of the single-item screen and converts them between a Bundle, a
 * SavedStateHandle and a string-keyed map. The two static readers require every argument to be
 * present and non-null and throw IllegalArgumentException otherwise. toBundle and
 * toSavedStateHandle write back only the keys the map holds. The nested Builder fills its own map
 * and hands a copy to a new instance, so instances can be built without a Bundle. Equality and
 * hashing use the argument values only.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landetor.core.ui.model.callscreen.CallScreenItem;

import java.io.Serializable;
import java.util.HashMap;

public class SingleFragmentCallScreenArgs implements NavArgs {
    /**
     * Filled once by a reader or by the Builder's copy and not changed afterwards, since the class
     * offers no setters.
     */
    private final HashMap arguments = new HashMap();

    private SingleFragmentCallScreenArgs() {
    }

    /**
     * Copies the entries, so later Builder changes do not reach an instance already built.
     */
    private SingleFragmentCallScreenArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SingleFragmentCallScreenArgs fromBundle(@NonNull Bundle bundle) {
        SingleFragmentCallScreenArgs __result = new SingleFragmentCallScreenArgs();
        // Setting the class loader before any read lets the Bundle unpack the item's class if it
        // was parceled.
        bundle.setClassLoader(SingleFragmentCallScreenArgs.class.getClassLoader());
        if (bundle.containsKey("callScreen")) {
            // The check is on the declared class, so if the item class implements neither
            // interface it fails the same way for every Bundle.
            if (!Parcelable.class.isAssignableFrom(CallScreenItem.class) && !Serializable.class.isAssignableFrom(CallScreenItem.class)) {
                throw new UnsupportedOperationException(CallScreenItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns whatever is stored under the key, and the cast throws
            // ClassCastException if it is not a CallScreenItem.
            CallScreenItem callScreen = (CallScreenItem) bundle.get("callScreen");
            if (callScreen == null) {
                throw new IllegalArgumentException("Argument \"callScreen\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callScreen", callScreen);
        } else {
            // Each argument is required: a missing key throws instead of falling back to a
            // default.
            throw new IllegalArgumentException("Required argument \"callScreen\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("singleCallScreenType")) {
            // getInt returns 0 if the key holds something other than an int, so a wrong type here
            // yields 0 rather than an error.
            int singleCallScreenType = bundle.getInt("singleCallScreenType");
            __result.arguments.put("singleCallScreenType", singleCallScreenType);
        } else {
            throw new IllegalArgumentException("Required argument \"singleCallScreenType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("lastSearchTerm")) {
            // getString returns null for a non-String value, which the null check then turns into
            // an IllegalArgumentException.
            String lastSearchTerm = bundle.getString("lastSearchTerm");
            if (lastSearchTerm == null) {
                throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("lastSearchTerm", lastSearchTerm);
        } else {
            throw new IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SingleFragmentCallScreenArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Same rules as fromBundle, but values come straight from the handle with no class-loader
        // step or declared-class check.
        SingleFragmentCallScreenArgs __result = new SingleFragmentCallScreenArgs();
        if (savedStateHandle.contains("callScreen")) {
            CallScreenItem callScreen = (CallScreenItem) savedStateHandle.get("callScreen");
            if (callScreen == null) {
                throw new IllegalArgumentException("Argument \"callScreen\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callScreen", callScreen);
        } else {
            throw new IllegalArgumentException("Required argument \"callScreen\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("singleCallScreenType")) {
            Integer singleCallScreenType = (Integer) savedStateHandle.get("singleCallScreenType");
            // Calling intValue on the boxed value throws NullPointerException when the handle
            // stores null under the key, so a null type is rejected.
            singleCallScreenType.intValue();
            __result.arguments.put("singleCallScreenType", singleCallScreenType);
        } else {
            throw new IllegalArgumentException("Required argument \"singleCallScreenType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("lastSearchTerm")) {
            String lastSearchTerm = (String) savedStateHandle.get("lastSearchTerm");
            if (lastSearchTerm == null) {
                throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("lastSearchTerm", lastSearchTerm);
        } else {
            throw new IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallScreenItem getCallScreen() {
        return (CallScreenItem) arguments.get("callScreen");
    }

    @SuppressWarnings("unchecked")
    public int getSingleCallScreenType() {
        // Unboxes the stored Integer; every way of building an instance puts this key, so there is
        // always a value to unbox.
        return (int) arguments.get("singleCallScreenType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLastSearchTerm() {
        return (String) arguments.get("lastSearchTerm");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Keys are written under the same names fromBundle reads, so the output can be fed back to
        // fromBundle.
        Bundle __result = new Bundle();
        if (arguments.containsKey("callScreen")) {
            CallScreenItem callScreen = (CallScreenItem) arguments.get("callScreen");
            // Parcelable is chosen over Serializable when the item class implements both; the null
            // test only routes a null to putParcelable, and the readers and the Builder keep null
            // out.
            if (Parcelable.class.isAssignableFrom(CallScreenItem.class) || callScreen == null) {
                __result.putParcelable("callScreen", (Parcelable) Parcelable.class.cast(callScreen));
            } else if (Serializable.class.isAssignableFrom(CallScreenItem.class)) {
                __result.putSerializable("callScreen", (Serializable) Serializable.class.cast(callScreen));
            } else {
                throw new UnsupportedOperationException(CallScreenItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("singleCallScreenType")) {
            __result.putInt("singleCallScreenType", (int) arguments.get("singleCallScreenType"));
        }
        if (arguments.containsKey("lastSearchTerm")) {
            __result.putString("lastSearchTerm", (String) arguments.get("lastSearchTerm"));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle for a SavedStateHandle and uses the same key names that
        // fromSavedStateHandle reads.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("callScreen")) {
            CallScreenItem callScreen = (CallScreenItem) arguments.get("callScreen");
            if (Parcelable.class.isAssignableFrom(CallScreenItem.class) || callScreen == null) {
                __result.set("callScreen", (Parcelable) Parcelable.class.cast(callScreen));
            } else if (Serializable.class.isAssignableFrom(CallScreenItem.class)) {
                __result.set("callScreen", (Serializable) Serializable.class.cast(callScreen));
            } else {
                throw new UnsupportedOperationException(CallScreenItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("singleCallScreenType")) {
            Integer singleCallScreenType = (Integer) arguments.get("singleCallScreenType");
            singleCallScreenType.intValue();
            __result.set("singleCallScreenType", singleCallScreenType);
        }
        if (arguments.containsKey("lastSearchTerm")) {
            __result.set("lastSearchTerm", (String) arguments.get("lastSearchTerm"));
        }
        return __result;
    }

    /**
     * Compares the presence and then the value of each key in turn; unlike the navigation action
     * holders, no action id takes part.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SingleFragmentCallScreenArgs that = (SingleFragmentCallScreenArgs) object;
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCallScreen() != null ? getCallScreen().hashCode() : 0);
        // Example: item hash 2, type 3 and term hash 4 give ((31+2)*31+3)*31+4 = 31810.
        result = 31 * result + getSingleCallScreenType();
        result = 31 * result + (getLastSearchTerm() != null ? getLastSearchTerm().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SingleFragmentCallScreenArgs{"
                + "callScreen=" + getCallScreen()
                + ", singleCallScreenType=" + getSingleCallScreenType()
                + ", lastSearchTerm=" + getLastSearchTerm()
                + "}";
    }

    /**
     * Mutable builder with its own map; build copies that map into a new instance, so one Builder
     * can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull SingleFragmentCallScreenArgs original) {
            // Starts from an existing instance's values; the copy means setter calls here leave
            // the original untouched.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull CallScreenItem callScreen, int singleCallScreenType,
                       @NonNull String lastSearchTerm) {
            // Same null rules as the readers: the item and the search term must be non-null, while
            // the type may be any int.
            if (callScreen == null) {
                throw new IllegalArgumentException("Argument \"callScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callScreen", callScreen);
            this.arguments.put("singleCallScreenType", singleCallScreenType);
            if (lastSearchTerm == null) {
                throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lastSearchTerm", lastSearchTerm);
        }

        @NonNull
        public SingleFragmentCallScreenArgs build() {
            SingleFragmentCallScreenArgs result = new SingleFragmentCallScreenArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCallScreen(@NonNull CallScreenItem callScreen) {
            if (callScreen == null) {
                throw new IllegalArgumentException("Argument \"callScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callScreen", callScreen);
            return this;
        }

        @NonNull
        public Builder setSingleCallScreenType(int singleCallScreenType) {
            // Any int is accepted; the value is boxed when stored.
            this.arguments.put("singleCallScreenType", singleCallScreenType);
            return this;
        }

        @NonNull
        public Builder setLastSearchTerm(@NonNull String lastSearchTerm) {
            if (lastSearchTerm == null) {
                throw new IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lastSearchTerm", lastSearchTerm);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CallScreenItem getCallScreen() {
            return (CallScreenItem) arguments.get("callScreen");
        }

        @SuppressWarnings("unchecked")
        public int getSingleCallScreenType() {
            // Unboxing always has a value, because both constructors put this key.
            return (int) arguments.get("singleCallScreenType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLastSearchTerm() {
            return (String) arguments.get("lastSearchTerm");
        }
    }
}
