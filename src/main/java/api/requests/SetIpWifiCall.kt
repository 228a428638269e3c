package api.requests

import fsv.api.IxlerexApi

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.WIFI.responses.SetIpWIFIResponseModel

/**
 * Implements the two-argument function type, so an instance can be passed wherever a (IxlerexApi,
 * callback) -> Unit is expected.
 */
internal class SetIpWifiCall(private val ip: String) :
    (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel>) -> Unit {

    private fun setIp(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel>
    ) {
        // The address is sent as given, and the reply comes back only through the callback.
        api.setWifiIp(ip, callback)
    }

    override fun invoke(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel>
    ) {
        setIp(api, callback)
    }
}
