/*
 * Shows a full-screen incoming-call screen that can answer or decline the ringing call. The phone
 * number comes in through an intent extra. onCreate resolves the contact's name, photo and id from
 * the contacts provider, then picks a call screen id for that contact, or the default one, from
 * the repository. initUI then loads that call screen's files from its local folder: the button
 * icons, a looping background video, and the frame images around the photo. The companion's shared
 * flag and instance reference let QuitActivity close the screen from outside and stop onPause from
 * relaunching it.
 */
package com.landetor.animatedcallscreen.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope

import com.landetor.animatedcallscreen.databinding.ActivityCallBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.utils.ContextWrapper
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.Utils
import com.landetor.core.utils.UtilsCallScreen
import com.landetor.core.utils.webrequests.ConstantsCallScreen
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultAllocator

import dagger.hilt.EntryPoints

import java.io.File
import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.launch

class CallActivity : AppCompatActivity() {

    /**
     * Assigned only in prepareCallScreeenLayoutData, so it stays uninitialized when onCreate exits
     * before a call screen id is found.
     */
    lateinit var simpleExoPlayer: ExoPlayer

    private lateinit var binding: ActivityCallBinding

    /**
     * Filled by initDependencies, which must run before anything below reads these fields.
     */
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var permissionManager: PermissionsManager
    lateinit var utils: Utils
    lateinit var context: Context
    lateinit var userSettings: UserSettings

    private var incomingPhoneNumber: String? = null
    private var contactId: String? = null
    private var contactDisplayName: String? = null
    private var contactPhotoBitmap: Bitmap? = null

