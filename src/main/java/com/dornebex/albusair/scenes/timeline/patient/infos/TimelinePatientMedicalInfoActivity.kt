/*
 * Shows and edits one patient's medical information: a height field, a signature row and five
 * switch sections, each with a multi-line details field. onCreate builds these views and wires
 * every field and switch to a presenter method. It then gives the presenter this view and the
 * patient id read from the launch intent, and starts it. The presenter answers through the
 * PatientInfoView methods, which write values back into the same views, open the signature screen,
 * ask for a signature before submitting, or finish the screen. The signature screen's result
 * returns through pickerLauncher, and progressState's updated flag chooses which toolbar menu is
 * set up.
 */
package com.dornebex.albusair.scenes.timeline.patient.infos

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.uri.toFile
import app.timeline.patientinfo.PatientInfoView
import androidx.core.content.ContextCompat
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.patient.infos.consent.TimelinePatientMedicalInfoSignatureActivity
import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.addEditText
import com.dornebex.albusair.utils.dpToPx
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setupToolbar
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.form.AlbusSwitch
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.reflect.KFunction1
import kotlin.reflect.KMutableProperty0

/**
 * Activity acting as the presenter's view. Every lateinit view field is assigned in onCreate
 * before the presenter is started, so the show methods below must not run before onCreate has
 * reached presenter.start().
 */
@ActivityMarker
class TimelinePatientMedicalInfoActivity : CardReaderBaseActivity(), PatientInfoView {

