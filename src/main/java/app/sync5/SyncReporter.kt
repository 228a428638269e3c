/*
 * Defines the sync scopes, entities and ordered steps, plus a reporter interface whose callbacks
 * all default to doing nothing, so implementers override only the events they handle.
 */
package app.sync5

interface SyncReporter {
    enum class SyncScope { COMMON_CORE, COMMON_MELVEVAN }
    enum class SyncEntity {
        CORE,
        PRESCRIPTION,
        RALLENO,
        RDV,
        INVOICE,
        TIMELINE
    }

    /**
     * Order and count matter: SyncObserver uses this count as the progress denominator and indexes
     * it by completed count.
     */
    enum class SyncStep {
        STEP_PULL_USER,
        STEP_PULL_COMMON_CORE,
        STEP_PULL_COMMON_MELVEVAN,
        STEP_PULL_CORE,
        STEP_PULL_PRESCRIPTIONS,
        STEP_PULL_VITALES,
        STEP_PULL_RDVS,
        STEP_PULL_INVOICES,
        STEP_PULL_TIMELINE,
        STEP_PULL_DELETE_AND_MERGE,
        STEP_PUSH_CORE,
        STEP_PUSH_MEDIAS,
        STEP_PUSH_USER,
        STEP_FINALIZATION,
        STEP_FETCH_INVOICES,
        STEP_REFRESH_CHECKLIST,
    }

    /**
     * callbacks for each step
     */
    fun stepStarted(step: SyncStep) {}
    fun stepFinished(step: SyncStep) {}
    fun stepSkipped(step: SyncStep) {}
    fun stepAdded(step: SyncStep) {}
    fun stepRetried(step: SyncStep) {}
    fun stepCompleted(step: SyncStep) {}

    fun start() {}
    fun complete() {}
    fun fail(t: Throwable) {} // errors that stop sync
}
