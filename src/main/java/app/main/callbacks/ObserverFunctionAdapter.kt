/*
 * Adapts one of three single-argument function types to a lifecycle Observer, forwarding each
 * changed value to the wrapped function. The constructor chosen fixes kind, and every member casts
 * the function back according to kind. Equality and hashing both go by the wrapped function, so
 * two adapters around the same function are equal and hash alike.
 */
package app.main.callbacks

import androidx.lifecycle.Observer
import app.navigation.NavigationLambda
import app.observers.ObserverLambda
import kotlin.jvm.internal.FunctionAdapter

/**
 * The primary constructor is private so that kind is only ever set together with a matching
 * function type: 0 for ConsumerAdapter, 1 for NavigationLambda, 2 for ObserverLambda.
 */
class ObserverFunctionAdapter private constructor(
    val kind: Int,
    val function: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {

    constructor(function: ObserverLambda) : this(2, function)

    constructor(function: NavigationLambda) : this(1, function)

    constructor(function: ConsumerAdapter) : this(0, function)

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as ConsumerAdapter).invoke(value)
            1 -> (function as NavigationLambda).invoke(value)
            else -> (function as ObserverLambda).invoke(value)
        }
    }

    /**
     * All three branches apply the same test: the other object must be an Observer that also
     * exposes a function delegate, and that delegate must equal this adapter's function; anything
     * else, null included, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> {
                if (other !is Observer<*>) {
                    return false
                }

                if (other is FunctionAdapter) {
                    return function == other.getFunctionDelegate()
                }

                return false
            }
            1 -> {
                if (other !is Observer<*>) {
                    return false
                }

                if (other is FunctionAdapter) {
                    val other2 = other.getFunctionDelegate()
                    return function == other2
                }

                return false
            }
            else -> {
                if (other !is Observer<*>) {
                    return false
                }

                if (other is FunctionAdapter) {
                    return function == other.getFunctionDelegate()
                }

                return false
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        when (kind) {
            0 -> return function as ConsumerAdapter
            1 -> return function as NavigationLambda
            else -> {
                return function as ObserverLambda
            }
        }
    }

    override fun hashCode(): Int {
        when (kind) {
            0 -> return (function as ConsumerAdapter).hashCode()
            1 -> return (function as NavigationLambda).hashCode()
            else -> return (function as ObserverLambda).hashCode()
        }
    }
}