    companion object {
        /**
         * Points at the live instance so QuitActivity can finish it from anywhere; it is set in
         * onCreate after the permission check and cleared in onDestroy.
         */
        var callActivityInstance: AppCompatActivity? = null
        val refrontActivityMinTime: Long = 5000
        /**
         * Read by onPause: while true, leaving the screen relaunches it. onCreate sets it to true
         * and QuitActivity sets it to false.
         */
        var refrontOfActivityAllowed = true
        val passedPhoneNumberKey = "passedPhoneNumberKey"

        /**
         * FLAG_ACTIVITY_NEW_TASK is required when the given context is not an activity. Combined
         * with MULTIPLE_TASK, it opens the screen in a new task each time.
         */
        fun startWithCallDetails(context: Context, fetchedPhoneNumber: String?) {
            context.startActivity(
                Intent(
                    context, CallActivity::class.java
                ).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
                    .putExtra(
                        passedPhoneNumberKey, fetchedPhoneNumber
                    )
            )
        }

        /**
         * The flag is cleared before finish() so that the onPause this triggers does not start a
         * new instance. Any exception from finishing is swallowed.
         */
        fun QuitActivity() {
            refrontOfActivityAllowed = false
            try {
                callActivityInstance?.finish()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * A language stored under CHOSEN_LANGUAGE_KEY overrides the device's current locale. For
     * example, a stored "de" wraps the context in Locale("de"), so getString resolves German
     * resources for this activity. newBase!! throws if Android passes null.
     */
    override fun attachBaseContext(newBase: Context?) {
        val sharedPreferences =
            newBase!!.getSharedPreferences(newBase.packageName, MODE_PRIVATE)

        var lang = Utils.GetCurrentLocale(newBase)
        if (sharedPreferences.contains("CHOSEN_LANGUAGE_KEY")) {
            lang = sharedPreferences.getString(
                "CHOSEN_LANGUAGE_KEY", "en"
            ).toString()
        }

        val locale = Locale(lang)
        val ctxt = ContextWrapper.wrap(newBase, locale)
        super.attachBaseContext(ctxt)
    }

    /**
     * Pulls the repository, permission manager, utils and settings from the Hilt entry point on
     * the application context, instead of field injection.
     */
    private fun initDependencies() {
        context = applicationContext
        val depny = EntryPoints.get(context, DynamicModuleDependencies::class.java)
        callScreenRepository = depny.callScreenRepository()
        permissionManager = depny.permissionsManager()
        utils = depny.utils()
        userSettings = depny.userSettings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initDependencies()

        // super.onCreate must run even on this early exit, or Android throws for a missing super
        // call. The dependencies are loaded first so the permission check can use them. This
        // activity is not yet callActivityInstance, so it finishes itself.
        if (!permissionManager.areAllSetAsCallScreenPermissionsGranted(this)) {
            super.onCreate(savedInstanceState)
            QuitActivity()
            finish()
            return
        }

        // Set again here because an earlier QuitActivity may have left it false; otherwise this
        // instance would not relaunch itself on pause.
        refrontOfActivityAllowed = true
        callActivityInstance = this
        showWhenLockedAndTurnScreenOn()

        window.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
        super.onCreate(savedInstanceState)
        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //### Fetch phone number and display name
        incomingPhoneNumber = intent?.getStringExtra(passedPhoneNumberKey)
        // Resets both text fields before the contact lookup fills them in setupIncomingCallData.
        clearPhoneNumberAndUserName()
        binding.callFromLabel.setText(getString(com.landetor.core.R.string.call_from_label))

        // Runs asynchronously with the two string resources this screen shows; the label was
        // already set synchronously just above.
        lifecycleScope.launch {
            LanguageUtils.initAppLocalizations(
                mutableListOf(
                    com.landetor.core.R.string.call_from_label, com.landetor.core
                        .R.string.default_contact_name
                ), supportFragmentManager, this@CallActivity
            )
        }

        // At this point callActivityInstance is this activity, so QuitActivity finishes it without
        // relaunching.
        if (incomingPhoneNumber == null) {
            QuitActivity()
            return
        }

        prepareContactImageAndName()

        // The per-contact selection wins. The default selection is used only when there is no
        // contact id or no stored choice for it. With neither, the screen quits before initUI, so
        // the player is never built.
        lifecycleScope.launch {
            var selectedCallScreenId: String? = null
            val callScreeenSelection =
                contactId?.let { callScreenRepository.getContactCallScreenSelection(it) }
            if (callScreeenSelection != null) {
                selectedCallScreenId = callScreeenSelection.callScreenId
            } else {
                val defaultCallScreeenSelection =
                    callScreenRepository.getDefaultCallScreenSelection()
                if (defaultCallScreeenSelection != null) {
                    selectedCallScreenId = defaultCallScreeenSelection.callScreenID
                }
            }
            if (selectedCallScreenId == null) {
                QuitActivity()
                return@launch
            }
            initUI(selectedCallScreenId)
        }
    }

    fun clearPhoneNumberAndUserName() {
        binding.incomingPhoneNumTxt.setText("")
        binding.contactNameTxt.setText("")
    }

    /**
     * Wires the answer and decline buttons, starts the bobbing animation on the answer button,
     * then loads the call screen's assets and the caller text.
     */
    fun initUI(callScreenId: String) {
        //### Answer the call when the button is released
        binding.answerPhoneCallBtn.setOnTouchListener(object : View.OnTouchListener {
            // Answers on finger release rather than on press. Passing the event on to
            // v.onTouchEvent keeps the button's normal touch handling, and it returns true if v is
            // null.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    acceptRingingCall()
                    QuitActivity()
                }
                return v?.onTouchEvent(event) ?: true
            }
        })


        //### Add animation
        binding.answerPhoneCallBtn.clearAnimation()

        // Moves the button 100 px up and back in 300 ms each way, with no end, because the reverse
        // repeat runs forever.
        val animator = ObjectAnimator.ofFloat(
            binding.answerPhoneCallBtn, "translationY", -100f
        )

        animator.duration = 300
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = FastOutSlowInInterpolator()
        animator.start()


        //### Set Click listeners
        binding.declinePhoneCallBtn.setOnClickListener {
            declineRingtoneCall()
            QuitActivity()
        }

        prepareLayoutAssets(callScreenId)
        setupIncomingCallData()
    }

    fun prepareLayoutAssets(callScreenId: String) {
        prepareCallScreeenLayoutData(callScreenId)
    }

    /**
     * All assets are files in the call screen's local folder, joined from the folder path and
     * fixed names in ConstantsCallScreen.
     */
    private fun prepareCallScreeenLayoutData(callScreenId: String) {
        val callScreenFolderPath =
            UtilsCallScreen.returnCallScreenLocalFolderPath(context, callScreenId)

        val acceptIcon = File(
            callScreenFolderPath + File.separator + ConstantsCallScreen.acceptCallIconName
        )

        utils.getPicassoInstance()
            .load(acceptIcon)
            .into(binding.answerPhoneCallBtn)


        //### Decline call button icon
        val cancelIcon = File(
            callScreenFolderPath + File.separator + ConstantsCallScreen.declineCallIconName
        )

        // Only the decline icon uses fit(), which scales the image to the view's measured bounds;
        // the accept icon loads at its own size.
        utils.getPicassoInstance()
            .load(cancelIcon)
            .fit()
            .into(binding.declinePhoneCallBtn)


        val bgVideo = File(
            callScreenFolderPath + File.separator + ConstantsCallScreen.backgroundVideoName
        )

        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // By ExoPlayer's DefaultLoadControl parameters, this keeps 1024 to 10240 ms buffered and
        // starts playback after 100 ms, or 1 ms after a rebuffer. A target of -1 lets the byte
        // target be derived from the selected tracks, and time thresholds take priority over size.
        val loadControl = DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                (1024 * 1), (1024 * 10), 100, 1
            ).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true)
            .build()

