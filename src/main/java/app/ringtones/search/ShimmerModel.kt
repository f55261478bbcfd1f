package app.ringtones.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.network.NetworkService
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ringtones loading screen's view model (LoadingFragment, ShimmerBinding): the catalogue fetch
 * reports its outcome into isAdLoadingLiveData, which the screen observes as loadingState.
 */
class ShimmerModel : ViewModel() {

    lateinit var networkService: NetworkService

    lateinit var ringtonesRepository: RingtonesRepository

    var repository: RingtonesRepository
        get() = ringtonesRepository
        set(value) { ringtonesRepository = value }

    /** true once the catalogue is fetched and stored, false when the fetch failed. */
    val isAdLoadingLiveData = MutableLiveData<Boolean>()

    val loadingState: LiveData<Boolean> get() = isAdLoadingLiveData

    companion object {
        /** Set when the search screen may open the keyboard. */
        val isKeyboardHappenedFlow = MutableStateFlow(false)
    }
}
