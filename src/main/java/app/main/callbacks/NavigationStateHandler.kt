/*
 * Routes observed values to one of several handlers picked by mode. Each handler casts the value
 * and the receiver to its own types. Modes 0 to 2 react to MainActivity state. They set header and
 * action button visibility from a navigation state, set touch enabling from an interaction state,
 * and handle back navigation after a warm reboot. Mode 4 refreshes a settings subtitle. The last
 * branch forwards a set of table ids to registered wrappers as table names.
 */
package app.main.callbacks

import android.content.Context
import android.view.View
import com.landetor.classes.MainActivity
import com.landetor.classes.ui.fragment.SettingsFragment
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.utils.Utils
import kotlin.concurrent.withLock

class NavigationStateHandler(val mode: Int, val receiver: Any) : (Any) -> Any {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val state = p1 as NavigationState
                with(receiver as MainActivity) {
                    // Inside this inner with, unqualified members resolve to lastActiveModule
                    // first, and to the activity only when the module has no such member.
                    with(MainActivity.lastActiveModule) {
                        when {
                            state.isDynamicFeatureNavigation() -> {
                                binding.headerBinding.headerButton.visibility = View.VISIBLE
                                binding.actionButton.visibility = View.VISIBLE
                                val sp =  getSharedPreferences(packageName, Context.MODE_PRIVATE);
                                val openedCount = sp.getInt(TUTORIAL_POP_UP_SHOWN_COUNT_KEY, 0)
                                // The tutorial counter is written only while it is 0, so it moves
                                // from 0 to 1 once and then stays at 1.
                                if(openedCount == 0) {
                                    sp.edit().apply {
                                        putInt(TUTORIAL_POP_UP_SHOWN_COUNT_KEY, openedCount + 1)
                                    }.apply()
                                }
                            }
                            // The first matching condition wins. For example, a state that is both
                            // dynamic-feature and no-button still shows both buttons.
                            state.isNoButtonInHeader() -> {
                                binding.actionButton.visibility = View.INVISIBLE
                                binding.headerBinding.headerButton.visibility = View.INVISIBLE
                            }
                            state.isBackButtonNoSettings() -> {
                                binding.actionButton.visibility = View.INVISIBLE
                                binding.headerBinding.headerButton.visibility = View.INVISIBLE
                            }
                            else -> {
                                // Any other state hides the header button but keeps the action
                                // button visible.
                                binding.headerBinding.headerButton.visibility = View.INVISIBLE
                                binding.actionButton.visibility = View.VISIBLE

                            }
                        }
                    }
                }
            }
            1 -> {
                val state = p1 as UserInteractionEnabledState
                with(receiver as MainActivity) {

                    with(MainActivity.lastActiveModule) {
                        // A state that is neither enabled nor disabled also turns touch on. Touch
                        // is off only when the state is disabled and not enabled.
                        touchEnabled = (state.isEnabledUserInteraction() || !state.isDisabledUserInteraction())
                    }
                }
            }
            2 -> {
                val isAfterWarmReboot = p1 as Boolean
                with(receiver as MainActivity) {
                    with(MainActivity.lastActiveModule) {
                        // Back navigation runs in every case, whether or not recreate() was called
                        // first.
                        if (isAfterWarmReboot) {
                            recreate()
                        }
                        onBackPressed()
                    }
                }
            }
            3 -> {
                p1 as Boolean
                receiver as MainActivity
            }
            4 -> {
                val includedSubscripion = p1 as Boolean
                with(receiver as SettingsFragment) {
                    // A false flag leaves the previous subtitle text in place.
                    if (includedSubscripion) {
                        viewBinding.subtitleText.text =
                            viewModel.run {
                                // requireContext() throws IllegalStateException if the fragment is
                                // not attached when this runs.
                                Utils.returnCurrentCacheSizeLabel(requireContext()
                                )
                            }
                    }
                }
            }
            else -> {
                // Notifies every observer about the invalidated tables it watches
                val tables = p1 as Set<Int>
                with(receiver as androidx.room.p_2) {
                    val observerWrappers: List<androidx.room.z_2>
                    // The wrappers are copied while holding e, so the callbacks below run without
                    // the lock. The loop also works on a fixed snapshot of d.
                    e.withLock {
                        observerWrappers = d.values.toList()
                    }
                    for (wrapper in observerWrappers) {
                        val resolvedTables: Set<String> =
                            when {
                                // Example: with b = [3, 7], c = ["a", "b"] and tables = {7, 9},
                                // only index 1 matches, giving {"b"}. A wrapper with a single id
                                // reuses its d set instead of building a new one.
                                wrapper.b.isEmpty() -> emptySet()
                                wrapper.b.size == 1 -> if (tables.contains(wrapper.b[0])) wrapper.d else emptySet()
                                else -> {
                                    val result = mutableListOf<String>()
                                    wrapper.b.indices.forEach {
                                        val tableId = wrapper.b[it]
                                        if (tables.contains(tableId)) {
                                            result.add(wrapper.c[it])
                                        }
                                    }
                                    result.toSet()
                                }
                            }
                        // Wrappers with no matching table are skipped, so wrapper.a.a is never
                        // called with an empty set.
                        if (resolvedTables.isNotEmpty()) {
                            wrapper.a.a(resolvedTables)
                        }
                    }
                }
            }
        }
    }
}
