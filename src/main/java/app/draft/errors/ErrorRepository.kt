/*
 * Declares per-draft error storage for any non-null error type E: read, replace, remove one, or
 * clear.
 */
package app.draft.errors

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface ErrorRepository<E: Any> {
    fun clearErrors(draftId: CabinetObjIdentifier)
    fun getErrors(draftId: CabinetObjIdentifier): List<E>
    fun setErrors(draftId: CabinetObjIdentifier, errors: List<E>)
    fun removeError(draftId: CabinetObjIdentifier, error: E)
}
