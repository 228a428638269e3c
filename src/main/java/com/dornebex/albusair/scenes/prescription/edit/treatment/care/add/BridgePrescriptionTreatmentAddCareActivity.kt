/*
 * Hosts the screen for adding a care to a prescription treatment. createIntent packs the patient,
 * the dates, the flags and an optional hour into extras, and onCreate unpacks them into four view
 * models and the presenter. User choices travel from the view models' LiveData (act search
 * results, selected hour, counter) into presenter callbacks. The presenter answers through the
 * BridgeTreatmentCareView methods, which move the navigation graph or return the finished care
 * data. The presenter's view and fields are all set before start() is called.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.add

import app.scenes.activityfilter.ActivityMarkerPredicate
import bridge.treatment.care.BridgeTreatmentCarePresenter
import bridge.treatment.care.BridgeTreatmentCareView
import bridge.treatment.care.BridgeTreatmentCareViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import app.state.CounterViewModel
import app.prescription.care.TreatmentCareViewModel
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getPrescriptionType
import com.dornebex.albusair.utils.getIsolatedCare
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putIsolatedCare
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putPrescriptionType
import com.dornebex.albusair.utils.putTreatmentCare
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import app.dialog.UpdateAlertDialog
import timepicker.BsiDirections
import timepicker.HourDirections
import timepicker.TimePickerViewModel
import app.ngap.select.NgapDirections
import app.ngap.select.NgapSelectViewModel
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.snackbar.TimedSnackbar
import java.util.Date

/**
 * Activity that acts as the presenter's view; ViewModelProvider(this) scopes each view model to
 * this activity, so the same instances come back after a configuration change.
 */
@ActivityMarkerPredicate.ActivityMarker
class BridgePrescriptionTreatmentAddCareActivity : CardReaderBaseActivity(), KoinComponent, BridgeTreatmentCareView {

    companion object : KoinComponent {

        /**
         * Builds the launch intent. onCreate throws if careBeginDate or careEndDate is missing,
         * while prescriptionDate and refDate may be null and pass straight through to the act
         * search's minDate and maxDate.
         */
        fun createIntent(
            patientId: CabinetObjIdentifier,
            careBeginDate: Date,
            careEndDate: Date,
            isolatedCare: Boolean,
            editableLevel: Int?,
            isAldAllowed: Boolean,
            prescriptionType: PrescriptionType,
            hour: Date?,
            prescriptionDate: Date?,
            refDate: Date?
        ): Intent {
            // The Context comes from Koin, because the companion implements KoinComponent, so
            // callers need not pass one; the intent targets this activity class explicitly.
            val intent = get<Context>()
                .let {
                    Intent(it, BridgePrescriptionTreatmentAddCareActivity::class.java)
                }
                .putPatientIdentifier(patientId)
                .putIsolatedCare(isolatedCare)
                .putExtra("com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE", careBeginDate)
                .putExtra("com.dornebex.albusair.EXTRA_CARE_END_DATE", careEndDate)
                .putExtra("com.dornebex.albusair.EXTRA_IS_ALD_ALLOWED", isAldAllowed)
                .putPrescriptionType(prescriptionType)
                .putExtra("com.dornebex.albusair.EXTRA_EDITABLE_LEVEL", editableLevel)
                .putExtra("com.dornebex.albusair.EXTRA_PRESCRIPTION_DATE", prescriptionDate)
                .putExtra("com.dornebex.albusair.EXTRA_REF_DATE", refDate)
            // The hour is only written when present, so onCreate's reads of EXTRA_HOUR return null
            // both for a null argument and for a missing extra.
            if (hour != null) {
                intent.putExtra("com.dornebex.albusair.EXTRA_HOUR", hour)
            }

            return intent
        }
    }

    /**
     * Resolved lazily by Koin on first access, which in onCreate is presenter.setValue(this).
     */
    private val presenter: BridgeTreatmentCarePresenter by inject()
    private lateinit var navController: NavController

