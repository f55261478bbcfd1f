package app.main.callbacks

import R.n0_2
import R.o0_2
import I8.d_2
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import y6.c_2

class InsetsLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Runs for every activity at creation. The other lifecycle events are left empty.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val window = activity.window
        // API 30 and later take a separate call path for the same window setup.
        if (Build.VERSION.SDK_INT >= 30) {
            o0_2.a(window, true)
        } else {
            n0_2.a(window, true)
        }
        val controller = c_2(activity.window, activity.window.decorView)

        // The cast throws ClassCastException if the controller's inner object is of another type.
        val userController = controller.a as d_2

        userController.D()

        userController.C()

    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

}
