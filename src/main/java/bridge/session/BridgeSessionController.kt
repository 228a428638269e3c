/*
 * Contract for starting, stopping and clearing a bridge session with a listener.
 */
package bridge.session

import app.cardreader2.ValueHolder

interface BridgeSessionController : ValueHolder<BridgeSessionListener> {

    fun start()

    fun stop()

    fun clearSession()
}
