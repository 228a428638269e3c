/*
 * Fans each SyncReporter callback out to a fixed list of reporters, so several listeners can be
 * registered as one.
 */
package app.sync.listeners

import app.sync5.SyncReporter

class CompositeSyncListener(private val listeners: List<SyncReporter>) : SyncReporter {
    constructor(vararg listeners: SyncReporter) : this(listeners.asList())

    /**
     * Each forwarding method calls listeners in list order. An exception from one listener
     * propagates and skips the rest for that event.
     */
    override fun start() = listeners.forEach(SyncReporter::start)

    override fun stepCompleted(step: SyncReporter.SyncStep) =
        listeners.forEach { it.stepCompleted(step) }

    override fun stepStarted(step: SyncReporter.SyncStep) =
        listeners.forEach { it.stepStarted(step) }

    override fun stepSkipped(step: SyncReporter.SyncStep) =
        listeners.forEach { it.stepSkipped(step) }

    override fun fail(t: Throwable) = listeners.forEach { it.fail(t) }

    override fun complete() = listeners.forEach(SyncReporter::complete)

    override fun stepAdded(step: SyncReporter.SyncStep) =
        listeners.forEach { it.stepAdded(step) }

    override fun stepFinished(step: SyncReporter.SyncStep) =
        listeners.forEach { it.stepFinished(step) }

    override fun stepRetried(step: SyncReporter.SyncStep) =
        listeners.forEach { it.stepRetried(step) }

    companion object {
        /**
         * Lets a reporter be written as a.combine(b, c), giving a composite that calls a first,
         * then b and c.
         */
        fun SyncReporter.combine(vararg listeners: SyncReporter): CompositeSyncListener =
            CompositeSyncListener(this, *listeners)
    }
}
