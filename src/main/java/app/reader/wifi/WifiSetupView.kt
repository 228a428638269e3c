/*
 * Lists the states a Wi-Fi setup screen can show, from errors and disabled Wi-Fi to choices and
 * network credentials.
 */
package app.reader.wifi

import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials

interface WifiSetupView {

    fun showError()

    fun showNoWifi()

    fun showWifiDisabled()

    fun showWifiOptions(allowing5GHz: Boolean)

    fun showPairingOptions(allowing5GHz: Boolean)

    fun show5GhzUnsupported()

    fun showCredentials(wifiCredentials: WifiCredentials?)
}
