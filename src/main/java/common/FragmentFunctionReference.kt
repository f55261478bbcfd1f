package common

import com.landetor.classes.ui.fragment.SettingsFragment

/**
 * The compiled form of `settingsFragment::refreshClearCacheLabel` (arity 1, bound receiver, owner,
 * name and JVM signature as Kotlin records them) that the settings screen hands to its observer.
 */
class FragmentFunctionReference(
    val arity: Int,
    val receiver: Any,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (receiver as SettingsFragment).refreshClearCacheLabel(value == true)
    }
}
