/*
 * Stores each draft's error list in a map keyed by the identifier's key string, so two identifiers
 * with the same key share one list.
 */
package app.draft.errors

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class InMemoryErrorRepository<E: Any>: ErrorRepository<E> {

    private val errorsByDraftId = LinkedHashMap<String, List<E>>()

    override fun clearErrors(draftId: CabinetObjIdentifier) {
        errorsByDraftId.remove(draftId.key)
    }

    override fun getErrors(draftId: CabinetObjIdentifier): List<E> {
        // A draft with nothing stored yields an empty list.
        return errorsByDraftId[draftId.key] ?: listOf()
    }

    override fun setErrors(draftId: CabinetObjIdentifier, errors: List<E>) {
        errorsByDraftId[draftId.key] = errors
    }

    // Does nothing when no errors are stored for the draft
    override fun removeError(draftId: CabinetObjIdentifier, error: E) {
        // Copies the stored list before removing, and only the first equal element goes, so
        // removing a from [a, b, a] leaves [b, a].
        errorsByDraftId[draftId.key] = errorsByDraftId[draftId.key]
            ?.toMutableList()?.apply { remove(error) } ?: return
    }
}
