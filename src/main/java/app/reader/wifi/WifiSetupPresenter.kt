/*
 * Decides what the Wi-Fi setup screen shows for a card reader. start chooses between pairing
 * options and plain Wi-Fi options based on the origin, and tells the view whether the reader
 * supports 5 GHz. onResume and onPermissionsChanged both re-check the phone's current network,
 * which leads to no Wi-Fi, unsupported 5 GHz, disabled Wi-Fi, or the credentials for the network.
 * view, origin and readerId are lateinit, so all three must be set before start or any check, or
 * reading them throws. stop does nothing.
 */
package app.reader.wifi

import app.common.provider.Provider
import app.device.checks.DeviceChecks
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import com.dornebex.albusair.scenes.reader.upgrade.ixlerex.UpgradeOrigin
import permission.store.PermissionStore
import permission.store.PermissionStore.PermissionExtensions.allGranted
import predicate.Predicate

class WifiSetupPresenter(
    private val isReaderSupporting5GHzWifi: Predicate<String>,
    private val deviceInspector: DeviceChecks,
    private val locationPermissionsProvider: Provider<List<String>>,
    private val permissionDecider: PermissionStore
) : WifiSetupContract {

    override lateinit var view: WifiSetupView
    override lateinit var origin: UpgradeOrigin
    override lateinit var readerId: String

    override fun onResume() {
        checkWifiCredentials()
    }

    override fun onPermissionsChanged() {
        checkWifiCredentials()
    }

    private fun checkWifiCredentials() {
        val wifiData = deviceInspector.getWifiNetwork()

        // Every permission the provider returns must be granted, not just one of them.
        val hasLocationPermission = permissionDecider.allGranted(locationPermissionsProvider.get())

        // Both the permissions and the location service are required. Without either one, the
        // screen shows Wi-Fi as disabled even if the phone is connected.
        if (hasLocationPermission && deviceInspector.isLocationEnabled()) {
            when {
                wifiData == null -> {
                    view.showNoWifi()
                }
                // A 5 GHz network is rejected only when the reader lacks support, so any other
                // network falls through to credentials.
                wifiData.is5GHz && !isReaderSupporting5GHzWifi.apply(readerId) -> {
                    view.show5GhzUnsupported()
                }
                else -> {
                    view.showCredentials(
                        WifiCredentials.WifiOpenCredentials(
                            wifiData.ssid.replace("\"", "")
                        )
                    )
                }
            }
        } else {
            view.showWifiDisabled()
        }
    }

    override fun onRetry() {
        // A retry only shows the error state and does not re-check the network.
        view.showError()
    }

    override fun start() {
        // The 5 GHz check runs once, using the current readerId.
        val supports5GHz = isReaderSupporting5GHzWifi.apply(readerId)
        // Every origin other than PAIRING gets the plain Wi-Fi options.
        when (origin) {
            UpgradeOrigin.PAIRING -> {
                view.showPairingOptions(supports5GHz)
            }
            else -> {
                view.showWifiOptions(supports5GHz)
            }
        }
    }

    override fun stop() {
        // empty
    }
}
