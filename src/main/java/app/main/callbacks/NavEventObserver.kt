/*
 * Observes values from the activity and turns each into UI work, with kind choosing the role. Kind
 * 0 takes a Boolean, closes the connection dialog and runs the callback stored by a
 * ConfirmDialogNavEvent. Kind 1 switches between four content modules, and any other kind builds
 * dialogs, confetti or the subscribed fragment. Kind 0 and the dialog kind share state through the
 * activity's connectionDialog and onConnected fields, which the confirm branch must fill before a
 * true value can close anything. Both NavEvent kinds refresh the header title after handling an
 * event.
 */
package app.main.callbacks

import androidx.navigation.Navigation
import androidx.appcompat.app.AlertDialog.Builder
import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.dialogs.SubscribedFragment
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.lifecycle.Observer
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.common.ui.base.DialogTags
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.LastActiveModule
import app.main.callbacks.DialogClickListener
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import com.landetor.common.ui.communication.viewevents.CallScreenModuleAction
import com.landetor.common.ui.communication.viewevents.ClassicalMusicModuleAction
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.DialogEvent
import com.landetor.common.ui.communication.viewevents.ExitDialogNavEvent
import com.landetor.common.ui.communication.viewevents.InfoDialogNavEvent
import com.landetor.common.ui.communication.viewevents.NavEvent
import com.landetor.common.ui.communication.viewevents.PremiumStateEvent
import com.landetor.common.ui.communication.viewevents.RateDialogNavEvent
import com.landetor.common.ui.communication.viewevents.RingtoneModuleAction
import com.landetor.common.ui.communication.viewevents.TextDialogNavEvent
import com.landetor.common.ui.communication.viewevents.WallpaperModuleAction

