/*
 * Presenter contract for a Wi-Fi connect screen: it holds an editable SSID and optional password,
 * and drives a WifiConnectView.
 */
package wifi

import app.cardreader2.ValueHolder
import ralleno.ReaderConnectionResult.Failure.ReaderConnectionCause

interface WifiConnectPresenter : ValueHolder<WifiConnectView> {

    var ssid: String
    var password: String?

    fun updatePassword(password: String)
    fun updateSsid(ssid: String)

    fun reportFailure(cause: ReaderConnectionCause)
    fun connect()
    fun start()
}
