/*
 * Shows a screen of five choice rows. Tapping a row or its info icon forwards that row's AmcChoice
 * to the injected presenter. onCreate hands this activity to the presenter as its AmcView, passes
 * it the intent's data and then calls start; onDestroy calls stop. The presenter calls back
 * through showRows, hideRows, showChoiceSelected and showUpdateStatus. Two result launchers send
 * data returned from BridgeEditAmcActivity back to the presenter, each tagged with its own choice,
 * and the validate menu item appears only after showUpdateStatus has run.
 */
package com.dornebex.albusair.scenes.prescription.edit.amc

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.cardreader2.CardReaderBaseActivity
import app.dialog.UpdateAlertDialog
import app.prescription.amc.AmcRow
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import pelbemex.AmcPresenter
import pelbemex.AmcView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.prescription.edit.amc.edit.BridgeEditAmcActivity
import com.dornebex.albusair.scenes.prescription.edit.models.AmcChoice
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmcData
import com.dornebex.albusair.utils.getBridgeView
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.checkEditAllowed
import com.dornebex.albusair.utils.getAmcData
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setVisibleChained
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

@ActivityMarker
class PelbeMexActivity : CardReaderBaseActivity(), KoinComponent, AmcView {

    /**
     * Koin resolves the presenter lazily, so the first access, in onCreate, is where it gets
     * created.
     */
    val presenter: AmcPresenter by inject()
    /**
     * Stays false until showUpdateStatus runs and is never reset here; onCreateOptionsMenu reads
     * it to decide whether to add the validate item.
     */
    private var prescriptionUpdated = false
    private lateinit var rallenoChoiceView: View
    private lateinit var amoChoiceView: View
    private lateinit var patientChoiceView: View
    private lateinit var documentChoiceView: View
    private lateinit var ignoreChoiceView: View
    /**
     * Up and back share this dialog, so the hasBeenUpdated flag set in showUpdateStatus applies to
     * both.
     */
    private val updateDialog = UpdateAlertDialog()
    /**
     * Both launchers are property initializers, so they are registered during construction, before
     * onCreate runs; the choice passed in is what showAmcData later receives.
     */
    private val editSupportLauncher = registerResultLauncher(AmcChoice.EDIT_PRESCRIPTION_AMC_SUPPORT)
    private val selectPatientLauncher = registerResultLauncher(AmcChoice.SELECT_PATIENT_FILE_AMC)

    /**
     * Sets the label on the row's android.R.id.text1 and returns the same view so the caller can
     * assign and label it in one step.
     */
    private fun setChoiceLabel(view: View, @StringRes strId: Int) : View {
        view.findViewById<TextView>(android.R.id.text1).setText(strId)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bridge_prescription_amc_activity)

