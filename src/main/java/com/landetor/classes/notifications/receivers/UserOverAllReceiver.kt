/*
 * Broadcast receiver that, when given a non-null context, calls
 * AppEventsHelper.logEventOverallRevenueOnAppsFlyer; the intent's contents are ignored.
 */
package com.landetor.classes.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landetor.core.events.AppEventsHelper

class UserOverAllReceiver: BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context!= null) {
            AppEventsHelper.logEventOverallRevenueOnAppsFlyer(
                context
            )
        }
    }
}
