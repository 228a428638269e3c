/*
 * Callbacks the presenter drives: show the stored SSID and password, show a failure with whatever
 * credentials exist, or receive credentials on connect.
 */
package wifi

import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import ralleno.ReaderConnectionResult.Failure.ReaderConnectionCause

interface WifiConnectView {

    fun showSsid(ssid: String)
    fun showPassword(password: String)
    fun showFailure(networkCredentials: WifiCredentials?, cause: ReaderConnectionCause)
    fun onNoCredentials()
    fun onCredentialsReady(networkCredentials: WifiCredentials)
}