        setSupportActionBar(findViewById<Toolbar>(R.id.bridge_prescription_amc__toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.prescription_amc_title)
        supportActionBar?.setSubtitle(R.string.prescription_amc_subtitle)

        rallenoChoiceView = setChoiceLabel(findViewById(R.id.bridge_prescription_amc__choice_ralleno), R.string.prescription_amc_ralleno)
        amoChoiceView = setChoiceLabel(findViewById(R.id.bridge_prescription_amc__choice_amo), R.string.prescription_amc_amo)
        patientChoiceView = setChoiceLabel(findViewById(R.id.bridge_prescription_amc__choice_file), R.string.prescription_amc_patient)
        documentChoiceView = setChoiceLabel(findViewById(R.id.bridge_prescription_amc__choice_amc), R.string.prescription_amc_support)
        ignoreChoiceView = setChoiceLabel(findViewById(R.id.bridge_prescription_amc__choice_ignore), R.string.prescription_amc_ignore)

        // After this, tapping the row calls confirmChoice and tapping its info icon calls
        // showChoice; hideRows later replaces both listeners.
        rallenoChoiceView.bindChoice(AmcChoice.SELECT_RALLENO_CARD_AMC)
        amoChoiceView.bindChoice(AmcChoice.SELECT_ATTESTATION_AMO)
        patientChoiceView.bindChoice(AmcChoice.SELECT_PATIENT_FILE_AMC)
        documentChoiceView.bindChoice(AmcChoice.EDIT_PRESCRIPTION_AMC_SUPPORT)
        ignoreChoiceView.bindChoice(AmcChoice.IGNORE_AMC_SUPPORT)

        // The view goes to the presenter first and start is called last; the steps between pass
        // the callback id (empty string when absent), the patient identifier, the parsed bridge
        // data and whether the bridge view equals Invoice_SelectAmcSupportAction.
        with(presenter) {
            setValue(this@PelbeMexActivity)
            showError(intent.getCallbackId() ?: "")
            openAmc(intent.getPatientIdentifier())
            // Gson returns null for a null JSON string, so the presenter can receive null here.
            showBridgeAmc(Gson().fromJson(intent.getJson(), BridgeAmcData::class.java))
            setRefreshing(intent.getBridgeView() == "Invoice_SelectAmcSupportAction")
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    /**
     * setIntent makes later intent reads see the new intent, but only its callback id is passed
     * on; the patient identifier and JSON are not read again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            setIntent(intent)
            presenter.showError(intent.getCallbackId() ?: "")
        }
    }

    /**
     * The flag becomes true whatever the argument is; the argument only reaches the dialog.
     * invalidateOptionsMenu causes onCreateOptionsMenu to run again, which adds the validate item.
     */
    override fun showUpdateStatus(hasBeenUpdated: Boolean) {
        prescriptionUpdated = true
        updateDialog.hasBeenUpdated = hasBeenUpdated
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (prescriptionUpdated) menuInflater.inflate(R.menu.bridge_prescription_amc_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.bridge_prescription_amc__action_validate -> { presenter.dismiss(); true }
        // Up and back both go through the update dialog, which calls presenter.showEmpty.
        android.R.id.home -> { updateDialog.show(this, presenter::showEmpty); true }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back never closes the screen directly; it always goes through the
     * dialog with presenter::showEmpty as the callback.
     */
    override fun onBackPressed() {
        updateDialog.show(this, presenter::showEmpty)
    }

    private fun View.bindChoice(choice: AmcChoice) {
        setOnClickListener { presenter.confirmChoice(choice) }
        findViewById<View>(R.id.bridge_prescription_amc__choice_info).setOnClickListener { presenter.showChoice(choice) }
    }

    /**
     * Every row and info tap ends here once hideRows has run.
     */
    private fun showHelp() {
        checkEditAllowed()
    }

    // Row and info button only show the help instead of selecting the choice
    private fun View.showRow() {
        findViewById<View>(R.id.bridge_prescription_amc__choice_info).setOnClickListener { showHelp() }
        setOnClickListener { showHelp() }
    }

    /**
     * Visibility is left unchanged; only the listeners are swapped, so the rows stay on screen but
     * no longer reach confirmChoice or showChoice. Within this file, bindChoice runs only in
     * onCreate, so the swap is not undone here.
     */
    override fun hideRows() {
        rallenoChoiceView.showRow()
        amoChoiceView.showRow()
        patientChoiceView.showRow()
        documentChoiceView.showRow()
        ignoreChoiceView.showRow()
    }

    /**
     * Each AmcChoice value is matched with the first row whose value equals it. For example, if
     * the patient-file row has a description and is the selection, it is shown with the selected
     * background, the warning icon, no required-field suffix and its three description labels. If
     * no row matches and selection is null, selected is true, but the view is hidden anyway.
     */
    override fun showRows(rows: List<AmcRow>, selection: AmcRow?) {
        AmcChoice.values().forEach { choice ->
            val row = rows.firstOrNull { it.value == choice }
            val selected = row == selection
            val isWarning = row?.amcDescription != null
            // Only the patient-file and support choices show the info icon; for the others it is
            // hidden and its image is set without being seen.
            val addHelpInfo = choice in listOf(AmcChoice.EDIT_PRESCRIPTION_AMC_SUPPORT, AmcChoice.SELECT_PATIENT_FILE_AMC)
            // Choices with no view mapped in getChoiceView are skipped.
            val view = getChoiceView(choice) ?: return@forEach
            view.setVisible(row != null)
            view.findViewById<View>(R.id.bridge_prescription_amc__choice_selected).setVisible(selected)
            view.findViewById<ImageView>(R.id.bridge_prescription_amc__choice_info).setVisibleChained(addHelpInfo)
                .setImageResource(if (isWarning) R.drawable.ic_help_warning else R.drawable.ic_help)

            val labelView = view.findViewById<TextView>(android.R.id.text1)
            if (selected) {
                view.setBackgroundResource(R.drawable.choice_item_select_background)
                labelView.setTextColor(ContextCompat.getColor(view.context, R.color.colorText))
            } else {
                view.setBackgroundResource(R.drawable.choice_item_background)
                // An unselected row uses white text when it has a description and medium grey when
                // it does not.
                labelView.setTextColor(ContextCompat.getColor(view.context, if (isWarning) android.R.color.white else R.color.colorMediumGrey))
            }

            // For these two choices the label text is rebuilt each time, so the required-field
            // suffix is added or removed as the description appears or disappears.
            when (choice) {
                AmcChoice.SELECT_PATIENT_FILE_AMC -> {
                    val label = getString(R.string.prescription_amc_patient) + (if (isWarning) ""
                    else " ${getString(R.string.prescription_amc_required_field)}")
                    labelView.text = label
                }
                AmcChoice.EDIT_PRESCRIPTION_AMC_SUPPORT -> {
                    val label = getString(R.string.prescription_amc_support) + (if (isWarning) ""
                    else " ${getString(R.string.prescription_amc_required_field)}")
                    labelView.text = label
                }
                else -> Unit
            }


            // The three right labels are visible only when the row has a description; otherwise
            // they keep whatever text they had before, hidden.
            val yourRightPeriodLabelView = view.findViewById<TextView>(R.id.bridge_prescription_amc__choice_right_period).setVisibleChained(isWarning)
            val yourRightTypeLabelView = view.findViewById<TextView>(R.id.bridge_prescription_amc__choice_type).setVisibleChained(isWarning)
            val yourRightDetailsLabelView = view.findViewById<TextView>(R.id.bridge_prescription_amc__choice_details).setVisibleChained(isWarning)

            if (row?.amcDescription != null) {
                yourRightPeriodLabelView.text = row.amcDescription.rightPeriod
                yourRightTypeLabelView.text = row.amcDescription.type
                yourRightDetailsLabelView.text = row.amcDescription.details
                // The details text is dimmed to the light colour when the description is not
                // active.
                yourRightDetailsLabelView.setTextColor(ContextCompat.getColor(view.context, if (row.amcDescription.isActive) R.color.colorText else R.color.colorLightText))
            }
        }
    }

    override fun showChoiceSelected(choice: AmcChoice) {
        // Only the support choice opens the edit screen as read-only and with
        // ORGANIZATION_CERTIFICATE; every other choice opens it editable with PATIENT_FILE and
        // uses the patient launcher.
        val isEditable = choice != AmcChoice.EDIT_PRESCRIPTION_AMC_SUPPORT
        val support = when (choice) {
            AmcChoice.EDIT_PRESCRIPTION_AMC_SUPPORT -> RightsSupportType.ORGANIZATION_CERTIFICATE
            else -> RightsSupportType.PATIENT_FILE
        }
        val intent = BridgeEditAmcActivity.createIntent(presenter.objIdentifier, support, isEditable)
        when (choice) {
            AmcChoice.EDIT_PRESCRIPTION_AMC_SUPPORT -> editSupportLauncher.launch(intent)
            else -> selectPatientLauncher.launch(intent)
        }
    }

    /**
     * A null result intent, or one without AMC data, is ignored; otherwise the data and this
     * launcher's choice go to showAmcData.
     */
    private fun registerResultLauncher(choice: AmcChoice): ActivityResultLauncher<Intent> = registerIntentResultCallback { intent: Intent? ->
        intent?.getAmcData()?.let { presenter.showAmcData(it, choice) }
    }

    /**
     * Any AmcChoice value not listed maps to null, which makes showRows skip it.
     */
    private fun getChoiceView(amc: AmcChoice): View? = when(amc) {
        AmcChoice.SELECT_RALLENO_CARD_AMC -> rallenoChoiceView
        AmcChoice.SELECT_ATTESTATION_AMO -> amoChoiceView
        AmcChoice.SELECT_PATIENT_FILE_AMC -> patientChoiceView
        AmcChoice.EDIT_PRESCRIPTION_AMC_SUPPORT -> documentChoiceView
        AmcChoice.IGNORE_AMC_SUPPORT -> ignoreChoiceView
        else -> null
    }
}
