/*
 * Holds the editing state for one treatment care entry and, when asked, validates the care data
 * last set on careDataLiveData before handing it back. The LiveData is the only input
 * prepareCareData reads, so a caller must set or post the data there before calling it. The other
 * fields only carry context for the screen.
 */
package app.prescription.care

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.utils.flagErrors
import app.ids.R
import app.validation.TreatmentCareError
import alerts.Alert
import validators.Validators
import java.util.Date

class TreatmentCareViewModel: ViewModel() {

    internal var careData: BridgeTreatmentCareData? = null
    internal val careDataLiveData: MutableLiveData<BridgeTreatmentCareData> = MutableLiveData()

    internal var cabinetObjId = CabinetObjIdentifier()
    internal var editableLevel = EditableLevel.FULL_EDITABLE
    internal var prescriptionType = PrescriptionType.STANDARD
    internal var hasChanges = false
    internal var isLocked = false
    internal var periodStart: Date? = null
    internal var periodEnd: Date? = null
    /**
     * Being lateinit, this must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var careBeginDate: Date

    /**
     * Returns null when nothing has been posted to careDataLiveData or the data fails validation
     * (flagErrors); the careData field is not read here. Only an empty distribution shows an
     * alert, and other errors are flagged silently.
     */
    fun prepareCareData(activity: Activity): BridgeTreatmentCareData? {

        // The value stays null until something is set or posted, and in that case validation is
        // skipped entirely.
        val careData = careDataLiveData.value ?: return null
        val errors = Validators.treatmentCareValidator().validate(careData)
        // The alert is shown before returning, so the user sees it even though the same error also
        // makes the result flagged.
        if( errors.contains(TreatmentCareError.TREATMENT_CARE_EMPTY_DISTRIBUTION)){
            Alert.create(activity, R.string.treatment_error_empty_distribution_title, R.string.treatment_error_empty_distribution_detail).show()
        }
        return flagErrors(
            careData,
            errors.isNotEmpty()
        )
    }
}
