/*
 * Wraps a Boolean-returning lambda as an AlertContract.Predicate and exposes it through
 * FunctionAdapter, so equality and hashing follow the wrapped function, not the wrapper instance.
 */
package app.callback

import alerts.AlertContract
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(
    private val function: () -> Boolean
) : AlertContract.Predicate, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun test(): Boolean {
        return function()
    }

    // Two wrappers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // Any Predicate that is also a FunctionAdapter qualifies, not only FunctionWrapper.
        return if (other is AlertContract.Predicate && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
