/*
 * Switch lookup table indexed by SystemThemeType ordinal, mapping SystemDefault, Dark and Light to
 * 1, 2 and 3.
 */
package app.ui.listeners;

import com.landetor.core.usersettings.UserSettings;

// Maps each SystemThemeType ordinal to its case number for switch statements
public abstract class SystemThemeTypeMap {
    public static final int[] $SwitchMap$com$bra$core$usersettings$UserSettings$SystemThemeType;

    static {
        // Sized from the current enum, so any ordinal without an assignment below stays 0 and
        // falls to a switch's default branch.
        int[] map = new int[UserSettings.SystemThemeType.values().length];
        try {
            // Each assignment sits in its own try, so a missing constant skips only its own slot.
            map[UserSettings.SystemThemeType.SystemDefault.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserSettings.SystemThemeType.Dark.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserSettings.SystemThemeType.Light.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$core$usersettings$UserSettings$SystemThemeType = map;
    }

}
