package app.navigation2;

import android.os.Bundle;

/**
 * Callback taking a NavController, the NavDestination and a Bundle of arguments.
 */
public interface OnNavigatedListener {
    void onNavigated(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, Bundle arguments);
}
