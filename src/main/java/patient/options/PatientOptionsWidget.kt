/*
 * Renders the patient options overlay and wires each control either to the presenter or to a
 * host-supplied listener. During construction it registers click handlers, sets itself as the
 * presenter's view, passes the patient id and starts the presenter, which then reveals buttons
 * through the view callbacks. Most actions that leave the overlay go out through
 * listener.onIntentRequested; the vCard share starts its own activity instead. Detaching from the
 * window stops the presenter. The nested host interface supplies a default invoice callback that
 * records a breadcrumb and an analytics event.
 */
package patient.options

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import analytics.Analytics
import analytics.Breadcrumbs
import app.dialog.DialogBuilder
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StyleResources
import app.ids.ViewIds
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.detail.periods.PatientPeriodsActivity
import com.dornebex.albusair.scenes.home.patient.show.detail.teleconsultation.TeleconsultationActivity
import com.dornebex.albusair.utils.bindFeature
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withString
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import patient.data.TeleconsultationState
import java.io.File

@SuppressLint("ViewConstructor")
class PatientOptionsWidget(
    private val activity: Activity,
    patientId: CabinetObjIdentifier,
    private val listener: PatientOptionsListener
) : DismissableOverlay(activity), KoinComponent,
    PatientOptionsViewContract {

    /**
     * Resolved lazily from Koin on first use, which happens at the end of init; the same instance
     * then serves all later clicks.
     */
    val presenter: PatientOptionsPresenterContract by lazy { get() }
    /**
     * Used only in init, to set the teleconsultation button's starting visibility.
     */
    private val featureStateDecider by lazy { get<FeatureDecider>() }

    private val noteLabel: TextView = findViewById(ViewIds.CB)
    private val periodsButton: View = findViewById(ViewIds.Gx)
    private val secondaryButton: View = findViewById(ViewIds.Cv)
    private val teleconsultationButton: View = findViewById(ViewIds.xB)

    init {
        findViewById<View>(ViewIds.lz).bindFeature(FeatureDecider.Feature.READER_RALLENO).setOnClickListener {
            listener.onSecondaryRequested(this)
        }
        // Despite its name, secondaryButton triggers the invoice callback, and it is the control
        // that showInvoiceButton reveals.
        secondaryButton.setOnClickListener {
            listener.onInvoiceRequested(this)
        }

        noteLabel.setOnClickListener {
            // The analytics event is logged whether or not the presenter finds a timeline intent,
            // and it records the origin as patient.
            presenter.openCarefile()
            Analytics.logEvent(
                "common_carefile",
                Bundle().withString("origin", "patient")
            )
        }

        findViewById<View>(ViewIds.c).setOnClickListener {
            listener.onCardReaderRequested(this)
        }

        teleconsultationButton.setOnClickListener { presenter.startTeleconsultationIfPossible() }
        // Starting visibility follows the IDOMED flag directly; the presenter checks the same flag
        // in start and can only set the button visible through showIdomedButton.
        teleconsultationButton.isVisible = featureStateDecider.isEnabled(FeatureDecider.Feature.IDOMED)

        findViewById<View>(ViewIds.zg).setOnClickListener {
            presenter.exportPatientContact()
        }

        // The periods intent is built here and handed to the host listener, which is left to
        // launch it.
        periodsButton.setOnClickListener {
            listener.onIntentRequested(
                this,
                PatientPeriodsActivity.createIntent(patientId)
            )
        }

        // Order matters: the view and patient id must be set before start, because start's
        // coroutine reads both; the first presenter access here also creates the presenter through
        // Koin.
        presenter.setValue(this)
        presenter.setPatientId(patientId)
        presenter.start()
    }

    override fun getLayoutResId() = IdResources.z6

    override fun dismissView() {
        // Dismisses the overlay first, then notifies the host.
        dismiss(true)
        listener.onDismissRequested(this)
    }

    /**
     * This is the only place the widget stops the presenter, so clicks that reach the presenter
     * after detach launch into a cancelled job.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancel coroutines
        presenter.stop()
    }

    override fun shareVcard(vcfFile: File) {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException; the content URI lets the receiving app read the file without
        // direct file access.
        val patientAsVcardFile = FileProvider.getUriForFile(context, "com.dornebex.albusair.fileprovider", vcfFile)
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/x-vcard")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_STREAM, patientAsVcardFile)
        context.startActivity(share)
        // Unlike the other actions, the share bypasses the listener, and the overlay closes itself
        // without calling onDismissRequested.
        dismiss(true)
    }

    override fun showIntent(intent: Intent) {
        listener.onIntentRequested(this, intent)
    }

    override fun showIdomedButton() {
        teleconsultationButton.setVisible(true)
    }

    override fun showInvoiceButton() {
        secondaryButton.setVisible(true)
    }

    override fun setNoteMode(asNote: Boolean) {
        // The label text and the leading icon both switch on asNote; the zeros clear the top,
        // right and bottom drawables.
        noteLabel.setText(if (asNote) ResourceIds.Pk else ResourceIds.Qk)
        noteLabel.setCompoundDrawablesWithIntrinsicBounds(
            if (asNote) DrawableRes.h1 else DrawableRes.M0,
            0,
            0,
            0
        )
        noteLabel.setVisible(true)
    }

    override fun showPeriodsButton() {
        periodsButton.setVisible(true)
    }

    override fun showMissingFields(missingFields: List<Int>) {
        // Builds the field list from string resource ids. An empty list throws, and a single id
        // gives its label lowercased. For three ids labelled Name, Phone and Email, the result is
        // "name, phone", then the ResourceIds.X8 string, then "email".
        val requiredFields = when (missingFields.size) {
            0 -> throw UnsupportedOperationException("missingFields must be populated.")
            1 -> missingFields.first().lowercaseResource()
            else -> "${
                missingFields.dropLast(1).joinToString(", ") {
                    it.lowercaseResource()
                }
            } ${context.getString(ResourceIds.X8)} ${missingFields.last().lowercaseResource()}"
        }

        // The plural form is chosen by the number of missing fields, and requiredFields fills the
        // format argument.
        val fieldsExplanation = resources.getQuantityString(
            StyleResources.y,
            missingFields.size,
            requiredFields
        )

        DialogBuilder(activity).setTitle(ResourceIds.Ak)
            .setMessage(fieldsExplanation)
            .setCancelable(false)
            .setCancelButton(ResourceIds.e9)
            .setFourthButton(ResourceIds.h9) {
                listener.onMissingFieldsConfirmed(this)
            }.show()
        // The overlay closes right after the dialog is shown, so the dialog outlives it; its
        // fourth button is the only path to onMissingFieldsConfirmed.
        dismiss(true)
    }

    /**
     * Resolves a string resource id and lowercases it with invariant rules, so the result does not
     * depend on the device language.
     */
    private fun Int.lowercaseResource() = context.getString(this).lowercase()

    override fun showTeleconsultationResult(teleconsultationResult: TeleconsultationState.TeleconsultationResult) {
        // The intent is forwarded for every result; only NO_SUBSCRIPTION and NO_APP also log an
        // analytics event, and any other value logs nothing.
        listener.onIntentRequested(this, TeleconsultationActivity.createIntent(teleconsultationResult))
        if (teleconsultationResult == TeleconsultationState.TeleconsultationResult.NO_SUBSCRIPTION) Analytics
            .logEvent("teleconsultation_subscribe")
        if (teleconsultationResult == TeleconsultationState.TeleconsultationResult.NO_APP) Analytics
            .logEvent("teleconsultation_install")
    }

    override fun openTeleconsultationUrl(url: String) {
        // Uri.parse accepts any string, so the host receives whatever URL the Ready state carried;
        // the launch event is logged after the intent is handed over.
        val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        listener.onIntentRequested(this, launchIntent)
        Analytics.logEvent("teleconsultation_launch")
    }

    /**
     * Hosts implementing this interface get onInvoiceRequested recorded as a breadcrumb and an
     * analytics event by default, and must still supply the other five callbacks.
     */
    interface PatientOptionsWidgetHost : PatientOptionsListener, KoinComponent {
        override fun onInvoiceRequested(view: DismissableOverlay) {
            get<Breadcrumbs>().add("invoice_patient")
            Analytics.logEvent(
                "invoicing_patient_launch",
                Bundle().withString("origin", "patient")
            )
        }
    }

    /**
     * Every callback receives the widget that raised it as its DismissableOverlay.
     */
    interface PatientOptionsListener {
        fun onCardReaderRequested(view: DismissableOverlay)
        fun onDismissRequested(view: DismissableOverlay)
        fun onInvoiceRequested(view: DismissableOverlay)
        fun onMissingFieldsConfirmed(view: DismissableOverlay)
        fun onIntentRequested(view: DismissableOverlay, intent: Intent)
        fun onSecondaryRequested(view: DismissableOverlay)
    }
}
