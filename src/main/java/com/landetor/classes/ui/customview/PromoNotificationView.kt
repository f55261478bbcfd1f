/*
 * Shows or hides a promotional banner and fills it with an offer chosen by remote configuration.
 * The host assigns the lateinit helpers, then calls setUpNotifView to pick the design, texts and
 * click handlers, and checkPromoPeriods to decide visibility. The banner stays hidden in several
 * cases: for premium users, while the app entry count is below 3, once markPromoDismissed has
 * stored its flag in the package-named SharedPreferences, and outside every configured hour window
 * since first entry. When no in-app purchase is offered, a coroutine looks up a video-unlockable
 * category in the last active section, stores its ID in categoryForUnlockID and names it in the
 * titles.
 */
package com.landetor.classes.ui.customview

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

import app.observers.InjectableConstraintLayout
import app.observers.PromoClickListener
import app.observers.SettingsObserver

import logging.AnalyticsLogger

import com.landetor.classes.R
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils

class PromoNotificationView : InjectableConstraintLayout {
    /**
     * Inflates the layout into this view and caches its children; a lookup yields null when the
     * layout lacks that ID, which is why every child field is nullable and used null-safely.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        AnalyticsLogger.tag(PromoNotificationView::class.java.name)
        val view = inflate(context, R.layout.view_promo_notification, this)
        primaryButton = view.findViewById(R.id.mainActionButton)
        secondaryButton = view.findViewById(R.id.closeBtn)
        primaryLabel = view.findViewById(R.id.mainActionLable)
        secondaryLabel = view.findViewById(R.id.cancelLable)
        primaryCta = view.findViewById(R.id.mainActionCta)
        secondaryCta = view.findViewById(R.id.closeBtnCta)
        primaryDescription = view.findViewById(R.id.primaryDescription)
        secondaryDescription = view.findViewById(R.id.secondaryDescription)
        designOneView = view.findViewById(R.id.designOneView)
        designTwoView = view.findViewById(R.id.designTwoView)
    }

    /**
     * This and the following lateinit fields must be assigned before setUpNotifView or
     * checkPromoPeriods runs, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var inAppHelper: InAppHelper

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var callScreenRepository: CallScreenRepository

    lateinit var liveWallpapersRepository: LiveWallpaperRepository

    lateinit var rewardedVideoHelper: RewordedVideoHelper

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var utils: Utils

    /**
     * When true, checkPromoPeriods returns with the banner left GONE.
     */
    var userIsPremium: Boolean = false
    @JvmField
    var categoryForUnlockID: String? = null
    /**
     * Children cached by the constructor, any of which may be null; hourInMs is 60 × 60 × 1000 and
     * turns elapsed milliseconds into hours in checkPromoPeriods.
     */
    val primaryButton: Button?
    val secondaryButton: Button?
    val primaryLabel: TextView?
    val secondaryLabel: TextView?
    val primaryCta: Button?
    val secondaryCta: Button?
    val primaryDescription: TextView?
    val secondaryDescription: TextView?
    val designOneView: View?
    val designTwoView: View?
    val hourInMs = 3_600_000

    /**
     * Replaces every {{CATEGORY_NAME}} in the unlock template with the name, e.g. "Rock", and
     * writes the same text to both primary description and label, overwriting the generic unlock
     * title.
     */
    private fun setUnlockTitlesForRewardedUnlock(catName: String) {
        primaryDescription?.text = context.getString(R.string.notification_title_unlock).replace("{{CATEGORY_NAME}}", catName)
        primaryLabel?.text = context.getString(R.string.notification_title_unlock).replace("{{CATEGORY_NAME}}", catName)
    }

    /**
     * Once this flag is stored, checkPromoPeriods returns early on every later call, so the banner
     * stays hidden until the preference is cleared.
     */
    fun markPromoDismissed() {
        visibility = View.GONE
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(Utils.USER_INTERACTED_ON_PROMO_NOTIFICAITON, true)
            .apply()
    }

    /**
     * Hides first so every early return leaves the banner GONE; only a matching period makes it
     * visible.
     */
    fun checkPromoPeriods() {
        visibility = View.GONE

        if (userIsPremium) return
        // The banner is kept off while the entry count is 0, 1 or 2.
        if (Utils.getAppEntryNum(context) < 3) return

        val prefs: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val hasInteracted = prefs.getBoolean(Utils.USER_INTERACTED_ON_PROMO_NOTIFICAITON, false)
        if (hasInteracted) return

        // Fractional hours since first entry, e.g. 5,400,000 ms / 3,600,000 = 1.5.
        val hoursFromEntry = utils.getTimeFromFirstEntry().toDouble() / hourInMs

        for (period in remoteConfigHelper.getPromoNotifPeriodsConfiguration().promoPeriods) {
            // Windows are open at the start and closed at the end: with start 1 and end 2, the
            // values 1.5 and 2.0 show the banner but 1.0 does not; if no period matches, it stays
            // hidden.
            if (hoursFromEntry > period.start_time && hoursFromEntry <= period.end_time) {
                visibility = View.VISIBLE
                return
            }
        }
    }

