/*
 * Stateless singleton that, when invoked with an API and a callback, asks the API for battery
 * information. Invoke returns Unit, so the response reaches the caller only through the callback.
 */
package api.requests

import fsv.api.IxlerexApi

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.internal.responses.GetBatteryInfoInternalResponseModel

internal object BatteryInfoCall :
    (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<GetBatteryInfoInternalResponseModel>) -> Unit {

    private fun getBatteryInfo(
        api: IxlerexApi, callback: AbsIxlerex.ResponseReceivedCallback<GetBatteryInfoInternalResponseModel>
    ) {
        api.getBatteryInfo(callback)
    }

    override fun invoke(
        api: IxlerexApi, callback: AbsIxlerex.ResponseReceivedCallback<GetBatteryInfoInternalResponseModel>
    ) {
        getBatteryInfo(api, callback)
    }
}
