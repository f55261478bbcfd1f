/*
 * Shows a full-screen premium offer for a category, with a go-premium button, a back button and
 * three watch-video buttons. Helpers come from a Hilt entry point in onInitDependencyInjection and
 * are passed to the view model in onInitDataBinding, so injection must run first or the lateinit
 * reads throw. onViewCreated reads the category arguments, wires every button, pauses playback and
 * shows the price. All three watch buttons take the same path: request a rewarded video from the
 * view model, then dismiss. Their colour follows viewModel.videoAvailable.
 */
package com.landetor.classical_music.ui.dialog

import com.landetor.classes.di.DynamicModuleDependencies
import logging.AnalyticsLogger
import com.landetor.common.ui.base.BaseDialogViewModelDI
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FullscreenPremiumWithCategoriesCmBinding
import com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper

class DialogGoPremium :
    BaseDialogViewModelDI<FullscreenPremiumWithCategoriesCmBinding, DialogGoPremiumViewModel>(R.layout.fullscreen_premium_with_categories_cm) {

    lateinit var inAppHelper: InAppHelper

    lateinit var musicServiceConnection: MusicServiceConnection

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var rewardedVideoHelper: RewordedVideoHelper

    /**
     * Scoped to the activity, so the event posted here is still there after this dialog is
     * dismissed, for other fragments of the same activity to observe.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private var categoryImageUrl = ""
    private var categoryNameArg = ""
    private var itemNum = ""

    /**
     * Pulls each helper from the application-level entry point instead of field injection; all
     * four lateinit fields must be set here before any other callback reads them.
     */
    override fun onInitDependencyInjection() {
        dagger.hilt.android.EntryPointAccessors.fromApplication(requireActivity().application, DynamicModuleDependencies::class.java)
            .run {
                rewardedVideoHelper = rewordedVideoHelper()
                remoteConfigHelper = remoteConfigHelper()
                musicServiceConnection = musicServiceConnection()
                inAppHelper = inAppHelper()
            }
    }
    /**
     * The dialog window exists by onStart, so forcing MATCH_PARENT here makes it fill the screen
     * regardless of the style's default size.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    private fun setupDurablePrice() {
        viewBinding.priceDurable.text = inAppHelper.getInAppPrice("mrs_remove_ads")
    }
    override fun onInitDataBinding() {
        // The delegate is scoped to this fragment, so the same instance survives configuration
        // changes; it is then stored in the base class property and bound to the layout.
        val viewModel: DialogGoPremiumViewModel by viewModels()

        viewModel.initDependencies(
            rewardedVideoHelper,
            remoteConfigHelper,
            requireContext().applicationContext
        )
        this.viewModel = viewModel
        viewBinding.viewModel = this.viewModel
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    init {
        AnalyticsLogger.tag("DialogGoPremium")
    }


    /**
     * Dismisses straight after the request, so whatever the video outcome is, it is handled by the
     * view model, not by this dialog.
     */
    private fun watchRewardedVideoAndDismissA(view: View) {
        AnalyticsLogger.debug()
        viewModel.watchRewardedVideo()
        dismiss()
    }


    private fun watchRewardedVideoAndDismissB(view: View) {
        AnalyticsLogger.debug()
        viewModel.watchRewardedVideo()
        dismiss()
    }
    private fun watchRewardedVideoAndDismissC(view: View) {
        AnalyticsLogger.debug()
        viewModel.watchRewardedVideo()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes the four-letter text "null", because toString on a null
        // String? returns "null" rather than an empty string.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        itemNum = arguments?.getString("itemNum").toString()
        viewModel.categoryImageUrl = categoryImageUrl
        viewModel.setupCategoryUnlockLabel(requireContext(), categoryNameArg, itemNum )

        // Applies the disabled colour before observing, so the buttons never look active before
        // the LiveData first emits.
        videoAvailableChanged(false)
        observe(viewModel.videoAvailable, this::videoAvailableChanged)
        viewBinding.goPremiumBtn.setOnClickListener {
            AnalyticsLogger.debug()
            // postValue delivers on the main thread later, so the event can arrive after this
            // dialog has already been dismissed.
            communicationModel.goProViewEvent.postValue(PremiumUserEvents.PremiumDialogGoPro)
            dismiss()
        }
        viewBinding.viewWatchRVVar1.watchRvButtonV1.setOnClickListener { watchRewardedVideoAndDismissA(it) }
        viewBinding.viewWatchRVVar2.watchRvButtonV2.setOnClickListener { watchRewardedVideoAndDismissB(it) }
        viewBinding.viewWatchRVVar3.watchRvButtonV3.setOnClickListener { watchRewardedVideoAndDismissC(it) }
        viewBinding.backBtn.setOnClickListener { dismiss() }
        // Pause playback while the premium offer is shown
        musicServiceConnection.transportController?.pause()
        setupDurablePrice()
    }

    /**
     * Changes only the background colour: false gives mrs_disable and true gives mrs_color_white.
     * The click listeners stay attached either way, so a tap still calls watchRewardedVideo even
     * when the video is shown as unavailable.
     */
    fun videoAvailableChanged(available: Boolean) {
        if (!available) {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                ContextCompat.getColor(requireContext(),
                    R.color.mrs_disable))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                ContextCompat.getColor(requireContext(),
                    R.color.mrs_disable))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                ContextCompat.getColor(requireContext(),
                    R.color.mrs_disable))
        } else {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(
                ContextCompat.getColor(requireContext(),
                    R.color.mrs_color_white))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(
                ContextCompat.getColor(requireContext(),
                    R.color.mrs_color_white))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(
                ContextCompat.getColor(requireContext(),
                    R.color.mrs_color_white))
        }
    }
}