    fun setUpNotifView(lifecycle: Lifecycle) {
        lifecycle.coroutineScope
        // Both designs are hidden first so at most one shows; a configured value other than 1 or 2
        // leaves both hidden.
        if (designOneView != null) {
            designOneView.visibility = View.GONE
        }
        if (designTwoView != null) {
            designTwoView.visibility = View.GONE
        }
        remoteConfigHelper.getInAppNotificationDesign()
        AnalyticsLogger.log()
        if (remoteConfigHelper.getInAppNotificationDesign() == 1) {
            if (designOneView != null) {
                designOneView.visibility = View.VISIBLE
            }
        } else if (remoteConfigHelper.getInAppNotificationDesign() == 2) {
            if (designTwoView != null) {
                designTwoView.visibility = View.VISIBLE
            }
        }

        // With no in-app offer the banner advertises a video unlock; otherwise it advertises a
        // discount.
        if (remoteConfigHelper.getInAppType() === RemoteConfigHelper.InAppType.NO_INAPP) {
            if (primaryCta != null) {
                primaryCta.setText(context.getString(R.string.notification_main_action_label_unlock))
            }
            if (primaryDescription != null) {
                primaryDescription.setText(context.getString(R.string.notification_title_unlock))
            }
            if (secondaryDescription != null) {
                secondaryDescription.setText(context.getString(R.string.notification_title_discover))
            }
            primaryButton?.text =
                context.getString(R.string.notification_main_action_label_unlock)
            primaryLabel?.text = context.getString(R.string.notification_title_unlock)
            secondaryLabel?.text = context.getString(R.string.notification_title_discover)
            // the open section's first category that a video unlocks: the offer unlocks it and the titles name it
            lifecycle.coroutineScope.launch {
                // Sections other than wallpaper and call screen fall back to the ringtones
                // repository.
                val section = utils.returnLastActiveModule()
                // When no category is found, the launch ends here, leaving the generic unlock
                // titles and the previous categoryForUnlockID in place.
                val id = when (section) {
                    LastActiveModule.WALLPAPER_MODULE -> wallpapersRepository.getFirstCatIDForUnlockingOnVideo()
                    LastActiveModule.CALL_SCREEN_MODULE -> callScreenRepository.getFirstCatIDForUnlockingOnVideo()
                    else -> ringtonesRepository.getFirstCatIDForUnlockingOnVideo()
                } ?: return@launch
                val language = Utils.GetCurrentLocale(context)
                categoryForUnlockID = id
                setUnlockTitlesForRewardedUnlock(when (section) {
                    LastActiveModule.WALLPAPER_MODULE -> wallpapersRepository.getCategoryById(id, language)?.catName?.catName
                    LastActiveModule.CALL_SCREEN_MODULE -> callScreenRepository.getCategoryById(id, language).name
                    else -> ringtonesRepository.getCategoryById(id, language).catName.catName
                }.toString())
            }
        } else {
            // Subscriptions get their own discount label; every other in-app type gets the general
            // one.
            if (remoteConfigHelper.getInAppType() === RemoteConfigHelper.InAppType.SUBSCRIPTION) {
                primaryCta?.text =
                    context.getString(R.string.notification_main_action_label_discount_sub)
                primaryButton?.text =
                    context.getString(R.string.notification_main_action_label_discount_sub)
            } else {
                primaryCta?.text =
                    context.getString(R.string.notification_main_action_label_discount)
                primaryButton?.text =
                    context.getString(R.string.notification_main_action_label_discount)
            }

            primaryDescription?.text = context.getString(R.string.notification_title_discount)
            secondaryDescription?.text = context.getString(R.string.notification_title_skip)
            primaryLabel?.text = context.getString(R.string.notification_title_discount)
            secondaryLabel?.text = context.getString(R.string.notification_title_skip)
        }

        // Each control gets a PromoClickListener bound to this view with a distinct index from 0
        // to 3.
        primaryCta?.setOnClickListener(PromoClickListener(this, 0))
        primaryButton?.setOnClickListener(PromoClickListener(this, 1))
        this.secondaryButton?.setOnClickListener(PromoClickListener(this, 2))
        secondaryCta?.setOnClickListener(PromoClickListener(this, 3))
        // observeForever keeps the SettingsObserver registered regardless of lifecycle state until
        // it is removed.
        inAppHelper
            .isUserPremium()
            .observeForever(SettingsObserver(this, 0))
    }

    companion object {
        /** Class state word read (and not used) by the click and animation dispatchers of app.observers. */
        @JvmField
        var stateFlags = 0
    }
}
