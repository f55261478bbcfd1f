/*
 * Shows the ringtone categories with ads and premium state, handing injected services to a
 * fragment-scoped CategoryViewModel. onInitDependencyInjection pulls the services from a Hilt
 * entry point, and it must finish before onInitDataBinding. That method passes them to the view
 * model, binds the view model to the layout and attaches a CategoryAdapter to the recycler view.
 * onViewCreated then subscribes FragmentCallbackAdapter and CategoryAdStateHandler instances to
 * several streams and installs a back handler. Those streams are the category query, view model
 * events, premium state, native ads, in-app notifications and rewarded video. Each onStart
 * requests category list ads, a bottom banner and a screen-change interstitial.
 */
package com.landetor.ringtones.ui.fragments

import app.ringtones.adapter.CategoryAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import app.binding.PromoBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import dagger.hilt.EntryPoints
import listeners.CategoryClickHandler
import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.ringtones.search.CategoryViewModel
import app.ringtones.search.FragmentCallbackAdapter
import app.navargs.CategoryAdStateHandler
import app.navargs.BackPressCallback

class CategoryFragment : BaseFragment<PromoBinding, CategoryViewModel>(com.landetor.ringtones.R.layout.fragment_categories) {

    init {
        AnalyticsLogger.forName(CategoryFragment::class.java.name)
    }

    /**
     * Scoped to the host activity, so other fragments of that activity share the same
     * InterFragmentCommunicationModel instance. It is created on the first read of
     * sharedViewModel, which needs the fragment to be attached.
     */
    private val viewModelDelegate = activityViewModels<InterFragmentCommunicationModel>()

    val sharedViewModel: InterFragmentCommunicationModel get() = viewModelDelegate.value

    lateinit var rewordedVideoManager: RewordedVideoHelper

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var inAppHelper: InAppHelper

    private lateinit var viewAdapter: CategoryAdapter

    fun getViewAdapter(): CategoryAdapter = viewAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager

    var currentCategory: CategoryFullData? = null

    override fun onInitDataBinding() {

        // A fragment-scoped delegate: while the fragment's view model store lives, it returns the
        // same instance, so the dependencies below are reassigned onto that one instance.
        val viewModel: CategoryViewModel by viewModels()

        // Hand the view model its dependencies
        viewModel.ringtonesRepository = ringtonesRepository
        viewModel.inAppHelper = inAppHelper
        // The view model stores the application context rather than the fragment's. onViewCreated
        // reads it back to pick the locale for the category query.
        viewModel.context = requireContext().applicationContext
        viewModel.isUserPremium = viewModel.inAppHelper.isUserPremium

        this.viewModel = viewModel

        viewBinding.setViewModel(this.viewModel as CategoryViewModel)

        // The view model doubles as the row click handler. The cast fails at runtime if
        // CategoryViewModel stops implementing CategoryClickHandler.
        viewAdapter = CategoryAdapter(
            requireContext().applicationContext,
            this.viewModel as CategoryClickHandler,
            adsManager
        )

        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Change animations are turned off so a row rebound in place does not crossfade. The cast
        // throws unless the installed item animator is a SimpleItemAnimator.
        viewBinding.promoContent.recyclerView.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Must finish before onInitDataBinding, which reads every one of these lateinit services.
     * Reading one that is unassigned throws UninitializedPropertyAccessException.
     */
    override fun onInitDependencyInjection() {

        val component =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)

        rewordedVideoManager = component.rewordedVideoHelper()
        adsManager = component.adsManager()
        appEventsHelper = component.appEventsHelper()
        remoteConfigHelper = component.remoteConfigHelper()
        ringtonesRepository = component.ringtonesRepository()
        inAppHelper = component.inAppHelper()

    }

    /**
     * These ad requests run on every start, not only the first, so coming back to this screen
     * issues them again.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addCategoryListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.promoView.setUpNotifView(lifecycle)

        // Inside apply, context and ringtonesRepository resolve to the view model's properties set
        // in onInitDataBinding. The category locale is therefore taken from the application
        // context.
        viewModel.let { it as CategoryViewModel }.apply {

            AnalyticsLogger.current()
            observe(
                ringtonesRepository.getAllCategories(Utils.GetCurrentLocale(context))
            , FragmentCallbackAdapter(this@CategoryFragment, 3))
            observe(events, FragmentCallbackAdapter(this@CategoryFragment, 4))
            observe(isUserPremium, FragmentCallbackAdapter(this@CategoryFragment, 5))
        }

        observe(adsManager.nativeAdStateChanges, CategoryAdStateHandler(this))
        observe(InterFragmentCommunicationModel.inAppNotificationEvent, FragmentCallbackAdapter(this, 6))
        observe(rewordedVideoManager.videoAdState, FragmentCallbackAdapter(this, 7))

        (viewModel as CategoryViewModel).isUserPremium.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {

            }
        })

        // Enabled from creation and removed with the view, so back presses reach this handler
        // before the activity's default handling: back here opens the section chooser.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(true, 0)
        )

    }

}
