/*
 * Hosts the NGAP selection screen as its own activity and hands the chosen value back to its
 * caller. createIntent packs the care begin date, prescription type, isolated-care flag, cabinet
 * id, current selection, title label and optional prescription and reference dates into extras.
 * onCreate unpacks them into an activity-scoped NgapSelectViewModel, and fragments read their
 * setup from that same instance through their activity. When the view model's searchResults gets a
 * value, the activity returns it with RESULT_OK under the selection identifier extra and finishes.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.ngap

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPrescriptionType
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.getIsolatedCare
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putIsolatedCare
import com.dornebex.albusair.utils.putPrescriptionType
import com.dornebex.albusair.utils.putSelectionIdentifier
import app.ngap.select.NgapSelectViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import res.R
import java.util.Date

@ActivityMarker
class SelectNgapListActivity : CardReaderBaseActivity() {

    companion object : KoinComponent {

        /**
         * Builds the launch intent with the Context that Koin provides. label must be a string
         * resource id, because onCreate passes it to getString. selection and both trailing dates
         * may be null.
         */
        fun createIntent(
            label: Int,
            careBeginDate: Date,
            prescriptionType: PrescriptionType,
            isolatedCare: Boolean,
            cabinetId: String,
            selection: String?,
            prescriptionDate: Date?,
            refDate: Date?,
        ): Intent {
            return Intent(get<Context>(), SelectNgapListActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE", careBeginDate)
                .putPrescriptionType(prescriptionType)
                .putIsolatedCare(isolatedCare)
                .putCabinetId(cabinetId)
                .putSelectionIdentifier(selection)
                .putExtra("label", label)
                .putExtra("com.dornebex.albusair.EXTRA_PRESCRIPTION_DATE", prescriptionDate)
                .putExtra("com.dornebex.albusair.EXTRA_REF_DATE", refDate)
        }
    }

    private lateinit var ngapViewModel: NgapSelectViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_ngap_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A launch without the label extra yields id 0, which is not a valid string resource.
        title = getString(intent.getIntExtra("label", 0))
        // The typed getSerializableExtra overload is only available from API 33
        val sdkInt = Build.VERSION.SDK_INT
        // ViewModelProvider(this) scopes the view model to this activity. A fragment that asks its
        // activity's provider for the same class gets this instance with these fields already set.
        ngapViewModel = ViewModelProvider(this)[NgapSelectViewModel::class.java].apply {
            // The cabinet id extra is stored as query, and the selection identifier extra becomes
            // cabinetId. The fragment forwards query to the presenter and cabinetId to the adapter
            // as its selected value.
            query = intent.getCabinetId()
            careBeginDate = (
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE", Date::class.java)
                } else {
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_CARE_BEGIN_DATE") as Date?
                }
                ) ?: error("missing careBeginDate")
            cabinetId = intent.getSelectionIdentifierSerializable() as? String
            prescriptionType = intent.getPrescriptionType()
            readOnly = intent.getIsolatedCare()
            // minDate and maxDate stay null when the prescription date or reference date was not
            // supplied.
            minDate = (
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_PRESCRIPTION_DATE", Date::class.java)
                } else {
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_PRESCRIPTION_DATE") as Date?
                }
                )
            maxDate = (
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_REF_DATE", Date::class.java)
                } else {
                    intent.getSerializableExtra("com.dornebex.albusair.EXTRA_REF_DATE") as Date?
                }
                )
        }
        // Every value emitted ends the activity and returns the selected identifier with
        // RESULT_OK. The fragment sets this value when a row is clicked.
        ngapViewModel.searchResults.observe(this) { ngap ->
            setResult(RESULT_OK, Intent().putSelectionIdentifier(ngap))
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar up arrow finishes without calling setResult, so the caller receives the
            // default cancelled result.
            android.R.id.home -> {
                finish()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
}
