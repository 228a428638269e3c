/*
 * Lets the user choose a duplication date within given bounds and set a confirmation switch for a
 * partially invoiced prescription, then hands both to the presenter, which drives this screen
 * through the DuplicatePrescriptionView callbacks. Once the presenter reports a duplicate, the
 * screen launches the synchronization screen for it. The answer comes back through syncLauncher,
 * which either opens the duplicate or closes the flow. onCreate binds every view before it calls
 * setValue, setPrescriptionId and start in that order, and onDestroy stops the presenter.
 */
package com.dornebex.albusair.scenes.prescription.edit.duplicate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import app.dialog.NonNullDatePickerDialog
import app.duplication.DuplicationDateBounds
import app.ids.DimenResources
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.prescription.duplicate.DuplicatePrescriptionPresenter
import app.prescription.duplicate.DuplicatePrescriptionView
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.duplicate.sync.SynchronizeWeltaRiaActivity
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.getPrescriptionIdentifier
import com.dornebex.albusair.utils.putPrescriptionIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.views.form.AlbusSwitch
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Calendar

@ActivityMarker
class DuplicatePartiallyInvoicedPrescriptionActivity : CardReaderBaseActivity(), DuplicatePrescriptionView {

    val presenter: DuplicatePrescriptionPresenter by inject()

    // Opens the duplicated prescription once synchronization returns one, otherwise closes the flow.
    private val syncLauncher = registerActivityResultCallback { result, intent ->
        // A non-OK result still opens the duplicate. Only a result without an identifier closes
        // the flow.
        val duplicatedPrescriptionId = intent?.getPrescriptionIdentifier()

        if (duplicatedPrescriptionId != null) {
            presenter.openDuplicatedPrescription(duplicatedPrescriptionId)
        } else {
            presenter.onCloseClick()
        }
    }

    private lateinit var subtitleView: TextView
    private lateinit var dateInfo: TextView

    /**
     * The identifier goes to the synchronization screen, and its answer comes back to syncLauncher
     * rather than to this method.
     */
    override fun showDuplicatedPrescription(weltaRiaId: CabinetObjIdentifier) {
        syncLauncher.launch(SynchronizeWeltaRiaActivity.createIntent(weltaRiaId))
    }

    override fun showConfirmationRequired() {
        TimedSnackbar.make(this, ResourceIds.duplicate_confirmation_title, ResourceIds.duplicate_confirmation_message).show()
    }

    override fun showDate(date: String) {
        dateInfo.text = date
    }

    override fun showPeriod(period: String) {
        subtitleView.text = period
    }

    override fun close() {
        finish()
    }

    /**
     * The presenter supplies the initial day, month and year, and the picker opens on them.
     */
    override fun showDatePicker(currentDay: Int, currentMonth: Int, currentYear: Int, bounds: DuplicationDateBounds) {
        NonNullDatePickerDialog(
            this,
            DimenResources.datepicker_dialog_theme,
            { _, year, month, dayOfMonth ->
                val pickedDate = Calendar.getInstance().apply {
                    set(year, month, dayOfMonth)
                }.time.startOfDay()

                presenter.onDateSelected(pickedDate)
            },
            currentYear,
            currentMonth,
            currentDay
        ).apply {
            // The lower limit is always set. The upper limit is set only when bounds.to is
            // non-null; otherwise the picker keeps its own default maximum.
            datePicker.minDate = bounds.from.time
            bounds.to?.run { datePicker.maxDate = this.time }
        }.show()
    }

    /**
     * Finishes directly without telling the presenter, unlike the presenter.onCloseClick fallback
     * in syncLauncher. The View parameter matches the signature that layout onClick handlers need.
     */
    fun onCloseClick(view: View) {
        finish()
    }

    fun onDuplicateClick(view: View) {
        presenter.onDuplicateClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_duplicate)

        subtitleView = findViewById(ViewIds.duplicate_period)
        // addClickableItem returns the TextView kept in dateInfo, and taps on it go to
        // presenter.onDateClick.
        dateInfo = findViewById<View>(ViewIds.duplicate_date_info).addClickableItem(
            ResourceIds.duplicate_date_label,
            presenter::onDateClick
        )
        // Every change of the switch is forwarded, so the presenter holds the current confirmation
        // state.
        findViewById<AlbusSwitch>(ViewIds.duplicate_switch).setOnCheckedChangeListener { _, isChecked ->
            presenter.onCheckChanged(isChecked)
        }

        // Runs last because showDate and showPeriod write lateinit fields that would throw if the
        // presenter called them before those fields were bound.
        with(presenter) {
            setValue(this@DuplicatePartiallyInvoicedPrescriptionActivity)
            // Reads the identifier that createIntent stored with putPrescriptionIdentifier.
            setPrescriptionId(intent.getPrescriptionIdentifier())
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    companion object : KoinComponent {
        /**
         * Builds the intent from the Koin-provided Context, so callers do not pass a Context of
         * their own.
         */
        fun createIntent(prescriptionId: CabinetObjIdentifier): Intent {
            return Intent(get<Context>(), DuplicatePartiallyInvoicedPrescriptionActivity::class.java).putPrescriptionIdentifier(prescriptionId)
        }
    }
}
