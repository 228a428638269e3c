/*
 * Consumer for SuspendInternalResponseModel values whose invoke ignores the response; it has no
 * state and no effect.
 */
package api.requests

import com.ixlerex.kapelsefsv.models.internal.responses.SuspendInternalResponseModel

internal object SuspendResponseConsumer :
    (SuspendInternalResponseModel) -> Unit {

    private fun consume(response: SuspendInternalResponseModel) {
        // Suspended
    }

    override fun invoke(response: SuspendInternalResponseModel) {
        consume(response)
    }
}
