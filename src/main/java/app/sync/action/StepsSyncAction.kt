package app.sync.action

import app.sync5.SuspendableAction
import app.sync5.SyncObserver

class StepsSyncAction(
    private val listener: SyncObserver,
    private val steps: Set<SyncObserver.SyncStep>
) : SuspendableAction {

    /**
     * Duplicate steps passed as varargs collapse into one through toSet.
     */
    constructor(listener: SyncObserver, vararg steps: SyncObserver.SyncStep) : this(listener, steps.toSet())

    override suspend fun execute() {
        // Each step gets both calls before the next step starts.
        steps.forEach { step ->
            listener.stepFinished(step)

            listener.stepAdded(step)
        }
    }
}
