/*
 * Stateless singleton that, when invoked with an API and a callback, calls suspendReader on the
 * API. The response model it yields is the input type of SuspendResponseConsumer.
 */
package api.requests

import fsv.api.IxlerexApi

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.internal.responses.SuspendInternalResponseModel

internal object SuspendCall :
    (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<SuspendInternalResponseModel>) -> Unit {

    private fun suspend(
        api: IxlerexApi, callback: AbsIxlerex.ResponseReceivedCallback<SuspendInternalResponseModel>
    ) {
        api.suspendReader(callback)
    }

    override fun invoke(
        api: IxlerexApi, callback: AbsIxlerex.ResponseReceivedCallback<SuspendInternalResponseModel>
    ) {
        suspend(api, callback)
    }
}
