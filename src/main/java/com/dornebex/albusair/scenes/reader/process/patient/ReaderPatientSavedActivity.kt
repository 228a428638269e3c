/*
 * Shows the result of a patient save from the card reader and lets the user choose what to do
 * next. onCreate binds the views and hands this activity to the presenter, which then sets the
 * title, message, icon and button state through the PatientSavedView callbacks. Each button
 * finishes the activity with a result intent. That intent holds the chosen PatientAction as an
 * ordinal extra and the patient identifier copied from the starting intent. Callers build the
 * starting intent with createIntent and read the choice with getActionFromIntent.
 */
package com.dornebex.albusair.scenes.reader.process.patient

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import analytics.Analytics
import analytics.Breadcrumbs
import androidx.core.content.ContextCompat
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.setTintedDrawable
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withString
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.patient.actions.PatientAction
import app.reader.patientsaved.PatientSavedPresenter
import app.reader.patientsaved.PatientSavedView
import res.R
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker

@ActivityMarker
class ReaderPatientSavedActivity : CardReaderBaseActivity(), PatientSavedView {

    /* Views */
    private lateinit var titleView: TextView
    /**
     * These lateinit views are assigned only in onCreate, so a presenter callback that arrives
     * before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var messageView: TextView
    private lateinit var iconView: ImageView
    private lateinit var patientDetailsButton: TextView
    private lateinit var createPrescriptionButton: Button
    private lateinit var invoicePatientButton: View
    /**
     * Resolved from Koin when the activity object is constructed. setPrescriptionButtonTitle
     * resolves its string ids through this instance.
     */
    private val resources: Resources = get()

    /* Presenter */
    val presenter: PatientSavedPresenter by inject()

    /* Action handling */
    private fun launchAction(action: PatientAction) {
        // The patient identifier is taken from the intent that started this activity, so the
        // caller gets back the same patient it passed to createIntent.
        finishWithResult(Intent().putAction(action).putPatientIdentifier(intent.getPatientIdentifier()))
    }

    private fun onDetailsClick(view: View) {
        launchAction(PatientAction.SHOW_DETAILS)
    }

    private fun onCreatePrescriptionClick(view: View) {
        launchAction(PatientAction.CREATE_PRESCRIPTION)
    }

    private fun onInvoicePatientClick(view: View) {
        // The breadcrumb and the analytics event are recorded before the activity finishes, and
        // the event tags the launch origin as the card reader.
        get<Breadcrumbs>().add("invoice_patient")
        Analytics.logEvent(
            "invoicing_patient_launch",
            Bundle().withString("origin", "cardreader")
        )

        launchAction(PatientAction.INVOICE_PATIENT)
    }

    /* view lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.pcdu_patient_saved)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        titleView = findViewById(R.id.patient_saved_title)
        messageView = findViewById(R.id.patient_saved_message)
        iconView = findViewById(R.id.patient_saved_icon)
        patientDetailsButton = findViewById(R.id.patient_details_button)
        patientDetailsButton.setOnClickListener(this::onDetailsClick)
        createPrescriptionButton = findViewById(R.id.create_prescription_button)
        createPrescriptionButton.setOnClickListener(this::onCreatePrescriptionClick)
        invoicePatientButton = findViewById(R.id.invoice_patient_button)
        invoicePatientButton.setOnClickListener(this::onInvoicePatientClick)

        // presenter
        with(presenter) {
            setValue(this@ReaderPatientSavedActivity)
            // This uses the same patient identifier extra that launchAction later copies into the
            // result.
            setPatientId(intent.getPatientIdentifier())
            start()
        }
    }

    fun onCloseClick(view: View) {
        launchAction(PatientAction.NONE)
    }

    private fun setStatusIcon(icon: ImageView, success: Boolean) {
        val iconDrawable: Int
        val color: Int

        // A successful save picks the success drawable and color, and anything else picks the
        // failure pair. The drawable is then tinted with the chosen color.
        if (success) {
            iconDrawable = R.drawable.ic_patient_saved_success
            color = R.color.patient_saved_success
        } else {
            iconDrawable = R.drawable.ic_patient_saved_failure
            color = R.color.patient_saved_failure
        }

        icon.apply {
            this.setTintedDrawable(iconDrawable, color)
        }
    }

    /* view state */
    override fun showPatientName(name: String) {
        titleView.text = name
    }

    override fun showLoadError() {
        // A load error hides only the prescription button, so the details and invoice buttons stay
        // usable.
        createPrescriptionButton.setVisible(false)
    }

    override fun showNewPatientSaved() {
        messageView.setText(R.string.patient_saved_new)
        setStatusIcon(iconView, true)
    }

    override fun showExistingPatientSaved() {
        messageView.setText(R.string.patient_saved_existing)
        setStatusIcon(iconView, true)
    }

    override fun showExistingPatientUnsaved() {
        messageView.setText(R.string.patient_saved_existing_unsaved)
        setStatusIcon(iconView, false)
    }

    override fun setPrescriptionButtonTitle(title: Int) {
        createPrescriptionButton.text = resources.getString(title)
    }

    override fun hideProgress() {
        (findViewById<View>(R.id.progress)).setVisible(false)
        patientDetailsButton.apply {
            setBackgroundResource(R.drawable.ic_add_comment)
            setTextColor(ContextCompat.getColor(applicationContext, R.color.patient_details_button_text))
        }
    }

    override fun hideInvoiceButton() {
        invoicePatientButton.setVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the presenter here pairs with the start call made in onCreate.
        presenter.stop()
    }

    /**
     * Implements KoinComponent so that createIntent can get a Context without an activity
     * instance.
     */
    companion object : KoinComponent {

        private const val KEY_POST_PATIENT_SAVED_ACTION_EXTRA = "com.dornebex.albusair.KEY_POST_PATIENT_SAVED_ACTION_EXTRA"

        fun createIntent(patientId: CabinetObjIdentifier): Intent {
            return Intent(get<Context>(), ReaderPatientSavedActivity::class.java)
                .putPatientIdentifier(patientId)
        }

        fun Intent.getActionFromIntent(): PatientAction {
            // A missing extra defaults to 0, which gives the first PatientAction. This method and
            // putAction must both use ordinals, and a number outside values() throws.
            val actionsOrdinal = getIntExtra(KEY_POST_PATIENT_SAVED_ACTION_EXTRA, 0)
            return PatientAction.values()[actionsOrdinal]
        }

        fun Intent.putAction(arg: PatientAction): Intent {
            return putExtra(KEY_POST_PATIENT_SAVED_ACTION_EXTRA, arg.ordinal)
        }

    }
}
