/*
 * Builds, during class initialisation, an array that maps each SetAsType ordinal to a case number
 * from 1 to 5. Constants missing from the enum at run time are skipped by catching
 * NoSuchFieldError, which leaves their slot at 0.
 */
package app.navargs;

import com.landetor.core.download.SetAsType;

// Ordinal lookup table used by switches over SetAsType.
public abstract class SetAsTypeSwitchMap {
    public static final int[] $SwitchMap$com$bra$core$download$SetAsType;

    static {
        // Sizing from values() keeps any ordinal of the running enum within bounds. Unlisted
        // constants read as 0.
        int[] iArr = new int[SetAsType.values().length];
        try {
            iArr[SetAsType.RINGTONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SetAsType.NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SetAsType.CONTACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SetAsType.ALARM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SetAsType.DOWNLOAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$core$download$SetAsType = iArr;
    }
}
