package app.sync.listeners

import app.sync5.SyncObserver

/**
 * Forwards each sync event to every listener in list order; an exception from one stops delivery
 * to the rest.
 */
class CompositeSyncListener(private val listeners: List<SyncObserver>) : SyncObserver {
    constructor(vararg listeners: SyncObserver) : this(listeners.asList())

    override fun start() = listeners.forEach(SyncObserver::start)

    override fun stepCompleted(step: SyncObserver.SyncStep) =
        listeners.forEach { it.stepCompleted(step) }

    override fun stepStarted(step: SyncObserver.SyncStep) =
        listeners.forEach { it.stepStarted(step) }

    override fun stepSkipped(step: SyncObserver.SyncStep) =
        listeners.forEach { it.stepSkipped(step) }

    override fun fail(e: Throwable) = listeners.forEach { it.fail(e) }

    override fun complete() = listeners.forEach(SyncObserver::complete)

    override fun stepAdded(step: SyncObserver.SyncStep) =
        listeners.forEach { it.stepAdded(step) }

    override fun stepFinished(step: SyncObserver.SyncStep) =
        listeners.forEach { it.stepFinished(step) }

    override fun stepRetried(step: SyncObserver.SyncStep) =
        listeners.forEach { it.stepRetried(step) }

    companion object {
        /**
         * The receiver comes first, so a.combine(b, c) notifies a, then b, then c.
         */
        fun SyncObserver.combine(vararg listeners: SyncObserver): CompositeSyncListener =
            CompositeSyncListener(this, *listeners)
    }
}
