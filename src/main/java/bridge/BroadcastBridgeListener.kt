/*
 * Turns bridge lifecycle events into session resets and app-package broadcasts: readiness clears
 * the session, closing broadcasts a bridge-ready action, and a logged message both clears the
 * session and broadcasts a runtime-error action.
 */
package bridge

import android.content.Context
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.utils.ReceiverFactory
import billing.WebBridge as BridgeEventsListener

class BroadcastBridgeListener(
    private val context: Context,
    private val sessionHolder: BridgeSession,
) : BridgeEventsListener {

    companion object {}

    //region BridgeEventsListener

    override fun onReady() {
        // Clears the session state each time the bridge reports it is ready.
        sessionHolder.reset()
    }

    override fun onClose() {
        context.sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_BRIDGE_READY"))
    }

    //endregion

    override fun logMessage(message: String) {
        sessionHolder.reset()
        context.sendBroadcast(ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_BRIDGE_RUNTIME_ERROR"))
    }
}
