/*
 * Announces card reader connection changes to the rest of the app by sending a package broadcast
 * from the given context whenever a device connects or disconnects.
 */
package app.fsv.devicelisteners

import android.content.Context
import com.dornebex.albusair.utils.ReceiverFactory
import com.ixlerex.kapelsefsv.core.IDevice
import fsv.api.ConnectionListener

open class BroadcastCardReaderListener(
    private val context: Context
) : ConnectionListener {

    override fun onDisconnected() {
        context.sendBroadcast(
            ReceiverFactory.createPackageIntent(
                "com.dornebex.albusair.ACTION_CARD_READER_CONNECTION_STATE_CHANGED"
            )
        )
    }

    /**
     * Sends the same action as onDisconnected, so the action alone does not tell receivers which
     * change happened.
     */
    override fun onConnected(device: IDevice) {
        context.sendBroadcast(
            ReceiverFactory.createPackageIntent(
                "com.dornebex.albusair.ACTION_CARD_READER_CONNECTION_STATE_CHANGED"
            )
        )
    }
}
