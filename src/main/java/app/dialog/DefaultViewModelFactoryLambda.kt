/*
 * Supplies the ViewModelProvider.Factory for a view-model lazy. When invoked, it reads the shared
 * owner lazy and takes that owner's default factory, falling back to the fragment's own factory.
 * All ten branches of the caseIndex switch run the same lookup, so every index, including ones
 * outside 0 to 8, yields the same factory. RewardedVideoFragment passes this same owner lazy to
 * its store producers, so the store and the factory come from one owner.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory when it has one, otherwise the fragment's.
class DefaultViewModelFactoryLambda(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Runs when the view-model lazy first needs a factory; the result depends only on the owner
     * and the fragment, never on caseIndex.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return when (caseIndex) {
            0 -> {
                // Reading value runs the owner producer on first access, and later calls reuse
                // that same owner.
                val owner = ownerLazy.value
                // The safe cast gives null when the owner does not implement
                // HasDefaultViewModelProviderFactory, for example a bare ViewModelStoreOwner, and
                // that null sends control to the fragment fallback.
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                // An owner that is itself a Fragment or ComponentActivity offers its own factory,
                // so the fragment's factory is used only for owners that lack one.
                factory ?: fragment.defaultViewModelProviderFactory
            }
            1 -> {
                val owner = ownerLazy.value
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
            2 -> {
                val owner = ownerLazy.value
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
            3 -> {
                val owner = ownerLazy.value
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
            4 -> {
                val owner = ownerLazy.value
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
            5 -> {
                val owner = ownerLazy.value
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
            6 -> {
                val owner = ownerLazy.value
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
            7 -> {
                val owner = ownerLazy.value
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
            8 -> {
                val owner = ownerLazy.value
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = ownerLazy.value
                val factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
