/*
 * Wraps Firebase Remote Config for one activity. The constructor sets a one-hour minimum fetch
 * interval and registers in-app defaults. Each onResume starts a fetch unless one is already
 * running. A successful fetch is activated, then the ad-format and consent values are parsed into
 * cached enum fields before the optional callback runs. Boolean and long values are read straight
 * from the singleton whenever they are asked for, but the two enum getters return only what the
 * last parse stored.
 */
package com.helper.remoteconfig;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigHelper {

    FirebaseRemoteConfig mFirebaseRemoteConfig;
    Activity activityInstance;

    private static final String rate_five_stars_with_subtitle = "rate_five_stars_with_subtitle";
    private static final String ads_show_onResume = "ads_show_onResume";
    private static final String ads_format_onStart = "ads_format_onStart";
    private static final String consent_type_onStart = "consent_type_onStart";
    private static final String consent_type_onStart_2 = "consent_type_onStart_2";

    /**
     * Set before a fetch starts and cleared in both completion branches. This keeps repeated
     * onResume calls from stacking fetches.
     */
    boolean taskStarted = false;

    /**
     * Called after every completed fetch, successful or not, on the thread the Tasks listeners
     * use, which is the main thread by default.
     */
    public FetchFinishedCallback fetchFinishedCallback;

    /**
     * This value stays INTERSTITIAL until the first parse runs, although the default placed in the
     * map for this key is NATIVE_FULLSCREEN.
     */
    private TYPE_OF_AD_ON_ENTRY typeOfAdOnEntry = TYPE_OF_AD_ON_ENTRY.INTERSTITIAL;
    private TYPE_OF_CONSENT_START type_of_consent_start = TYPE_OF_CONSENT_START.WITHOUT_ASKING;


    public RemoteConfigHelper(Activity activityInstance) {
        this.activityInstance = activityInstance;
        InitializeRemoteConfig();
    }

    /**
     * Static so callers without an instance can use it. It returns the activated remote value, or
     * the true default once defaults are set.
     */
    public static boolean isShowingAdOnResumeAllowed() {

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return mFirebaseRemoteConfig.getBoolean(ads_show_onResume);

    }

    private void InitializeRemoteConfig() {

        // Get Remote Config instance.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With 3600 seconds, a fetch made within an hour of the last successful one is served from
        // the SDK cache instead of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // set in app defaults so you can still read from remote config even when there is no internt
        Map<String, Object> remoteConfigDefaults = new HashMap<>();
        remoteConfigDefaults.put(rate_five_stars_with_subtitle, false);
        remoteConfigDefaults.put(ads_show_onResume, true);
        remoteConfigDefaults.put(ads_format_onStart, TYPE_OF_AD_ON_ENTRY.NATIVE_FULLSCREEN.value);
        remoteConfigDefaults.put(consent_type_onStart, 4);
        remoteConfigDefaults.put(consent_type_onStart_2, TYPE_OF_CONSENT_START.WITHOUT_ASKING.value);
        // Both settings and defaults are applied asynchronously. Reads made immediately after
        // construction may not yet see these defaults.
        mFirebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults);
    }
    
    public void setFetchFinishedCallback(FetchFinishedCallback fetchFinishedCallback) {
        this.fetchFinishedCallback = fetchFinishedCallback;
    }
    private void StartFRCFetchTask() {

        // Stops overlapping fetches. The flag is cleared when activation completes or the fetch fails.
        if (taskStarted) {
            LogToConsole("task allready started");
            return;
        }

        taskStarted = true;

        LogToConsole("task_started");
        Task<Void> fetchTask = mFirebaseRemoteConfig.fetch();
        fetchTask.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    // The activation result is not checked, so the enums are parsed and the
                    // callback fires even if activate reports no change.
                    mFirebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            setTypeOfAdOnStart();
                            setTypeOfConsentStart();
                            Log.i("remote_test", "task_finished");
                            taskStarted = false;
                            // A fetch that succeeded is reported once its values are active and
                            // parsed.
                            if (fetchFinishedCallback != null) {
                                fetchFinishedCallback.FetchFinished();
                            }
                        }
                    });
                } else {
                    // Clearing the flag here lets the next onResume try again.
                    taskStarted = false;
                    // A failed fetch is reported at once; the values stay the activated ones.
                    if (fetchFinishedCallback != null) {
                        fetchFinishedCallback.FetchFinished();
                    }
                }

            }
        });
    }

    public boolean isUserInGroupFiveStarsWithSubtitle() {
        return mFirebaseRemoteConfig.getBoolean(rate_five_stars_with_subtitle);
    }

    /**
     * Returns true only when the remote long is strictly greater than 100. For example, 101 gives
     * true, while 100 or an absent key (read as 0) gives false.
     */
    public boolean isForceUpdateRequired() {
        long verCodeForForceUpdate = mFirebaseRemoteConfig.getLong("ver_code_for_force_update");
        if (100L < verCodeForForceUpdate) {
            return true;
        }
        return false;
    }

    public void onResume() {
        StartFRCFetchTask();
    }

    public void setTypeOfAdOnStart() {

        // The remote long is narrowed to int. With the default of 2 this maps to
        // NATIVE_FULLSCREEN, and any value outside 1 to 3, such as 7, also falls back to
        // NATIVE_FULLSCREEN.
        int adFormatOnStart = (int)FirebaseRemoteConfig.getInstance().getLong(ads_format_onStart);

        switch (adFormatOnStart) {
            case 1:
                typeOfAdOnEntry = TYPE_OF_AD_ON_ENTRY.INTERSTITIAL;
                break;
            case 2:
                typeOfAdOnEntry = TYPE_OF_AD_ON_ENTRY.NATIVE_FULLSCREEN;
                break;
            case 3:
                typeOfAdOnEntry = TYPE_OF_AD_ON_ENTRY.APP_OPEN_AD;
                break;
            default:
                typeOfAdOnEntry = TYPE_OF_AD_ON_ENTRY.NATIVE_FULLSCREEN;
                break;
        }

    }

    public RemoteConfigHelper.TYPE_OF_AD_ON_ENTRY getTypeOfAdOnEntry() {
        return typeOfAdOnEntry;
    }

    public void setTypeOfConsentStart() {

        // This reads the consent_type_onStart_2 key, not consent_type_onStart. Values 1 to 3 map
        // to the matching enum, and anything else becomes WITHOUT_ASKING.
        int consentTripleType = (int)FirebaseRemoteConfig.getInstance().getLong(consent_type_onStart_2);
        Log.i("remote_test", "getTypeOfConsentStart type --> " + consentTripleType);

        switch (consentTripleType) {
            case 1:
                type_of_consent_start = TYPE_OF_CONSENT_START.WITHOUT_ASKING;
                break;
            case 2:
                type_of_consent_start = TYPE_OF_CONSENT_START.ASKING_WITH_5_SEC_DELAY;
                break;
            case 3:
                type_of_consent_start = TYPE_OF_CONSENT_START.ASKING_WITH_3_OR_5_SEC_DELAY;
                break;
            default:
                type_of_consent_start = TYPE_OF_CONSENT_START.WITHOUT_ASKING;
                break;
        }

    }

    public RemoteConfigHelper.TYPE_OF_CONSENT_START getTypeOfConsentStart() {
        Log.i("remote_test", "getTypeOfConsentStart --> " + type_of_consent_start.value);
        return type_of_consent_start;
    }


    /**
     * Each constant's number matches the remote integer, and that number is also written into the
     * defaults map.
     */
    public enum TYPE_OF_AD_ON_ENTRY {
        INTERSTITIAL(1),
        NATIVE_FULLSCREEN(2),
        APP_OPEN_AD(3);

        private final int value;

        TYPE_OF_AD_ON_ENTRY(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum TYPE_OF_CONSENT_START {
        WITHOUT_ASKING(1),
        ASKING_WITH_5_SEC_DELAY(2),
        ASKING_WITH_3_OR_5_SEC_DELAY(3);

        private final int value;

        TYPE_OF_CONSENT_START(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private void LogToConsole(String message) {
    }

    public interface FetchFinishedCallback{
        void FetchFinished();
    }

}
