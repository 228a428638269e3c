/*
 * Logs bridge traffic under the JsBridge tag and measures the time and memory the bridge took from
 * onReady to onClose or onError. Info lines carry short summaries, while debug lines carry full
 * payloads.
 */
package bridge

import app.device.checks.DeviceChecks
import com.google.gson.JsonElement
import billing.WebBridge as BridgeEventsListener
import logging.Logger

class TimingBridgeListener(
    private val inspector: DeviceChecks
) : BridgeEventsListener {

    /**
     * Both start values stay 0 until onReady runs, so a report before it measures from the epoch
     * and from zero memory.
     */
    private var startTimeMillis: Long = 0L
    private var startMemoryMb: Long = 0L

    /**
     * Elapsed milliseconds are divided by 1000f, so 2500 ms prints as 2.5s; memory is the
     * difference of two getMemoryUsageMb readings and can be negative.
     */
    private fun describeMeasurements(): String =
        ("Measurements: " + (System.currentTimeMillis() - startTimeMillis) / 1000f
            + "s, " + (inspector
            .getMemoryUsageMb() - startMemoryMb) + "Mb")

    private fun logger(): Logger.BridgeLog = Logger.tag("JsBridge")

    override fun onReady() {
        logger().info("Bridge started.")
        startTimeMillis = System.currentTimeMillis()
        startMemoryMb = inspector.getMemoryUsageMb()
    }

    override fun respond(data: JsonElement, callbackId: String?) {
        logger().info("Js callback invoked: $callbackId")
        logger().debug("Js callback data: $data")
    }

    override fun sendCommand(cmd: String, data: String, callbackId: String?) {
        logger().info("Js execute: $cmd (callbackId $callbackId)")
        logger().debug("Js execute data: $data")
    }

    override fun logMessage(message: String) {
        logger().error(message)
    }

    override fun onDataReceived(data: String, callbackId: String) {
        logger().info("Native callback invoked: $callbackId")
        logger().debug("Native callback data: $data")
    }

    override fun onClose() {
        logger().info("Bridge Ready. " + describeMeasurements())
    }

    override fun onError() {
        logger().error("Bridge error. " + describeMeasurements())
    }

    override fun onCommandCallback(cmd: String, callbackId: String) {
        // Only the first 75 characters of the command go to the info line; the full command
        // follows at debug level.
        logger().info("Native execute: ${cmd.take(75)}... (callbackId $callbackId)")
        logger().debug("Native execute (full): $cmd (callbackId $callbackId)")
    }
}
