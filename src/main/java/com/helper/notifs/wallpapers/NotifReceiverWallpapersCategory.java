/*
 * Marks a wallpaper category as unlocked and may post a notification about it when a scheduled
 * broadcast arrives. onReceive stores the context and notification id in fields and looks up the
 * category model by the id in the intent. FireNotif then reads those fields: it unlocks the
 * category, broadcasts an unlock action, and builds a notification whose tap fires
 * NotifClickedWallpaperCategoryReceiver. The notification is posted only if the wallpapers section
 * has been opened before and the category has a positive locked-days count.
 */
package com.helper.notifs.wallpapers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.landetor.template.AppClass;
import com.landetor.template.R;
import com.landetor.wallpapers.models.WallapersCategoryModel;
import com.helper.utils.Utils;

public class NotifReceiverWallpapersCategory extends BroadcastReceiver {

    Context context;
    WallapersCategoryModel wallapersCategoryModel = null;
    int notifID = 100;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        // A missing extra falls back to 100, so notifications sent without an id replace one
        // another.
        notifID = intent.getIntExtra("notif_ID_wallpaper_cat", 100);
        int wallpaperCatID = intent.getIntExtra("wallpaper_cat_id", -1);

        if (Utils.ReturnFinalHashMapWallapersCategories(context) == null){
            return;
        }

        // If no model matches the id, which includes the -1 used when the extra is absent, the
        // broadcast ends without unlocking anything.
        wallapersCategoryModel = (WallapersCategoryModel) Utils.ReturnFinalHashMapWallapersCategories(context).get(wallpaperCatID);

        if (wallapersCategoryModel != null){
            FireNotif();
        }
    }

    private void FireNotif(){

        // Unlocking and the broadcast happen before the gate further down, so the category is
        // unlocked even when no notification is shown.
        wallapersCategoryModel.SetCategoryUnlocked();

        Intent setUnlockedIntent = new Intent();
        setUnlockedIntent.setAction("ACTION_WALLPER_CATEGORY_UNLOCKEDcom.bestringtonesapps.popularringtones");
        context.sendBroadcast(setUnlockedIntent);


        int dayNum = wallapersCategoryModel.getLockedForDays();
        String currentLang = com.helper.utils.Utils.GetTwoLetterCurrentLocale(context);
        String catName = wallapersCategoryModel.getCategoryName(currentLang);


        Intent intentForRingtoneReceiving = new Intent(context, NotifClickedWallpaperCategoryReceiver.class);
        // When dayNum is 0 or less the click intent carries no day extra at all, so the click
        // receiver must handle its absence.
        if (dayNum > 0){
            intentForRingtoneReceiving.putExtra("notif_wallpaper_day_num", dayNum);
        }
        // Every notification uses request code 0 and the same target component, so they share one
        // PendingIntent. FLAG_UPDATE_CURRENT puts the latest day number into it, and FLAG_ONE_SHOT
        // lets it fire only once.
        int Flags =  PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntentForReceivingItsRingtone = PendingIntent.getBroadcast(context, 0, intentForRingtoneReceiving, Flags);

        String notifTextWhenCategoryUnlocked = context.getString(R.string.notif_category_wallpaper_added);
        // The category name comes from the current two-letter locale. For a name "Nature",
        // "{{CATEGORY_NAME}}" in the template becomes "Nature".
        notifTextWhenCategoryUnlocked = notifTextWhenCategoryUnlocked.replace("{{CATEGORY_NAME}}", catName);

        String CHANNEL_ID = "com.bestringtonesapps.popularringtones";
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.small_image) // notification icon
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.large_image))
                .setColor(ContextCompat.getColor(context,R.color.officialColor) )
                .setContentTitle(context.getResources().getString(R.string.app_name)) // title for notification
                .setContentText(notifTextWhenCategoryUnlocked)
                .setContentIntent(pendingIntentForReceivingItsRingtone)
                .setChannelId(CHANNEL_ID);
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O. Creating a channel that already exists does not
        // reset its importance, so repeating this on every broadcast is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance);
                notificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception e) {
            }
        }

        SharedPreferences sharedPreferences = AppClass.getSharedPreferences();
        boolean isWallpapersOpene = sharedPreferences.getBoolean("wallpapers_section_opened", false);

        // For example, with the section opened and dayNum 3, the notification is posted under
        // notifID and "wallpapers_notif_pack_day_3_sent" is logged. With dayNum 0 nothing is
        // shown.
        if (isWallpapersOpene && dayNum > 0) {
            notificationManager.notify(notifID, mBuilder.build()); // this is the ID of the notification
            AppClass.LogEventUsingFirebase(context, "wallpapers_notif_pack_day_" + dayNum + "_sent");

        }

    }
}
