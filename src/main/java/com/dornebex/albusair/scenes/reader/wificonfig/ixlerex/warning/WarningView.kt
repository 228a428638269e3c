package com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning

import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials

/** View interface to represent _Wi-Fi Warning Screen_ view. */
interface WarningView {


    /** Show 5GHz [WarningType]. */
    fun show5GWarning()

    /** Navigates to the Wi-Fi 5G Warning screen. */
    fun navigateToWifi5gWarning()

    /** Show no-wifi [WarningType]. */
    fun showNoWifi(wifiCredentials: WifiCredentials?, supporting5GHz: Boolean)

    /** Show no-wifi fallback [WarningType]. */
    fun showNoWifiFallback()

    /** Show Wi-Fi credentials [WarningType]. */
    fun showCredentialsWarning(wifiCredentials: WifiCredentials?)

    /** Navigates to the Wi-Fi credentials entry scene. */
    @Suppress("BooleanLiteralArgument")
    fun navigateToWifiConfig(wifiCredentials: WifiCredentials? = null, parsing5GHz: Boolean = false)

    /** Configure the options for skipping the network configuration. */
    fun setConfigLaterListener()

    /** Disable options to skip the network configuration. */
    fun disableConfigLaterButton()

    /** Navigates to no connected wi-fi warning screen. */
    fun navigateToNotConnectedWarning()

}
