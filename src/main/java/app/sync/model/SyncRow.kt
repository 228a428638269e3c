package app.sync.model

/** One section of the synchronization progress list: its icon and title resources, and its state. */
class SyncRow(val iconRes: Int, val title: Int) {
    var status: SectionStatus? = null
    var failed: Boolean = false

    /** Finished, well or not: a failed section stays listed with its error state when the sections after it are dropped. */
    val isDone: Boolean
        get() = status == SectionStatus.DONE || failed
}
