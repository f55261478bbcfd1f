/*
 * Static helpers that let a CallActivity appear over the lock screen and turn the display on.
 */
package com.landetor.animatedcallscreen.activities;

public abstract class CallWindowHelper {

    public static void showWhenLocked(CallActivity callActivity) {
        callActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(CallActivity callActivity) {
        callActivity.setTurnScreenOn(true);
    }
}
