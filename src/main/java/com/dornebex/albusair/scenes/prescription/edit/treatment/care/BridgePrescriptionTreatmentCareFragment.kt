/*
 * A form screen for the care part of a prescription edit. onViewCreated binds the rows to views,
 * takes the activity-scoped TreatmentCareViewModel, copies its values into the presenter and
 * starts it. From then on the presenter drives the screen through BridgeTreatmentCareView: text
 * setters fill a row, reset methods put a row back to its not-specified placeholder, and the
 * "Selection" methods open a picker activity. Each picker's result returns through one of the
 * launchers built at construction and goes into a presenter setter. The presenter is stopped in
 * onDestroy.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornebex.albusair.R
import treatmentcare.BridgeTreatmentCarePresenter
import treatmentcare.BridgeTreatmentCareView
import app.prescription.care.TreatmentCareViewModel
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.enums.prescriptions.IncreaseCode
import com.dornebex.albusair.models.enums.prescriptions.InvoicingRatio
import com.dornebex.albusair.models.enums.prescriptions.QualifierCode
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.common.select.prescription.SelectAmountActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.bsi.SelectBsiActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.ngap.SelectNgapListActivity
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.addItem
import com.dornebex.albusair.utils.checkEditAllowedFromFragment
import com.dornebex.albusair.utils.getAmount
import com.dornebex.albusair.utils.getBsi
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.setEditableState
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.views.form.AlbusSwitch
import org.koin.android.ext.android.inject
import java.util.Calendar

/**
 * Implements BridgeTreatmentCareView, so every override below is a callback the presenter uses.
 * The class is open, so subclasses can replace these callbacks.
 */
open class BridgePrescriptionTreatmentCareFragment : Fragment(), BridgeTreatmentCareView {

    /**
     * Koin resolves this lazily. The bound reference presenter::setNgapId in the ngapLauncher
     * initializer reads it while the fragment is being constructed, so resolution happens then.
     */
    val presenter: BridgeTreatmentCarePresenter by inject()

    /**
     * Assigned only inside the observeLifecycle block. showTreatmentData and setCabinetAndNgap
     * throw UninitializedPropertyAccessException if the presenter calls them before that block
     * runs.
     */
    private lateinit var treatmentCareViewModel: TreatmentCareViewModel

    /**
     * The value TextViews returned by addClickableItem/addItem, one per form row. They are valid
     * only after onViewCreated.
     */
    private lateinit var ngapInfo: TextView
    private lateinit var bsiInfo: TextView
    private lateinit var hourInfo: TextView
    private lateinit var isAldSwitch: AlbusSwitch
    private lateinit var increaseInfo: TextView
    private lateinit var invoicingInfo: TextView
    private lateinit var qualifierInfo: TextView
    private lateinit var excessInfo: TextView

    /**
     * A text-only row with no click handling; setChecked shows or hides it.
     */
    private lateinit var needsApView: View

    // BSI row, shown or hidden by the presenter, and its value TextView
    private lateinit var bsiView: View

    /**
     * Every launcher is a field initializer, so it exists before any view is created. A result
     * without a String identifier never reaches setNgapId.
     */
    private val ngapLauncher = registerStringCallback(presenter::setNgapId)
    /**
     * A null result Intent leaves the presenter untouched, so cancelling the amount picker keeps
     * the old amount.
     */
    private val amountLauncher = registerOkResult { data: Intent? ->
        data?.let { it.getAmount().also { amount -> presenter.setAmount(amount) } }
    }

    /**
     * Unlike the amount launcher, a null result Intent is forwarded as setBsi(null).
     */
    private val bsiLauncher = registerOkResult { data: Intent? ->
        presenter.setBsi(data?.let { it.getBsi() })
    }

    /**
     * valueOf round-trips the item.name identifiers built in setIncreaseCodeSelection. An id that
     * is not a constant name would throw IllegalArgumentException.
     */
    private val increaseCodeLauncher = registerStringCallback { selectedId: String ->
        presenter.setIncreaseCode(IncreaseCode.valueOf(selectedId))
    }

    private val qualifierCodeLauncher = registerStringCallback { selectedId: String ->
        presenter.setQualifierCode(QualifierCode.valueOf(selectedId))
    }

