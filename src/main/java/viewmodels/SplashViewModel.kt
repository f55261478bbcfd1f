package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.network.NetworkService

/** View model of the entry screen (EntryActivityFragment): its services and the user's premium state. */
class SplashViewModel : ViewModel() {

    lateinit var inAppHelper: InAppHelper

    lateinit var networkService: NetworkService

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var isUserPremium: LiveData<Boolean>
}