    /**
     * Being a KoinComponent lets the companion resolve a Context from Koin with no activity
     * instance. It also lets the activity body call get<Resources>() through this companion, as
     * bindSwitchSection and showDate do.
     */
    companion object : KoinComponent {
        // ---------------------------------------------------------------------------------------------------------------------
        // Service access
        // ---------------------------------------------------------------------------------------------------------------------

        /**
         * Create an [Intent] to go to this [Activity]
         */
        fun createIntent(patientId: CabinetObjIdentifier) = Intent(
            get<Context>(), TimelinePatientMedicalInfoActivity::class.java
        ).putPatientIdentifier(patientId)
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // Presenter
    // ---------------------------------------------------------------------------------------------------------------------

    /**
     * The presenter
     */
    val presenter: PatientInfosPresenter by inject()

    // ---------------------------------------------------------------------------------------------------------------------
    // Resources
    // ---------------------------------------------------------------------------------------------------------------------

    /**
     * The height info view
     */
    private lateinit var heightInfoView: TextView

    /**
     * The signature info view
     */
    private lateinit var signatureInfoView: TextView

    // ---------------------------------------------------------------------------------------------------------------------
    // Antecedent
    // ---------------------------------------------------------------------------------------------------------------------

    /**
     * The antecedent switch
     */
    private lateinit var antecedentSwitch: AlbusSwitch

    /**
     * The antecedent details view
     */
    private lateinit var antecedentDetailsView: View

    /**
     * The antecedent details info view
     */
    private lateinit var antecedentDetailsInfoView: TextView

    // ---------------------------------------------------------------------------------------------------------------------
    // History
    // ---------------------------------------------------------------------------------------------------------------------

    /**
     * The history switch
     */
    private lateinit var historySwitch: AlbusSwitch

    /**
     * The history details view
     */
    private lateinit var historyDetailsView: View

    /**
     * The history details info view
     */
    private lateinit var historyDetailsInfoView: TextView

    // ---------------------------------------------------------------------------------------------------------------------
    // Life project
    // ---------------------------------------------------------------------------------------------------------------------

    /**
     * The life project switch
     */
    private lateinit var lifeProjectSwitch: AlbusSwitch

    /**
     * The life project details view
     */
    private lateinit var lifeProjectDetailsView: View

    /**
     * The life project details info view
     */
    private lateinit var lifeProjectDetailsInfoView: TextView

    // ---------------------------------------------------------------------------------------------------------------------
    // Vaccination
    // ---------------------------------------------------------------------------------------------------------------------

    /**
     * The vaccination switch
     */
    private lateinit var vaccinationSwitch: AlbusSwitch

    /**
     * The vaccination details view
     */
    private lateinit var vaccinationDetailsView: View

    /**
     * The vaccination details info view
     */
    private lateinit var vaccinationDetailsInfoView: TextView

    // ---------------------------------------------------------------------------------------------------------------------
    // Advance directives
    // ---------------------------------------------------------------------------------------------------------------------

    /**
     * The advance directives switch
     */
    private lateinit var advanceDirectivesSwitch: AlbusSwitch

    /**
     * The advance directives details view
     */
    private lateinit var advanceDirectivesDetailsView: View

    /**
     * The advance directives details info view
     */
    private lateinit var advanceDirectivesDetailsInfoView: TextView

    // ---------------------------------------------------------------------------------------------------------------------
    // Variables
    // ---------------------------------------------------------------------------------------------------------------------

    /**
     * The [UpdateAlertDialog]
     */
    private val progressState = UpdateAlertDialog()

    // ---------------------------------------------------------------------------------------------------------------------
    // Additional
    // ---------------------------------------------------------------------------------------------------------------------

    /**
     * The result launcher to choose a signature
     */
    private val pickerLauncher = registerActivityResultCallback { resultCode: Int, result: Intent? ->
        // Result code 101 is handled apart, any other result may carry a file uri
        if (resultCode == 101) {
            // Result code 101 never reads the returned intent; it only asks the presenter for its
            // save dialog.
            presenter.showSaveDialog()
        } else {
            // Any other code goes down a null-safe chain: if the intent, its data uri or the
            // converted file is null, the presenter is not called. Otherwise the file goes to
            // presenter.showSignature.
            result?.data
                ?.toFile()
                ?.let(presenter::showSignature)
        }
    }

    /**
     * Bind a section with a switch and details view
     * @param switchProperty The switch property
     * @param containerProperty The container property
     * @param infoViewProperty The info view property
     * @param onCheckedChanged The callback on switch checked changed
     * @param onDetailsChanged The callback on details changed
     * @param switchId The switch resource id
     * @param infoId The details container resource id
     */
    private fun bindSwitchSection(
        switchProperty: KMutableProperty0<AlbusSwitch>,
        containerProperty: KMutableProperty0<View>,
        infoViewProperty: KMutableProperty0<TextView>,
        onCheckedChanged: KFunction1<Boolean, Unit>,
        onDetailsChanged: KFunction1<String, Unit>,
        switchId: Int,
        infoId: Int
    ) {
        // Stores the switch through the property reference and attaches a listener. The lambda
        // reads containerProperty only when it runs, so the container assigned just below is
        // already in place for any later toggle. The listener syncs the container's visibility
        // before forwarding the new state to the presenter.
        switchProperty.set(
            findViewById<AlbusSwitch>(switchId).withCheckedListener { isChecked ->
                containerProperty.get().setVisible(isChecked)
                onCheckedChanged(isChecked)
            })

        // Must be set before the edit text is added below, because addEditText is called on
        // containerProperty.get() and would fail on an unassigned lateinit field.
        containerProperty.set(
            findViewById<View>(infoId)
        )

        // Every edit text added to the container reports its text changes to the section's details
        // callback. It uses multi-line text input, so the field can hold several lines of details.
        infoViewProperty.set(containerProperty.get().addEditText(
            label = R.string.timeline_patient_medical_info_details_hint,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            changeListener = onDetailsChanged
        ))

        // Sets the details field to a fixed height of four text lines.
        infoViewProperty.get().setLines(4)

        (infoViewProperty.get().layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Resources come from Koin here; only the bottom margin is kept, which spaces each
            // section from the next. Any existing top margin is cleared.
            bottomMargin = get<Resources>().getDimensionPixelSize(R.dimen.form_item_margin)
            topMargin = 0
        }
    }

    /**
     * Setup menu
     */
    private fun setupToolbarMenu() {
        // The menu resource is picked on every call, so calling this again after hasBeenUpdated
        // changes swaps the toolbar to the updated variant.
        setupToolbar(
            if (progressState.hasBeenUpdated) R.menu.timeline_patient_medical_info_updated else R.menu.timeline_patient_medical_info,
            onMenuItemSelected = {
                when (it.itemId) {
                    // Save submits without the returning flag; the signature-required dialog is
                    // the path that passes returning = true.
                    R.id.action_save -> presenter.submit()
                    // The up arrow enabled in onCreate is handled here by showing progressState
                    // with this activity. Returning true consumes the event.
                    android.R.id.home -> progressState.show(this)
                    else -> return@setupToolbar false
                }

                true
            })
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // Activity
    // ---------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base card reader activity is initialised before any view is created.
        super.onCreate(savedInstanceState)

        // Prepare view
        setContentView(R.layout.activity_timeline_patient_medical_info)

        //
        // Toolbar

        setSupportActionBar(findViewById(R.id.toolbar))
        // Shows the up arrow, whose clicks reach the android.R.id.home branch of setupToolbarMenu.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This resource title stays until showName replaces it with the patient name.
        setTitle(R.string.timeline_patient_medical_info_title)

        //
        // Height

        findViewById<View>(R.id.timeline_patient_medical_info_height).apply {
            // Uses the included form item's own title view, which is made visible here.
            findViewById<TextView>(R.id.form_item_title)
                .apply { setText(R.string.timeline_patient_medical_info_height_title) }
                .setVisible(true)
            // Each change to the height text is sent straight to presenter.showHeight as a string.
            // The field only narrows the keyboard to decimal numbers and does no parsing itself.
            heightInfoView = addEditText(
                label = R.string.timeline_patient_medical_info_height_hint,
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                changeListener = { presenter.showHeight(it) }
            )
        }

        //
        // Signature

        findViewById<View>(R.id.timeline_patient_medical_info_signature).apply {
            // A click on the signature row goes to the presenter; it opens the signature screen by
            // calling back showSignature.
            addClickableItem(
                label = R.string.timeline_patient_medical_info_signature_title,
                clickListener = presenter::onSignatureClick
            ).apply {
                // Leaves an 8 dp gap between the status icon set by showLoading or showDate and
                // the row's text.
                compoundDrawablePadding = 8.dpToPx()
                // Kept so the presenter callbacks can change this row's icon and text.
                signatureInfoView = this
            }
        }

        //
        // Antecedent

        bindSwitchSection(
            ::antecedentSwitch, ::antecedentDetailsView, ::antecedentDetailsInfoView,
            presenter::onAntecedentEnabledChange, presenter::onAntecedentDetailsChange,
            R.id.timeline_patient_medical_info_antecedent_switch, R.id.timeline_patient_medical_info_antecedent_details
        )

        //
        // History

        bindSwitchSection(
            ::historySwitch, ::historyDetailsView, ::historyDetailsInfoView,
            presenter::onHistoryEnabledChange, presenter::onHistoryDetailsChange,
            R.id.timeline_patient_medical_info_history_switch, R.id.timeline_patient_medical_info_history_details
        )

        //
        // Life project

        bindSwitchSection(
            ::lifeProjectSwitch, ::lifeProjectDetailsView, ::lifeProjectDetailsInfoView,
            presenter::onLifeProjectEnabledChange, presenter::onLifeProjectDetailsChange,
            R.id.timeline_patient_medical_info_life_project_switch, R.id.timeline_patient_medical_info_life_project_details
        )

        //
        // Vaccination

        bindSwitchSection(
            ::vaccinationSwitch, ::vaccinationDetailsView, ::vaccinationDetailsInfoView,
            presenter::onVaccinationEnabledChange, presenter::onVaccinationDetailsChange,
            R.id.timeline_patient_medical_info_vaccination_switch, R.id.timeline_patient_medical_info_vaccination_details
        )

        //
        // Advance directives

        bindSwitchSection(
            ::advanceDirectivesSwitch, ::advanceDirectivesDetailsView, ::advanceDirectivesDetailsInfoView,
            presenter::onAdvanceDirectivesEnabledChange, presenter::onAdvanceDirectivesDetailsChange,
            R.id.timeline_patient_medical_info_advance_directives_switch, R.id.timeline_patient_medical_info_advance_directives_details
        )

        //
        // Logic
        
        presenter.view = this
        // view is assigned first so that calls made while patientId is set and during start
        // can reach this view. The id is the one createIntent put in the intent.
        presenter.patientId = intent.getPatientIdentifier()
        // Started only after both the view and the patient id are assigned. The toolbar menu is
        // set up after this call.
        presenter.start()

        //
        // Menu

        setupToolbarMenu()
    }

    /**
     * Presenter shutdown happens after the base class has finished its own destroy work.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Stops the presenter for this activity instance.
        presenter.stop()
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // Presenter view
    // ---------------------------------------------------------------------------------------------------------------------

    override fun showName(name: String) {
        // Replaces the resource title set in onCreate with the patient name after it passes
        // through nullIfBlank.
        supportActionBar?.title = name.nullIfBlank()
    }

    /**
     * Marks the signature row as missing: it gets the missing-signature icon, tinted with the
     * missing colour, and the missing text.
     */
    override fun showLoading() {
        // If getDrawable returns null, no icon is set; the drawable goes in the start slot, and
        // the tint is applied before it is handed over.
        signatureInfoView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat
                .getDrawable(this, R.drawable.ic_signature_missing)
                ?.apply { setTint(ContextCompat.getColor(applicationContext, R.color.signature_missing)) },
            null, null, null
        )
        signatureInfoView.setText(R.string.timeline_patient_medical_info_signature_missing)
    }

