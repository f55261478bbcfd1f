/*
 * Shows a full-screen promo dialog for a category, with a rewarded video offer whose panels switch
 * between dimmed and primary colours as video availability changes. onInitDependencyInjection
 * pulls the helpers from a Hilt entry point. onInitDataBinding then hands them to a
 * fragment-scoped PromoAction, picks the reward button variant from remote config and maps the
 * video ad state to videoAvailable. onViewCreated fills the header text from the arguments,
 * observes availability and wires clicks: header and body call onHeaderButtonClicked, the footer
 * calls onFooterButtonClicked, and both side buttons dismiss.
 */
package com.landetor.ringtones.ui.dialogs

import logging.AnalyticsLogger
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.base.BaseDialogViewModelDI
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant3
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant1
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant2
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import com.landetor.ringtones.R
import app.binding.RingtonePlayerBinding
import app.ringtones.search.PromoAction
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.usersettings.UserSettings

class DialogGoPremium :
    BaseDialogViewModelDI<RingtonePlayerBinding, PromoAction>(R.layout.fullscreen_premium) {

    init {
        AnalyticsLogger.logCreated("DialogGoPremium")
    }

    /**
     * These three are set only in onInitDependencyInjection; reading one before that, as
     * onInitDataBinding does, throws UninitializedPropertyAccessException.
     */
    lateinit var userSettings: UserSettings

    lateinit var rewordedVideoHelper: RewordedVideoHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    private var categoryName = ""
    private var categoryImage = ""
    private var itemNum = ""

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    val viewModelDelegate: InterFragmentCommunicationModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style must be set before its dialog is created, which is why this is
        // done in onCreate.
        setStyle(STYLE_NORMAL, app.mainbase.R.style.FullScreenDialogStyle)
    }

    /**
     * The helpers and the application context are copied onto the view model before videoAvailable
     * is built, because the mapping reads rewardedVideoHelper from the view model.
     */
    override fun onInitDataBinding() {
        val promoViewModel: PromoAction by viewModels()
        val viewModelValue = promoViewModel
        val settings = userSettings
        val videoHelper = rewordedVideoHelper
        val configHelper = remoteConfigHelper
        val applicationContext = requireContext().applicationContext

        viewModelValue.userSettings = settings
        viewModelValue.rewardedVideoHelper = videoHelper
        viewModelValue.remoteConfigHelper = configHelper
        viewModelValue.context = applicationContext

        // Reward button look is chosen by remote config
        viewModelValue.buttonDesign = when (viewModelValue.remoteConfigHelper.rewardedVideoDesignBtn) {
            // Any other config value falls through to Variant3.
            1 -> Variant1
            2 -> Variant2
            else -> Variant3
        }

        // A lazy LiveData map: onVideoAdStateChanged runs for each videoAdState value only while
        // the result has an active observer, which onViewCreated adds.
        viewModelValue.videoAvailable = viewModelValue.rewardedVideoHelper.videoAdState.map { state ->
            viewModelValue.onVideoAdStateChanged(state)
        }

        // Stored in the base class field and bound to the layout, so layout expressions and the
        // casts in onViewCreated use the same instance.
        viewModel = promoViewModel
        (viewBinding as RingtonePlayerBinding).setViewState(viewModel)
    }

    /**
     * Reads the dependencies from the application's Hilt component through the
     * DynamicModuleDependencies entry point.
     */
    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        val component = entryPoint

        userSettings = component.userSettings()

        rewordedVideoHelper = component.rewordedVideoHelper()

        remoteConfigHelper = component.remoteConfigHelper()
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog window exists by then; it fills the
        // screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toString on a null String? gives "null", so a missing argument becomes that text, and a
        // missing categoryName shows "null" in the title.
        categoryName = arguments?.getString("categoryName").toString()
        categoryImage = arguments?.getString("categoryImage").toString()
        itemNum = arguments?.getString("itemNum").toString()

        (viewModel as PromoAction).apply {
            this.categoryImage = this@DialogGoPremium.categoryImage
            // Fills the template placeholders. For example, "{CATEGORY_NAME}: {ITEM_NUMBER}" with
            // "Jazz" and "12" becomes "Jazz: 12".
            headerTitleText = requireContext().resources.getString(app.mainbase.R.string.dialog_promo_header_title).replace("{CATEGORY_NAME}", this@DialogGoPremium.categoryName).replace("{ITEM_NUMBER}", this@DialogGoPremium.itemNum)
        }

        // Sets the dimmed look first, so the screen stays dimmed until an availability value is
        // delivered.
        videoAvailableChanged(false)

        observe(viewModel.videoAvailable) { available ->
            videoAvailableChanged(available)
        }

        (viewBinding as RingtonePlayerBinding).rightButton.setOnClickListener {
            // Both side buttons only dismiss; nothing is passed back.
            dismiss()
        }

        (viewBinding as RingtonePlayerBinding).headerBinding.rootLayout.setOnClickListener {
            (viewModel as PromoAction).onHeaderButtonClicked()
        }

        (viewBinding as RingtonePlayerBinding).bodyBinding.rootLayout.setOnClickListener {
            (viewModel as PromoAction).onHeaderButtonClicked()
        }

        (viewBinding as RingtonePlayerBinding).footerBinding.button.setOnClickListener {
            (viewModel as PromoAction).onFooterButtonClicked()
        }

        (viewBinding as RingtonePlayerBinding).leftButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Recolours the same three views: black60 when no video is available, colorPrimary when one
     * is.
     */
    fun videoAvailableChanged(available: Boolean) {
        if (!available) {
            (viewBinding as RingtonePlayerBinding).headerBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), app.mainbase.R.color.black60))
            (viewBinding as RingtonePlayerBinding).bodyBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), app.mainbase.R.color.black60))
            (viewBinding as RingtonePlayerBinding).footerBinding.button.setBackgroundColor(ContextCompat.getColor(requireContext(), app.mainbase.R.color.black60))
        } else {
            (viewBinding as RingtonePlayerBinding).headerBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), app.mainbase.R.color.colorPrimary))
            (viewBinding as RingtonePlayerBinding).bodyBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), app.mainbase.R.color.colorPrimary))
            (viewBinding as RingtonePlayerBinding).footerBinding.button.setBackgroundColor(ContextCompat.getColor(requireContext(), app.mainbase.R.color.colorPrimary))
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
