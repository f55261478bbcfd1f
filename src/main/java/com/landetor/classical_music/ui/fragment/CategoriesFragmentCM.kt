/*
 * Shows a sorted list of classical-music categories with native ads placed between them. The ads
 * manager and remote config come from a Hilt entry point, and the view model, layout manager and
 * adapter are built in onInitDataBinding. onViewCreated subscribes to category data, premium
 * state, native-ad state and view events. New data rebuilds the mixed list and submits it. Ad and
 * premium changes only rebind existing rows. An OpenCategory event navigates to the songs screen.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.classes.di.DynamicModuleDependencies
import androidx.navigation.fragment.NavHostFragment
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.observeEvent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentCateogriesCmBinding
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.classical_music.ui.adapter.CategoryListAdapter
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import com.landetor.classical_music.ui.viewmodel.CategoriesViewModelCM
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem

class CategoriesFragmentCM : BaseFragment<FragmentCateogriesCmBinding, CategoriesViewModelCM>(R.layout.fragment_cateogries_cm) {

    lateinit var viewAdapter: CategoryListAdapter

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private lateinit var linearLayoutManager: LinearLayoutManager


    /**
     * Rebuilds the adapter list as sorted categories plus ads, with each ad inserted at its own
     * reported position. Positions are checked against the category count, not the growing list,
     * and ads are inserted in the order they are returned. For example, with 5 categories and ads
     * at positions 2 and 9, the first ad goes in at index 2 and the second is skipped. An ad at
     * position 5 would also be skipped, because 5 < 5 is false.
     */
    internal fun categoriesDataReceived(categoryFullDataList: List<CategoryCMItem>) {
        val s = ArrayList<Any>()
        s.addAll(categoryFullDataList.sorted())
        val sizeOfData = categoryFullDataList.size

        // Insert native ads at their own positions, as long as those fall inside the data
        adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CATEGORY_LIST_NATIVE).forEach { ad ->
            if (ad is BaseNativeAd.ListNativeInterface) {
                val nativePosition = ad.getPositionInList()
                if (nativePosition < sizeOfData) {
                    s.add(nativePosition, ad)
                }
            }
        }

        viewAdapter.submitList(s)
    }

    override fun onInitDataBinding() {
        val categoriesViewModel: CategoriesViewModelCM by viewModels()
        categoriesViewModel.initDependencies(requireContext().applicationContext)
        viewModel = categoriesViewModel

        // Vertical linear layout for the single-column category list.
        linearLayoutManager = context.let { LinearLayoutManager(it).apply { orientation = LinearLayoutManager.VERTICAL } }

        // adsManager must already be set by onInitDependencyInjection. The cast requires the view
        // model to implement ClassicalMusicInterfaces.CategoryListItem, or it throws
        // ClassCastException.
        viewAdapter = CategoryListAdapter(requireContext().applicationContext, viewModel as ClassicalMusicInterfaces.CategoryListItem, adsManager)

        // Delays restoring the saved scroll position until the adapter has items, so restoration
        // waits for the first submitList.
        viewAdapter.stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY

        (viewBinding as FragmentCateogriesCmBinding).includeList.categoriesList.run {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onInitDependencyInjection() {
        // The fields are filled by hand from the application-level entry point instead of by field
        // injection.
        val entryPoint = dagger.hilt.android.EntryPointAccessors.fromApplication(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so ad setup and loading are requested each time the screen becomes
        // visible again.
        adsManager.addCategoryListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // postValue delivers the state asynchronously on the main thread, not immediately.
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)

        observe((viewModel as CategoriesViewModelCM).isUserPremium, ::userPremiumStateChanged)

        observeEvent(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)

        viewLifecycleOwner.observeEvent((viewModel as CategoriesViewModelCM).event, ::onViewEvent)

        observe((viewModel as CategoriesViewModelCM).data, ::categoriesDataReceived)

        handleOnBackPressed()
    }

    private fun handleOnBackPressed() {
        // The callback is bound to the view lifecycle and is removed when the view is destroyed.
        // While enabled, it takes over back presses and posts to the shared backPressed LiveData
        // instead of letting default back navigation run.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    InterFragmentCommunicationModel.backPressed.postValue(true)
                }
            })
    }

    internal fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        // Ignores the change payload and rebinds every row whose remote-config position is inside
        // the current list. For example, with 6 rows and configured positions 2 and 8, only row 2
        // is notified.
        val currentAdIds = remoteConfigHelper.adsCategoryListConfiguration.adIDS
        currentAdIds.forEach {
            if (it.position >= 0 && it.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(it.position)
            }
        }
    }

    internal fun userPremiumStateChanged(userIsPremium: Boolean) {
        // Rebinds every row so each one is redrawn under the new premium state.
        viewAdapter.notifyDataSetChanged()
    }

    internal fun onViewEvent(viewEvent: CategoryListViewEvent) {
        logging.AnalyticsLogger.log()
        when (viewEvent) {
            is CategoryListViewEvent.OpenCategory -> openCategory(viewEvent.category)
        }
    }

    /**
     * Passes the category through the generated navigation action to the songs screen.
     */
    private fun openCategory(category: CategoryCMItem) {
        NavHostFragment.findNavController(this)
            .navigate(

                CategoriesFragmentCMDirections.actionCategoriesFragmentCMToSongsFragment(
                    category
                )
            )
    }

}
