/*
 * Checks the settings row that shows the consent form again. Each test writes a remote values JSON
 * file, whose path, with a consent-applies flag, goes in through system properties before launch.
 * The helper answers the launch consent form, passes the entry and opens settings; the file's
 * content decides whether the privacy row appears. Teardown clears both properties, deletes the
 * file and drops BaseApplication.consentForm, a static field.
 */
package com.landetor.classes

import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.landetor.shell.AppDriver
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Revoke consent from settings (job 11), for a user to whom consent applies (the UMP stand-in's setting). */
@RunWith(RobolectricTestRunner::class)
class RevokeConsentTest {
    private val app = AppDriver()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so each test has its own temp file.
     */
    private val remoteValues = File.createTempFile("remote-config", ".json")

    @Before
    fun start() {
        app.serveContent(0)
        context.getSharedPreferences(context.packageName, 0).edit().putString("LAST_ACTIVE_MODULE", "CLASSICAL_MUSIC").commit()
        AppDriver.online()
        // Set before any start, so the launch already sees them.
        System.setProperty(UserMessagingPlatform.CONSENT_APPLIES_PROPERTY, "true")
        System.setProperty(FirebaseRemoteConfig.REMOTE_VALUES_PROPERTY, remoteValues.path)
    }

    @After
    fun stop() {
        app.stop()
        System.clearProperty(UserMessagingPlatform.CONSENT_APPLIES_PROPERTY)
        System.clearProperty(FirebaseRemoteConfig.REMOTE_VALUES_PROPERTY)
        remoteValues.delete()
        // Static, so it would otherwise outlive this test.
        BaseApplication.consentForm = null
    }

    /** Answers the consent form at launch, then opens settings. */
    private fun consentAndOpenSettings() {
        app.start()
        assertTrue(app.current() is ConsentActivity)
        app.tap("Consent")
        app.passEntry()
        assertTrue(app.current() is MainActivity)
        app.tap("Settings")
        app.waitMs(500)
    }

    @Test
    fun revokeConsentRowShowsTheConsentFormAgain() {
        // With the key true, the Privacy settings row is shown.
        remoteValues.writeText("""{"revoke_consent_settings_required": true}""")
        consentAndOpenSettings()

        app.tap("Privacy settings")
        assertNotNull(app.find("Your privacy"))
        app.tap("Do not consent")
        // Declining closes the form.
        assertNull(app.find("Your privacy"))
        // the dismissal refreshes the row: still shown, for a later change of mind
        assertNotNull(app.find("Privacy settings"))
    }

    @Test
    fun withoutTheRemoteConfigKeyTheRowIsHidden() {
        // An empty object leaves the key absent, which hides the row.
        remoteValues.writeText("{}")
        consentAndOpenSettings()
        assertNull(app.find("Privacy settings"))
    }
}
