/*
 * Turns phone-state broadcasts into TelephonyManager call-state values and uses them to show
 * CallActivity when a call rings and to close it when the call is answered, placed or ended.
 * onReceive gets the caller number from the intent extra. On API 29 and later, while this app is
 * the default call screening app, it can instead use AnimatedCallScreenHelper.lastDetectedNumber,
 * which ScreeningCallService fills. It then maps the state string and hands both to
 * onCallStateChanged. The state history lives in the companion, so it survives between receiver
 * instances and lets a sequence such as ringing then off-hook be recognised.
 */
package com.landetor.animatedcallscreen.receivers

import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import com.landetor.animatedcallscreen.activities.CallActivity
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper

class PhoneStateReceiver : BroadcastReceiver() {
    /**
     * Per-instance, so it starts null for each new receiver object; on API 28 and later, once set,
     * it is kept for later broadcasts to the same object instead of being reread.
     */
    private var coming_num: String? = null
    private var mid_num: String? = null
    private var stateChange: String? = null
    private val tag = "testing_screening_app"
    /**
     * Set by onReceive from a non-null context; onCallStateChanged and the entry-point lookup both
     * read it, so it must be assigned before either runs.
     */
    lateinit var ctx: Context

    override fun onReceive(context: Context?, paramIntent: Intent?) {
        if (context != null) {
            ctx = context
        }
        if (paramIntent == null) return
        if (paramIntent.extras == null) return

        // Outgoing-call broadcasts are ignored; an outgoing call is seen only as OFFHOOK without a
        // preceding RINGING in onCallStateChanged.
        if (paramIntent.action == "android.intent.action.NEW_OUTGOING_CALL") {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            stateChange = paramIntent.extras?.getString(TelephonyManager.EXTRA_STATE)

            // read the incoming number from the intent extras
            if (coming_num == null) {
                coming_num = paramIntent.extras?.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
            }

            Log.d(tag, "PhoneStateReceiver---> systemVersion >= 28 num: $coming_num")

            // here we got coming_num
            if (coming_num != null) {
                Log.d(tag,"PhoneStateReceiver---> systemVersion >= 28 num: coming_num was not null procedding...")
                // A missing or unrecognised state string leaves the companion state unchanged.
                // Since state starts at 0, the value of CALL_STATE_IDLE, and each dispatch from
                // here leaves lastState equal to state, onCallStateChanged then skips it.
                if (stateChange.equals(TelephonyManager.EXTRA_STATE_IDLE) == true) {
                    state = TelephonyManager.CALL_STATE_IDLE

                }else if (stateChange.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) == true) {
                      state = TelephonyManager.CALL_STATE_OFFHOOK

                } else if (stateChange.equals(TelephonyManager.EXTRA_STATE_RINGING) == true) {
                    state = TelephonyManager.CALL_STATE_RINGING
                }
                onCallStateChanged(state, coming_num)
              return
            }

            // Reached only when no number was found. On API 29 and later, the number saved by the
            // screening service is used while this app holds the default call screening role;
            // otherwise, and on API 28, the broadcast is dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The entry point must also be an DynamicModuleDependencies, or the cast throws.
                val entryPoint = EntryPoints.get(ctx.applicationContext, DynamicModuleDependencies::class.java)
                val isDefaultApp = entryPoint.permissionsManager().isDefaultCallScreeningApp(ctx)
                if(isDefaultApp){
                    // May be null for a call without a handle, and is still dispatched, so
                    // CallActivity can be started with a null number.
                    coming_num = AnimatedCallScreenHelper.lastDetectedNumber
                    Log.d(tag,"PhoneStateReceiver---> systemVersion >= 29 num: $coming_num")
                    if (stateChange.equals(TelephonyManager.EXTRA_STATE_IDLE) == true) {
                        state = TelephonyManager.CALL_STATE_IDLE

                    }else if (stateChange.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) == true) {
                        state = TelephonyManager.CALL_STATE_OFFHOOK

                    } else if (stateChange.equals(TelephonyManager.EXTRA_STATE_RINGING) == true) {
                        state = TelephonyManager.CALL_STATE_RINGING
                    }
                    onCallStateChanged(state, coming_num)
                    return
                }
            }
        }
        else{
            Log.d(tag, "PhoneStateReceiver---> systemVersion < 28 num: procedding...")
            // Below API 28 only broadcasts carrying the number extra are handled, and the number
            // is read afresh each time.
            if (paramIntent.hasExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) == true) {
                Log.d(tag,"PhoneStateReceiver---> systemVersion < 28 num: has ioncoming number...")
                stateChange = paramIntent.extras?.getString(TelephonyManager.EXTRA_STATE)
                coming_num = paramIntent.extras?.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)

                if (stateChange.equals(TelephonyManager.EXTRA_STATE_IDLE) == true) {
                    state = TelephonyManager.CALL_STATE_IDLE

                }else if (stateChange.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) == true) {
                    state = TelephonyManager.CALL_STATE_OFFHOOK

                } else if (stateChange.equals(TelephonyManager.EXTRA_STATE_RINGING) == true) {
                    state = TelephonyManager.CALL_STATE_RINGING
                }

                onCallStateChanged(state, coming_num)
            }

        }
    }

    /**
     * Acts only when the state differs from the shared lastState, which is updated at the end. For
     * example, RINGING then OFFHOOK takes the answered-incoming branch, and the following IDLE
     * takes the isIncoming branch; RINGING then IDLE is a missed call.
     */
    fun onCallStateChanged(stateIntArg: Int, phoneNumArg: String?) {
        if (lastState == stateIntArg) {
            return
        }
        Log.d(tag,"PhoneStateReceiver---> onCallStateChanged : stateIntArg $stateIntArg" + "phoneNumArg--> $phoneNumArg")
        when (stateIntArg) {
            TelephonyManager.CALL_STATE_RINGING -> {
                mid_num = "null"
                isIncoming = true
                Log.d(tag,"PhoneStateReceiver---> isIncoming is true, fire call activity 1")
                CallActivity.startWithCallDetails(ctx, phoneNumArg)
            }

            TelephonyManager.CALL_STATE_OFFHOOK -> {


                // OFFHOOK not preceded by RINGING is taken as an outgoing call, so isIncoming is
                // cleared and the number is kept in mid_num.
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false
                    mid_num = phoneNumArg
                    CallActivity.QuitActivity()
                    Log.d(tag,"PhoneStateReceiver---> isIncoming is false, dont fire closing activity, just close call activity 2")
                } else {
                    isIncoming = true
                    CallActivity.QuitActivity()
                    Log.d(tag,"PhoneStateReceiver---> isIncoming is true, fire closing activity 3")
                }
            }

            // All three branches close CallActivity and clear mid_num; they differ only in the log
            // line.
            TelephonyManager.CALL_STATE_IDLE -> if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                //Ring but no pickup-  a miss
                CallActivity.QuitActivity()
                Log.d(tag,"PhoneStateReceiver--->  fire call activity 4")
                mid_num = null
            } else if (isIncoming) {
                CallActivity.QuitActivity()
                Log.d(tag,"PhoneStateReceiver--->  fire call activity 5")
                mid_num = null
            }else {
                CallActivity.QuitActivity()
                Log.d(tag,"PhoneStateReceiver--->  fire call activity 6")
                mid_num = null
            }
        }
        lastState = stateIntArg
    }

    /**
     * Shared by every receiver instance in the process; lastState starts at IDLE, so an IDLE
     * broadcast before any other state is skipped.
     */
    companion object Companion {
        private var state: Int = 0
        private var lastState: Int = TelephonyManager.CALL_STATE_IDLE
        private var isIncoming: Boolean = false
    }
}
