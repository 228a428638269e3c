/*
 * Presents a readonly snapshot that forwards id, invalid set, read-only status, nested mutable
 * snapshots, modified records and release to the previous snapshot, or else to the global snapshot
 * current at each access. It has no write observer, only a merged read observer and a generated
 * id. Both apply callbacks end in unsupported().
 */
package snapshot

import platform.SnapshotIdGenerator

/**
 * A readonly snapshot that delegates to [previousSnapshot], or to the current global snapshot when
 * [previousSnapshot] is `null`.
 */
internal class TransparentReadonlySnapshot(
    private val previousSnapshot: ReadonlySnapshot?,
    specifiedReadObserver: ((Any) -> Unit)?,
    private val mergeParentObservers: Boolean,
    private val ownsPreviousSnapshot: Boolean
) : ReadonlySnapshot(
    id = 0,
    invalid = SnapshotIdSet.EMPTY
) {
    /**
     * Writes are never observed here; reads go through the merged observer, which is var so it can
     * be swapped on this wrapper alone.
     */
    override val writeObserver: ((Any) -> Unit)? = null
    override var readObserver: ((Any) -> Unit)? = mergeReadObserver(
        specifiedReadObserver,
        previousSnapshot?.readObserver ?: currentGlobalSnapshot.get().readObserver,
        mergeParentObservers
    )

    /**
     * Id taken from [SnapshotIdGenerator] when this snapshot is created
     */
    val generatedId: Long = SnapshotIdGenerator.generate()

    /**
     * These getters hide the 0 id and empty invalid set given to the base constructor.
     */
    override val id: Int get() = currentPrevious().id
    override val invalid: SnapshotIdSet get() = currentPrevious().invalid
    override val isReadOnly: Boolean get() = currentPrevious().isReadOnly
    override fun onNestedApplied(snapshot: ReadonlySnapshot) {
        rejectNestedApply(snapshot)
    }

    override fun takeNestedMutableSnapshot(readObserver: ((Any) -> Unit)?): ReadonlySnapshot {
        val mergedReadObserver =
            mergeReadObserver(readObserver, this.readObserver)

        // Without merged parent observers, the target's nested snapshot is taken with no read
        // observer, and the merged one is attached afterwards through withReadObserver.
        return if (!mergeParentObservers) {
            currentPrevious().takeNestedMutableSnapshot(
                null
            ).withReadObserver(
                mergedReadObserver,
                true
            )
        } else {
            currentPrevious().takeNestedMutableSnapshot(mergedReadObserver)
        }
    }

    override fun recordModified(state: StateRecord) {
        currentPrevious().recordModified(state)
    }

    override fun release() {
        currentPrevious().release()
    }

    fun rejectNestedApply(snapshot: ReadonlySnapshot): Nothing {
        unsupported()
    }

    fun rejectApply(snapshot: ReadonlySnapshot): Nothing {
        unsupported()
    }

    override fun onApplied(snapshot: ReadonlySnapshot) {
        rejectApply(snapshot)
    }

    /**
     * Disposes the previous snapshot only when this wrapper was constructed as its owner.
     */
    override fun dispose() {
        markDisposed(true)
        if (ownsPreviousSnapshot) {
            previousSnapshot?.dispose()
        }
    }

    /**
     * Resolved on every call, so with no previous snapshot each forwarded member reads the global
     * snapshot current at that moment.
     */
    private fun currentPrevious(): ReadonlySnapshot =
        previousSnapshot ?: currentGlobalSnapshot.get()
}
