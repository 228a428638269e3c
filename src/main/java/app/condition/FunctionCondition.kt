/*
 * Adapts a Boolean lambda to AlertContract.Condition, rerunning it on each check.
 */
package app.condition

import alert.AlertContract

class FunctionCondition(
    private val function: () -> Boolean
) : AlertContract.Condition {

    override fun check(): Boolean {
        return function()
    }
}
