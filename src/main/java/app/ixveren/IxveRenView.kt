/*
 * Callbacks the presenter uses to change the screen: scanning, loading, success, error and
 * calibration states, zoom settings, parsed data, documents, the cabinet id and the skip option.
 */
package app.ixveren

import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface IxveRenView {

    fun showScanning()

    fun showAmcData(data: AmcData?)

    fun setScanPaused(withPause: Boolean)

    fun showSuccess()

    fun showReset()

    fun showLoading()

    fun showDocument(data: AmcData?, documentDescriptor: DocumentDescriptor?)

    fun showSkipOption(canSkip: Boolean)

    fun showNoCabinet()

    fun setZoomLevels(zoom : Float, layerScale : Float)

    fun showScanner()

    fun showCalibrationNeeded()

    fun showError()

    fun showCabinetId(cabinetId: String)

    fun showCalibrationError()
}
