/*
 * Checks three pieces of the shared UI layer under Robolectric, each through observers that an
 * always-resumed lifecycle owner registers with the observe or observeEvent extensions.
 * SingleLiveData must hand out one-shot events, InterFragmentCommunicationModel must carry dialog
 * events, and ConnectionLiveData must follow network callbacks. Every test pushes values and then
 * idles the main looper, so that posted values reach the observers before the lists they fill are
 * checked.
 */
package com.landetor.common.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.NavEvent
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.observeEvent
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.common.utils.ConnectionLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the shared UI layer holds: events are delivered once, connectivity is reported. */
@RunWith(RobolectricTestRunner::class)
class CommonUiLayerTest {

    /**
     * Its registry is RESUMED from construction, so LiveData counts its observers as active at
     * once and delivers without any lifecycle being driven.
     */
    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun singleLiveDataDeliversEachEventOnce() {
        val events = SingleLiveData<String?>()
        val first = mutableListOf<String>()
        Owner().observeEvent(events) { first.add(it) }
        // Set synchronously on the main thread, so first receives "a" before the second observer
        // exists.
        events.value = "a"
        events.value = null
        // A later observer does not get an earlier event, a null carries no event, and each
        // observer present gets a new event once.
        val second = mutableListOf<String>()
        Owner().observeEvent(events) { second.add(it) }
        // postValue only queues the value on the main looper, and no observer sees "b" until the
        // idle call below.
        events.postValue("b")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), first)
        assertEquals(listOf("b"), second)
    }

    @Test
    fun communicationModelCarriesDialogEventsToTheActivity() {
        val model = InterFragmentCommunicationModel()
        val shown = mutableListOf<NavEvent>()
        Owner().observe(model.dialogEvents) { shown.add(it) }
        model.dialogEvents.postValue(ConfettiNavEvent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<NavEvent>(ConfettiNavEvent), shown)
    }

    @Test
    fun connectionLiveDataFollowsTheDefaultNetwork() {
        val context = RuntimeEnvironment.getApplication()
        val online = mutableListOf<Boolean>()
        // The first emission is whatever state holds when observing starts, and drop(1) below
        // removes it so that only the lost and available transitions are compared.
        Owner().observe(ConnectionLiveData(context)) { online.add(it) }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The double-bang relies on Robolectric's shadow reporting an active network by default.
        val network = manager.activeNetwork!!
        // Calls every callback registered with the shadow ConnectivityManager, which is how
        // ConnectionLiveData sees the default network go away and come back.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), online.drop(1))
    }
}
