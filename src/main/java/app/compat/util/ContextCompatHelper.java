/*
 * Static wrappers around Context calls for registering a broadcast receiver and starting a
 * foreground service.
 */
package app.compat.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.annotation.Nullable;

public abstract class ContextCompatHelper {

    public static Intent registerReceiver(Context context, @Nullable BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        // With flag 4 set and no permission given, a permission is obtained for the context.
        if((flags & 4) != 0 && permission == null) {
            return context.registerReceiver(receiver, filter, G.j_2.obtainAndCheckReceiverPermission(context), scheduler);
        } else {
            // Otherwise only bit 1 of flags reaches Context.registerReceiver, and every other bit
            // is dropped. For example, flags 5 with a permission set passes 1.
            return context.registerReceiver(receiver, filter, permission, scheduler, flags & 1);
        }
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
