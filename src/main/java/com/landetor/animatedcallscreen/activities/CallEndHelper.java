/*
 * Ends the current call by forwarding to TelecomManager.endCall.
 */
package com.landetor.animatedcallscreen.activities;

import android.telecom.TelecomManager;

public abstract class CallEndHelper {

    public static void endCall(TelecomManager telecomManager) {
        telecomManager.endCall();
    }
}
