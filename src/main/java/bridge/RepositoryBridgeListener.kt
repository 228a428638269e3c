/*
 * Clears the stored cabinet id whenever the bridge reports it is ready.
 */
package bridge

import cabinet.state.CabinetStore
import billing.WebBridge as BridgeEventsListener

class RepositoryBridgeListener(
    private val bridgeRepository: CabinetStore
) : BridgeEventsListener {

    override fun onReady() {
        bridgeRepository.setCabinetId(null)
    }
}
