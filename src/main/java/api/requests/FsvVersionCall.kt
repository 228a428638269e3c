/*
 * Stateless singleton that, when invoked with an API and a callback, calls getFsvVersion on the
 * API. Invoke returns Unit, so the version reaches the caller only through the callback.
 */
package api.requests

import fsv.api.IxlerexApi

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.internal.responses.GetFsvVersionInternalResponseModel

internal object FsvVersionCall :
    (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>) -> Unit {

    private fun getFsvVersion(
        api: IxlerexApi, callback: AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>
    ) {
        api.getFsvVersion(callback)
    }

    override fun invoke(
        api: IxlerexApi, callback: AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>
    ) {
        getFsvVersion(api, callback)
    }
}
