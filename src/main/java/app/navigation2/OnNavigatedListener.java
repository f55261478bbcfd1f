package app.navigation2;

import android.os.Bundle;

public interface OnNavigatedListener {
    /**
     * Receives the controller, the destination reached and its arguments.
     */
    void onNavigated(s0.x_2 controller, app.navigation2.J_2 destination, Bundle arguments);
}
