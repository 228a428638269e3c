package app.util.predicate

import S1.c_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin lambda to c_2.b_2; FunctionAdapter exposes the lambda, so wrappers of one lambda
 * compare equal.
 */
class BooleanFunctionWrapper(private val function: () -> Boolean) : c_2.b_2, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun b(): Boolean {
        return function()
    }

    override fun equals(other: Any?): Boolean {
        return other is c_2.b_2 && other is FunctionAdapter && function.equals(other.functionDelegate)
    }

    /**
     * Kept consistent with equals, which looks only at the wrapped lambda.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