        simpleExoPlayer = SimpleExoPlayer.Builder(this)
            .setLoadControl(loadControl).build()

        binding.playerView.player = simpleExoPlayer
        val mediaItem = MediaItem.fromUri(bgVideo.absolutePath)
        simpleExoPlayer.addMediaItem(mediaItem)
        simpleExoPlayer.prepare()
        // Loops the single background video until the player is released in onDestroy.
        simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        simpleExoPlayer.playWhenReady = true

        // These frame images are decoded from the selected call screen's folder. The frame and its
        // mask are handed to the framed image view further down; a missing or undecodable one is
        // null, and the photo is then drawn without it.
        val imageFrameBitmap: Bitmap? = BitmapFactory.decodeFile(
            File(
                callScreenFolderPath + File.separator + ConstantsCallScreen.frameIconName
            ).absolutePath
        )

        val imageFrameMaskBitmap: Bitmap? = BitmapFactory.decodeFile(
            File(
                callScreenFolderPath + File.separator + ConstantsCallScreen.frameMaskIconName
            ).absolutePath
        )

        // nextInt(1, 8) excludes 8, so it yields 1 through 7, each mapped below to its own avatar.
        // For example, 4 selects default_avatar_4.
        val randDefaultAvatar = Random.nextInt(1, 8)
        var drawableID = com.landetor.animatedcallscreen.R.drawable.default_avatar_1

        when (randDefaultAvatar) {
            1 -> drawableID = com.landetor.animatedcallscreen.R.drawable.default_avatar_1
            2 -> drawableID = com.landetor.animatedcallscreen.R.drawable.default_avatar_2
            3 -> drawableID = com.landetor.animatedcallscreen.R.drawable.default_avatar_3
            4 -> drawableID = com.landetor.animatedcallscreen.R.drawable.default_avatar_4
            5 -> drawableID = com.landetor.animatedcallscreen.R.drawable.default_avatar_5
            6 -> drawableID = com.landetor.animatedcallscreen.R.drawable.default_avatar_6
            7 -> drawableID = com.landetor.animatedcallscreen.R.drawable.default_avatar_7
            else -> drawableID = com.landetor.animatedcallscreen.R.drawable.default_avatar_1
        }

        val defaultAvatar: Bitmap = BitmapFactory.decodeResource(
            resources, drawableID
        )