    /**
     * Marks the signature row as signed: it gets the done icon, tinted with the done colour.
     */
    override fun showDate(date: String) {
        signatureInfoView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat
                .getDrawable(this, R.drawable.ic_signature_done)
                ?.apply { setTint(ContextCompat.getColor(applicationContext, R.color.signature_done)) },
            null, null, null
        )
        // The given date string is inserted as the format argument of the signed text resource.
        signatureInfoView.text = get<Resources>().getString(R.string.timeline_patient_medical_info_signature_date, date)
    }

    /**
     * Writes the presenter's value back into the field that reports its changes to
     * presenter.showHeight.
     */
    override fun showHeight(height: String) {
        heightInfoView.text = height
    }

    /**
     * Each of these show methods sets one section's switch, makes its details container visible
     * only when enabled, and fills its details text even when hidden, so the text is already there
     * if the switch is turned on later.
     */
    override fun showDiabetesState(enabled: Boolean, details: String) {
        antecedentSwitch.setChecked(enabled)
        antecedentDetailsView.setVisible(enabled)
        antecedentDetailsInfoView.text = details
    }

    /**
     * Same pattern for the history section's views.
     */
    override fun showPregnancyState(enabled: Boolean, details: String) {
        historySwitch.setChecked(enabled)
        historyDetailsView.setVisible(enabled)
        historyDetailsInfoView.text = details
    }

    /**
     * Same pattern for the life project section's views.
     */
    override fun showSmokingState(enabled: Boolean, details: String) {
        lifeProjectSwitch.setChecked(enabled)
        lifeProjectDetailsView.setVisible(enabled)
        lifeProjectDetailsInfoView.text = details
    }

    /**
     * Same pattern for the vaccination section's views.
     */
    override fun showAllergiesState(enabled: Boolean, details: String) {
        vaccinationSwitch.setChecked(enabled)
        vaccinationDetailsView.setVisible(enabled)
        vaccinationDetailsInfoView.text = details
    }

    /**
     * Same pattern for the advance directives section's views.
     */
    override fun showHypertensionState(enabled: Boolean, details: String) {
        advanceDirectivesSwitch.setChecked(enabled)
        advanceDirectivesDetailsView.setVisible(enabled)
        advanceDirectivesDetailsInfoView.text = details
    }

    override fun showSignature(signature: Signature?) {
        // Opens the signature screen with the current signature, which may be null. Its result
        // comes back through pickerLauncher.
        pickerLauncher.launch(TimelinePatientMedicalInfoSignatureActivity.createIntent(signature))
    }

    override fun showSignatureRequired() {
        // Cancel has no action and only closes the dialog. Continue submits again with returning =
        // true.
        DialogBuilder(this)
            .setTitle(R.string.timeline_patient_medical_info_signature_required_title)
            .setMessage(R.string.timeline_patient_medical_info_signature_required_message)
            .setFirstButton(R.string.common_cancel)
            .setFourthButton(R.string.common_continue) { presenter.submit(returning = true) }
            .show()
    }

    /**
     * Ends this screen through finishWithResult, so the caller receives a result.
     */
    override fun hideSignature() {
        finishWithResult()
    }

    /**
     * Marks the form as updated and rebuilds the toolbar, so the updated menu variant replaces the
     * default one.
     */
    override fun clearFields() {
        // Once set, this flag is never reset anywhere in this activity.
        progressState.hasBeenUpdated = true
        setupToolbarMenu()
    }
}
