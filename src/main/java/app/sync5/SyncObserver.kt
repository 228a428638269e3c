/*
 * Tracks sync progress as the share of distinct SyncStep values reported through stepAdded, and
 * passes lifecycle events on to registered listeners. A run goes through start, then stepAdded
 * calls, then either fail or complete; both of those end in reset, which clears the state and
 * sends onSyncStop. Every method that touches the step set, the running flag or the listener list
 * is synchronized on the instance. Listener callbacks therefore run on the caller's thread under
 * that lock, unless the listener was wrapped with withDispatcher.
 */
package app.sync5

import app.sync5.SyncReporter.SyncStep
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * The goal of this class is to track the progress of the sync process
 * progress = completed steps / total steps
 */
class SyncObserver : SyncReporter {
    typealias SyncStep = SyncReporter.SyncStep
    typealias SyncEntity = SyncReporter.SyncEntity
    typealias SyncScope = SyncReporter.SyncScope

    companion object DispatchingListenerFactory {

        /**
         * Used as listener.withDispatcher(d) where the companion is in scope; the result forwards
         * each callback to the receiver on d.
         */
        fun SyncListener.withDispatcher(dispatcher: CoroutineDispatcher): DispatchSyncObserverListener {
            return DispatchSyncObserverListener(this, dispatcher)
        }
    }

    /**
     * Each callback starts a new coroutine on the dispatcher and returns without waiting, so an
     * exception from the inner listener is raised in that coroutine rather than in the caller.
     */
    class DispatchSyncObserverListener(
        private val innerListener: SyncListener,
        private val dispatcher: CoroutineDispatcher
    ) : SyncListener {
        override fun onSyncStart() {
            CoroutineScope(dispatcher).launch {
                innerListener.onSyncStart()
            }
        }

        override fun onSyncStop() {
            CoroutineScope(dispatcher).launch {
                innerListener.onSyncStop()
            }
        }

        override fun onSyncStepCompletion(completedSyncStep: SyncStep) {
            CoroutineScope(dispatcher).launch {
                innerListener.onSyncStepCompletion(completedSyncStep)
            }
        }

        override fun onSyncProgress(progress: Float) {
            CoroutineScope(dispatcher).launch {
                innerListener.onSyncProgress(progress)
            }
        }

        override fun onSyncError(currentStep: SyncStep, error: Throwable) {
            CoroutineScope(dispatcher).launch {
                innerListener.onSyncError(currentStep, error)
            }
        }

        override fun onSyncCompleted() {
            CoroutineScope(dispatcher).launch {
                innerListener.onSyncCompleted()
            }
        }
    }

    /**
     * Being a set, a step reported twice does not change progress, but listeners are notified
     * again.
     */
    private var completedSteps = mutableSetOf<SyncStep>()
    /**
     * Chosen by count, not by which steps finished: the index is the number of completed steps,
     * capped at the last constant, so 3 completed gives STEP_PULL_CORE.
     */
    private val currentStep: SyncStep
        get() = SyncStep.values()[min(
            completedSteps.size,
            SyncStep.values().size - 1
        )]
    /**
     * Divides by all 16 constants, so 4 distinct steps give 0.25, and 1.0 is reached only once
     * every constant was added.
     */
    private val progress: Float
        get() = completedSteps.size.toFloat() / SyncStep.values().size

    val currentSyncStep: SyncStep
        @Synchronized get() = currentStep
    val syncProgress: Float
        @Synchronized get() = progress

    /**
     * Shared ending of fail and complete, so onSyncStop arrives after either outcome.
     */
    @Synchronized
    private fun reset() {
        completedSteps.clear()
        isRunning = false
        for (listener in listeners) {
            listener.onSyncStop()
        }
    }

    var isRunning: Boolean = false
        private set

    @Synchronized
    override fun start() {
        isRunning = true
        for (listener in listeners) {
            listener.onSyncStart()
        }
    }

    @Synchronized
    override fun fail(t: Throwable) {
        // The current step is read before reset empties the set; afterwards it would always be
        // STEP_PULL_USER.
        for (listener in listeners) {
            listener.onSyncError(currentStep, t)
        }
        reset()
    }


    @Synchronized
    override fun complete() {
        // Listeners receive onSyncCompleted before the onSyncStop that reset sends.
        for (listener in listeners) {
            listener.onSyncCompleted()
        }
        reset()
    }

    @Synchronized
    override fun stepAdded(step: SyncStep) {
        // Recorded first so the progress sent below already counts this step.
        completedSteps.add(step)
        for (listener in listeners) {
            // we dispatch the new progress
            listener.onSyncProgress(progress)
            listener.onSyncStepCompletion(step)
        }
    }

    /**
     * Iterated under the lock by start, stepAdded, fail, complete and reset.
     */
    private val listeners = mutableListOf<SyncListener>()

    @Synchronized
    fun addListener(listener: SyncListener) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: SyncListener) {
        listeners.remove(listener)
    }

    /**
     * Empty bodies let subclasses override only the callbacks they need.
     */
    open class NoOpSyncListener : SyncListener {
        override fun onSyncStart() {}

        override fun onSyncStop() {}

        override fun onSyncStepCompletion(completedSyncStep: SyncStep) {}

        override fun onSyncProgress(progress: Float) {}

        override fun onSyncError(currentStep: SyncStep, error: Throwable) {}

        override fun onSyncCompleted() {}
    }

    interface SyncListener {
        fun onSyncStart()

        /**
         * Called whatever the outcome of the sync (success / error),
         * so it is safe to run cleanup operations here
         */
        fun onSyncStop()
        fun onSyncStepCompletion(completedSyncStep: SyncStep)
        fun onSyncProgress(progress: Float)
        fun onSyncError(currentStep: SyncStep, error: Throwable)
        fun onSyncCompleted()
    }
}