// kind selects which of the activity's observers this instance acts as
class NavEventObserver(private val activity: MainActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        when (kind) {
            0 -> {
                // A null value is ignored and false leaves any dialog open; only true with a
                // non-null connectionDialog dismisses it and then runs onConnected.
                val showDialog = event as Boolean?
                if (showDialog != null) {
                    if (activity.connectionDialog != null && showDialog) {
                        // Dismissal comes before the callback, so the dialog is gone when
                        // onConnected runs; dismissing also fires the DialogDismissListener kind 4
                        // attached when the dialog was built.
                        activity.connectionDialog?.dismiss()
                        activity.onConnected.invoke()
                    }
                }
            }
            1 -> {
                // The cast throws on a null or non-NavEvent value. Every event, even one that
                // matches no module below, first tears down native ads, posts false to the shared
                // booleanState and stops the transport controller if one exists.
                val navEvent = event as NavEvent
                activity.adsManager.destroyNativeAdsOnSectionChange()
                InterFragmentCommunicationModel.booleanState.postValue(false)
                activity.musicServiceConnection.transportController?.stop()
                when (navEvent) {
                    is CallScreenModuleAction -> {
                        // Three Firebase events are logged per module switch, and only the first
                        // passes true as its second argument; each module below repeats this with
                        // its own name prefix.
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            true,
                            "section_clls_first_time"
                        )
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            false,
                            "section_clls_every_time"
                        )
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            false,
                            "section_clls_click"
                        )

                        // The static lastActiveModule is assigned first because the next line
                        // persists that same field; the nav host then moves to the module's
                        // fragment.
                        MainActivity.lastActiveModule = LastActiveModule.CALL_SCREEN_MODULE
                        activity.utils.storeLastActiveModule(MainActivity.lastActiveModule)
                        Navigation.findNavController(activity, R.id.nav_host_fragment)
                            .navigate(R.id.callsFragment, null, null)
                    }
                    is ClassicalMusicModuleAction -> {
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            true,
                            "section_c_music_first_time"
                        )
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            false,
                            "section_c_music_every_time"
                        )
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            false,
                            "section_c_music_click"
                        )

                        MainActivity.lastActiveModule = LastActiveModule.CLASSICAL_MUSIC
                        activity.utils.storeLastActiveModule(MainActivity.lastActiveModule)
                        Navigation.findNavController(activity, R.id.nav_host_fragment)
                            .navigate(R.id.classicalMusicFragment, null, null)
                    }
                    is WallpaperModuleAction -> {
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            true,
                            "section_wllp_first_time"
                        )
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            false,
                            "section_wllp_every_time"
                        )
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            false,
                            "section_wllp_click"
                        )

                        MainActivity.lastActiveModule = LastActiveModule.WALLPAPER_MODULE
                        activity.utils.storeLastActiveModule(MainActivity.lastActiveModule)
                        Navigation.findNavController(activity, R.id.nav_host_fragment)
                            .navigate(R.id.wallpaperFragment, null, null)
                    }
                    is RingtoneModuleAction -> {
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            true,
                            "section_rngt_first_time"
                        )
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            false,
                            "section_rngt_every_time"
                        )
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            false,
                            "section_rngt_click"
                        )

                        MainActivity.lastActiveModule = LastActiveModule.RINGTONE_MODULE
                        activity.utils.storeLastActiveModule(MainActivity.lastActiveModule)
                        Navigation.findNavController(activity, R.id.nav_host_fragment)
                            .navigate(R.id.ringtoneFragment, null, null)
                    }
                    else -> {}
                }
                // The title is refreshed for every event, including types that matched no module
                // and so only triggered the teardown above.
                activity.binding.headerBinding.labelText.setText(activity.getModuleTitle())
            }
            else -> {
                // As in kind 1, a null or non-NavEvent value makes this cast throw.
                val navEvent = event as NavEvent
                when (navEvent) {
                    is ConfirmDialogNavEvent -> {
                        val onShow = navEvent.onShow
                        // onConnected is kept on the activity so that the kind 0 observer can run
                        // it when a true value arrives; a later ConfirmDialogNavEvent overwrites
                        // it.
                        activity.onConnected = navEvent.onConnected
                        val builder = Builder(activity)
                        builder.setTitle(R.string.loading_lock_dialog_title)
                        builder.setMessage(R.string.loading_lock_dialog_body)
                        val onCancel = navEvent.onCancel
                        // The positive slot carries the cancel label and runs onCancel through
                        // FunctionClickListener, while the negative button has no listener, so the
                        // AlertDialog only dismisses itself.
                        val dialogBuilder = builder
                            .setPositiveButton(R.string.dialog_event_ok_cancel_cancel, FunctionClickListener(onCancel, 1))
                            .setNegativeButton(R.string.cancel_dialog_cancel, null)
                        val params = dialogBuilder
                        // A back-press cancel also reaches onCancel, and that can only happen when
                        // navEvent.cancelable is true.
                        params.setOnCancelListener(FunctionCancelListener(1, onCancel))
                        params.setCancelable(navEvent.cancelable)
                        val dialog = dialogBuilder.create()
                        // The dialog is stored before it is shown so that kind 0 can dismiss it; a
                        // newer confirm event replaces this reference without dismissing the older
                        // dialog.
                        activity.connectionDialog = dialog
                        dialog.setOnShowListener(ActionShowListener(activity, onShow, 2))
                        activity.connectionDialog?.setOnDismissListener(DialogDismissListener(activity, 4))
                        activity.connectionDialog?.show()
                    }
                    is DialogEvent -> {
                        val onConfirm = navEvent.onConfirm
                        val builder = Builder(activity)
                        builder.setTitle(R.string.dialog_event_ok_cancel_title)
                        builder.setMessage(R.string.dialog_event_ok_cancel_body)
                        val onCancel = navEvent.onCancel
                        val dialogBuilder = builder
                            .setPositiveButton(R.string.dialog_event_ok_cancel_cancel, DialogClickListener(0, onCancel))
                            .setNegativeButton(R.string.dialog_event_ok_cancel_ok, DialogClickListener(1, onConfirm))
                        val params = dialogBuilder
                        // A back-press cancel passes onCancel as well, through the single-argument
                        // FunctionCancelListener constructor, when navEvent.cancelable allows it.
                        params.setOnCancelListener(FunctionCancelListener(onCancel))
                        params.setCancelable(navEvent.cancelable)
                        dialogBuilder.create().show()
                    }
                    is ConfettiNavEvent -> {
                        val konfettiView = activity.binding.konfettiView
                        // An angle range of 0 to 359 degrees sends particles in almost every
                        // direction.
                        // Particles fade out and live 750 ms, the same length as the emitter
                        // duration set below.
                        // The width is read when the event arrives. If the view has not been laid
                        // out yet it is 0, and the spawn span becomes -50 to 50.
                        val width = activity.binding.konfettiView.width
                        // Particles spawn at a fixed y of -50, above the top edge, and span x from
                        // 50 left of the view to 50 past its width; for a width of 1080 that gives
                        // -50 to 1130. streamFor emits 300 per second for 750 ms, about 225
                        // particles, at speeds from 1 to 5.
                        konfettiView.build().addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA).setDirection(0.0, 359.0).setSpeed(1f, 5f).setFadeOutEnabled(true).setTimeToLive(750L).addShapes(Shape.Square, Shape.Circle).addSizes(Size(12)).setPosition(-50f, width + 50f, -50f, -50f).streamFor(300, 750L)
                    }
                    is TextDialogNavEvent -> {
                        val message = SpannableStringBuilder()
                        // The note follows a blank line and is added only when withNote is set.
                        message.append(navEvent.message)
                        if (navEvent.withNote) {
                            message.append(
                                "\n\n" + activity.getString(R.string.text_dialog_note)
                            )
                        }
                        val tv = TextView(activity)
                            .apply {
                                text = message
                                autoLinkMask = -1
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                        val builder = Builder(activity)
                        builder.setTitle(R.string.register_dialog_title)
                        builder.setMessage(message)
                        // The single button is a negative OK button handled by ExitCallback, and
                        // the dialog can still be closed with a back press.
                        val dialogBuilder = builder.setNegativeButton(R.string.ok, ExitCallback())
                        dialogBuilder.setCancelable(true)
                        val dialog = dialogBuilder.create()
                        // The platform message TextView exists only once the dialog is shown, so
                        // LinkMovementMethod is installed after show() to make link spans in the
                        // message respond to taps; if no such view is found, the safe call skips
                        // this.
                        dialog.show()
                        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                    is RateDialogNavEvent -> {
                        AnalyticsLogger.logRateDialog()
                        activity.appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ),
                            false, "rate_do_you_like_dialog_prikazan"
                        )

                        val builder = Builder(activity)
                        builder.setTitle(R.string.rate_dialog_title)
                        // The dialog has a title but no message, and its two buttons route to
                        // DialogButtonCallback kinds 2 and 3.
                        val dialogBuilder = builder
                            .setPositiveButton(
                                R.string.rate_dialog_positive_btn,
                                DialogButtonCallback(activity, 2)
                            )
                            .setNegativeButton(
                                R.string.rate_dialog_negative_btn,
                                DialogButtonCallback(activity, 3)
                            )
                        // Because the dialog is not cancelable, a back press cannot close it; the
                        // user leaves only through a button, which dismisses it after running its
                        // callback.
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.create().show()
                    }
                    is ExitDialogNavEvent -> {
                        val builder = Builder(activity)
                        builder.setTitle(R.string.exit_dialog_title)
                        builder.setMessage(R.string.confirm_dialog_body)
                        val dialogBuilder = builder
                            .setPositiveButton(R.string.dialog_event_ok_cancel_cancel, ExitCallback())
                            .setNegativeButton(R.string.exit_dialog_negative, DialogButtonCallback(activity, 5))
                        dialogBuilder.setOnDismissListener(DialogDismissListener(activity, 5))
                        val dialog = dialogBuilder.create()
                        dialog.show()
                        // The reference is stored after show(), and each exit event overwrites the
                        // previous one.
                        activity.exitDialog = dialog
                    }
                    is PremiumStateEvent -> {
                        SubscribedFragment()
                            .show(
                                activity.supportFragmentManager,
                                DialogTags.UserSubscribedDialog.toString()
                            )
                    }
                    is InfoDialogNavEvent -> {
                        val builder = Builder(activity)
                        builder.setTitle(R.string.storage_permission_dialog_title)
                        builder.setMessage(R.string.storage_permission_dialog_body)
                        val dialogBuilder = builder
                            .setNegativeButton(R.string.storage_permission_dialog_negative_btn, DialogButtonCallback(activity, 4))
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.create().show()
                    }
                    else -> {}
                }
                // As in kind 1, the header title is refreshed after every event, including events
                // that matched no branch.
                activity.binding.headerBinding.labelText.setText(activity.getModuleTitle())
            }
        }
    }
}
