/*
 * Navigation directions contract exposing an action id and its argument Bundle.
 */
package app.navigation2;

import android.os.Bundle;

public interface ActionArgs extends androidx.navigation.NavDirections {
    int getActionId();
    Bundle getArguments();
}
