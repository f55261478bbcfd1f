/*
 * Handles scheduled reminder broadcasts. It accepts only three known notification IDs, picks the
 * reminder text from a rotating index stored in default SharedPreferences, and posts a
 * notification whose tap is sent to NotifClickedReceiver. For the Friday ID it clears a scheduling
 * flag, asks Utils to schedule the Friday and Saturday reminders again, and tags the tap intent.
 * The stored index moves forward modulo 3 on each accepted broadcast, and a stored 1 is treated as
 * 2. Each post is logged through Utils.LogNotifEvent.
 */
package com.helper.notifs.scheduled;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.landetor.template.R;
import com.helper.utils.Utils;

public class NotifReceiverNew extends BroadcastReceiver
{
    /**
     * Preference key for the rotating text index; the modulo below keeps the stored value in 0..2.
     */
    private final String NOTIF_FOR_SCHEDULE_INDEX_KEY = "NOTIF_FOR_SCHEDULE_INDEX_KEY";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Broadcasts without NOTIF_ID are ignored entirely.
        if (intent.hasExtra("NOTIF_ID"))
        {
            int notificationID = intent.getIntExtra("NOTIF_ID", -1);

            // Any other ID, including the -1 default, returns before any preference is read or
            // written.
            if (notificationID != 65123 && notificationID != 65234 && notificationID != 65345)
                return;

            boolean isForFriday = false;

            // For the Friday ID the scheduled flag is cleared before both scheduling helpers are
            // called, and the click intent is tagged further down.
            if (notificationID == 65234)
            {
                //schedule Friday notif again for future
                prefs.edit().putBoolean("FRIDAY_NOTIF_SCHEDULED_PREFS_KEY", false).apply();
                Utils.ScheduleFridayNotif(context);
                Utils.ScheduleSaturdayNotif(context);

                isForFriday = true;
            }

            int schedule_notification_index = prefs.getInt(NOTIF_FOR_SCHEDULE_INDEX_KEY, 0);
            if (schedule_notification_index == 1) //make sure that indexes that has no notifications are skipped
                schedule_notification_index = 2;

            String btn_name__index_pushText = "";
            // The default branch only matters if the stored value lies outside 0..2, and then it
            // falls back to the app name.
            switch (schedule_notification_index)
            {
                case 0:
                    btn_name__index_pushText = context.getResources().getString(R.string.notif_text2);
                    break;

                case 1:
                    btn_name__index_pushText = context.getResources().getString(R.string.notif_text1);
                    break;

                case 2:
                    btn_name__index_pushText = context.getResources().getString(R.string.notif_text3);
                    break;

                default:
                    btn_name__index_pushText = context.getString(R.string.app_name);
                    break;
            }

            //increase index for the next time
            int new_schedule_notification_index = (schedule_notification_index + 1) % 3;
            // Worked example: a stored 0 shows notif_text2 and saves 1. The next broadcast turns
            // that 1 into 2, shows notif_text3 and saves (2+1)%3 = 0, so the two texts alternate.
            prefs.edit().putInt(NOTIF_FOR_SCHEDULE_INDEX_KEY, new_schedule_notification_index).apply();

            //now send schedule notif
            Intent intent2 = new Intent(context, NotifClickedReceiver.class);
            // The click receiver gets the text index, not the broadcast's NOTIF_ID. The same index
            // is also used as the posted notification's ID.
            intent2.putExtra("notifikacija_id", schedule_notification_index);

            if (isForFriday)
                intent2.putExtra("friday_notif_clicked", "friday_notif_type");

            // Extras do not tell PendingIntents apart, so every broadcast to NotifClickedReceiver
            // with request code 0 shares one PendingIntent. FLAG_UPDATE_CURRENT overwrites its
            // extras with these.
            PendingIntent contentIntent2 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            // Uses the same channel ID, icons and colour as the app's other notifications.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "com.bestringtonesapps.popularringtones")
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.small_image)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.large_image))
                    .setColor(ContextCompat.getColor(context, R.color.officialColor))
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText(btn_name__index_pushText)
                    .setContentIntent(contentIntent2)
                    .setChannelId("com.bestringtonesapps.popularringtones");

            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            notificationBuilder.setSound(defaultSound);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // On Android 8.0 and later the channel must exist before notify, or the notification
            // is not shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                try
                {
                    NotificationChannel mChannel = new NotificationChannel("com.bestringtonesapps.popularringtones", "com.bestringtonesapps.popularringtones", NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(mChannel);
                }
                catch (Exception ex)
                {
                }
            }

            //shows the notification
            notificationManager.notify(schedule_notification_index, notificationBuilder.build());

            //Log event
            Utils.LogNotifEvent(context, schedule_notification_index, false);
        }
    }
}
