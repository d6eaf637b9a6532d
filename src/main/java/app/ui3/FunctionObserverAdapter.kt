/*
 * Wraps a lambda as a LiveData Observer that hands each value to it and compares equal by the
 * wrapped function.
 */
package app.ui3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a plain lambda to a LiveData Observer. */
class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) { function(value) }
    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, and any such adapter wrapping the same function counts as
        // equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }
    override fun hashCode(): Int = function.hashCode()
}
