/*
 * Wraps another ErrorRepository and forwards every call to it, adding a package broadcast when a
 * change alters a draft's errors. getErrors passes straight through. clearErrors, setErrors and
 * removeError run inside withBroadcast, which reads the inner list size before and after the
 * change.
 */
package app.draft.errors

import android.content.Context
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.putDraftId

class BroadcastingErrorRepository<E:Any>(
    private val context: Context,
    private val innerRepository: ErrorRepository<E>,
): ErrorRepository<E> {

    // Broadcasts a change notification when the action changed the number of errors
    private fun withBroadcast(draftId: CabinetObjIdentifier, action: () -> Unit) {
        val previousSize = innerRepository.getErrors(draftId).size
        action.invoke()
        // Only the count is compared, so replacing two errors with two different errors sends no
        // broadcast, while clearing three errors (3 to 0) sends one.
        if (previousSize != innerRepository.getErrors(draftId).size) {
            // The intent carries the draft identifier through putDraftId, and its action is
            // ACTION_ERROR_REPOSITORY_CHANGED.
            context.sendBroadcast(ReceiverFactory
                .createPackageIntent(ACTION_ERROR_REPOSITORY_CHANGED)
                .putDraftId(draftId)
            )
        }
    }

    override fun clearErrors(draftId: CabinetObjIdentifier) {
        withBroadcast(draftId) {
            innerRepository.clearErrors(draftId)
        }
    }

    override fun getErrors(draftId: CabinetObjIdentifier): List<E> {
        return innerRepository.getErrors(draftId)
    }

    override fun setErrors(draftId: CabinetObjIdentifier, errors: List<E>) {
        withBroadcast(draftId) {
            innerRepository.setErrors(draftId, errors)
        }
    }

    override fun removeError(draftId: CabinetObjIdentifier, error: E) {
        withBroadcast(draftId) {
            innerRepository.removeError(draftId, error)
        }
    }

    companion object {
        /**
         * Receivers of the change notification must register for this exact action string.
         */
        const val ACTION_ERROR_REPOSITORY_CHANGED = "com.dornebex.albusair.ACTION_ERROR_REPOSITORY_CHANGED"
    }
}
