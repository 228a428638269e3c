/*
 * Turns each new detected code into parsed data through matrixParser and drives the view through
 * scanning, success, error and calibration states. The saved zoom and scale in
 * calibrationRepository decide whether scanning resumes or a calibration error is shown. All
 * coroutines are children of job, so start must run before any detection, and stop cancels them
 * together. rightsSupportType and cabinetId are lateinit, so their setters must be called before
 * onCodeDetected, showCabinet or a period selection with a cabinet.
 */
package app.ixveren

import android.os.Bundle
import app.mapping.api.Transform
import analytics.Analytics
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.utils.withString
import flash.FlashAutoZoomStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permissions.Permission
import permissions.RightsDecider

class IxveRenPresenterImpl(
    private val rightsDecider: RightsDecider,
    private val calibrationRepository: FlashAutoZoomStore,
    private val analytics: Analytics,
    private val matrixParser: Transform<Pair<String, RightsSupportType>, AmcData?>,
    private val dispatcher: CoroutineDispatcher
) : IxveRenPresenter {

    override lateinit var view: IxveRenView
    private lateinit var cabinetId: String
    private lateinit var rightsSupportType: RightsSupportType
    private var cabinetSelected = false
    /**
     * Created fresh by start and cancelled by stop; every coroutine here is launched as its child.
     */
    private lateinit var job: Job
    /**
     * Holds the pending delayed return to the scanning state, so a new detection or a missing
     * calibration can cancel it.
     */
    private var scanJob: Job? = null

    private var amcData: AmcData? = null
    /**
     * Cleared by reset and by a null period so that the same code can be accepted again.
     */
    private var lastCode: String = ""

    /**
     * With a saved zoom, that zoom and scale are applied to the view. Only when a cabinet is
     * selected is a delayed showScanning scheduled, replacing any pending one. Without a saved
     * zoom, a calibration error is shown and any pending rescan is dropped.
     */
    private fun updateScanState() {
        if (calibrationRepository.hasAutoZoom()) {
            view.setZoomLevels(
                calibrationRepository.autoZoom,
                calibrationRepository.autoZoomLayerScale
            )
            if (cabinetSelected) {
                scanJob?.cancel()
                // Show the scanning state again after 5 seconds
                scanJob = CoroutineScope(job + dispatcher).launch {
                    delay(5000)
                    view.showScanning()
                }
            }
        } else {
            view.showCalibrationError()
            scanJob?.cancel()
        }
    }

    override fun setValue(value: IxveRenView) {
        view = value
    }

    override fun onCodeDetected(code: String, currentZoom: Float, currentScale: Float) {
        // Consecutive detections of one code are parsed once; for example, reading the same code
        // three times in a row triggers a single parse and a single analytics event.
        if (code == lastCode) {
            return
        }
        lastCode = code
        // Parsing runs on the caller's thread before the launch, and the coroutine reads the
        // stored result.
        amcData = matrixParser.apply(Pair(code, rightsSupportType))

        // Handle the detection result on the dispatcher
        CoroutineScope(job + dispatcher).launch {
            view.showCalibrationNeeded()
            scanJob?.cancel()
            if (amcData != null) {
                analytics.logEvent("common_flashmutuelle_detect", Bundle().withString("result", "success"))
                // The first successful detection stores the current zoom and scale as calibration,
                // and later successes leave it unchanged.
                if (!calibrationRepository.hasAutoZoom()) {
                    calibrationRepository.saveAutoZoom(currentZoom, currentScale)
                }
                view.setScanPaused(true)
                view.showSuccess()
            } else {
                analytics.logEvent("common_flashmutuelle_detect", Bundle().withString("result", "error"))
                view.showError()
                // After an error, scanning is unpaused only while no calibration exists yet.
                if (!calibrationRepository.hasAutoZoom()) view.setScanPaused(false)
            }
        }
    }

    override fun startScan() {
        updateScanState()
    }

    override fun onPeriodSelected(period: Period?) {
        // A null period restarts scanning from scratch, dropping the remembered code and parsed
        // data.
        if (period == null) {
            lastCode = ""
            amcData = null
            view.showLoading()
            updateScanState()
        } else {
            // If no data was parsed, amcData stays null.
            amcData = amcData?.withPeriod(period)
            if (!cabinetSelected) {
                view.showNoCabinet()
            } else {
                // The skip option is offered only when the rights decider grants permission for
                // the current cabinet.
                view.showSkipOption(rightsDecider.isGranted(Permission.CabinetPermission(cabinetId)))
            }
        }
    }

    override fun setCabinetSelected(cabinetSelected: Boolean) {
        this.cabinetSelected = cabinetSelected
    }

    override fun onRetry() {
        view.showLoading()
        view.showScanning()
    }

    override fun showAmcData() {
        view.showAmcData(amcData)
    }

    override fun reset() {
        lastCode = ""
        calibrationRepository.clear()
        view.showLoading()
        view.showReset()
    }

    override fun showCabinet() {
        view.showCabinetId(cabinetId)
    }

    override fun setRightsSupportType(value: RightsSupportType) {
        rightsSupportType = value
    }

    override fun onDocumentsRequested() {
        view.showDocument(amcData, null)
    }

    override fun onScanStopped() {
        view.showCalibrationError()
    }

    override fun onDocumentSelected(descriptor: DocumentDescriptor?) {
        view.showDocument(amcData, descriptor)
    }

    override fun setCabinetId(cabinetId: String) {
        this.cabinetId = cabinetId
    }

    override fun start() {
        // Each start needs a new Job because the one cancelled by the previous stop would cancel
        // any child launched under it.
        job = Job()
        if (calibrationRepository.hasAutoZoom()) {
            view.showLoading()
        } else {
            view.showCalibrationNeeded()
        }
        view.showScanner()
    }

    override fun stop() {
        view.setScanPaused(false)
        // Cancelling the job also cancels a pending delayed rescan and any unfinished detection
        // handling.
        job.cancel()
    }
}
