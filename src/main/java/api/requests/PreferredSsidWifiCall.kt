/*
 * Holds one SSID and, when invoked, passes it to the API's setPreferredSsid, with the response
 * delivered to the callback.
 */
package api.requests

import fsv.api.IxlerexApi

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.WIFI.responses.PreferredSSIDWIFIResponseModel

internal class PreferredSsidWifiCall(private val ssid: String) :
    (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel>) -> Unit {

    private fun setPreferredSsid(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel>
    ) {
        // Kotlin accepts ssid as a named argument followed by a positional callback because the
        // named argument stays in its own position.
        api.setPreferredSsid(ssid = ssid, callback)
    }

    override fun invoke(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel>
    ) {
        setPreferredSsid(api, callback)
    }
}
