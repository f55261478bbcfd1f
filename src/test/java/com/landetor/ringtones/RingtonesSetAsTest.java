/*
 * Tests the ringtone detail screen from app start. start() reaches Nature tone 1's detail through
 * search and unlocks its category through the rewarded-video path, so each test begins on an
 * unlocked detail. Tests then tap a set-as, download, favourite or play control. They check the
 * outcome where Android records it: RingtoneManager's default sounds, MediaStore inserts kept by
 * Robolectric's content resolver, a custom ringtone written to ContactsStandIn, or the
 * MusicService player state.
 */
package com.landetor.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.landetor.classes.di.DynamicModuleDependencies;
import com.landetor.core.exoplayer.ExoPlayerState;
import com.landetor.core.exoplayer.MusicService;
import com.landetor.shell.AppDriver;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import dagger.hilt.EntryPoints;

import java.util.ArrayList;
import java.util.List;

/** The detail screen's set-as options, preview and download from the app's start (category unlocked by a rewarded video first). */
@RunWith(RobolectricTestRunner.class)
public class RingtonesSetAsTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.serveContent(0);
        app.start();
        app.waitMs(3000);
        // Search → detail of a ringtone of a video-locked category; a set-as first unlocks the category.
        app.tap("search");
        app.waitMs(1000);
        app.type("search_view", "Nature");
        app.waitMs(1500);
        app.tap("Nature tone 1");
        app.waitMs(1500);
        // On a locked category this set-as shows the video lock instead of setting a sound.
        app.tap("set_as_ringtone_wrap");
        app.waitMs(1500);
        app.tap("view_watch_rewarded_video_var_3_button");
        app.waitMs(500);
        // Closes the dialog the video button opened so the screen beneath it can be tapped.
        ShadowDialog.getLatestDialog().dismiss();
        app.waitMs(1500);
        app.tap("text_button_action");
        app.waitMs(500);
    }

    @After
    public void stop() {
        app.stop();
    }

    private static Uri systemSound(int type) {
        // Reads the default sound Settings holds for the type. The tests take null as never set.
        return RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), type);
    }

    /** The MediaStore audio rows the app wrote, with the flags it gave them. */
    private static ContentValues inserted(int index) {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Inserts are kept in the order made. The tests expect index 0 to be their own first
        // write, so the unlocking in start() inserts nothing.
        return resolver.getInsertStatements().get(index).getContentValues();
    }

    @Test
    public void notificationAndAlarmBecomeTheSystemSounds() throws Exception {
        app.tap("set_as_sms_notif_wrap");
        app.waitMs(3000);
        assertNotNull(app.screen(), systemSound(RingtoneManager.TYPE_NOTIFICATION));
        // Setting the notification leaves the alarm and ringtone defaults untouched.
        assertNull(systemSound(RingtoneManager.TYPE_ALARM));
        assertNull(systemSound(RingtoneManager.TYPE_RINGTONE));
        assertEquals(Boolean.TRUE, inserted(0).getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));

        app.tap("set_as_alarm_wrap");
        app.waitMs(3000);
        assertNotNull(app.screen(), systemSound(RingtoneManager.TYPE_ALARM));
        // Each set-as writes its own row. The alarm one is the second, index 1, flagged IS_ALARM.
        assertEquals(Boolean.TRUE, inserted(1).getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
    }

    @Test
    public void aSetAsShowsTheSetAsAdThenTheThirdAsksForARating() throws Exception {
        assertNull(app.find("tap_to_continue_button"));
        app.tap("set_as_ringtone_wrap");
        app.waitMs(3000);
        // The first set-as brings up the set-as ad, and its continue button is tapped to get back
        // to the detail.
        assertNotNull(app.screen(), app.find("tap_to_continue_button"));
        app.tap("tap_to_continue_button");
        app.tap("set_as_ringtone_wrap");
        app.waitMs(3000);
        // The second set-as asks for no rating, and the third one does.
        assertNull(app.screen(), app.find("Do you like the app? Please rate us!"));
        app.tap("set_as_ringtone_wrap");
        app.waitMs(3000);
        assertNotNull(app.screen(), app.find("Do you like the app? Please rate us!"));
    }

    /** The Contacts provider as far as the set-as reads and writes it: one contact, its custom ringtone. */
    public static class ContactsStandIn extends ContentProvider {
        static ContentValues updated;
        static Uri updatedUri;
        @Override public boolean onCreate() { return true; }
        /**
         * Answers any URI with one row whose _ID is the URI's last segment, so a picked .../7
         * reads back with id "7" and a phone number.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            c.addRow(new Object[] {uri.getLastPathSegment(), "Ada", 1});
            return c;
        }
        /**
         * Keeps the last update in static fields for the test to read, and reports one row
         * changed.
         */
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { updatedUri = uri; updated = values; return 1; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    }

    @Test
    public void aContactGetsTheRingtoneAfterThePermissionsScreen() throws Exception {
        // Registered under the Contacts authority so the app's contact reads and writes reach this
        // class.
        Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        app.tap("set_as_contact_wrap");
        app.waitMs(1000);
        assertTrue(app.screen(), app.screen().contains("PermissionsFragment"));
        app.tap("Allow");
        // Grants what the app asked for last and reports every result as granted (0) to the
        // activity.
        app.allowRequestedPermissions();
        app.waitMs(1000);
        // The permissions screen closes and the contact picker opens; the user picks contact 7.
        Intent picker = app.answerStartedForResult(new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        app.waitMs(3000);
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"), ContactsStandIn.updatedUri);
        // The contact gets a MediaStore content URI, and the device ringtone stays unset.
        assertTrue(ContactsStandIn.updated.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE).startsWith("content://media/"));
        assertNull(systemSound(RingtoneManager.TYPE_RINGTONE));
    }

    private static void allowWriteSettings(boolean allowed) {
        android.app.AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(android.app.AppOpsManager.class);
        // MODE_ERRORED turns the write-settings app op off for this package's uid, and
        // MODE_ALLOWED turns it on.
        shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), allowed ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void withoutWriteSettingsThePermissionsScreenComesFirst() throws Exception {
        allowWriteSettings(false);
        app.tap("set_as_sms_notif_wrap");
        app.waitMs(1000);
        assertTrue(app.screen(), app.screen().contains("PermissionsFragment"));
        assertNull(systemSound(RingtoneManager.TYPE_NOTIFICATION));
        app.tap("Allow");
        // The system's write-settings screen: the user allows it and comes back.
        allowWriteSettings(true);
        // Answers the write-settings screen with RESULT_OK and no data.
        Intent settings = app.answerStartedForResult(null);
        assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        app.waitMs(3000);
        assertNotNull(app.screen(), systemSound(RingtoneManager.TYPE_NOTIFICATION));
    }

    @Test
    public void downloadSavesTheSoundToMediaStore() throws Exception {
        app.tap("download_wrap");
        app.waitMs(3000);
        assertNotNull(app.screen(), app.find("download_popup"));
        ContentValues row = inserted(0);
        // The saved file is named after the ringtone. A plain download sets no ringtone flag and
        // leaves the default unchanged.
        assertTrue(row.toString(), row.getAsString(MediaStore.Audio.Media.DISPLAY_NAME).startsWith("Nature tone 1"));
        assertNull(row.get(MediaStore.Audio.Media.IS_RINGTONE));
        assertNull(systemSound(RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void theFavouriteControlsAndTheDownloadRowSayWhatTheyDo() throws Exception {
        assertNotNull(app.screen(), app.find("Download"));
        // start() unlocked the category, so its unlock control no longer shows.
        assertNull(app.find("Unlock this category"));
        app.tap("Add to favorites");
        app.waitMs(1000);
        // The label follows the state: after adding, only "Remove from favorites" shows, and
        // tapping it brings "Add to favorites" back.
        assertNull(app.screen(), app.find("Add to favorites"));
        app.tap("Remove from favorites");
        app.waitMs(1000);
        assertNotNull(app.screen(), app.find("Add to favorites"));
    }

    @Test
    public void thePlayButtonPlaysThePreview() throws Exception {
        MusicService music = EntryPoints.get(RuntimeEnvironment.getApplication(), DynamicModuleDependencies.class).musicService();
        List<ExoPlayerState> states = new ArrayList<>();
        // Observed before the tap so the playing state is kept even though the preview ends within
        // the wait.
        music.getPlayerState().observeForever(states::add);
        app.tap("fab");
        app.waitMs(3000);
        // The served ExoPlayer loads the stand-in's sound and plays it (to its end: it is one second long).
        assertTrue(states.toString(), states.stream().anyMatch(ExoPlayerState::isPlaying));
        assertEquals(com.google.android.exoplayer2.Player.STATE_ENDED, music.getExoPlayer().getPlaybackState());
    }
}
