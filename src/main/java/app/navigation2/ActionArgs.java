package app.navigation2;

import android.os.Bundle;

/**
 * Pairs an action id with the Bundle passed along with it.
 */
public interface ActionArgs {
    int getActionId();
    Bundle getArguments();
}
