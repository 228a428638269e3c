/*
 * Turns each bridge response into a delayed error report that fires after a timeout set in remote
 * config, unless a sent command cancels the pending report on the shared delayer first.
 */
package com.dornebex.albusair.bridge.listeners

import billing.WebBridge
import app.config3.AppConfig
import app.logging3.ErrorLogger
import delay.Delayer
import com.google.gson.JsonElement
import java.util.concurrent.TimeUnit

class ReportingTimeoutBridgeListener(
    private val remoteConfig: AppConfig,
    private val errorLogger: ErrorLogger,
    private val delayer: Delayer
) : WebBridge {

    class BridgeJsErrorTimeoutException(private val data : String) : Exception(data)

    /**
     * The value is read again on every access, so a config change applies to the next report; for
     * example, 30 seconds becomes 30000 ms.
     */
    private val timeoutMillis : Long
        get() = TimeUnit.SECONDS.toMillis(remoteConfig.getLong("bridge_timeout_alert_in_seconds"))

    override fun respond(data: JsonElement, callbackId: String?) {
        // Reports the callback data unless a command cancels the delay before the timeout
        delayer.schedule(timeoutMillis) {
            errorLogger.recordException(BridgeJsErrorTimeoutException(data.toString()))
        }
    }

    override fun sendCommand(cmd: String, data: String, callbackId: String?) {
        delayer.cancel()
    }
}
