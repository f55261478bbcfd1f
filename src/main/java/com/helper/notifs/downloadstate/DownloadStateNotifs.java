/*
 * Posts a system notification that reports whether a category download succeeded or failed.
 * ShowNotif picks a fixed notification ID and a localized message with the category name filled
 * in. It builds a notification that opens MainActivity when tapped, makes sure the high-importance
 * channel exists on Android 8.0 and later, and then posts it. Each outcome has its own constant
 * ID, so a new success notice replaces the previous success notice instead of stacking, and errors
 * behave the same way. Any exception is swallowed, so a failure to notify never reaches the
 * caller.
 */
package com.helper.notifs.downloadstate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.landetor.ringtones.models.CategoryModel;
import com.landetor.template.MainActivity;
import com.landetor.template.R;
import com.helper.utils.Utils;

public class DownloadStateNotifs
{
    // If the operation completes successfully, the app shows a notification
    public static final int CATEGORY_DOWNLOADED_NOTIF_ID = 246810;
    // If the operation fails, the app shows an error notification.
    public static final int CATEGORY_FAILED_TO_DOWNLOAD = 13579;

    /**
     * The int value is a separate code per state. ShowNotif compares the enum constants
     * themselves, not these values.
     */
    public enum DOWNLOAD_STATE_NOTIF
    {
        SUCCSESS(0),
        ERROR(1);

        private final int value;
        DOWNLOAD_STATE_NOTIF(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    public static void ShowNotif(Context context, CategoryModel categoryModel, DOWNLOAD_STATE_NOTIF downloadStateNotif)
    {
        try
        {
            // These defaults are never posted: a state matching neither branch, including null,
            // returns before they are used.
            int categoryID = -1;
            String notificationText = "";

            if (downloadStateNotif == DOWNLOAD_STATE_NOTIF.SUCCSESS)
            {
                categoryID = CATEGORY_DOWNLOADED_NOTIF_ID;
                // The category name is looked up for the device's two-letter locale and then
                // substituted into the localized template by Utils.
                notificationText = Utils.ReturnCategoryNameReplacedString(context.getString(R.string.notif_category_downloaded), categoryModel.getCategoryName(Utils.GetTwoLetterCurrentLocale(context)));
            }
            else if (downloadStateNotif == DOWNLOAD_STATE_NOTIF.ERROR)
            {
                categoryID = CATEGORY_FAILED_TO_DOWNLOAD;
                notificationText = Utils.ReturnCategoryNameReplacedString(context.getString(R.string.download_failed), categoryModel.getCategoryName(Utils.GetTwoLetterCurrentLocale(context)));
            }
            else
                return;

            Intent intent = new Intent(context, MainActivity.class);
            // FLAG_ONE_SHOT lets the tap intent fire only once. With request code 0,
            // FLAG_UPDATE_CURRENT reuses any matching existing PendingIntent and replaces its
            // extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            // This channel ID must match the channel created below, because on Android 8.0 and
            // later a notification is only shown on an existing channel.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "com.bestringtonesapps.popularringtones")
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.small_image)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.large_image))
                    .setColor(ContextCompat.getColor(context, R.color.officialColor))
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText(notificationText)
                    .setContentIntent(pendingIntent)
                    .setChannelId("com.bestringtonesapps.popularringtones");

            // The builder's sound applies only before Android 8.0; from then on the channel's
            // settings decide the sound.
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationBuilder.setSound(defaultSound);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                try
                {
                    // Creating a channel whose ID already exists keeps the user's existing
                    // settings, so running this before every post only makes sure the channel is
                    // present.
                    NotificationChannel mChannel = new NotificationChannel("com.bestringtonesapps.popularringtones", "com.bestringtonesapps.popularringtones", NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(mChannel);
                }
                catch (Exception ex)
                {
                }
            }

            // Posting again with the same ID replaces the earlier notification for that outcome.
            notificationManager.notify(categoryID, notificationBuilder.build());
        }
        catch (Exception e)
        {
        }
    }
}
