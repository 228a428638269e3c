/*
 * Stateless singleton that, when invoked with an API and a callback, calls getReaderConfig on the
 * API. Nothing is returned directly; the configuration response arrives only through the callback.
 */
package api.requests

import fsv.api.IxlerexApi

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.internal.responses.GetReaderConfigInternalResponseModel

internal object ReaderConfigCall :
    (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<GetReaderConfigInternalResponseModel>) -> Unit {

    private fun getReaderConfig(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<GetReaderConfigInternalResponseModel>
    ) {
        api.getReaderConfig(callback)
    }

    override fun invoke(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<GetReaderConfigInternalResponseModel>
    ) {
        getReaderConfig(api, callback)
    }
}
