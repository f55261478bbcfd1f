package app.navigation2;

/**
 * Mutable holder for a single boolean flag, false until set.
 */
public final class NavFlag {
    public boolean enabled;
}
