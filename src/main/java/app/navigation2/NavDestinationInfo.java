package app.navigation2;

import java.util.ArrayList;

/**
 * Mutable holder pairing an untyped list of entries with an optional title.
 */
public final class NavDestinationInfo {
    public final ArrayList entries = new ArrayList();
    public String title;
}
