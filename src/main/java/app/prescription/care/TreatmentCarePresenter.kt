/*
 * Keeps a mutable BridgeTreatmentCareData in step with a BridgeTreatmentViewModel while the user
 * edits one treatment care. Each setter sends its new value through applyIfChanged, which writes
 * it into data, runs the matching private update routine for the affected widgets and then sends
 * the whole data object to the view. start pushes every field to the view once, and reset, close,
 * onSave and onDelete only read data to send current selections back. All lateinit properties must
 * be assigned before start or any setter runs.
 */
package app.prescription.care

import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.enums.prescriptions.IncreaseCode
import com.dornebex.albusair.models.enums.prescriptions.InvoicingRatio
import com.dornebex.albusair.models.enums.prescriptions.QualifierCode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.utils.withField
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KMutableProperty0
import app.mapping.api.Transform
import ngap.NgapDescriptor
import app.ngap.JsonNgap
import predicate.Predicate
import app.cardreader2.ValueHolder

class TreatmentCarePresenter(
    private val ngapFormatter: Transform<Pair<BridgeTreatmentCareData, Date>, NgapDescriptor?>,
    private val ngapIdToJsonMapper: Transform<Pair<CabinetObjIdentifier, Date>, JsonNgap>,
    private val amountMapper: Transform<Float, String>,
    private val hourBeautifier: Transform<String, String>,
    private val timeParser: Transform<String, Date?>,
    private val timeFormatter: Transform<Date, String>,
    private val shouldDisplayBsi: Predicate<BridgeTreatmentCareData>,
    private val bridgeSessionHolder: BridgeSession
) : BridgeTreatmentView {

    /**
     * Setters write straight into this object, so callers that hold the same instance see each
     * change at once.
     */
    override lateinit var data: BridgeTreatmentCareData

    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var view: BridgeTreatmentViewModel
    override lateinit var editableLevel: EditableLevel
    override lateinit var careBeginDate: Date
    /**
     * Used as the button value when data.ald is null, and it is the only thing that can enable
     * that button.
     */
    override var aldDefault: Boolean = false

    override fun setEnabled(newEnabled: Boolean) {
        // No block is passed, so a change rewrites ald and re-sends data, but the button state set
        // in start is not refreshed.
        applyIfChanged(data::ald, newEnabled)
    }

    override fun setAmount(value: Float) {
        applyIfChanged(data::excessAmount, value) {
            updateExcess()
        }
    }

    // Only a real change is written back, followed by the block and a refresh of the view.
    private fun <E> applyIfChanged(
        property: KMutableProperty0<E>,
        value: E,
        onChange: () -> Unit = {}
    ) {
        // The check uses equals, so an unchanged value, including null to null, neither runs the
        // block nor refreshes the view.
        if (property.get() != value) {
            property.set(value)
            onChange()
            view.showTreatmentData(data)
        }
    }

    override fun setInvoicingRatio(ratio: InvoicingRatio?) {
        // A null ratio stores a null raw value, and updateInvoicingRatio maps it back through
        // InvoicingRatio.fromIndex.
        applyIfChanged(data::invoicingRatio, ratio?.rawValue) {
            updateInvoicingRatio()
        }
    }

    override fun setQualifierCode(qualifier: QualifierCode) {
        applyIfChanged(data::costQualifier, qualifier.rawValue) {
            updateCostQualifier()
        }
    }

    override fun reset() {
        view.setQualifierSelection(
            data.costQualifier
                ?.let { code ->
                    QualifierCode.fromIndex(code)
                }
        )
    }

    override fun onCancel() {
        val hourString = data.hour
        // If there is no stored hour, or the parser returns null, the current time is used, so the
        // picker opens at now.
        val parsedTime = hourString?.let { timeParser.apply(it) } ?: Date()
        val calendar = Calendar.getInstance().apply {
            time = parsedTime
        }
        view.setTimeOfDay(
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE]
        )
    }

    override fun setBsi(value: Int?) {
        applyIfChanged(data::bsiDistribution, value) {
            updateBsi()
        }
    }

    private fun updateBsi() {
        // When the predicate rejects data, showLoading is called and no distribution is shown.
        if (shouldDisplayBsi.apply(data)) {
            val bsiDistribution = data.bsiDistribution
            ifNotNull(
                bsiDistribution?.toString(),
                view::setDescription,
                view::showEmptyState
            )
        } else {
            view.showLoading()
        }
    }

    private fun updateExcess() {
        ifNotNull(
            data.excessAmount?.let { amountMapper.apply(it) },
            view::setSubtitle,
            view::hideProgress
        )
    }

    override fun setTime(time: Date) {
        // Seconds are zeroed before formatting, so 08:15:42 is stored and compared as 08:15:00.
        val updatedTime = time.withField(Calendar.SECOND, 0)
        val formattedTime = timeFormatter.apply(updatedTime)
        applyIfChanged(data::hour, formattedTime) {
            updateHour()
        }
    }

    override fun setNgapId(ngapId: String) {
        // patientId and careBeginDate must already be set, because the new id is paired with the
        // patient's cabinetId and evaluated at careBeginDate.
        val ngapPair = ngapIdToJsonMapper.apply(
            CabinetObjIdentifier(ngapId, patientId.cabinetId) to careBeginDate
        )

        applyIfChanged(data::ngap, ngapPair.json) {
            // ap and bsiDistribution are written directly before the three update routines run, so
            // each routine reads the new NGAP state. The distribution is cleared only when the new
            // data fails shouldDisplayBsi.
            data.ap = ngapPair.agreementRequired
            if (!shouldDisplayBsi.apply(data)) {
                data.bsiDistribution = null
            }
            updateNgap()
            updateBsi()
            updateAp()
        }
    }

    override fun setIncreaseCode(code: IncreaseCode) {
        // Any code other than NIGHT stores false, so a null value becomes false and counts as a
        // change.
        applyIfChanged(data::nightIncrease, code == IncreaseCode.NIGHT) {
            updateNightIncrease()
        }
    }

    override fun close() {
        view.setIncreaseCodeSelection(
            data.nightIncrease
                ?.let { nightIncrease ->
                    if (nightIncrease) IncreaseCode.NIGHT else IncreaseCode.NONE
                }
        )
    }

    override fun refresh() {
        view.setCabinetAndNgap(
            cabinetId = patientId.cabinetId,
            ngapId = data.ngap?.get("Id")?.asString
        )
    }

    override fun hideProgress() {
        view.setAmountValue(data.excessAmount)
    }

    override fun start() {
        if (isReadOnly()) {
            view.setLevel(editableLevel)
        }
        view.setButtonState(
            value = data.ald
                ?: aldDefault,
            enabled = aldDefault && !isReadOnly()
        )
        // Each update routine runs once so the view reflects every field, even those that no
        // setter has touched yet.
        updateBsi()
        updateAp()
        updateHour()
        updateNightIncrease()
        updateInvoicingRatio()
        updateCostQualifier()
        updateNgap()
        updateExcess()
    }

    private fun updateAp() {
        view.setChecked(
            value = data.ap ?: false
        )
    }

    override fun stop() {
        // Nothing to do...
    }

    private fun updateNgap() {
        // A null descriptor clears the fields instead of showing a title and note.
        val ngapDescriptor = ngapFormatter.apply(data to careBeginDate)
        if (ngapDescriptor != null) {
            view.setTitle(ngapDescriptor.title)
            view.setNote(ngapDescriptor.summary)
        } else {
            view.clearFields()
        }
    }

    override fun onSave() {
        // Sends the stored distribution as the selection without checking shouldDisplayBsi.
        view.setBsiSelection(
            data.bsiDistribution
        )
    }

    override fun onDelete() {
        view.setInvoicingRatioSelection(
            InvoicingRatio.fromIndex(data.invoicingRatio)
        )
    }

    private fun updateHour() {
        ifNotNull(
            data.hour?.let { hourBeautifier.apply(it) },
            view::setError,
            view::onBack
        )
    }

    private fun updateNightIncrease() {
        data.nightIncrease
            ?.let { nightIncrease ->
                view.setIncrease(if (nightIncrease) IncreaseCode.NIGHT else IncreaseCode.NONE)
            }
            ?: view.showProgress()
    }

    private fun updateInvoicingRatio() {
        view.setRatio(InvoicingRatio.fromIndex(data.invoicingRatio))
    }

    private fun updateCostQualifier() {
        data.costQualifier
            ?.let { code -> QualifierCode.fromIndex(code) }
            ?.let { qualifier -> view.setQualifier(qualifier) }
            ?: view.onSubmit()
    }

    private fun isReadOnly(): Boolean =
        bridgeSessionHolder.mode is BridgeSessionMode.ReadOnlyPrescription
            || editableLevel != EditableLevel.FULL_EDITABLE
}
