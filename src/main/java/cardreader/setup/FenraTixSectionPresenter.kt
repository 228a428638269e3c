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
    private val activateSftp: UseCase<Unit, String?>,
    private val ixlerexBleWrapper: IxlerexApi,
    private val fenraTixRepository: ReaderRepository,
    private val fenraTixInterface: TerminalOperations,
    private val appDecider: AppDecider,
    private val userStateDecider: CabinetFeatureDecider,
    private val dispatcher: CoroutineDispatcher
): SetupPresenter {

    /**
     * Must be assigned before start(), reload(), checkReader() or any click handler, or access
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

    override var readerId: String = ""

    private fun loadData() {
        CoroutineScope(job + dispatcher).launch {
            proceedDeviceData()

            val brand = getReaderBrand(readerId)

            if (brand == DeviceModel.IXLEREX && (userStateDecider.isSynced() || userStateDecider.isOwnerOnly())) {
                view.showUpgradeAvailable()
            }

            // Shown for synced users or Ixlerex readers, but never when restricted.
            if ((userStateDecider.isSynced() || brand == DeviceModel.IXLEREX) && !appDecider.isRestricted()) {
                view.showSftpOption()
            }

            // Shows the value through the first callback, or falls back to the second one
            withStringOrElse(getFirmware(readerId), view::displayFirmware, view::displayNoFirmware)
            withStringOrElse(getFsvVersion(readerId), view::displayFsvVersion, view::displayNoFsvVersion)

            val current = fenraTixRepository.getCurrent()

            // Card state is read only for the current reader with card-type support; otherwise
            // every card indicator is shown as absent.
            if (current?.id == readerId && TerminalOperations.cardTypes.isSupported(fenraTixInterface)) {
                view.showCardReaderFound()

                if (TerminalOperations.cardTypes.hasCardInserted(fenraTixInterface)) {
                    view.showCardDetected()
                    view.showCardTypeA()
                    view.showCardTypeB()
                    view.showCardTypeC()
                } else {
                    view.showNoCardDetected()
                    view.showNoCardTypeA()
                    view.showNoCardTypeB()
                    view.showNoCardTypeC()
                }
            } else {
                view.showCardReaderUnavailable()
                view.showNoCardDetected()
                view.showNoCardTypeA()
                view.showNoCardTypeB()
                view.showNoCardTypeC()
            }
        }
    }

    private suspend fun proceedDeviceData() {
        val infos = getAssociationInfos(readerId)

        view.showAssociationInfos(infos)
    }

    override fun onUpgradeClick() {
        CoroutineScope(job + dispatcher).launch {
            // When this reader is not the current one, the Ixlerex connection is closed and this
            // reader is disassociated before the upgrade screen.
            if (fenraTixRepository.getCurrent()?.id != readerId) {
                ixlerexBleWrapper.close()
                fenraTixRepository.disassociate(readerId)
            }

            if (getReaderBrand(readerId) == DeviceModel.IXLEREX) view.showUpgradeScreen()
        }
    }

    override fun cancelSftpJob() {
        sftpJob?.cancel()
    }

    override fun cancelWifiJob() {
        wifiJob?.cancel()
    }

    override fun activateWifi(ssid: String, password: String) {
        // Cancels any previous attempt so that only one activation can update the view.
        wifiJob?.cancel()

        wifiJob = CoroutineScope(job + dispatcher).launch {
            view.showWifiActivating()

            val s = activateWifi(WifiCredentials.WifiWpaCredentials(ssid, password))

            view.hideWifiActivating()

            // A null result means activation failed.
            if (s != null) view.showWifiSuccess(s) else view.showWifiError()
        }
    }

    override fun reload() {
        loadData()
    }

    override fun onActivateSFTPClick() {
        // Cancels any previous attempt so that only one activation can update the view.
        sftpJob?.cancel()

        sftpJob = CoroutineScope(job + dispatcher).launch {
            view.showSftpActivating()

            val port = UseCase.run(activateSftp)

            view.hideSftpActivating()

            // A null port means activation failed.
            if (port != null) view.showSftpSuccess(port) else view.showSftpError()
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

    override fun checkReader() {
        val ssid = deviceInspector.getWifiNetwork()?.ssid

        if (ssid != null) view.showWifiSsid(ssid) else view.showWifiError()
    }

}