    /**
     * Assigned in onCreate; reading any of these lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ngapViewModel: NgapSelectViewModel
    private lateinit var hourViewModel: TimePickerViewModel
    private lateinit var treatmentCareViewModel: TreatmentCareViewModel
    private lateinit var bsiViewModel: CounterViewModel

    /**
     * Created with the activity and reused by both the card-read menu item and the back key
     * fallback.
     */
    private val loadingDialog = UpdateAlertDialog(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_care)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setSubtitle(R.string.new_care_subtitle)

        // The two required dates use the typed getSerializableExtra on API 33 and later, and the
        // deprecated untyped call with a cast below that; a missing extra ends in error(), which
        // throws IllegalStateException and stops onCreate.
        val careBeginDate: Date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE", Date::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE") as Date?
        }
            ?: error("missing careBeginDate")
        val careEndDate: Date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.dornebex.albusair.EXTRA_CARE_END_DATE", Date::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.dornebex.albusair.EXTRA_CARE_END_DATE") as Date?
        }
            ?: error("missing careEndDate")
        val prescriptionDate: Date? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.dornebex.albusair.EXTRA_PRESCRIPTION_DATE", Date::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.dornebex.albusair.EXTRA_PRESCRIPTION_DATE") as Date?
        }
        val refDate: Date? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.dornebex.albusair.EXTRA_REF_DATE", Date::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.dornebex.albusair.EXTRA_REF_DATE") as Date?
        }
        // This single flag drives three settings: ngapViewModel.readOnly,
        // treatmentCareViewModel.isLocked and presenter.autoFill.
        val isolatedCare = intent.getIsolatedCare()

        ngapViewModel = ViewModelProvider(this).get(NgapSelectViewModel::class.java).apply {
            // The act list searches the practice given by query (cabinetId is the preselected act).
            query = intent.getCabinetId()
            this.careBeginDate = careBeginDate
            minDate = prescriptionDate
            maxDate = refDate
            prescriptionType = intent.getPrescriptionType()
            readOnly = isolatedCare
            // Null emissions are dropped and each non-null result goes to
            // presenter.onNgapSelected; LiveData bound to this activity only delivers once it is
            // started, so these calls come after onCreate returns.
            searchResults.observe(this@BridgePrescriptionTreatmentAddCareActivity) {
                it?.let {
                    presenter.onNgapSelected(it)
                }
            }
        }
        hourViewModel =
            ViewModelProvider(this).get(TimePickerViewModel::class.java).apply {
                // The preselected hour, or null when createIntent got none, seeds the picker; the
                // same extra is read again later for presenter.preselectedHour.
                setSelectedDate(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("com.dornebex.albusair.EXTRA_HOUR", Date::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra("com.dornebex.albusair.EXTRA_HOUR") as Date?
                    }
                )
                // return@observe skips null dates, so onHourSelected only ever receives a Date.
                dateLiveData.observe(this@BridgePrescriptionTreatmentAddCareActivity) {
                    presenter.onHourSelected(it ?: return@observe)
                }
            }
        treatmentCareViewModel =
            ViewModelProvider(this).get(TreatmentCareViewModel::class.java).apply {
                cabinetObjId = intent.getPatientIdentifier()
                this.careBeginDate = careBeginDate
                // When the extra is missing or the stored level is null, getIntExtra returns
                // FULL_EDITABLE.rawValue, and that index is what fromIndex receives.
                editableLevel = (
                    EditableLevel.fromIndex(
                        intent.getIntExtra(
                            "com.dornebex.albusair.EXTRA_EDITABLE_LEVEL",
                            EditableLevel.FULL_EDITABLE.rawValue
                        )
                    )
                )
                // The ALD permission is stored in hasChanges, defaulting to false, and reaches the
                // presenter through presenter.ald, so this assignment must run before that one.
                hasChanges = intent.getBooleanExtra("com.dornebex.albusair.EXTRA_IS_ALD_ALLOWED", false)
                prescriptionType = intent.getPrescriptionType()
                isLocked = isolatedCare
            }
        ViewModelProvider(this).get(BridgeTreatmentCareViewModel::class.java).apply {
            loading = true
            // Each ngap id becomes the toolbar title, with blank turned into null; if the title
            // then equals the subtitle (for example, both null), the subtitle is cleared,
            // otherwise it switches from new_care_subtitle to the category label.
            ngapIdState.observe(this@BridgePrescriptionTreatmentAddCareActivity) {
                supportActionBar?.title = it.nullIfBlank()
                if (supportActionBar?.title == supportActionBar?.subtitle) {
                    supportActionBar?.subtitle = null
                } else {
                    supportActionBar?.setSubtitle(R.string.career_subTitle_category_label)
                }
            }
            patientId = intent.getPatientIdentifier()
        }
        // The view and every presenter field are set before start(), so the presenter begins with
        // the intent's patient, dates, autoFill, preselected hour and ald values.
        presenter.setValue(this)
        presenter.patientId = intent.getPatientIdentifier()
        presenter.careBeginDate = careBeginDate
        presenter.careEndDate = careEndDate
        presenter.autoFill = isolatedCare
        presenter.preselectedHour = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("com.dornebex.albusair.EXTRA_HOUR", Date::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("com.dornebex.albusair.EXTRA_HOUR") as Date?
            }
        )
        // Reads back the value stored from EXTRA_IS_ALD_ALLOWED in the hasChanges assignment
        // above.
        presenter.ald = treatmentCareViewModel.hasChanges
        presenter.start()

        bsiViewModel = ViewModelProvider(this).get(CounterViewModel::class.java).apply {
            // Each counter value is forwarded unchanged to presenter.onBsiDistributionSelected.
            count.observe(this@BridgePrescriptionTreatmentAddCareActivity) {
                presenter.onBsiDistributionSelected(it)
            }
        }

        // The NavController is found from the R.id.detail view and links the action bar's up
        // button to the graph, which onSupportNavigateUp relies on.
        navController = findViewById<View>(R.id.detail).findNavController()
        setupActionBarWithNavController(navController)
    }

    /**
     * The card-reader items are added after whatever super adds; returning true makes the menu
     * show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.card_reader_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Card read shows loadingDialog and reports the item as handled, while any other item
            // goes to the base class.
            R.id.card_read -> {
                loadingDialog.show(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Navigates only when the hour-selection or BSI screen is current, each with its own
     * direction; with any other destination, or none, nothing happens.
     */
    override fun showBsiDistribution(data: BridgeTreatmentCareData) {
        when (navController.currentDestination?.id) {
            R.id.fragment_select_hour -> navController.navigateToDirectionsIfFrom(
                R.id.fragment_select_hour,
                HourDirections.actionSelectHour()
            )
            R.id.fragment_show_bsis -> navController.navigateToDirectionsIfFrom(
                R.id.fragment_show_bsis,
                BsiDirections.actionShowBsis()
            )
        }
    }

    /**
     * Up is delegated to navigateUp on the activity's navigation graph.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * Names fragment_care_suggestions as the origin passed to navigateToDirectionsIfFrom, using
     * the direction that carries no hours.
     */
    override fun showNoSuggestions() {
        navController.navigateToDirectionsIfFrom(R.id.fragment_care_suggestions, NgapDirections.actionCareSuggestions())
    }

    /**
     * The suggestions are turned into an array because the navigation direction takes them in that
     * form.
     */
    override fun showSuggestedHours(suggestions: List<SuggestedHours>) {
        navController.navigateToDirectionsIfFrom(
            R.id.fragment_care_suggestions,
            NgapDirections.actionCareSuggestionsWithHours(suggestions.toTypedArray())
        )
    }

    /**
     * Returns RESULT_OK with the care data packed by putTreatmentCare and then closes, so the
     * caller receives the data in its activity-result handling.
     */
    override fun showCareDataValidated(data: BridgeTreatmentCareData) {
        setResult(Activity.RESULT_OK, Intent().putTreatmentCare(data))
        finish()
    }

    /**
     * Shows the no-hour message with an OK action.
     */
    override fun showEmptyDistributionError() {
        TimedSnackbar.make(this, R.string.no_hourSelected_error_message, R.string.ok).show()
    }

    /**
     * popBackStack returns a non-null Boolean, so the elvis branch runs only when takeIf yields
     * null.
     */
    override fun onBackPressed() {
        // Pops the back stack unless no destination or the first screen is shown
        navController.currentDestination
            ?.takeIf { it.id != R.id.fragment_care_suggestions }
            ?.let { navController.popBackStack() }
            ?: loadingDialog.show(this)
    }

}
