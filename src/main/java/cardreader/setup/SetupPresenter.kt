/*
 * Presenter contract for the reader setup screen: it holds a SetupView, accepts reloads, and
 * handles row and dialog actions.
 */
package cardreader.setup

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver

interface SetupPresenter : ValueHolder<SetupView>, ReloadReceiver.Reloadable {
  fun setReaderId(readerId: String)
  fun start()
  fun stop()

  fun connectCardReader()
  fun onWifiSetup()
  fun submitWifiPassword(ssid: String, password: String)

  fun onDissociateConfirm()
  fun onActivateSFTPClick()
  fun onActivateCancel()
}