    /**
     * The picker opened by setInvoicingRatioSelection is erasable. A result with no String
     * identifier reaches the presenter as setInvoicingRatio(null) instead of being dropped, as
     * registerStringCallback would drop it.
     */
    private val invoicingRatioLauncher = registerOkResult { data: Intent? ->
        presenter.setInvoicingRatio((data?.getSelectionIdentifierSerializable() as? String)?.let(InvoicingRatio::valueOf))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bridge_prescription_treatment_care, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //data bindings
        hourInfo = view.findViewById<View>(R.id.treatment_care_hour).addClickableItem(R.string.treatment_care_hour) { presenter.onCancel() }
        // Bind the BSI row and keep its TextView for later
        bsiView = view.findViewById<View>(R.id.treatment_care_bsi)
        // mandatory = false is passed only for the BSI row; the other rows use addClickableItem
        // defaults.
        bsiInfo = bsiView.addItem(R.string.treatment_care_bsi, mandatory = false) { presenter.onSave() }
        ngapInfo = view.findViewById<View>(R.id.treatment_care_ngap).addClickableItem(R.string.treatment_care_ngap) { presenter.refresh() }
        isAldSwitch = view.findViewById<AlbusSwitch>(R.id.treatment_care_ald).apply {
            setOnCheckedChangeListener { _, isChecked ->
                presenter.setEnabled(isChecked)
            }
        }
        // Only the label is set here; this row gets no value TextView.
        needsApView = view.findViewById<View>(R.id.treatment_care_needs_ap).apply {
            findViewById<TextView>(R.id.text).setText(R.string.treatment_care_needs_ap)
        }
        increaseInfo = view.findViewById<View>(R.id.treatment_care_increase).addClickableItem(R.string.treatment_care_increase) { presenter.close() }
        invoicingInfo = view.findViewById<View>(R.id.treatment_care_invoicing).addClickableItem(R.string.treatment_care_invoicing) { presenter.onDelete() }
        qualifierInfo = view.findViewById<View>(R.id.treatment_care_qualifier).addClickableItem(R.string.treatment_care_qualifier, presenter::reset)
        // The accessory view inside the excess row is hidden before the item is added. run returns
        // the TextView from addClickableItem, which becomes excessInfo.
        excessInfo = view.findViewById<View>(R.id.treatment_care_excess).run {
            findViewById<View>(R.id.item_accessory).visibility = View.GONE
            addClickableItem(R.string.treatment_care_excess, presenter::hideProgress)
        }

        //lifecycle management
        this.observeLifecycle {
            // ViewModelProvider(activity) shares the activity's ViewModelStore, so this fragment
            // and the activity see the same instance. If the fragment has no activity, it throws.
            treatmentCareViewModel = activity?.let { ViewModelProvider(it).get(TreatmentCareViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type " + TreatmentCareViewModel::class.java.simpleName)
            presenter.view = this
            presenter.patientId = treatmentCareViewModel.cabinetObjId
            // A null careData starts the presenter with a fresh empty BridgeTreatmentCareData
            // instead of null.
            presenter.data = treatmentCareViewModel.careData ?: BridgeTreatmentCareData()
            presenter.editableLevel = treatmentCareViewModel.editableLevel
            presenter.aldDefault = treatmentCareViewModel.hasChanges
            // checkNotNull throws IllegalStateException when the view model has no care begin
            // date. setCabinetAndNgap later reads this value back from the presenter.
            presenter.careBeginDate = checkNotNull(treatmentCareViewModel.careBeginDate)
            // Every presenter property is assigned above this call, so it is all in place when
            // start() runs.
            presenter.start()
        }
    }

    /**
     * The presenter is stopped before the fragment's own teardown in super.onDestroy.
     */
    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun showEmptyState() {
        // Shows the BSI row with the placeholder text
        bsiView.visibility = View.VISIBLE
        bsiInfo.setPlaceholderColor(true)
        bsiInfo.setText(R.string.not_specified)
    }

    override fun setDescription(value: String) {
        // Shows the BSI row with the given value
        bsiView.visibility = View.VISIBLE
        bsiInfo.setPlaceholderColor(false)
        bsiInfo.text = value
    }

    /**
     * Opens the BSI picker with the current value preselected; the choice comes back through
     * bsiLauncher.
     */
    override fun setBsiSelection(selection: Int?) {
        bsiLauncher.launch(SelectBsiActivity.createIntent(selection))
    }

    /**
     * true shows the needs-AP row, false removes it from layout (GONE, not INVISIBLE).
     */
    override fun setChecked(value: Boolean) {
        needsApView.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Removes the BSI row from layout; showEmptyState and setDescription make it visible again.
     */
    override fun showLoading() {
        bsiView.visibility = View.GONE
    }

    /**
     * Puts the NGAP row back to the grey not-specified placeholder; setNote fills it.
     */
    override fun clearFields() {
        ngapInfo.setPlaceholderColor(true)
        ngapInfo.setText(R.string.not_specified)
    }

    /**
     * Sets both the checked state and the enabled state of the ALD switch in one call.
     */
    override fun setButtonState(value: Boolean, enabled: Boolean) {
        isAldSwitch.also {
            it.isChecked = value
            it.setEnabled(enabled)
        }
    }

    /**
     * Whatever the level value, all eight rows (BSI, hour, NGAP, ALD switch, increase, invoicing,
     * qualifier, excess) are made non-editable. The level is only handed to
     * checkEditAllowedFromFragment when a row is tapped. The needs-AP row is not touched.
     */
    override fun setLevel(editableLevel: EditableLevel) {
        bsiView.setEditableState(editable = false)
        bsiView.setOnClickListener { checkEditAllowedFromFragment(editableLevel) }
        // The view?. lookups do nothing if the view is gone, while bsiView and isAldSwitch are
        // lateinit and throw if onViewCreated has not run.
        view?.findViewById<View>(R.id.treatment_care_hour)?.setEditableState(editable = false)
        view?.findViewById<View>(R.id.treatment_care_hour)?.setOnClickListener { checkEditAllowedFromFragment(editableLevel) }
        view?.findViewById<View>(R.id.treatment_care_ngap)?.setEditableState(editable = false)
        view?.findViewById<View>(R.id.treatment_care_ngap)?.setOnClickListener { checkEditAllowedFromFragment(editableLevel) }
        isAldSwitch.setClickAction(readOnly = true) { checkEditAllowedFromFragment(editableLevel) }
        view?.findViewById<View>(R.id.treatment_care_increase)?.setEditableState(editable = false)
        view?.findViewById<View>(R.id.treatment_care_increase)?.setOnClickListener { checkEditAllowedFromFragment(editableLevel) }
        view?.findViewById<View>(R.id.treatment_care_invoicing)?.setEditableState(editable = false)
        view?.findViewById<View>(R.id.treatment_care_invoicing)?.setOnClickListener { checkEditAllowedFromFragment(editableLevel) }
        view?.findViewById<View>(R.id.treatment_care_qualifier)?.setEditableState(editable = false)
        view?.findViewById<View>(R.id.treatment_care_qualifier)?.setOnClickListener { checkEditAllowedFromFragment(editableLevel) }
        view?.findViewById<View>(R.id.treatment_care_excess)?.setEditableState(editable = false)
        view?.findViewById<View>(R.id.treatment_care_excess)?.setOnClickListener { checkEditAllowedFromFragment(editableLevel) }
    }

    /**
     * Resets the increase row to the not-specified placeholder; setIncrease fills it.
     */
    override fun showProgress() {
        increaseInfo.setPlaceholderColor(true)
        increaseInfo.setText(R.string.not_specified)
    }

    /**
     * Resets the excess row to the not-specified placeholder; setSubtitle fills it.
     */
    override fun hideProgress() {
        excessInfo.setText(R.string.not_specified)
        excessInfo.setPlaceholderColor(true)
    }

    override fun setQualifierSelection(selection: QualifierCode?) {
        // Only these five codes are offered, in this order. Any other QualifierCode constant
        // cannot be picked here, though setQualifier can still display it.
        val qualifierCodes = listOf(
            QualifierCode.NONE,
            QualifierCode.EXIGENCE_MALADE,
            QualifierCode.DEPLACEMENT_NON_PRESCRIT,
            QualifierCode.ACTE_GRATUIT,
            QualifierCode.NON_REMBOURSABLE_AMO
        )

        // Item identifiers are constant names, so the result can be turned back with valueOf.
        // selection?.name preselects the current code, or nothing when it is null.
        qualifierCodes.map { item -> SelectItemActivity.Item(identifier = item.name, label = getString(item.labelResId)) }
            .let { items -> SelectItemActivity.makeIntent(R.string.treatment_care_qualifier, items, selection?.name) }
            .also { qualifierCodeLauncher.launch(it) }
    }

    override fun setIncreaseCodeSelection(selection: IncreaseCode?) {
        // Unlike the qualifier list, every IncreaseCode is offered, in declaration order.
        IncreaseCode.values()
            .map { item -> SelectItemActivity.Item(identifier = item.name, label = getString(item.labelResId)) }
            .let { items -> SelectItemActivity.makeIntent(R.string.treatment_care_increase, items, selection?.name) }
            .also { increaseCodeLauncher.launch(it) }
    }

    override fun setTitle(title: String) {
        activity?.title = title
    }

    /**
     * Pushes the data into the shared view model's LiveData, where the activity can observe it.
     * LiveData.setValue must run on the main thread.
     */
    override fun showTreatmentData(data: BridgeTreatmentCareData) {
        treatmentCareViewModel.careDataLiveData.value = data
    }

    override fun setNote(value: String) {
        ngapInfo.setPlaceholderColor(false)
        ngapInfo.text = value
    }

    /**
     * Resets the hour row to the placeholder; setError writes a value into the same row.
     */
    override fun onBack() {
        hourInfo.setPlaceholderColor(true)
        hourInfo.setText(R.string.not_specified)
    }

    /**
     * Resets the qualifier row to the placeholder; setQualifier fills it with the code's label.
     */
    override fun onSubmit() {
        qualifierInfo.setPlaceholderColor(true)
        qualifierInfo.setText(R.string.not_specified)
    }

    override fun setQualifier(qualifier: QualifierCode) {
        qualifierInfo.setPlaceholderColor(false)
        qualifierInfo.setText(qualifier.labelResId)
    }

    override fun setIncrease(code: IncreaseCode) {
        increaseInfo.setPlaceholderColor(false)
        increaseInfo.setText(code.labelResId)
    }

    /**
     * Opens the amount picker with the current value (may be null). The same string resource
     * serves as both title and label.
     */
    override fun setAmountValue(value: Float?) {
        amountLauncher.launch(SelectAmountActivity.newIntent(R.string.treatment_care_excess, R.string.treatment_care_excess, value))
    }

    override fun setSubtitle(value: String) {
        excessInfo.setPlaceholderColor(false)
        excessInfo.text = value
    }

    override fun setInvoicingRatioSelection(selection: InvoicingRatio?) {
        // NOT_TO_INVOICE is listed only when it is the current selection. For example, with
        // selection null or another ratio it is left out; with NOT_TO_INVOICE selected it stays
        // and is preselected.
        val invoicingRatioList = InvoicingRatio.values()
            .filter { it != InvoicingRatio.NOT_TO_INVOICE || selection == InvoicingRatio.NOT_TO_INVOICE }
            .map { item -> SelectItemActivity.Item(identifier = item.name, label = getString(item.labelResId)) }

        SelectItemActivity.makeIntent(R.string.treatment_care_invoicing, invoicingRatioList, selection?.name) {
            canBeErased = true
        }.let { invoicingRatioLauncher.launch(it) }
    }

    override fun setRatio(ratio: InvoicingRatio?) {
        // A null ratio shows the invoicing_ratio_none text instead of a placeholder colour; this
        // setter never changes the colour.
        invoicingInfo.setText((ratio?.labelResId ?: R.string.invoicing_ratio_none)!!)
    }

    override fun setError(value: String) {
        hourInfo.setPlaceholderColor(false)
        hourInfo.text = value
    }

    override fun setCabinetAndNgap(cabinetId: String, ngapId: String?) {
        // The view model's isLocked is passed as isolatedCare, and periodStart and periodEnd as
        // prescriptionDate and refDate. The chosen NGAP id returns through ngapLauncher.
        val intent = SelectNgapListActivity.createIntent(
            R.string.treatment_care_ngap,
            careBeginDate = presenter.careBeginDate,
            prescriptionType = treatmentCareViewModel.prescriptionType,
            isolatedCare = treatmentCareViewModel.isLocked,
            cabinetId = cabinetId,
            selection = ngapId,
            prescriptionDate = treatmentCareViewModel.periodStart,
            refDate = treatmentCareViewModel.periodEnd
        )
        ngapLauncher.launch(intent)
    }

    override fun setTimeOfDay(hours: Int, minutes: Int) {
        // The final true selects 24-hour mode. The picker opens at the given hours and minutes.
        TimePickerDialog(activity, R.style.TimePickerDialogTheme, { _, hourOfDay, minute ->
            presenter.setTime(Calendar.getInstance().run {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                // Only hour and minute are replaced on the current date and time. For example,
                // picking 08:30 at 14:12:45.123 yields today 08:30:45.123, keeping the current
                // seconds and milliseconds.
                time
            })
        }, hours, minutes, true).show()
    }

    /**
     * A shared helper for pickers that return a String identifier. When the result Intent or its
     * identifier is null, or the identifier is not a String, the callback is skipped, so the
     * presenter keeps its previous value.
     */
    private fun registerStringCallback(callback: (selectedId: String) -> Unit) =
        registerOkResult { data: Intent? ->
            val selectedId = ((data?.getSelectionIdentifierSerializable() as? String))
            selectedId?.let(callback)
        }
}
