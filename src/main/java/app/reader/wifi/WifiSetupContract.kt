/*
 * Defines what a Wi-Fi setup presenter offers: a reader id and an origin, lifecycle calls, and
 * callbacks for retry and permission changes.
 */
package app.reader.wifi

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.reader.upgrade.ixlerex.UpgradeOrigin

interface WifiSetupContract : ValueHolder<WifiSetupView> {

    var readerId: String

    var origin: UpgradeOrigin

    fun onResume()

    fun onRetry()

    fun onPermissionsChanged()

    fun start()

    fun stop()
}
