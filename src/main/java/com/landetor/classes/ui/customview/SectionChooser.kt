/*
 * Presents four section tiles that slide in from the left and right edges and later slide out.
 * showSections makes the tiles visible, animates them in over 200 ms, records whether a back press
 * triggered it and asks the ads manager to load an interstitial. hideSectionsWithAnimation asks
 * for that ad to be shown and slides the tiles out over 150 ms, handing completion to a
 * HideAnimationListener. Taps reach SectionChooserClickListener instances indexed 0 to 3, and the
 * Firebase events are logged only on the first app entry; adsManager and appEventsHelper must be
 * assigned before these methods run.
 */
package com.landetor.classes.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.constraintlayout.widget.ConstraintLayout

import app.observers.HideAnimationListener
import app.observers.InjectableConstraintLayout
import app.observers.SectionChooserClickListener

import logging.AnalyticsLogger

import com.landetor.classes.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils

class SectionChooser : InjectableConstraintLayout {
    /**
     * Each tile found in the inflated layout gets a listener bound to this chooser and its index:
     * ringtones 0, wallpaper 1, call screen 2, classical music 3.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 1) {
        AnalyticsLogger.tag(SectionChooser::class.java.name)
        val view = inflate(context, R.layout.section_chooser_view, this)
        ringtonesSection = view.findViewById<View>(R.id.ringtoneSectionUser) as ConstraintLayout?
        wallpaperSection = view.findViewById<View>(R.id.wallpaperSectionUser) as ConstraintLayout?
        animatedCallScreenSection = view.findViewById<View>(R.id.videoSectionUser) as ConstraintLayout?
        classicalMusicSection =
            view.findViewById<View>(R.id.classicMusicSectionUser) as ConstraintLayout?
        if (ringtonesSection != null) {
            ringtonesSection?.setOnClickListener(SectionChooserClickListener(this, 0))
        }
        if (wallpaperSection != null) {
            wallpaperSection?.setOnClickListener(SectionChooserClickListener(this, 1))
        }
        if (animatedCallScreenSection != null) {
            animatedCallScreenSection
                ?.setOnClickListener(SectionChooserClickListener(this, 2))
        }
        if (classicalMusicSection != null) {
            classicalMusicSection?.setOnClickListener(SectionChooserClickListener(this, 3))
        }
    }

    lateinit var appEventsHelper: AppEventsHelper
    lateinit var adsManager: AdsManager
    /**
     * Holds the argument of the most recent showSections call.
     */
    var onBackPressedActivatedChooser: Boolean = false
    /**
     * Tiles looked up in the constructor; null when the layout lacks the ID, so every use is
     * null-safe.
     */
    var ringtonesSection: ConstraintLayout? = null
    var wallpaperSection: ConstraintLayout? = null
    var animatedCallScreenSection: ConstraintLayout? = null
    var classicalMusicSection: ConstraintLayout? = null
    /**
     * All four translations are relative to the parent width: call screen and ringtones move from
     * x = 0 to one width right, classical music and wallpaper to one width left, each over 150 ms.
     * fillAfter is not set, so each tile returns to its laid-out place when its run ends.
     */
    fun hideSectionsWithAnimation() {
        // Showing the ad here pairs with the load requested in showSections.
        adsManager.showAdOnScreenChange()
        val moveDown = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            1f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
        )
        moveDown.setDuration(150)
        animatedCallScreenSection?.startAnimation(moveDown)
        val moveUp = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
        )
        moveUp.setDuration(150)
        classicalMusicSection?.startAnimation(moveUp)
        val moveDown2 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            1f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
        )
        moveDown2.setDuration(150)
        ringtonesSection?.startAnimation(moveDown2)
        val moveUp2 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
        )
        moveUp2.setDuration(150)
        wallpaperSection?.startAnimation(moveUp2)
        // The listener rides on the ringtones animation, which is started in the same call and
        // with the same 150 ms as the others, so it ends together with them. If ringtonesSection
        // is null that animation never runs and the listener is never called.
        moveDown2.setAnimationListener(HideAnimationListener(this))
    }

    /**
     * Only when the entry count is exactly 1 is the click event sent, with the section string as
     * its value parameter.
     */
    fun logSectionChosen(section: String) {
        AnalyticsLogger.log()
        if (Utils.getAppEntryNum(context) == 1L) {
            appEventsHelper.logEvent(
                listOf<AppEventsHelper.AnalyticsType>(
                    AppEventsHelper.AnalyticsType.Firebase,
                ), true,
                "ftu2_9_section_chooser_click", AppEventsHelper.ParameterObject("value", section),
            )
        }
    }

    /**
     * Ringtones and wallpaper are set INVISIBLE first, and each tile is made VISIBLE just before
     * its own slide-in starts.
     */
    fun showSections(isOnBackPressedCall: Boolean) {
        adsManager.loadScreenChangeInterstitialIfNeeded()
        onBackPressedActivatedChooser = isOnBackPressedCall
        if (ringtonesSection != null) {
            ringtonesSection?.visibility = INVISIBLE
        }
        if (wallpaperSection != null) {
            wallpaperSection?.visibility = INVISIBLE
        }
        visibility = VISIBLE
        AnalyticsLogger.log()
        if (Utils.getAppEntryNum(context) == 1L) {
            appEventsHelper.logEvent(
                listOf<AppEventsHelper.AnalyticsType>(
                    AppEventsHelper.AnalyticsType.Firebase,
                ), true,
                "ftu2_8_section_chooser_scr_imp",
            )
        }
        // Starts one parent width to the right (fromX 1.0) and slides to x = 0 over 200 ms.
        val moveLeftAnim = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            1.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
        )
        moveLeftAnim.setDuration(200)
        if (animatedCallScreenSection != null) {
            animatedCallScreenSection?.visibility = VISIBLE
        }
        animatedCallScreenSection?.startAnimation(moveLeftAnim)
        // Despite its name this moves only along x, from one parent width to the left (fromX -1.0)
        // to x = 0.
        val slideUpAnim = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            -1.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
        )
        slideUpAnim.setDuration(200)
        if (classicalMusicSection != null) {
            classicalMusicSection?.visibility = VISIBLE
        }
        classicalMusicSection?.startAnimation(slideUpAnim)
        // Same right-to-left entry as the call screen tile, applied to ringtones.
        val moveLeftAnim2 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            1.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
        )
        moveLeftAnim2.setDuration(200)
        if (ringtonesSection != null) {
            ringtonesSection?.visibility = VISIBLE
        }
        ringtonesSection?.startAnimation(moveLeftAnim2)
        // Same left-to-right entry as classical music, applied to wallpaper.
        val slideUpAnim2 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            -1.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
        )
        slideUpAnim2.setDuration(200)
        if (wallpaperSection != null) {
            wallpaperSection?.visibility = VISIBLE
        }
        wallpaperSection?.startAnimation(slideUpAnim2)
    }

    companion object {
        /** Class state word read (and not used) by the click and animation dispatchers of app.observers. */
        @JvmField
        var stateFlags = 0
    }
}