        binding.imageWithFrame.visibility = View.VISIBLE
        // The framed image is hidden only when the default-photo setting is off and the contact
        // has no photo. Otherwise the view receives both the possibly null contact photo and the
        // random default avatar.
        if (!userSettings.csDefaultContactPhotoON && contactPhotoBitmap == null) {
            binding.imageWithFrame.visibility = View.INVISIBLE
        } else {
            binding.imageWithFrame.setFrameImages(
                contactPhotoBitmap, defaultAvatar, imageFrameBitmap, imageFrameMaskBitmap
            )
        }
    }

    private fun prepareContactImageAndName() {
        // PhoneLookup matches the encoded number against stored numbers, so formatting differences
        // such as spaces can still find the contact.
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(incomingPhoneNumber)
        )

        val contentResolver = this.contentResolver
        val cursor = contentResolver.query(
            uri, arrayOf(
                ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract
                    .PhoneLookup._ID
            ), null, null, null
        )

        if (cursor != null) {
            // If several contacts match, each row overwrites the previous one, so the last row's
            // id and name are kept.
            while (cursor.moveToNext()) {
                contactId = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        ContactsContract
                            .PhoneLookup._ID
                    )
                )

                contactDisplayName = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        ContactsContract.PhoneLookup.DISPLAY_NAME
                    )
                )
            }
            cursor.close()
        }
        try {
            // A non-numeric id would make toLong throw; the catch below then leaves the photo
            // null.
            if (contactId != null) {
                val selectedContactUri = ContentUris.withAppendedId(
                    ContactsContract.Contacts.CONTENT_URI, contactId!!.toLong()
                )

                // Get an input stream from the contact's photo data
                val inputStream =
                    ContactsContract.Contacts.openContactPhotoInputStream(
                        contentResolver, selectedContactUri
                    )

                // Decode the photo into a Bitmap
                if (inputStream != null) {
                    contactPhotoBitmap = BitmapFactory.decodeStream(inputStream)
                }
                // The stream is closed only on the success path; an exception during decoding
                // skips this line.
                inputStream?.close()
            }
        } catch (e: Exception) {
            contactPhotoBitmap = null
            e.printStackTrace()
        }
    }

    /**
     * When a contact name was found, the name is the main text and the number shows as a second
     * line. Otherwise the number goes in the name field and the number line stays GONE. For
     * example, a contact "Ana" shows "Ana" with the number beneath, and an unknown caller shows
     * only the number.
     */
    fun setupIncomingCallData() {
        binding.incomingPhoneNumTxt.visibility = View.GONE

        if (contactDisplayName != null) {
            binding.incomingPhoneNumTxt.setText(incomingPhoneNumber)
            binding.incomingPhoneNumTxt.visibility = View.VISIBLE
            binding.contactNameTxt.setText(contactDisplayName)
        } else binding.contactNameTxt.setText(incomingPhoneNumber)
    }

    /**
     * While relaunching is allowed, any pause, such as pressing Home, starts a fresh instance with
     * the same number.
     */
    override fun onPause() {
        super.onPause()
        if (!refrontOfActivityAllowed) return
        val it = Intent(baseContext, CallActivity::class.java)
            .putExtra(passedPhoneNumberKey, incomingPhoneNumber)
        it.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        baseContext.startActivity(it)
        // The new instance takes over the call screen, so this one is closed.
        finish()
    }

    /**
     * From API 27 the activity methods are used; older versions fall back to the equivalent window
     * flags. onCreate also adds those flags on every version.
     */
    private fun showWhenLockedAndTurnScreenOn() {
        // make activity show on top of the lock screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /**
     * The TelecomManager path needs API 26 and ANSWER_PHONE_CALLS. showInCallScreen(false) brings
     * up the system in-call screen without the dialpad. Without the permission, or on older
     * versions, it falls through to reflection.
     */
    fun acceptRingingCall() {
        //### For Android API >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                telecomManager.acceptRingingCall()
                telecomManager.showInCallScreen(false)
                return
            }
        }

        //### Fallback through the hidden ITelephony interface
        try {
            // Get the boring old TelephonyManager
            val telephonyManager =
                getSystemService(Context.TELEPHONY_SERVICE)

            // Get the getITelephony() method
            var classTelephony = Class.forName(telephonyManager.javaClass.name)
            // Any failure in the reflective calls is swallowed, so the method returns silently and
            // the call keeps ringing.
            val methodGetITelephony = classTelephony.getDeclaredMethod("getITelephony")

            // Ignore that the method is supposed to be private
            methodGetITelephony.setAccessible(true)

            // Invoke getITelephony() to get the ITelephony interface
            val telephonyInterface = methodGetITelephony.invoke(telephonyManager)

            // Get the silenceRinger method from ITelephony
            classTelephony = Class.forName(telephonyInterface.javaClass.name)
            val methodSilenceRinger = classTelephony.getDeclaredMethod("silenceRinger")

            methodSilenceRinger.setAccessible(true)
            methodSilenceRinger.invoke(telephonyInterface)

            // Get the answerRingingCall method from ITelephony
            val methodAnswerRingingCall = classTelephony.getDeclaredMethod("answerRingingCall")

            // Invoke answerRingingCall()
            methodAnswerRingingCall.setAccessible(true)
            methodAnswerRingingCall.invoke(telephonyInterface)

        } catch (e: Exception) {

        }
    }

    /**
     * TelecomManager.endCall needs API 28 and is gated on ANSWER_PHONE_CALLS, the same permission
     * used for answering.
     */
    fun declineRingtoneCall() {
        //### For Android API >= 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                telecomManager.endCall()
                return
            }
        }

        //### Fallback through the hidden ITelephony interface
        try {
            // Get the boring old TelephonyManager
            val telephonyManager =
                getSystemService(Context.TELEPHONY_SERVICE)

            // Get the getITelephony() method
            val classTelephony = Class.forName(telephonyManager.javaClass.name)
            val methodGetITelephony = classTelephony.getDeclaredMethod("getITelephony")

            // Ignore that the method is supposed to be private
            methodGetITelephony.setAccessible(true)

            // Invoke getITelephony() to get the ITelephony interface
            val telephonyInterface = methodGetITelephony.invoke(telephonyManager)

            // Get the endCall method from ITelephony
            val telephonyInterfaceClass = Class.forName(telephonyInterface.javaClass.name)
            val methodEndCall = telephonyInterfaceClass.getDeclaredMethod("endCall")

            // Invoke endCall()
            methodEndCall.setAccessible(true)
            methodEndCall.invoke(telephonyInterface)

        } catch (e: Exception) {

        }
    }

    /**
     * The static reference is cleared only if it still points here, because a newer instance
     * started from onPause may already have replaced it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (callActivityInstance === this) {
            callActivityInstance = null
        }
        try {
            simpleExoPlayer.release()
        } catch (e: Exception) {
            // No instance to release (can be the case that 'onCreate()' didn't run successfully.
        }
    }
}
