/*
 * Keeps the SSID and password entered, shows them to the view on start, and turns them into WPA or
 * open credentials when connecting or reporting a failure.
 */
package wifi

import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.whenBothNotNull
import ralleno.ReaderConnectionResult.Failure.ReaderConnectionCause

class WifiConnectPresenterImpl : WifiConnectPresenter {

    override lateinit var view: WifiConnectView

    /**
     * Must be set before start, connect or reportFailure, or reading it throws
     * UninitializedPropertyAccessException; the same holds for view.
     */
    override lateinit var ssid: String
    override var password: String? = null


    override fun updateSsid(ssid: String) {
        this.ssid = ssid
    }

    override fun start() {
        view.showSsid(ssid)
        password?.let { view.showPassword(it) }
    }

    override fun updatePassword(password: String) {
        this.password = password
    }

    override fun reportFailure(cause: ReaderConnectionCause) {
        view.showFailure(buildNetworkCredentials(), cause)
    }

    override fun connect() {
        buildNetworkCredentials()
            ?.let { view.onCredentialsReady(it) }
            ?: view.onNoCredentials()
    }


    // WPA credentials when both SSID and password are set, open network credentials when only the SSID is.
    private fun buildNetworkCredentials(): WifiCredentials? {
        // For example, ssid "Home" with a null password gives WifiOpenCredentials("Home"); when
        // ssid.nullIfBlank() is null, the result is null whatever the password.
        return whenBothNotNull(ssid.nullIfBlank(), password.nullIfBlank()) { safeSsid, safePassword ->
                WifiCredentials.WifiWpaCredentials(safeSsid, safePassword)
            }
            ?: ssid.nullIfBlank()
                ?.let(WifiCredentials::WifiOpenCredentials)
    }

}
