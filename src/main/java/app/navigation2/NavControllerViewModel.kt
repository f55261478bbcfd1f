/*
 * Holds ViewModelStores keyed by name in insertion order, so clearing and toString walk them in
 * the order they were added.
 */
package app.navigation2

import androidx.fragment.app.i0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import java.util.LinkedHashMap

/**
 * Keeps ViewModelStores by name and clears all of them when it is cleared itself.
 */
class NavControllerViewModel : ViewModel() {
    val stores = LinkedHashMap<String, ViewModelStore>()

    public override fun onCleared() {
        for (store in stores.values) {
            store.clear()
        }
        // Emptied after each store is cleared, so no entries remain that point at cleared stores.
        stores.clear()
    }

    /**
     * Example output: NavControllerViewModel{1a2b3c} ViewModelStores (a, b), with names
     * comma-separated in insertion order.
     */
    override fun toString(): String {
        val sb = StringBuilder("NavControllerViewModel{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        val viewModelStoreNames = stores.keys.iterator()
        while (viewModelStoreNames.hasNext()) {
            sb.append(viewModelStoreNames.next())
            if (viewModelStoreNames.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        val FACTORY = i0_2(2)
    }
}
