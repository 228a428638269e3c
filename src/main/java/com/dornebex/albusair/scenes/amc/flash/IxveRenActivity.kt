/*
 * Scans an AMC card's data matrix with the camera, lets the user pick a rights period, and
 * finishes with the result. IxveRenPresenter drives the flow. onCreate configures the scanner,
 * passes this activity, the intent's cabinet id and the rights support type to the presenter, then
 * starts it. The presenter then calls the view methods here, while detected codes, the chosen
 * period and the document request flow back to it. The result intent is built only in
 * showDocument.
 */
package com.dornebex.albusair.scenes.amc.flash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import app.ixveren.IxveRenPresenter
import app.ixveren.IxveRenView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.camera.qrcode.QrCodeWrapperView
import com.dornebex.albusair.scenes.common.camera.qrcode.ScannerCamera
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.putAmcData
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putDocumentDescriptor
import com.dornebex.albusair.utils.registerActivityResultCallback
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * AMC card "flash": reads the card's data matrix with the camera, asks for the rights period and
 * returns the parsed AmcData (and document, if any) to the caller with RESULT_OK.
 */
class IxveRenActivity : CardReaderBaseActivity(), IxveRenView {
    companion object : KoinComponent {
        /**
         * Uses the Context from Koin, so it can be called without an activity at hand. The rights
         * support type travels as its raw value.
         */
        fun createIntent(cabinetId: String, rightsSupportType: RightsSupportType, isScanAllowed: Boolean): Intent =
            Intent(get<Context>(), IxveRenActivity::class.java)
                .putCabinetId(cabinetId)
                .putExtra("com.dornebex.albusair.EXTRA_RIGHTS_SUPPORT_TYPE", rightsSupportType.rawValue)
                .putExtra("com.dornebex.albusair.EXTRA_IS_SCAN_ALLOWED", isScanAllowed)
    }

    private val presenter: IxveRenPresenter by inject()
    private lateinit var scanner: QrCodeWrapperView
    private lateinit var status: TextView
    /**
     * The scale sent with each detected code. It stays 1 until the presenter calls setZoomLevels.
     */
    private var layerScale = 1f

    /** Any result of the period picker reaches the presenter; a cancel gives null and restarts the scan. */
    private val periodLauncher = registerActivityResultCallback { _, data -> presenter.onPeriodSelected(data?.getPeriod()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ixveren)
        scanner = findViewById(R.id.ixveren_scanner)
        status = findViewById(R.id.ixveren_status)
        scanner.setBarcodeFormats(setOf(ScannerCamera.BarcodeFormat.DATA_MATRIX))
        // Camera zoom and layerScale are read at each detection, so the values from the latest
        // setZoomLevels go with the code.
        scanner.setResultCallback { presenter.onCodeDetected(it, scanner.cameraZoom, layerScale) }

        val cabinetId = intent.getCabinetId()
        presenter.setValue(this)
        // A missing extra falls back to PATIENT_FILE's raw value before fromIndex converts it.
        presenter.setRightsSupportType(RightsSupportType.fromIndex(
            intent.getIntExtra("com.dornebex.albusair.EXTRA_RIGHTS_SUPPORT_TYPE", RightsSupportType.PATIENT_FILE.rawValue)))
        presenter.setCabinetId(cabinetId)
        // The presenter counts a cabinet as selected only when the id is not empty.
        presenter.setCabinetSelected(cabinetId.isNotEmpty())
        // Start comes last, so the presenter already has its view, rights type and cabinet when it
        // acts.
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun showScanning() {
        scanner.setScanEnabled(true)
        status.setText(R.string.ixveren_scanning)
    }

    override fun showAmcData(data: AmcData?) = showDocument(data, null)

    /**
     * The presenter passes whether to pause, so the flag is inverted to enable scanning.
     */
    override fun setScanPaused(withPause: Boolean) = scanner.setScanEnabled(!withPause)

    override fun showSuccess() {
        // The period picker's result comes back through periodLauncher.
        periodLauncher.launch(SelectPeriodActivity.createIntent(R.string.fragmentRef_contractTypeConstraints_constraint_periodHeader))
    }

    override fun showReset() = scanner.setScanEnabled(true)

    override fun showLoading() = status.setText(R.string.ixveren_scanning)

    /**
     * Extras are added only for non-null values, and the activity finishes with this intent either
     * way.
     */
    override fun showDocument(data: AmcData?, documentDescriptor: DocumentDescriptor?) {
        val result = Intent()
        data?.let { result.putAmcData(it) }
        documentDescriptor?.let { result.putDocumentDescriptor(it) }
        finishWithResult(result)
    }

    /** No photo of the card is taken here, so the data is returned without a document. */
    override fun showSkipOption(canSkip: Boolean) = presenter.onDocumentsRequested()

    override fun showNoCabinet() = presenter.showAmcData()

    override fun setZoomLevels(zoom: Float, layerScale: Float) {
        // The zoom goes to the camera now, while the scale is only kept for the next detected
        // codes.
        scanner.cameraZoom = zoom
        this.layerScale = layerScale
    }

    override fun showScanner() {
        scanner.startPreview()
        presenter.startScan()
    }

    override fun showCalibrationNeeded() = status.setText(R.string.ixveren_calibration)

    override fun showError() = status.setText(R.string.ixveren_error)

    override fun showCabinetId(cabinetId: String) {
        title = cabinetId
    }

    /**
     * Shows the same text as showCalibrationNeeded.
     */
    override fun showCalibrationError() = status.setText(R.string.ixveren_calibration)
}
