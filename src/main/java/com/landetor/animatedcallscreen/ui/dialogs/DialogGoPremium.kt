/*
 * Shows a full-screen dialog that offers to unlock a category either by going premium or by
 * watching a rewarded video. Helpers are pulled from an application entry point and handed to the
 * view model during data binding. The fragment arguments then feed the view model's unlock label,
 * and its video availability recolours the watch buttons. Every button closes the dialog, and the
 * premium button first posts an event to a model shared at activity scope.
 */
package com.landetor.animatedcallscreen.ui.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FullscreenPremiumWithCategoriesBinding
import com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel
import com.landetor.core.ads.video.RewordedVideoHelper
import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.common.ui.base.BaseDialogViewModelDI
import com.landetor.classes.di.DynamicModuleDependencies
import androidx.core.content.ContextCompat
import dagger.hilt.EntryPoints
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe

class DialogGoPremium : BaseDialogViewModelDI<FullscreenPremiumWithCategoriesBinding, DialogGoPremiumViewModel>(R.layout.fullscreen_premium_with_categories) {

    private var categoryNameArg: String = ""
    private var categoryImageUrl: String = ""
    private var itemNum: String = ""

    init {
        AnalyticsLogger.log("DialogGoPremium")
    }

    /**
     * These lateinit helpers are assigned only in onInitDependencyInjection. Reading them in
     * onInitDataBinding or setupDurablePrice before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardedVideoHelper: RewordedVideoHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var inAppHelper: InAppHelper

    /**
     * This model is scoped to the hosting activity, so other fragments of that activity see the
     * same instance and its posted events.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onInitDataBinding() {
        // The viewModels delegate is resolved right away to get the fragment-scoped instance,
        // which then receives the helpers and the application context.
        viewModel = viewModels<DialogGoPremiumViewModel>().value
        viewModel.initDependencies(rewardedVideoHelper, remoteConfigHelper, requireContext().applicationContext)
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).also {
            rewardedVideoHelper = it.rewordedVideoHelper()
            remoteConfigHelper = it.remoteConfigHelper()
            inAppHelper = it.inAppHelper()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is resized here because the dialog's window exists by onStart. The safe calls
        // skip this when there is no dialog.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling toString on a nullable result turns a missing argument into the text "null", not
        // into an empty string.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        itemNum = arguments?.getString("itemNum").toString()
        viewModel.categoryImageUrl = categoryImageUrl
        viewModel.setupCategoryUnlockLabel(requireContext(), categoryNameArg, itemNum)
        // Button colours follow this live data for as long as the observer stays active.
        observe(viewModel.videoAvailable) { videoAvailableChanged(it) }

        viewBinding.goPremiumBtn.setOnClickListener { onGoPremiumClicked(it) }
        viewBinding.viewWatchRVVar1.watchRvButtonV1.setOnClickListener { onWatchVideoOption1Clicked(it) }
        viewBinding.viewWatchRVVar2.watchRvButtonV2.setOnClickListener { onWatchVideoOption2Clicked(it) }
        viewBinding.viewWatchRVVar3.watchRvButtonV3.setOnClickListener { onWatchVideoOption3Clicked(it) }
        viewBinding.backBtn.setOnClickListener { onBackClicked(it) }

        setupDurablePrice()
    }

    private fun setupDurablePrice() {
        // Shows the store price for this product id next to the premium button.
        viewBinding.priceDurable.text = inAppHelper.getInAppPrice("mrs_remove_ads")
    }

    fun onGoPremiumClicked(view: View?) {
        // postValue delivers the event asynchronously on the main thread, so dismissing right
        // after does not cancel it.
        communicationModel.goProViewEvent.postValue(PremiumUserEvents.PremiumDialogGoPro)
        dismiss()
    }

    fun onWatchVideoOption1Clicked(view: View?) {
        // All three watch-video variants make the same view model call and then close the dialog.
        viewModel.WatchRewardedVideo()
        dismiss()
    }

    fun onWatchVideoOption2Clicked(view: View?) {
        viewModel.WatchRewardedVideo()
        dismiss()
    }

    fun onWatchVideoOption3Clicked(view: View?) {
        viewModel.WatchRewardedVideo()
        dismiss()
    }


    fun onBackClicked(view: View?) {
        dismiss()
    }

    /**
     * A false value greys all three watch buttons, and true restores the primary colour. The click
     * listeners stay attached in both cases.
     */
    fun videoAvailableChanged(videoAvailable: Boolean) {
        if (!videoAvailable) {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))
        } else {
            viewBinding.viewWatchRVVar1.watchRvButtonV1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlackPrimary))
            viewBinding.viewWatchRVVar2.watchRvButtonV2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlackPrimary))
            viewBinding.viewWatchRVVar3.watchRvButtonV3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlackPrimary))
        }
    }
}
