/*
 * Edits a single treatment care entry and hands the outcome back to the caller as the activity
 * result. Callers build the launch intent with Navigator.createIntent, and onCreate copies those
 * extras into a TreatmentCareViewModel. Every value posted to its careDataLiveData marks
 * changeTracker as updated and rebuilds the menu. The menu then offers save once something has
 * changed, or delete while the care is editable. Save returns RESULT_OK with the prepared care and
 * the original index, delete returns code 11 with that index, and both back and up go through
 * changeTracker instead of closing directly.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.utils.getIndex
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getPrescriptionType
import com.dornebex.albusair.utils.getIsolatedCare
import com.dornebex.albusair.utils.putIndex
import com.dornebex.albusair.utils.putIsolatedCare
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putPrescriptionType
import com.dornebex.albusair.utils.putTreatmentCare
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import res.R
import app.prescription.care.TreatmentCareViewModel
import java.util.Date

@ActivityMarker
class BridgePrescriptionTreatmentCareActivity : CardReaderBaseActivity() {
    /**
     * Navigator is a KoinComponent so it can take a Context from Koin and build the intent without
     * the caller supplying one.
     */
    companion object Navigator : KoinComponent {
        /**
         * index is echoed back unchanged in both the save and delete results, so the caller can
         * tell which of its entries was edited.
         */
        fun createIntent(
            patientId: CabinetObjIdentifier,
            careBeginDate: Date,
            editableLevel: Int?,
            isAldAllowed: Boolean,
            isolatedCare: Boolean,
            prescriptionType: PrescriptionType,
            care: BridgeTreatmentCareData?,
            index: Int,
            prescriptionDate: Date?,
            refDate: Date?
        ): Intent =
            Intent(get<Context>(), BridgePrescriptionTreatmentCareActivity::class.java)
                .putPatientIdentifier(patientId)
                .putIndex(index)
                .putExtra("com.dornebex.albusair.EXTRA_CARE", care)
                .putExtra("com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE", careBeginDate)
                .putExtra("com.dornebex.albusair.EXTRA_IS_ALD_ALLOWED", isAldAllowed)
                .putIsolatedCare(isolatedCare)
                .putPrescriptionType(prescriptionType)
                .putExtra("com.dornebex.albusair.EXTRA_EDITABLE_LEVEL", editableLevel)
                .putExtra("com.dornebex.albusair.EXTRA_PRESCRIPTION_DATE", prescriptionDate)
                .putExtra("com.dornebex.albusair.EXTRA_REF_DATE", refDate)
    }

    private lateinit var treatmentCareViewModel: TreatmentCareViewModel
    private val sessionManager: BridgeSession by Navigator.getKoin().inject()
    /**
     * A read-only prescription session makes the care read-only whatever its level; otherwise only
     * FULL_EDITABLE allows edits. For example, a normal session with FULL_EDITABLE gives false, so
     * the delete action is shown.
     */
    private fun isReadOnly(): Boolean {
        return when {
            sessionManager.mode is BridgeSessionMode.ReadOnlyPrescription -> true
            treatmentCareViewModel.editableLevel == EditableLevel.FULL_EDITABLE -> false
            else -> true
        }
    }
    private val changeTracker = UpdateAlertDialog()
    /**
     * super is not called, so back never finishes the activity by itself; changeTracker.show
     * handles it.
     */
    override fun onBackPressed() {
        changeTracker.show(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bridge_prescription_treatment_care)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.treatment_care_title)
        treatmentCareViewModel = ViewModelProvider(this).get(TreatmentCareViewModel::class.java)
        treatmentCareViewModel = ViewModelProvider(this).get(TreatmentCareViewModel::class.java)
        treatmentCareViewModel.cabinetObjId = intent.getPatientIdentifier()
        treatmentCareViewModel.careBeginDate = (
            when {
                // The typed getSerializableExtra exists only from API 33; older versions use the
                // deprecated untyped call with a cast. A missing begin date throws
                // IllegalStateException and aborts onCreate.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
                    "com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE",
                    Date::class.java
                )
                else ->
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE") as Date?
            } ?: error("missing careBeginDate")
        )
        // If the extra is absent or was stored as null, the level falls back to FULL_EDITABLE.
        treatmentCareViewModel.editableLevel = EditableLevel.fromIndex(intent.getIntExtra("com.dornebex.albusair.EXTRA_EDITABLE_LEVEL", EditableLevel.FULL_EDITABLE.rawValue))
        // createIntent accepts a null care, and a null care is stored here as is.
        treatmentCareViewModel.careData = (
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
                    "com.dornebex.albusair.EXTRA_CARE",
                    BridgeTreatmentCareData::class.java
                )
                else ->
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra("com.dornebex.albusair.EXTRA_CARE")
            }
        )
        treatmentCareViewModel.hasChanges = intent.getBooleanExtra("com.dornebex.albusair.EXTRA_IS_ALD_ALLOWED", false)
        treatmentCareViewModel.isLocked = intent.getIsolatedCare()
        treatmentCareViewModel.prescriptionType = intent.getPrescriptionType()
        // The prescription and reference dates are optional and stay null when they are absent.
        treatmentCareViewModel.periodStart = (
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
                    "com.dornebex.albusair.EXTRA_PRESCRIPTION_DATE",
                    Date::class.java
                )
                else ->
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_PRESCRIPTION_DATE") as Date?
            }
        )
        treatmentCareViewModel.periodEnd = (
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
                    "com.dornebex.albusair.EXTRA_REF_DATE",
                    Date::class.java
                )
                else ->
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_REF_DATE") as Date?
            }
        )
        // Each emission, including any value the LiveData already holds when the observer becomes
        // active, marks the care as changed. invalidateOptionsMenu then makes onCreateOptionsMenu
        // swap delete for save.
        treatmentCareViewModel.careDataLiveData.observe(this) {
            changeTracker.markAsUpdated()
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Once a change is tracked, save replaces delete. With no change and a read-only care, no
        // action is added.
        if (changeTracker.hasBeenUpdated) menuInflater.inflate(R.menu.menu_save, menu)
        else {
            if (!this.isReadOnly()) menuInflater.inflate(R.menu.menu_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // When prepareCareData returns null, the activity stays open and no result is set,
                // yet the click is still reported as handled.
                treatmentCareViewModel.prepareCareData(this)?.apply {
                    setResult(RESULT_OK, Intent().putTreatmentCare(this).putIndex(intent.getIndex()))
                    finish()
                }
                true
            }
            R.id.action_delete -> {
                // Only the third button sets a result. Code 11 differs from RESULT_OK and
                // RESULT_CANCELED, so the caller can tell a deletion apart from a save or a
                // cancel.
                DialogBuilder(this@BridgePrescriptionTreatmentCareActivity)
                    .setMessage(R.string.delete_care_confirmation)
                    .setFirstButton(R.string.cancel)
                    .setThirdButton(R.string.delete) {
                        setResult(11, Intent().putIndex(intent.getIndex()))
                        finish()
                    }.show()
                true
            }
            // The toolbar up arrow takes the same path as back.
            android.R.id.home -> {
                changeTracker.show(this@BridgePrescriptionTreatmentCareActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
