/*
 * Wraps a Boolean-returning lambda as a condition that runs it on each isMet call, and treats two
 * adapters as equal when their wrapped functions are equal.
 */
package app.adapter

import condition.ConditionHolder
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionAdapter(private val function: () -> Boolean) : ConditionHolder.Condition, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun isMet(): Boolean {
        return function()
    }

    override fun equals(other: Any?): Boolean {
        return other is ConditionHolder.Condition && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
