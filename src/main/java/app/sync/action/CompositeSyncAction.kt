/*
 * Runs the actions in list order, awaiting each, so an exception from one skips the rest.
 */
package app.sync.action

import app.sync5.SuspendableAction

class CompositeSyncAction(
    private val actions: List<SuspendableAction>
) : SuspendableAction {

    constructor(vararg actions: SuspendableAction) : this(actions.asList())

    override suspend fun execute() {
        actions.forEach { action ->
            action.execute()
        }
    }
}
