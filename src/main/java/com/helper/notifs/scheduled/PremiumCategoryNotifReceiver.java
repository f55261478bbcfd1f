/*
 * Posts a promotion notification for a premium category when a scheduled broadcast arrives. It
 * needs both the PREMIUM_CATEGORY_ID and NOTIF_ID extras and a matching entry in the category map
 * from Utils, and it returns silently if any of these is missing. A tap is sent to
 * NotifClickedReceiver with the category ID. After posting, a shared preference flag records that
 * the premium notification was shown, and the event is logged with the category's shortened
 * English name.
 */
package com.helper.notifs.scheduled;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.landetor.ringtones.models.CategoryModel;
import com.landetor.template.AppClass;
import com.landetor.template.R;
import com.helper.utils.Utils;

public class PremiumCategoryNotifReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The -1 defaults are never used for posting, because every path without the matching
        // extra returns.
        int premiumCategoryShownID = -1, notificationID = -1;
        CategoryModel categoryModel = null;

        if (intent.hasExtra("PREMIUM_CATEGORY_ID"))
            premiumCategoryShownID = intent.getIntExtra("PREMIUM_CATEGORY_ID", -1);
        else
            return;

        // NOTIF_ID from the sender becomes the posted notification's ID, so a repeated ID replaces
        // the earlier notification.
        if (intent.hasExtra("NOTIF_ID"))
            notificationID = intent.getIntExtra("NOTIF_ID", -1);
        else
            return;

        // The category map is fetched again for each check. A null map or a missing key ends the
        // broadcast without a notification.
        if (Utils.ReturnFinalHashMapCategories(context) != null && Utils.ReturnFinalHashMapCategories(context).containsKey(premiumCategoryShownID))
            categoryModel = (CategoryModel) Utils.ReturnFinalHashMapCategories(context).get(premiumCategoryShownID);
        else
            return;

        // Returns if the key maps to a null value.
        if (categoryModel == null)
            return;

        // The visible text is the generic dialog title. The category itself is used only in the
        // tap intent and the log event.
        String btn_name__index_pushText = context.getString(R.string.premium_category_dialog_title);

        //now send schedule notif
        Intent intent2 = new Intent(context, NotifClickedReceiver.class);
        // Stored as the String "true", not as a boolean, so it has to be read back as a string
        // extra.
        intent2.putExtra("premium_category_notif", "true");
        intent2.putExtra("premium_category_ID", premiumCategoryShownID);

        // Request code 0 means this PendingIntent is shared with NotifReceiverNew's taps to the
        // same receiver, and FLAG_UPDATE_CURRENT replaces its extras with these.
        PendingIntent contentIntent2 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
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

        // Makes sure the high-importance channel exists on Android 8.0 and later before the
        // notification is posted.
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
        notificationManager.notify(notificationID, notificationBuilder.build());

        //mark as shown for user
        AppClass.getSharedPreferences().edit().putBoolean("PREMIUM_NOTIF_SHOWN_PREFS_KEY", true).apply();

        //Log event
        Utils.LogPremiumCategoryNotifEvent(context, Utils.ReturnEnShortenedNameForCategory(categoryModel), false);
    }
}
