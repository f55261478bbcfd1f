/*
 * Packs several unrelated one-argument callbacks into one Lambda. selector picks the branch that
 * invoke runs, and target and argument hold the two captured values that this branch casts to its
 * own types. A value that does not match its selector throws ClassCastException. Only the last
 * branch, which resolves a back stack entry against a navigator, returns something other than
 * Unit.
 */
package app.navigation

import a.a_2
import a8.m_2
import androidx.lifecycle.E_2
import app.room.coroutines.H_2
import e8.f_2
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.navigation2.J_2
import app.navigation2.M_2
import app.navigation2.S_2
import app.navigation2.T_2
import app.navigation2.d0_2
import app.navigation2.e_2
import app.navigation2.f0_2
import app.navigation2.n_2
import app.navigation2.x_2
import v.h_2

class NavigationLambda(
    val selector: Int,
    val target: Any?,
    val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Maps to selector 7, the else branch, with navigator as target and extras as argument; that
     * branch casts them back in that order.
     */
    constructor(navigator: d0_2?, extras: S_2?, scope: u0.c_2?)
        : this(7, navigator, extras)

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // Completes the completer with the deferred's result, its error or a cancellation
                val error = p1 as Throwable?
                val completer = this.target as h_2
                if (error != null) {
                    if (error is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        // The three fields are cleared only when future.b.cancel(true) returns
                        // true. If future is null or cancel returns false, they keep their values,
                        // though d has already been set to true.
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(error)
                    }
                } else {
                    completer.a((this.argument as H_2).y())
                }
                return Unit
            }
            1 -> {
                // The cast only checks the type. Any other p1 throws ClassCastException before the
                // lock is taken, and the exception is not read afterwards.
                p1 as IOException
                val lock = this.target as B8.i
                val job = this.argument as B8.c_2
                // job.e() runs while holding the monitor of lock, so it never overlaps other
                // blocks synchronized on the same object.
                synchronized(lock) {
                    job.e()
                }
                return Unit
            }
            2 -> {
                // p1 goes through the function in argument first, so target.l receives the mapped
                // value, not p1 itself.
                @Suppress("UNCHECKED_CAST")
                val mapped = (this.argument as Function1<Any?, Any?>).invoke(p1)
                (this.target as E_2).l(mapped)
                return Unit
            }
            // p1 is ignored here; the captured argument is passed to removeCallbacks on target's
            // c.
            3 -> {
                (this.target as d8.d_2).c.removeCallbacks(this.argument as B5.b_2)
                return Unit
            }
            4 -> {
                if (this.target !== f_2.l) {
                    (this.argument as e8.d_2).b
                    throw NullPointerException()
                }
                return Unit
            }
            5 -> {
                (this.target as k8.d_2).a(this.argument)
                return Unit
            }
            6 -> {
                val nav = p1 as T_2
                val optionsPreset = s0.c_2.g
                val action = e_2()
                // Both fields start at -1, so whatever the preset leaves untouched is copied into
                // options.f and options.g as -1. h and i are set to -1 regardless of the preset.
                action.a = -1
                action.b = -1
                optionsPreset.invoke(action)
                val options = nav.a
                options.f = action.a
                options.g = action.b
                options.h = -1
                options.i = -1
                val destination = this.target as J_2
                if (destination is M_2) {
                    val iterator = m_2.c(destination, s0.c_2.l).iterator()
                    while (true) {
                        val hasNext = iterator.hasNext()
                        val scope = this.argument as x_2
                        if (!hasNext) {
                            // No destination in the hierarchy matched: pop up to the graph's start destination
                            val startDestinationId = a_2.U(scope.i()).h
                            val popUpToPreset = s0.c_2.h
                            nav.d = startDestinationId
                            val flagScope = f0_2()
                            popUpToPreset.invoke(flagScope)
                            nav.e = flagScope.a
                            break
                        }
                        val next = iterator.next() as J_2
                        val prev = scope.g()
                        // The walk stops at the first element equal to b of scope.g(). When g()
                        // returns null, no element can match, so the walk reaches the end and the
                        // fallback branch runs.
                        if (next == prev?.b) {
                            break
                        }
                    }
                }
                return Unit
            }
            else -> {
                val backStackEntry = p1 as n_2
                var navDestination: J_2? = backStackEntry.b
                if (navDestination == null) navDestination = null
                // result stays null when the entry has no destination or when navigator.c returns
                // null.
                var result: n_2? = null
                if (navDestination != null) {
                    val arguments = backStackEntry.a()
                    val extras = this.argument as S_2?
                    val navigator = this.target as d0_2
                    val destination = navigator.c(navDestination, arguments, extras)
                    if (destination != null) {
                        // Getting the same destination back returns the original entry unchanged.
                        // A different one returns navigator.b().b, called with that destination
                        // and the entry's arguments passed through destination.a.
                        result = if (destination == navDestination) {
                            backStackEntry
                        } else {
                            navigator.b().b(destination, destination.a(backStackEntry.a()))
                        }
                    }
                }
                return result
            }
        }
    }
}
