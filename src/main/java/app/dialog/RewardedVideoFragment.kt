/*
 * Shows a full-screen dialog of rewarded-video options for a category item, with option buttons
 * whose colours reflect whether a rewarded video ad is available. Dependency injection first fills
 * the ad and remote-config helpers from a Hilt entry point. Data binding then creates a
 * PlaybackInfo view model, copies those helpers into it, picks the button design from remote
 * config and maps ad state to an availability flag. On view creation the fragment reads its
 * category arguments, sets normal colours, observes availability and attaches click listeners to
 * five views, while videoAvailableChanged turns an availability value into greyed or normal
 * colours.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.map
import app.R
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.base.BaseDialogViewModelDI
import androidx.core.content.ContextCompat
import app.databinding.ItemCommandsBinding
import app.dialog.DialogClickListener
import app.dialog.FragmentEventRef
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import logging.AnalyticsLogger
import com.landetor.common.ui.extensions.observe
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant2
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant3
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant1
import app.wallpaper.detail.PlaybackInfo
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.firebase.RemoteConfigHelper

/**
 * The binding is cast to ItemCommandsBinding at every use, so the layout passed here must inflate
 * to that binding type or each cast throws.
 */
class RewardedVideoFragment : BaseDialogViewModelDI<ItemCommandsBinding, PlaybackInfo>(R.layout.fullscreen_premium_wllp) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onInitDependencyInjection and read in onInitDataBinding, so injection must run first;
     * reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var rewardedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper
    /**
     * These three are filled from arguments in onViewCreated. A missing key gives the string
     * "null", because toString on a null String? returns that text; an absent itemNum therefore
     * becomes "null", not an empty string.
     */
    var categoryName = ""
    var categoryImage = ""
    var itemNumber = ""
    /**
     * The view model is looked up only when this property is first read, not at construction.
     */
    val analyticsStore by createViewModelLazy(
        InterFragmentCommunicationModel::class,
        FragmentProducerLambda(4, this),
        FragmentProducerLambda(5, this),
        FragmentProducerLambda(6, this)
    )

    /**
     * Runs at construction, before any lifecycle callback, tagging the logger with the simple
     * class name.
     */
    init {
        AnalyticsLogger.tag(RewardedVideoFragment::class.java.simpleName)
    }


    /**
     * Only the background colours of the three option containers change; their click listeners
     * stay attached either way.
     */
    private fun updateButtonColors(showBlur: Boolean) {
        if (showBlur) {
            (viewBinding as ItemCommandsBinding).onlyVideo.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.commands_button_disabled))
            (viewBinding as ItemCommandsBinding).audioVideo.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.commands_button_disabled))
            (viewBinding as ItemCommandsBinding).audioText.cardContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.commands_button_disabled))
        } else {
            (viewBinding as ItemCommandsBinding).onlyVideo.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.commands_button_color))
            (viewBinding as ItemCommandsBinding).audioVideo.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.commands_button_color))
            (viewBinding as ItemCommandsBinding).audioText.cardContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.commands_button_color))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds the dialog, so setStyle has to be called
        // here, before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.CommandsDialogTheme);
    }


    override fun onInitDataBinding() {
        val ownerProducer = FragmentProducerLambda<Any>(3, this)
        // Mode NONE skips locking, so the owner lazy must be read from one thread. Both the store
        // producers and the factory lambda share this lazy, so the owner is produced once.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducerLambda(0, ownerProducer))
        val playbackInfoLazy = createViewModelLazy(
            PlaybackInfo::class,
            OwnerLazyLambda(owner, 0),
            OwnerLazyLambda(owner, 1),
            DefaultViewModelFactoryLambda(this, owner, 0)
        )

        // Reading value creates or fetches the view model, and apply then overwrites its setup
        // fields on every call of this method.
        playbackInfoLazy.value.apply {
            rewardedVideoHelper = this@RewardedVideoFragment.rewardedVideoHelper
            remoteConfigHelper = this@RewardedVideoFragment.remoteConfigHelper
            // The application context is passed, so the view model gets no reference to this
            // fragment's activity context.
            context = requireContext().applicationContext

            // 2 selects Variant2 and 1 selects Variant1. Any other value, including 0,
            // selects Variant3.
            actionModel = when (remoteConfigHelper.rewardedVideoDesignBtn) {
                2 -> Variant2
                1 -> Variant1
                else -> Variant3
            }

            // videoAvailable is derived from the ad state through LiveData map; each new ad state
            // is reduced to its isAvailable flag.
            videoAvailable = rewardedVideoHelper.videoAdState.map {
                it.isAvailable
            }
        }
        // The base class's viewModel is set only after setup, and the binding variable lets the
        // layout's expressions read the configured model.
        viewModel = playbackInfoLazy.value
        (viewBinding as ItemCommandsBinding).viewModel = viewModel as PlaybackInfo
    }


    override fun onInitDependencyInjection() {

        // requireActivity throws if the fragment is not attached, so this must run while attached.
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).apply {
            rewardedVideoHelper = this.rewordedVideoHelper()
            remoteConfigHelper = this.remoteConfigHelper()
        }


    }

    override fun onStart() {
        super.onStart()

        // The window exists once super.onStart has run; MATCH_PARENT on both axes makes the dialog
        // fill the screen. The call is skipped when there is no dialog.
        dialog?.window?.setLayout(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categoryName = arguments?.getString("categoryName").toString()
        categoryImage = arguments?.getString("categoryImage").toString()
        itemNumber = arguments?.getString("itemNum").toString()

        (viewModel as PlaybackInfo).categoryImage = categoryImage
        // The formatted info text is built but not kept.
        requireContext().resources.getString(R.string.rewarded_text_info)
            .replace("{CATEGORY_NAME}", categoryName)
            .replace("{ITEM_NUMBER}", itemNumber)


        // Sets the normal look before any availability value arrives.
        updateButtonColors(false)

        // Reads videoAvailable assigned in onInitDataBinding, so that setup must have run before
        // this view is created.
        observe((viewModel as PlaybackInfo).videoAvailable, FragmentEventRef(this, 1))

        (viewBinding as ItemCommandsBinding).secondButton.setOnClickListener(DialogClickListener(this, 0))

        (viewBinding as ItemCommandsBinding).onlyVideo.container.setOnClickListener(DialogClickListener(this, 1))

        (viewBinding as ItemCommandsBinding).audioVideo.container.setOnClickListener(DialogClickListener(this, 2))

        (viewBinding as ItemCommandsBinding).audioText.cardContainer.setOnClickListener(DialogClickListener(this, 3))

        (viewBinding as ItemCommandsBinding).firstButton.setOnClickListener(DialogClickListener(this, 4))
    }


    /** A rewarded video became ready (buttons enabled) or is not ready (buttons greyed). */
    fun videoAvailableChanged(available: Boolean) = updateButtonColors(!available)
}
