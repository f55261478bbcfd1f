/*
 * Collects navigation options. The three boolean flags start false, and the constructor marks the
 * pop-up target, all four animations and mode as unset with -1.
 */
package app.navigation2;

public final class NavBuilder {

    public boolean hasStart;

    public boolean hasEnd;

    public boolean hasDefault;

    public int mode;

    public final NavState state;

    public NavBuilder() {
        NavState navState = new NavState();
        // -1 marks each id as not set until a caller assigns one.
        navState.popUpToId = -1;
        navState.enterAnim = -1;
        navState.exitAnim = -1;
        navState.popEnterAnim = -1;
        navState.popExitAnim = -1;
        this.state = navState;
        this.mode = -1;
    }
}
