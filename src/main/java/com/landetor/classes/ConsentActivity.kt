/*
 * Shows a consent screen that asks the User Messaging Platform for updated consent information,
 * then moves on to MainActivity. requestConsentUpdate starts a five-second timeout and sends the
 * request, handing the outcome to the success and failure listener classes, which receive this
 * activity. navigateToMain cancels the timeout, starts MainActivity and finishes, but only while
 * readyToNavigate is true. The request is started on create and again each time ConnectionLiveData
 * reports a connection. requestInProgress blocks a new request while it is set.
 */
package com.landetor.classes

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.main.callbacks.ConsentInfoFailureListener
import app.main.callbacks.ConsentInfoSuccessListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.launch
import com.landetor.common.utils.ConnectionLiveData
import androidx.preference.PreferenceManager

class ConsentActivity : BaseActivity(0) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Assigned only inside requestConsentUpdate, so reading it before the first request throws.
     */
    lateinit var consentInformation: ConsentInformation

    var consentFormHolder: AlertDialog? = null
    var requestInProgress = false
    /**
     * While false, navigateToMain does nothing, including when the timeout fires;
     * requestConsentUpdate sets it back to true.
     */
    var readyToNavigate = true

    /**
     * Converted to milliseconds when posted: 5f * 1000 gives a 5000 ms timeout.
     */
    val redirectDelaySeconds = 5f

    /**
     * Created during construction on the main thread, so the timeout runnable runs on the main
     * looper.
     */
    val handler = Handler()
    val timeoutRunnable = Runnable { navigateToMain() }

    var autoNavigate = true

    fun navigateToMain() {
        if (!readyToNavigate) return
        // Removing the pending timeout stops a direct navigation from being followed by a second
        // MainActivity start five seconds later.
        handler.removeCallbacks(timeoutRunnable)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the consent screen from the back stack.
        finish()
    }

    /** The consent information needs no form (or could not be had): go on to the main screen. */
    fun continueWithoutConsentForm() {
        navigateToMain()
    }

    fun requestConsentUpdate() {
        // The connectivity observer and the coroutine in onCreate can both call this method, and
        // this guard keeps them from overlapping.
        if (requestInProgress) return

        requestInProgress = true
        readyToNavigate = true

        // Removing the callback before posting means repeated calls restart the timeout instead of
        // stacking several of them.
        with(handler) {
            removeCallbacks(timeoutRunnable)
            postDelayed(timeoutRunnable, (redirectDelaySeconds * 1000L).toLong())
        }

        // Set tag for under age of consent. false means users are not under age of consent.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this@ConsentActivity)
        consentInformation.requestConsentInfoUpdate(
            this, params,
            ConsentInfoSuccessListener(this),
            ConsentInfoFailureListener(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // commit writes synchronously, so the key is already stored before the consent request
        // begins.
        with(PreferenceManager.getDefaultSharedPreferences(this).edit()) {
            this.putInt("IABTCF_EnableAdvertiserConsentMode", 1)
            this.commit()
        }

        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        ConnectionLiveData(this).observe(this) { isConnected ->
            if (isConnected == true) {
                requestConsentUpdate()
            }
        }

        setContentView(R.layout.activity_consent)
        // lifecycleScope runs on the main dispatcher, so the request starts on the main thread
        // after the layout is set.
        lifecycleScope.launch {
            requestConsentUpdate()
        }
    }

    /**
     * Back presses are ignored, so the user can leave this screen only through navigateToMain.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        // Cancelling the timeout keeps a destroyed activity from starting MainActivity.
        handler.removeCallbacks(timeoutRunnable)
        super.onDestroy()
    }
}
