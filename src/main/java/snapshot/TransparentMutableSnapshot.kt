/*
 * Presents a snapshot that forwards id, invalid set, read-only status, write count, modified
 * records and release to a target, which is the given parent or else the global snapshot current
 * at each access. The wrapper itself keeps only its merged read and write observers and a
 * generated id. Nested snapshots come from the target; when parent observers are not merged, the
 * merged read observer is carried separately. Applying, and setting id, invalid or modified, all
 * end in unsupported().
 */
package snapshot

import collection.StateRecordSet
import platform.SnapshotIdGenerator

/**
 * A mutable snapshot that delegates to [parentSnapshot]. If [parentSnapshot] is `null` then this
 * is based on the current global snapshot.
 *
 * @param parentSnapshot the snapshot the mutable snapshot is based upon, or `null` if the current
 *   global snapshot should be used
 */
internal class TransparentMutableSnapshot(
    private val parentSnapshot: Snapshot?,
    specifiedReadObserver: ((Any) -> Unit)?,
    specifiedWriteObserver: ((Any) -> Unit)?,
    private val mergeParentObservers: Boolean,
    private val ownsParentSnapshot: Boolean
) : Snapshot(
    id = 0,
    invalid = SnapshotIdSet.EMPTY,
    mergeReadObserver(specifiedReadObserver, parentSnapshot?.readObserver ?: currentGlobalSnapshot.get().readObserver, mergeParentObservers),
    mergeWriteObserver(specifiedWriteObserver, parentSnapshot?.writeObserver ?: currentGlobalSnapshot.get().writeObserver)
) {
    /**
     * Declared var, so the merged observers can be replaced on this wrapper alone without changing
     * the target's.
     */
    override var readObserver: ((Any) -> Unit)? = super.readObserver
    override var writeObserver: ((Any) -> Unit)? = super.writeObserver

    /**
     * Id taken from [SnapshotIdGenerator] when this snapshot is created
     */
    val generatedId: Long = SnapshotIdGenerator.generate()

    /**
     * The 0 id and empty set passed to the base constructor are shadowed: these getters forward to
     * the target, and the setters refuse.
     */
    override var id: Int
        get() = currentParent().id
        set(value) {
            unsupported()
        }
    override var invalid: SnapshotIdSet
        get() = currentParent().invalid
        set(value) {
            unsupported()
        }
    override val rootSnapshot: SnapshotRoot get() = currentParent().rootSnapshot
    override val isReadOnly: Boolean get() = currentParent().isReadOnly
    /**
     * Unlike id, invalid and modified, the write count setter passes through, so counting here
     * updates the target's count.
     */
    override var writeCount: Int
        get() = currentParent().writeCount
        set(value) {
            currentParent().writeCount = value
        }

    override var modified: StateRecordSet<StateRecord>?
        get() = currentParent().modified
        set(value) {
            unsupported()
        }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): Snapshot {
        val mergedReadObserver =
            mergeReadObserver(readObserver, this.readObserver)
        val mergedWriteObserver =
            mergeWriteObserver(writeObserver, this.writeObserver)

        // Unmerged case: the target's nested snapshot gets no read observer and is wrapped in a
        // new owning transparent snapshot that holds the merged one, so disposing that wrapper
        // also disposes the nested snapshot.
        return if (!mergeParentObservers) {
            val parent = currentParent().takeNestedSnapshot(
                null,
                mergedWriteObserver
            )
            TransparentMutableSnapshot(
                parent,
                mergedReadObserver,
                mergedWriteObserver,
                false,
                true
            )
        } else {
            currentParent().takeNestedSnapshot(mergedReadObserver, mergedWriteObserver)
        }
    }

    override fun takeNestedMutableSnapshot(readObserver: ((Any) -> Unit)?): ReadonlySnapshot {
        val mergedReadObserver =
            mergeReadObserver(readObserver, this.readObserver)

        return if (!mergeParentObservers) {
            currentParent().takeNestedMutableSnapshot(
                null
            ).withReadObserver(
                mergedReadObserver,
                true
            )
        } else {
            currentParent().takeNestedMutableSnapshot(mergedReadObserver)
        }
    }

    override fun recordModified(state: StateRecord) {
        currentParent().recordModified(state)
    }

    override fun release() {
        currentParent().release()
    }

    override fun onNestedApplied(snapshot: ReadonlySnapshot) {
        rejectNestedApply(snapshot)
    }

    fun rejectApply(snapshot: ReadonlySnapshot): Nothing {
        unsupported()
    }

    fun rejectNestedApply(snapshot: ReadonlySnapshot): Nothing {
        unsupported()
    }

    override fun onApplied(snapshot: ReadonlySnapshot) {
        rejectApply(snapshot)
    }

    /**
     * The parent is disposed only when this wrapper owns it, as the wrappers built in
     * takeNestedSnapshot do.
     */
    override fun dispose() {
        markDisposed(true)
        if (ownsParentSnapshot) {
            parentSnapshot?.dispose()
        }
    }

    /**
     * With a null parent this resolves on every call, so each forwarded member follows whichever
     * global snapshot is current at that moment.
     */
    private fun currentParent(): Snapshot = parentSnapshot ?: currentGlobalSnapshot.get()
}
