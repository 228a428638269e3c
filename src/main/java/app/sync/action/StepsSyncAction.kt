/*
 * Reports stepFinished then stepAdded for each step in set order; the vararg constructor collapses
 * duplicate steps into one report.
 */
package app.sync.action

import app.sync5.SuspendableAction
import app.sync5.SyncReporter

class StepsSyncAction(
    private val listener: SyncReporter,
    private val steps: Set<SyncReporter.SyncStep>
) : SuspendableAction {

    constructor(listener: SyncReporter, vararg steps: SyncReporter.SyncStep) : this(listener, steps.toSet())

    override suspend fun execute() {
        steps.forEach { step ->
            listener.stepFinished(step)

            listener.stepAdded(step)
        }
    }
}
