/*
 * Keeps the listener given to setValue, a coroutine Job that stop cancels, and a bridge session
 * that clearSession closes.
 */
package bridge.session

import com.dornebex.albusair.bridge.session.BridgeSession
import kotlinx.coroutines.Job

class BridgeSessionControllerImpl(
    private val bridgeSessionHolder: BridgeSession
) : BridgeSessionController {

    override lateinit var view: BridgeSessionListener
    private var scope: Job = Job()

    override fun setValue(value: BridgeSessionListener) {
        this.view = value
    }

    override fun start() {
        // A cancelled Job can't be reused, so each start makes a new one.
        scope = Job()
    }

    override fun stop() {
        scope.cancel()
    }

    override fun clearSession() {
        bridgeSessionHolder.close()
    }
}
