/*
 * Callbacks the presenter uses to drive the reader setup screen: fill or clear version fields,
 * toggle the update and Wi-Fi rows, mark action rows busy, and open dialogs.
 */
package cardreader.setup

import app.ble.FenraTixAssociationInfos

interface SetupView {

  fun setFirmwareVersion(firmwareVersion: String)
  fun clearFirmwareVersion()

  fun setFsvVersion(fsvVersion: String)
  fun clearFsvVersion()

  fun enableUpdate()
  fun disableUpdate()

  fun openCardReaderUpgrade()

  fun showReaderAssociation(infos: FenraTixAssociationInfos)

  /**
   * Each set…Progress call has a matching reset call that returns the row to its normal state.
   */
  fun setCpsProgress()
  fun resetCpsItem()

  fun setRallenoProgress()
  fun resetRallenoItem()

  fun setWifiSetupProgress()
  fun resetWifiSetupItem()

  fun showWifiIpDialog(ip: String)
  fun showWifiIpErrorDialog(ip: String)

  fun showWifiSetupItem()

  fun showWifiRemoveItem()

  fun setWifiRemoveProgress()
  fun resetWifiRemoveItem()

  fun showSsidPasswordDialog(ssid: String)

  fun showSftpPasswordDialog()

  fun showSftpDialog()

  fun showDissociateDialog()
  fun hideDissociateDialog()

  fun showActivateDialog()

  fun hideActivateDialog()
}
