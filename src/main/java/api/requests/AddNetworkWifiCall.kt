/*
 * Holds an SSID and an optional password. When invoked with an API and a response callback, it
 * asks the API to add that Wi-Fi network, and the result arrives only through the callback.
 */
package api.requests

import fsv.api.IxlerexApi

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.WIFI.KeyType
import com.ixlerex.kapelsefsv.models.WIFI.responses.AddNetworkWIFIResponseModel

internal class AddNetworkWifiCall(private val ssid: String, private val password: String?) :
    (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel>) -> Unit {

    private fun addNetwork(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel>
    ) {
        // A null password selects KeyType.Open, and any non-null password selects KeyType.WPA.
        api.addWifiNetwork(ssid, password, if (password == null) KeyType.Open else KeyType.WPA, callback)
    }

    override fun invoke(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel>
    ) {
        addNetwork(api, callback)
    }
}
