/*
 * Backs a screen that pages through call screens one item at a time. It resolves its repository,
 * billing, permission and analytics helpers from a Hilt entry point. It tracks the item currently
 * shown in the pager and turns "set as call screen" actions into a chain of file downloads
 * followed by database writes. initDependencies must run before any other method, because every
 * helper and the Volley queue are lateinit. Results reach the UI only through LiveData: loader
 * toggles, usage events, favorite changes and reordered search results. lastInvokeType decides
 * what happens once the downloads finish, and lastUsedCallScreenId carries the chosen id from the
 * download step to the contact step.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import dagger.hilt.EntryPoints
import logging.AnalyticsLogger
import com.landetor.classes.di.DynamicModuleDependencies
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.landetor.animatedcallscreen.ui.dialogs.DialogGoPremium
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent
import com.landetor.common.ui.base.DialogTags
import com.landetor.core.database.callscreen.entity.ContactCallScreenSelection
import com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.landetor.core.utils.UtilsCallScreen.CallScreenRequestType
import com.landetor.core.utils.webrequests.CallScreenSaveFileRequest
import com.landetor.common.ui.livedata.SingleLiveData
import kotlinx.coroutines.launch

class SingleFragmentCallScreenViewModel : ViewModel() {
    init {
        AnalyticsLogger.log("testsavingbmp")
    }

    //injected via initDependencies
    lateinit var context: Context
    /**
     * Reading any of these before initDependencies has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var permissionsManager: PermissionsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var requestQueue: RequestQueue
    //viewModel scoped values
    var searchLiveData = MutableLiveData<List<CallScreenItem>>()
    /**
     * These two fields are remembered by refreshSearchList so that changeFavoritesState can rerun
     * the same search after a favorite flips.
     */
    var lastSearchTerm: String = ""
    var lastClickedWallaperID: String = ""
    val favStateChangedByUser = SingleLiveData<Boolean>()

    /**
     * This field is written by setAsCallScreen, useVideo and performSettingDefaultCallScreen, and
     * read by performSettingContactCallScreen. While it is null, the contact step does nothing.
     */
    var lastUsedCallScreenId: String? = null

    val eventForLoader = SingleLiveData<CallScreenVideoUsageEvent.ActivateLoader>()
    val eventForImageUse = SingleLiveData<CallScreenVideoUsageEvent>()
    val eventForPermissionFragment = SingleLiveData<CallScreenVideoUsageEvent.LaunchFragmentEvent>()
    /**
     * Callers set this before calling setAsCallScreen or setAsContactCalllScreen. It is passed to
     * the loader event and read by useVideo once the last download succeeds.
     */
    var lastInvokeType : UseVideoInvokeType? = UseVideoInvokeType.None


    /**
     * The setAs methods return quietly when this is null, but they and changeFavoritesState cast
     * it to CallScreenItem, so any other type throws ClassCastException.
     */
    var currentViewPagerItem: Any? = null


    /**
     * Each call replaces the context and all four helpers with those from the entry point of the
     * given context. The queue is created only once.
     */
    fun initDependencies(ctx: Context) {
        context = ctx
        val entryPoint = EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
        callScreenRepository = entryPoint.callScreenRepository()
        inAppHelper = entryPoint.inAppHelper()
        permissionsManager = entryPoint.permissionsManager()
        appEventsHelper = entryPoint.appEventsHelper()
        // The first call creates the Volley queue. Later calls reuse it, and it is stopped when
        // the view model is cleared.
        if (!::requestQueue.isInitialized) {
            requestQueue = Volley.newRequestQueue(context)
        }
    }

    /**
     * Stopping the queue keeps its dispatchers from running any download still queued after the
     * view model is gone.
     */
    override fun onCleared() {
        if (::requestQueue.isInitialized) {
            requestQueue.stop()
        }
        super.onCleared()
    }

    /**
     * The dialog is shown through the fragment's child fragment manager, so it belongs to that
     * fragment. wallpapersNumber is passed under the key "itemNum".
     */
    fun OpenGoPremiumDialog(
        frag: Fragment,
        categoryName: String,
        categoryImage: String,
        wallpapersNumber: String
    ) {
        DialogGoPremium().apply {
            arguments = Bundle().apply {
                putString("categoryName", categoryName)
                putString("categoryImage", categoryImage)
                putString("itemNum", wallpapersNumber)
            }
            show(frag.childFragmentManager, DialogTags.GoPremium.toString())
        }
    }

    /**
     * The update runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            callScreenRepository.updateCategoryLockState(categoryId, lockState)
        }
    }


    /**
     * postValue lets this be called off the main thread. A new event object is posted on every
     * click.
     */
    fun viewPagerItemClicked() {

        eventForImageUse.postValue(CallScreenVideoUsageEvent.UseVideoFromPagerAdapter())
    }

    /**
     * Unlike setAsCallScreen, this does not record the id here. useVideo records it after the
     * video download, when lastInvokeType is SetAsContactCallScreen.
     */
    fun setAsContactCalllScreen(activity: Activity) {
        val dataItemCallScreen = currentViewPagerItem ?: return
        dataItemCallScreen as CallScreenItem

        CacheCSDataWithVolley(activity, dataItemCallScreen)
    }

    fun setAsCallScreen(activity: Activity) {
        val dataItemCallScreen = currentViewPagerItem ?: return
        dataItemCallScreen as CallScreenItem

        lastUsedCallScreenId = dataItemCallScreen.id

        CacheCSDataWithVolley(activity, dataItemCallScreen)
    }

    /**
     * Downloads five files for the item strictly one after another: accept icon, decline icon,
     * frame icon, mask icon, then video. Each success listener enqueues the next request, so a
     * failure at any step stops the rest. For example, if the frame icon fails, the mask and video
     * are never requested, and the UI gets GettingVideoErrorEvent followed by the loader being
     * hidden.
     */
    private fun CacheCSDataWithVolley(context: Context, callScreenData: CallScreenItem) {

        // The loader is shown here. It is hidden again only by the final success or by any error
        // listener.
        eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(true, lastInvokeType))

        // the requests are chained: each one queues the next on success,
        // starting with the accept icon and ending with the video
        val videoSaveRequest = CallScreenSaveFileRequest(
            callScreenData, context, CallScreenRequestType.VIDEO,
            Response.Listener {
                // The loader is hidden before useVideo posts its own event.
                eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
                useVideo(callScreenData)
            },
            Response.ErrorListener {
                eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
                eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
            }
        )

        // Requests are built in reverse order of execution, because each success listener must
        // capture the request that follows it.
        val maskIconSaveRequest = CallScreenSaveFileRequest(
            callScreenData, context, CallScreenRequestType.MASK_ICON,
            Response.Listener {
                requestQueue.add(videoSaveRequest)
            },
            Response.ErrorListener {
                eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
                eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
            }
        )


        val frameIconSaveRequest = CallScreenSaveFileRequest(
            callScreenData, context, CallScreenRequestType.FRAME_ICON,
            Response.Listener {
                requestQueue.add(maskIconSaveRequest)
            },
            Response.ErrorListener {
                eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
                eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
            }
        )


        val declineIconSaveRequest = CallScreenSaveFileRequest(
            callScreenData, context, CallScreenRequestType.DECLINE_ICON,
            Response.Listener {
                requestQueue.add(frameIconSaveRequest)
            },
            Response.ErrorListener {
                eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
                eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
            }
        )

        val acceptIconSaveRequest = CallScreenSaveFileRequest(
            callScreenData, context
            , CallScreenRequestType.ACCEPT_ICON,
            Response.Listener {
                requestQueue.add(declineIconSaveRequest)
            },
            Response.ErrorListener {
                eventForImageUse.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
                eventForLoader.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
            }
        )
        // Only the first request is enqueued here. The remaining four are added by the success
        // listeners above.
        requestQueue.add(acceptIconSaveRequest)

    }

    /**
     * method which uses the data according to what is the last invocation type.
     * relevant to the method usage is setting lastInvokeType before calling this method.
     */
    private fun useVideo(callScreenItem: CallScreenItem) {
        // For None or null, the chain ends after the loader has been hidden, and nothing more is
        // posted.
        when (lastInvokeType) {
            UseVideoInvokeType.SetAsCallScreen -> performSettingDefaultCallScreen(callScreenItem)
            UseVideoInvokeType.SetAsContactCallScreen -> {
                lastUsedCallScreenId = callScreenItem.id
                eventForImageUse.postValue(CallScreenVideoUsageEvent.PickAContact())
            }
            else -> {}
        }
    }

    /**
     * The success event is posted right after the coroutine is launched, without waiting for the
     * repository calls. The catch covers only this synchronous part.
     */
    private fun performSettingDefaultCallScreen(
        callScreenItem: CallScreenItem
    ) {
        try {
            lastUsedCallScreenId = callScreenItem.id

            // Existing defaults are marked inactive before the new selection is inserted with
            // active set to true.
            viewModelScope.launch {
                callScreenRepository.setAllDefaultCallScreensAsInactive()
                val callScreenDefaultEntity =
                    DefaultCallScreenSelection(callScreenItem.id, true)
                callScreenRepository.insertDefaultCallScreenSelection(callScreenDefaultEntity)
            }
            eventForImageUse.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(true))
        } catch (e: Exception) {
            eventForImageUse.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(false))
        }
    }

    /**
     * Called with the contact the user picked. It pairs that contact with lastUsedCallScreenId. If
     * the id is null, no write happens and no event is posted.
     */
    fun performSettingContactCallScreen(
        contactId: String
    ) {
        try {

            lastUsedCallScreenId?.let {
                viewModelScope.launch {
                    val contactCallScreenSelection =
                        ContactCallScreenSelection(contactId, it)
                    callScreenRepository.insertContactCallScreenSelection(contactCallScreenSelection)
                    // Unlike the default path, success is posted only after the insert returns.
                    eventForImageUse.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(true))
                }
            }
        } catch (e: Exception) {
            eventForImageUse.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(false))
        }
    }

    /**
     * Any invoke type other than the two set types, such as None, returns false without asking the
     * permissions manager.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(
        activity: Activity,
        invokeType: UseVideoInvokeType
    ): Boolean {
        return when (invokeType) {
            UseVideoInvokeType.SetAsCallScreen -> permissionsManager.areAllSetAsCallScreenPermissionsGranted(
                activity
            )
            UseVideoInvokeType.SetAsContactCallScreen -> permissionsManager.areAllSetAsContactCallScreenPermissionsGranted(
                activity
            )
            else -> false
        }
    }

    /**
     * Returns the helper's LiveData directly, so observers see premium changes as the helper
     * reports them.
     */
    fun isUserPremium(): LiveData<Boolean> {
        return inAppHelper.isUserPremium()
    }

    fun isFirstSetPermissionsGranted(activity: Activity): Boolean {
        return permissionsManager.isFirstSetPermissionsGranted(activity)
    }

    fun isDefaultScreeningAppGranted(activity: Activity): Boolean {
        return permissionsManager.isDefaultCallScreeningApp(activity)
    }

    /**
     * Toggles the favorite flag of the current pager item. Both true and null count as favorite
     * and become false; only false becomes true. Analytics are logged only when a favorite is
     * added.
     */
    fun changeFavoritesState() {
        val dataItemCallScreen = currentViewPagerItem as CallScreenItem
        viewModelScope.launch {
            // Change the favorites as needed
            if (dataItemCallScreen.favorite != false) {
                // user removed the call screen from his favorites
                callScreenRepository.updateFavorite(
                    false,
                    dataItemCallScreen.id
                )
                favStateChangedByUser.postValue(false)

            } else {
                callScreenRepository.updateFavorite(
                    true,
                    dataItemCallScreen.id
                )
                // Log that a user added a call screen as a favorite
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "callscreen_favorites_single_list_item"
                )
                favStateChangedByUser.postValue(true)

            }
            // Reruns the last search, so the list shown reflects the new favorite state.
            refreshSearchList(lastSearchTerm, lastClickedWallaperID)
        }
    }

    /**
     * Records the term and id, runs the search, and moves the item with the clicked id to the
     * front. For example, results [a, b, c] with id b become [b, a, c]. If no item has that id,
     * the order stays unchanged. If several items share the id, all are removed and only the first
     * is put back.
     */
    suspend fun refreshSearchList(searchTerm: String, callScreenId: String) {
        lastSearchTerm = searchTerm
        lastClickedWallaperID = callScreenId
        val foundList = callScreenRepository.searchCallScreens(searchTerm).toMutableList()
        val itemToBringFront = foundList.firstOrNull {
            it.id == callScreenId
        }
        foundList.removeAll { it.id == callScreenId }
        if (itemToBringFront != null) {
            foundList.add(0, itemToBringFront)
        }
        // A read-only copy is posted, so later changes to the working list do not reach observers.
        searchLiveData.postValue(foundList.toList())
    }

    suspend fun getFavorites() = callScreenRepository.getFavorites()

    suspend fun getCallScreensByCategoryId(categoryId: String) =
        callScreenRepository.getAllCallScreensById(categoryId)




    companion object {
        // HelperVariable for the contact select fragment
        val CHOOSE_CONTACT_REQUEST_CODE = 5000

        // @Keep stops R8/ProGuard from removing or renaming these enums, so their names stay
        // stable at runtime.
        @Keep
        enum class UseVideoInvokeType() {
            SetAsCallScreen,
            SetAsContactCallScreen,
            None
        }

        @Keep
        enum class PermissionsSequenceType {
            FirstPermissionsSequenceAccepted,
            SecondPermissionsSequenceAccepted,
            None
        }

    }



}
