/*
 * Derives an IpStatus from a WIFI status response, using the state, ip, ssid and ping results.
 */
package com.dornebex.albusair.mappers.io.reader

import app.ble.api.IpStatus
import app.mapping.api.Transform
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.ixlerex.kapelsefsv.models.WIFI.Connection
import com.ixlerex.kapelsefsv.models.WIFI.responses.StatusWIFIResponseModel

/**
 * 映射以推断 WIFI 的新状态。
 */
class WifiStatusMapper : Transform<StatusWIFIResponseModel, IpStatus> {
    override fun apply(arg: StatusWIFIResponseModel) = when {
        // Both pings must succeed for Connected; otherwise Connecting. Any state other than
        // Completed or Scanning gives Disconnected, even when an ip is present.
        arg.ip.isNotNullOrEmpty() && arg.ssid.isNotNullOrEmpty() && arg.state == Connection.Completed -> if (arg.gatewayPing && arg.googlePing) {
            IpStatus.Connected(arg.ip)
        } else {
            IpStatus.Connecting(arg.ip)
        }

        arg.state == Connection.Scanning -> IpStatus.Unknown
        else -> IpStatus.Disconnected
    }
}
