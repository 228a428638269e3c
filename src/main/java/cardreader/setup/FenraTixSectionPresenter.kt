package cardreader.setup

import app.ble.FenraTixAssociationInfos
import app.ble.api.DeviceModel
import app.ble.api.TerminalOperations
import app.device.checks.DeviceChecks
import app.feature.flags.AppDecider
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import app.reader.api.ReaderRepository
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import fsv.api.IxlerexApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FenraTixSectionPresenter(
    private val getAssociationInfos: UseCase<String, FenraTixAssociationInfos>,
    private val getReaderBrand: UseCase<String, DeviceModel>,
    private val deviceInspector: DeviceChecks,
    private val activateWifi: UseCase<WifiCredentials.WifiWpaCredentials, String>,
    private val getFirmware: UseCase<String, String>,
    private val getFsvVersion: UseCase<String, String>,
    private val activateSftp: UseCase<Void?, String?>,
    private val ixlerexBleWrapper: IxlerexApi,
    private val fenraTixRepository: ReaderRepository,
    private val fenraTixInterface: TerminalOperations,
    private val appDecider: AppDecider,
    private val userStateDecider: CabinetFeatureDecider,
    private val dispatcher: CoroutineDispatcher
): SetupPresenter {

    /**
     * Must be assigned before start(), reload(), onWifiSetup() or any click handler, or access
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var view: SetupView
    private var wifiJob: Job? = null
    private var sftpJob: Job? = null
    /**
     * Parent of every coroutine launched here, so that stop() cancels data loading, Wi-Fi and SFTP
     * activation together.
     */
    private var job = Job()

    private var readerId: String = ""

    override fun setReaderId(readerId: String) {
        this.readerId = readerId
    }

    private fun loadData() {
        CoroutineScope(job + dispatcher).launch {
            proceedDeviceData()

            val brand = getReaderBrand.run(readerId)

            if (brand == DeviceModel.IXLEREX && (userStateDecider.isSynced() || userStateDecider.isOwnerOnly())) {
                view.enableUpdate()
            }

            // Only Ixlerex readers take Wi-Fi credentials.
            if (brand == DeviceModel.IXLEREX) view.showWifiSetupItem()

            // Shown for synced users or Ixlerex readers, but never when restricted. The SFTP row
            // is the view's Wi-Fi remove item.
            if ((userStateDecider.isSynced() || brand == DeviceModel.IXLEREX) && !appDecider.isRestricted()) {
                view.showWifiRemoveItem()
            }

            // Shows the value through the first callback, or falls back to the second one
            withStringOrElse(getFirmware.run(readerId), view::setFirmwareVersion, view::clearFirmwareVersion)
            withStringOrElse(getFsvVersion.run(readerId), view::setFsvVersion, view::clearFsvVersion)

            val current = fenraTixRepository.getCurrent()

            // Cards can be read only through the current reader while it answers; otherwise the
            // card rows are greyed out.
            if (current?.id == readerId && TerminalOperations.isSupported(fenraTixInterface)) {
                view.resetCpsItem()
                view.resetRallenoItem()
            } else {
                view.setCpsProgress()
                view.setRallenoProgress()
            }
        }
    }

    private suspend fun proceedDeviceData() {
        val infos = getAssociationInfos.run(readerId)

        view.showReaderAssociation(infos)
    }

    override fun connectCardReader() {
        CoroutineScope(job + dispatcher).launch {
            // When this reader is not the current one, the Ixlerex connection is closed and this
            // reader is disassociated before the upgrade screen.
            if (fenraTixRepository.getCurrent()?.id != readerId) {
                ixlerexBleWrapper.close()
                fenraTixRepository.disassociate(readerId)
            }

            if (getReaderBrand.run(readerId) == DeviceModel.IXLEREX) view.openCardReaderUpgrade()
        }
    }

    // The SFTP loader is the view's dissociate dialog; dismissing it ends the activation.
    override fun onDissociateConfirm() {
        sftpJob?.cancel()
    }

    override fun onActivateCancel() {
        wifiJob?.cancel()
    }

    override fun submitWifiPassword(ssid: String, password: String) {
        // Cancels any previous attempt so that only one activation can update the view.
        wifiJob?.cancel()

        wifiJob = CoroutineScope(job + dispatcher).launch {
            view.showActivateDialog()

            val wifiIp = activateWifi.run(WifiCredentials.WifiWpaCredentials(ssid, password))

            view.hideActivateDialog()

            // A null result means activation failed.
            if (wifiIp != null) view.showWifiIpDialog(wifiIp) else view.showWifiIpErrorDialog(ssid)
        }
    }

    override fun reload() {
        loadData()
    }

    override fun onActivateSFTPClick() {
        // Cancels any previous attempt so that only one activation can update the view.
        sftpJob?.cancel()

        sftpJob = CoroutineScope(job + dispatcher).launch {
            view.showDissociateDialog()

            val port = UseCase.runSuspend(activateSftp)

            view.hideDissociateDialog()

            // A null port means activation failed.
            if (port != null) view.showSftpDialog() else view.showSftpPasswordDialog()
        }
    }

    override fun start() {
        // A cancelled Job cannot start new children, so a fresh one is made here; without it,
        // start() after stop() would launch nothing.
        job = Job()
        loadData()
    }

    override fun stop() {
        job.cancel()
    }

    override fun onWifiSetup() {
        val ssid = deviceInspector.getWifiNetwork()?.ssid

        if (ssid != null) view.showSsidPasswordDialog(ssid) else view.showWifiIpErrorDialog("")
    }

}
