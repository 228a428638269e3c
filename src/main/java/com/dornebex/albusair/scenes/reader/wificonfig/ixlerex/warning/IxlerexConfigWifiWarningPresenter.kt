/*
 * Presenter for a warning screen in reader Wi-Fi setup: start() chooses which warning the view
 * shows from `warning` and whether the configure-later option is active from `origin`. The click
 * handlers read the phone's current Wi-Fi network and send the view back to Wi-Fi configuration,
 * sometimes prefilled with open credentials. view, origin, warning and readerId are lateinit and
 * must be set before any method that reads them is called. job is replaced on each start() and
 * cancelled by stop().
 */
package com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning

import app.ble.api.TerminalOperations
import app.device.checks.DeviceChecks
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import com.dornebex.albusair.scenes.reader.upgrade.ixlerex.UpgradeOrigin
import ixlerex.IxlerexConfigWifiWarningContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import predicate.Predicate

class IxlerexConfigWifiWarningPresenter(
    private val fenraTixInterface: TerminalOperations,
    private val wifiSsidToNon5GHzMapper: @JvmSuppressWildcards Transform<String, String>,
    private val isReaderSupporting5GHzWifi: @JvmSuppressWildcards Predicate<String>,
    private val deviceInspector: DeviceChecks,
    private val dispatcher: CoroutineDispatcher
) : IxlerexConfigWifiWarningContract {

    /**
     * Parent of the coroutine launched in onOtherWifiConfigClick; cancelling it stops that work.
     */
    private var job: Job = Job()
    override lateinit var view: WarningView
    override lateinit var origin: UpgradeOrigin
    override lateinit var warning: WarningType
    override lateinit var readerId: String
    override var credentials: WifiCredentials? = null

    override fun onBackClick() {
        view.navigateToWifiConfig() // go back to wifi configuration
    }

    override fun onConnectClick() {
        val wifiNetwork = deviceInspector.getWifiNetwork()

        if (wifiNetwork == null) // not connected
        {
            view.navigateToNotConnectedWarning()
        } else if (wifiNetwork.is5GHz && !isReaderSupporting5GHzWifi.apply(readerId)) {
            view.navigateToWifi5gWarning()
        } else // auto fill wifi credentials screen with our creds
            view.navigateToWifiConfig(
                WifiCredentials.WifiOpenCredentials(
                    ssid = wifiNetwork.ssid
                )
            )
    }

    override fun onOtherWifiConfigClick() {
        // Tied to job, so stop() cancels a pending removeWifiNetwork call and the navigation that
        // follows it.
        CoroutineScope(dispatcher + job).launch {

            // With no stored credentials, nothing is removed from the reader, but navigation below
            // still runs.
            credentials?.let {
                fenraTixInterface.removeWifiNetwork(it.ssid)
            }

            view.navigateToWifiConfig()
        }
    }

    /**
     * If the phone has no network, the SSID is null, the mapper is skipped, and config opens with
     * null credentials and the flag set to true.
     */
    override fun onNon5GHzSsidSelected() {
        val fiveGhzSsid = deviceInspector.getWifiNetwork()?.ssid
        val non5GhzSsid = fiveGhzSsid?.let(wifiSsidToNon5GHzMapper::apply)

        view.navigateToWifiConfig(
            non5GhzSsid?.let(WifiCredentials::WifiOpenCredentials),
            true
        )
    }

    override fun start() {
        // A fresh Job is needed because coroutines launched under a cancelled parent are cancelled
        // at once, so clicks after stop() and start() would do nothing.
        job = Job()

        when (warning) {
            WarningType.PHONE_NOT_CONNECTED -> view.showNoWifiFallback()
            WarningType.PHONE_CONNECTED_TO_5GHZ -> view.show5GWarning()
            WarningType.READER_CONNECTED_WITHOUT_INTERNET -> view.showCredentialsWarning(
                credentials
            )
            WarningType.READER_NOT_CONNECTED_TO_WIFI -> view.showNoWifi(
                wifiCredentials = credentials,
                supporting5GHz = isReaderSupporting5GHzWifi.apply(readerId)
            )
        }

        // Only the PAIRING origin gets the configure-later listener; every other origin disables
        // the button.
        if (origin == UpgradeOrigin.PAIRING) {
            view.setConfigLaterListener()
        } else {
            view.disableConfigLaterButton()
        }
    }

    override fun stop() {
        job.cancel()
    }
}
