package com.landetor.animatedcallscreen.services

import android.telecom.Call
import android.telecom.CallScreeningService
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper

class ScreeningCallService: CallScreeningService() {
    /**
     * Saves the caller number for PhoneStateReceiver's fallback (null for a call without a handle,
     * such as a withheld number) and lets the call through unchanged. Any exception is printed.
     */
    override fun onScreenCall(callDetails: Call.Details) {
        try {
            val handle = callDetails.handle
            // For a tel: handle this is the number itself.
            (handle?.schemeSpecificPart).run {
                AnimatedCallScreenHelper.lastDetectedNumber = this
            }


            val response = CallResponse.Builder()
                .setDisallowCall(false)
                .setRejectCall(false)
                .setSkipCallLog(false)
                .build()
            respondToCall(callDetails, response)
        }catch(e: Exception){
            e.printStackTrace()
        }
    }

}
