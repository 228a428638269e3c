package ixlerex

import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import com.dornebex.albusair.scenes.reader.upgrade.ixlerex.UpgradeOrigin
import com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning.WarningType
import com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning.WarningView

/**
 * Presenter of the reader Wi-Fi warning screen. The screen sets the state before start().
 */
interface IxlerexConfigWifiWarningContract {
    var view: WarningView
    var origin: UpgradeOrigin
    var warning: WarningType
    var readerId: String
    var credentials: WifiCredentials?

    fun onBackClick()
    fun onConnectClick()
    fun onOtherWifiConfigClick()
    fun onNon5GHzSsidSelected()
    fun start()
    fun stop()
}
