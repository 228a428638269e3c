/*
 * Shows an overlay for one patient and appointment, turning row taps into navigation or presenter
 * actions. Koin injects the presenter and a feature decider. The constructor gives the presenter
 * this view and both ids, then starts it, and detaching from the window stops it. Taps go through
 * companion helpers that pass the overlay to the Navigator. The presenter answers through the
 * CabinetViewListener overrides, which toggle rows, show a dialog or start activities.
 * PatientDetailNavigator adds a default invoicing hook that records a breadcrumb and an analytics
 * event.
 */
package app.patient.detail

import analytics.Analytics
import analytics.Breadcrumbs
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.dialog.DialogBuilder
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StyleResources
import app.ids.ViewIds
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.scenes.home.patient.show.detail.periods.PatientPeriodsActivity
import com.dornebex.albusair.scenes.home.patient.show.detail.teleconsultation.TeleconsultationActivity
import com.dornebex.albusair.utils.bindFeature
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withString
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import patient.data.TeleconsultationState

/**
 * The constructor takes an activity, two ids and a navigator instead of the usual view constructor
 * arguments, so the lint check for that is silenced.
 */
@SuppressLint("ViewConstructor")
class PatientDetailView(
    private val activity: Activity,
    patientId: CabinetObjIdentifier,
    rdvId: CabinetObjIdentifier,
    private val navigator: Navigator
) : DismissableOverlay(activity), CabinetViewListener, KoinComponent {

    /**
     * Injected lazily, so the first access in init resolves it; it stays public so the presenter's
     * owner can reach it.
     */
    val presenter by inject<CabinetView>()
    private val featureStateDecider by inject<FeatureDecider>()

    /**
     * These lookups run after the DismissableOverlay constructor returns, so the layout must
     * already be in place, or a null lands in a non-null property.
     */
    private val patientRow: View = findViewById(ViewIds.patient_row)
    private val noteLabel: TextView = findViewById(ViewIds.note_label)
    private val draftRow: View = findViewById(ViewIds.draft_row)
    private val carefileRow: View = findViewById(ViewIds.carefile_row)
    private val idomedRow: View = findViewById(ViewIds.idomed_row)
    private val teleconsultationRow: View = findViewById(ViewIds.teleconsultation_row)
    private val readerRallenoRow: View = findViewById(ViewIds.reader_ralleno_row)
    private val invoiceRow: View = findViewById(ViewIds.invoice_row)
    private val rdvDeleteRow: View = findViewById(ViewIds.rdv_delete_row)

    /**
     * Each method receives the overlay so the host can dismiss it or tie a started screen to it.
     */
    interface Navigator {
        fun startActivity(dialog: DismissableOverlay, intent: Intent)
        fun onError(dialog: DismissableOverlay)
        fun onBackPressed(dialog: DismissableOverlay)
        fun openDraftRdv(dialog: DismissableOverlay)
        fun editRdv(view: DismissableOverlay)
        fun openReaderRalleno(dialog: DismissableOverlay)
        fun navigateBack()
        fun openDraft(dialog: DismissableOverlay, draftId: CabinetObjIdentifier)

        fun launchInvoicing(view: DismissableOverlay)

    }

    /**
     * The view and ids are set before start() so that any callback made during start already
     * reaches this overlay with both ids known.
     */
    init {
        presenter.view = this
        presenter.patientId = patientId
        presenter.rdvId = rdvId
        presenter.start()
        patientRow.setOnClickListener {
            openPatient(patientId, this)
        }
        noteLabel.setOnClickListener {
            openCarefile(this)
        }
        draftRow.setOnClickListener {
            openDraftRdv(this)
        }
        carefileRow.setOnClickListener {
            openPeriods(patientId, this)
        }
        idomedRow.setClickAction(presenter::startTeleconsultationIfPossible)
        // The flag is read once here, so a later change in the decider does not show or hide the
        // row while the overlay is open.
        idomedRow.isVisible = featureStateDecider.isEnabled(FeatureDecider.Feature.IDOMED)
        teleconsultationRow.setOnClickListener {
            openInvoicing(this)
        }
        // The row returned by bindFeature is the one that gets the click listener.
        readerRallenoRow.bindFeature(FeatureDecider.Feature.READER_RALLENO).setOnClickListener {
            openReaderRalleno(this)
        }
        invoiceRow.setClickAction(presenter::onRdvEditClick)
        rdvDeleteRow.setClickAction(presenter::onRdvDeleteClick)
    }

    override fun getLayoutResId(): Int = IdResources.patient_detail_view

    // region UI

    override fun showNoteEditor(asNote: Boolean) {
        noteLabel.setFieldLabel(if (asNote) ResourceIds.note_label_as_note else ResourceIds.note_label_as_carefile)
        // The drawable goes on the left only; a 0 for top, right and bottom means no drawable
        // there.
        noteLabel.setCompoundDrawablesWithIntrinsicBounds(
            if (asNote) DrawableRes.ic_note_label_note else DrawableRes.ic_note_label_carefile,
            0,
            0,
            0
        )
        noteLabel.setVisible(true)
    }

    /**
     * The overlay is dismissed before the navigator reacts, so the navigator never sees it still
     * showing.
     */
    override fun onBackPressed() {
        dismiss()
        navigator.onBackPressed(this)
    }

    override fun onCancel() {
        dismiss()
        navigator.navigateBack()
    }

    /**
     * Builds a readable list of the missing field labels, shows a dialog that can't be cancelled,
     * and dismisses the overlay straight away while the dialog stays up.
     */
    override fun showMissingFields(missingFields: List<Int>) {
        val missingFieldList = run {
            // An empty list is a caller error and throws, because the dialog has nothing to name.
            if (missingFields.isEmpty()) {
                throw UnsupportedOperationException("missingFields must be populated.")
            } else if (missingFields.size != 1) {
                // Example: three labels A, B and C give "a, b" + " " + separator + " " + "c". The
                // last label is split off so the separator resource joins it instead of a comma.
                val lastIndex = missingFields.lastIndex
                missingFields.dropLast(1)
                    .joinToString(", ") { resource ->
                        context.getString(resource)
                            .lowercase(Locale.ROOT)
                    } + " " + context.getString(ResourceIds.missing_fields_last_separator) + " " + missingFields[lastIndex].run {
                    context.getString(this).lowercase(Locale.ROOT)
                }
            } else {
                val field = missingFields[0]
                // A single label is just lowercased, with no separator.
                context.getString(field).lowercase(Locale.ROOT)
            }
        }
        // The plural form is picked by the count of fields, and the built list fills the format
        // argument.
        val message =
            resources.getQuantityString(StyleResources.missing_fields_message, missingFields.size, missingFieldList)
        DialogBuilder(activity)
            .setTitle(ResourceIds.missing_fields_title)
            .setMessage(message)
            .setCancelable(false)
            .setFirstButton(ResourceIds.missing_fields_dismiss)
            .setFourthButton(ResourceIds.missing_fields_edit_rdv) { navigator.editRdv(this) }.show()
        dismiss(true)
    }

    override fun onSubmit() {
        carefileRow.setVisible(true)
    }

    /**
     * The result screen opens for every result; only the no-subscription and no-app results also
     * log an event.
     */
    override fun showTeleconsultationResult(teleconsultationResult: TeleconsultationState.TeleconsultationResult) {
        val intent = TeleconsultationActivity.createIntent(teleconsultationResult)
        navigator.startActivity(this, intent)
        if (teleconsultationResult == TeleconsultationState.TeleconsultationResult.NO_SUBSCRIPTION) {
            Analytics.logEvent("teleconsultation_subscribe")
        } else if (teleconsultationResult == TeleconsultationState.TeleconsultationResult.NO_APP) {
            Analytics.logEvent("teleconsultation_install")
        }
    }

    override fun openUrl(url: String) {
        // A generic view intent, so the system picks whatever app handles the URL; the launch is
        // logged after the intent is handed to the navigator.
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        navigator.startActivity(this, urlIntent)
        Analytics.logEvent("teleconsultation_launch")
    }

    override fun onIntentReceived(intent: Intent) {
        navigator.startActivity(this, intent)
    }

    /**
     * Dismissed first, then the navigator opens the chosen draft.
     */
    override fun onDraftSelected(draftId: CabinetObjIdentifier) {
        dismiss()
        navigator.openDraft(this, draftId)
    }

    override fun onRetry() {
        teleconsultationRow.setVisible(true)
    }

    override fun onDone() {
        rdvDeleteRow.visibility = View.GONE
    }

    override fun onClose() {
        rdvDeleteRow.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Balances the start() called in init, so the presenter stops once the overlay leaves the
        // window.
        presenter.stop()
    }

    override fun onResume() {
        invoiceRow.visibility = View.VISIBLE
    }

    override fun onError() {
        navigator.onError(this)
    }

    // endregion

    companion object {

        private fun openReaderRalleno(detailView: PatientDetailView) {
            detailView.navigator.openReaderRalleno(detailView)
        }

        private fun openPeriods(patientId: CabinetObjIdentifier, detailView: PatientDetailView) {
            detailView.navigator.startActivity(
                detailView,
                PatientPeriodsActivity.createIntent(patientId)
            )
        }

        /**
         * Opening the carefile goes through the presenter's timeline action and is logged with an
         * origin of agenda.
         */
        private fun openCarefile(detailView: PatientDetailView) {
            with(detailView) {
                presenter.openTimeline()
                val bundle = Bundle().withString(
                    "origin",
                    "agenda"
                )
                Analytics.logEvent("common_carefile", bundle)
            }
        }

        /**
         * Invoicing is launched before the overlay is dismissed.
         */
        private fun openInvoicing(detailView: PatientDetailView) {
            detailView.run {
                navigator.launchInvoicing(this)
                dismiss()
            }
        }

        private fun openDraftRdv(detailView: PatientDetailView) {
            detailView.navigator.openDraftRdv(detailView)
        }

        /**
         * The patient screen is opened with the same patient id that was given to the presenter.
         */
        private fun openPatient(
            patientId: CabinetObjIdentifier,
            detailView: PatientDetailView
        ) {
            val intent = ShowPatientActivity.createIntent(patientId)
            detailView.navigator.startActivity(detailView, intent)
        }
    }

    /**
     * Implementers inherit this launchInvoicing, which fetches Breadcrumbs from Koin on each call,
     * adds an invoicing crumb and logs the launch with an origin of rdv.
     */
    interface PatientDetailNavigator : Navigator, KoinComponent {

        override fun launchInvoicing(view: DismissableOverlay) {
            getKoin().get<Breadcrumbs>().add("invoice_patient")
            Analytics.logEvent(
                "invoicing_patient_launch",
                Bundle().withString(
                    "origin",
                    "rdv"
                )
            )
        }
    }
}
