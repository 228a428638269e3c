/*
 * Fans every bridge callback out to a fixed list of listeners, so several independent listeners
 * can stand where one is expected. Each override forwards its arguments unchanged to each listener
 * in list order.
 */
package bridge

import com.google.gson.JsonElement
import billing.WebBridge as BridgeEventsListener

/**
 * The list is read on every call and never changed here, so its order is the order in which
 * listeners are notified.
 */
class CompositeBridgeListener(private val listeners: List<BridgeEventsListener>) :
    BridgeEventsListener {
    /**
     * Copies the vararg array into a new list, so later changes to the caller's array do not reach
     * this listener.
     */
    constructor(vararg listeners: BridgeEventsListener) : this(listeners.toList())

    //region BridgeEventsListener

    override fun onReady() {
        // Calls are synchronous: a listener that throws stops the remaining listeners from being
        // notified of that event.
        listeners.forEach { listener: BridgeEventsListener -> listener.onReady() }
    }

    //endregion

    override fun respond(data: JsonElement, callbackId: String?) {
        listeners.forEach { listener: BridgeEventsListener ->
            listener.respond(
                data,
                callbackId
            )
        }
    }

    override fun sendCommand(cmd: String, data: String, callbackId: String?) {
        listeners.forEach { listener: BridgeEventsListener ->
            listener.sendCommand(
                cmd,
                data,
                callbackId
            )
        }
    }

    override fun onDataReceived(data: String, callbackId: String) {
        listeners.forEach { listener: BridgeEventsListener ->
            listener.onDataReceived(
                data,
                callbackId
            )
        }
    }

    override fun onCommandCallback(cmd: String, callbackId: String) {
        listeners.forEach { listener: BridgeEventsListener ->
            listener.onCommandCallback(cmd, callbackId)
        }
    }

    override fun onClose() {
        listeners.forEach { listener: BridgeEventsListener -> listener.onClose() }
    }

    override fun logMessage(message: String) {
        listeners.forEach { listener: BridgeEventsListener -> listener.logMessage(message) }
    }

    override fun onError() {
        listeners.forEach { listener: BridgeEventsListener -> listener.onError() }
    }
}
