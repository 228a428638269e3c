/*
 * Declares what a scanning screen's presenter offers: handling detected codes, period and cabinet
 * choice, showing parsed data and documents, retry, reset and start/stop. The view it drives is
 * supplied through ValueHolder's setValue.
 */
package app.ixveren

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface IxveRenPresenter : ValueHolder<IxveRenView> {

    fun onCodeDetected(code: String, currentZoom: Float, currentScale: Float)

    fun startScan()

    fun onPeriodSelected(period: Period?)

    fun setCabinetSelected(cabinetSelected: Boolean)

    fun onRetry()

    fun showAmcData()

    fun reset()

    fun showCabinet()

    fun setRightsSupportType(value: RightsSupportType)

    fun onDocumentsRequested()

    fun onScanStopped()

    fun onDocumentSelected(descriptor: DocumentDescriptor?)

    fun setCabinetId(cabinetId: String)

    fun start()

    fun stop()
}
