package com.landetor.core.inapp

import android.content.Context
import androidx.annotation.Keep
import com.landetor.core.sharedprefs.SharedPrefsManager
import java.text.SimpleDateFormat
import java.util.Calendar

class UtilsSubscriptions constructor(val sharedPrefsManager: SharedPrefsManager) {


    companion object{
        // this has all keys of subs
        private const val SUBSCRIPTION_RECOVERED_OR_RENEWED = "SUBSCRIPTION_RECOVERED_OR_RENEWED"
        // this has the subsId
        const val CURRENT_SUBS_ID_PREFS_KEY = "CURRENT_SUBS_ID_PREFS_KEY"

        // this has the subsState
        const val CURRENT_SUBS_STATE_PREFS_KEY = "CURRENT_SUBS_STATE_PREFS_KEY"

        // this has current event time
        const val CURRENT_EVENT_TIME_MILLIS_PREFS_KEY = "CURRENT_EVENT_TIME_MILLIS_PREFS_KEY"

        // this has last purchase time
        const val CURRENT_PURCHASE_TIME_PREFS_KEY = "PURCHASE_TIME_PREFS_KEY"


        /**
         * Reads a preferences file named after the package, not the one in sharedPrefsManager, and
         * returns "" when nothing was saved.
         */
        fun recoveredOrRenewedSKU(context: Context): String?{
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return prefs.getString(SUBSCRIPTION_RECOVERED_OR_RENEWED, "")
        }

        /**
         * A null sku_id removes the key, so later reads return "".
         */
        fun SetSubscriptionRecoveredOrRenewedSKU(sku_id: String?, context: Context){
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            prefs.edit().putString(SUBSCRIPTION_RECOVERED_OR_RENEWED, sku_id).apply()
        }
    }

    @Keep
    enum class SubscriptionState(val value: Int) {
        SUBSCRIPTION_CANCELED (3),
        SUBSCRIPTION_RECOVERED (1),
        SUBSCRIPTION_ON_HOLD (5),
        SUBSCRIPTION_IN_GRACE_PERIOD (6),
        SUBSCRIPTION_REFUND(12),
        SUBSCRIPTION_EXPIRED (13),
        SUBSCRIPTION_RENEWED (2);

        companion object {
            /**
             * Throws NoSuchElementException for any number not listed above, because first has no
             * fallback.
             */
            fun valueOf(value: Int): SubscriptionState = values().first { it.value == value }
        }
    }

    private val TIME_WHEN_USER_LEAVE_THE_APP = "TIME_WHEN_USER_LEAVE_THE_APP"
    /**
     * One day in milliseconds: 1*24*60*60*1000 = 86,400,000, which still fits in an Int.
     */
    private val min_time_for_show_subscription_recovered_dialog = 1*24*60*60*1000



    //Whether the subscription cancel dialog was shown
    private val SUBSCRIPTION_CANCEL_SHOWN = "SUBSCRIPTION_CANCEL_SHOWN"
    //Whether the grace period dialog was shown
    private val SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN =
        "SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN"
    //Whether the on hold dialog was shown
    private val SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN = "SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN"
    //Whether the subscription recovered dialog was shown
    private val SUBSCRIPTION_RECOVERED_SHOWN = "SUBSCRIPTION_RECOVERED_SHOWN"

    private fun getDate(milliSeconds: Long): String? {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat("dd/MM/yyyy 'at' hh:mm:ss a")

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.getTime())
    }

    fun getSubscriptionRenewingDate(subId: String):String?{
        return null
    }

    // The recovered dialog is shown only within one day of the user leaving the app
    fun isTimeForShowingSubscriptionRecoveredDialog():Boolean{
        // A missing timestamp reads as 0, so the gap is huge and the result is false until
        // setTimeWhenUserLeaveTheApp has run once.
        val timeWhenUserLeaveTheApp = sharedPrefsManager.sharedPreferences.getLong(TIME_WHEN_USER_LEAVE_THE_APP,0)
        val differentTime = System.currentTimeMillis()-timeWhenUserLeaveTheApp
        // A clock moved back before the saved time gives a negative gap, which also counts as
        // inside the window.
        return differentTime < min_time_for_show_subscription_recovered_dialog
    }
    fun setTimeWhenUserLeaveTheApp(){
        val timeWhenUserLeaveTheApp = System.currentTimeMillis()
        sharedPrefsManager.sharedPreferences.edit().putLong(TIME_WHEN_USER_LEAVE_THE_APP, timeWhenUserLeaveTheApp).apply()
    }
    /**
     * Each shown flag only goes from false to true, and nothing in this class clears it.
     */
    fun isSubscriptionRecoveresShown() = sharedPrefsManager.sharedPreferences.getBoolean(SUBSCRIPTION_RECOVERED_SHOWN,false)
    fun setSubscriptionRecoveredDialogShown(){
        sharedPrefsManager.sharedPreferences.edit().putBoolean(SUBSCRIPTION_RECOVERED_SHOWN, true).apply()
    }
    fun isSubscriptionCancelShown() = sharedPrefsManager.sharedPreferences.getBoolean(SUBSCRIPTION_CANCEL_SHOWN,false)
    fun setSubscriptionCancelDialogShown(){
        sharedPrefsManager.sharedPreferences.edit().putBoolean(SUBSCRIPTION_CANCEL_SHOWN, true).apply()
    }
    fun isSubscriptionGracePeriodShown() =
        sharedPrefsManager.sharedPreferences.getBoolean(SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN,false)
    fun setSubscriptionGracePeriodDialogShown(){
        sharedPrefsManager.sharedPreferences.edit().putBoolean(SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN, true).apply()
    }
    fun isSubscriptionOnHoldShown() = sharedPrefsManager.sharedPreferences.getBoolean(SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN,false)
    fun setSubscriptionOnHoldDialogShown(){
        sharedPrefsManager.sharedPreferences.edit().putBoolean(SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN, true).apply()
    }



}
