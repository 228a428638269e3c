package app.form.patientdetail

import app.validation.PatientError
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Beneficiary
import com.dornebex.albusair.models.enums.Civility
import com.dornebex.albusair.models.enums.Gender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.reflect.KMutableProperty1

suspend fun PatientDetailsFormPresenter.onZoneChosen(zone: String?) {
    // A null zone is stored as an empty id.
    val zoneId = zone.orEmpty()
    val patient = updateCurrentPatient(ZoneIdAccessor, zoneId)
    val zones = loadZones()
    selectCurrentZone(patient, zones)
}

suspend fun PatientDetailsFormPresenter.onBeneficiaryChosen(beneficiary: Beneficiary) {
    val patient = updateCurrentPatient(Patient::beneficiaryType, beneficiary.rawValue)
    selectBeneficiary(patient)
}

suspend fun PatientDetailsFormPresenter.onBirthRankChange(rank: Int) {
    updateCurrentPatient(Patient::birthRank, rank)
}

suspend fun PatientDetailsFormPresenter.onBirthdayChange(birthday: String) {
    val patient = currentPatient()
    // Validation runs only when the birthday actually changes; the value is stored either way.
    if (patient.birthday != birthday) {
        if (simpleValidator.isBirthdayInvalid(birthday, true)) {
            errors.addError(patientId, PatientError.PATIENT_INVALID_BIRTHDAY)
            if (simpleValidator.isBirthdayTooYoungOrInvalid(birthday)) {
                view.showBirthdayWarning()
            } else {
                view.showBirthdayError()
            }
        } else {
            view.setBirthdayError(false)
        }
    }
    updateCurrentPatient(Patient::birthday, birthday)
}

suspend fun PatientDetailsFormPresenter.onCellPhoneChange(cellNumber: String) {
    val patient = currentPatient()
    if (patient.cellNumber != cellNumber) {
        if (simpleValidator.isCellNumberInvalid(cellNumber)) {
            // One failed check records both the length and the format error.
            errors.addError(patientId, PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_LENGTH)
            errors.addError(patientId, PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_FORMAT)
            view.showCellNumberError()
        } else {
            view.setCellNumberError(false)
        }
    }
    updateCurrentPatient(Patient::cellNumber, cellNumber)
}

// Derives the patient's gender from the chosen civility.
private val GenderFromCivility: Patient.() -> Unit = {
    when (Civility.fromIndex(civility)) {
        Civility.MRS, Civility.MISS -> gender = Gender.FEMALE.rawValue
        Civility.MR -> gender = Gender.MALE.rawValue
        else -> gender = Gender.NONE.rawValue
    }
}

suspend fun PatientDetailsFormPresenter.upDateCivility(civility: Civility) {
    updatedDraft {
        // Civility must be set before GenderFromCivility reads it; gender is recomputed even when
        // civility is unchanged.
        fieldChange(Patient::civility, civility.rawValue)(this)
        GenderFromCivility(this)
    }
}

suspend fun PatientDetailsFormPresenter.setDeathDate(deathDate: Date) {
    updateCurrentPatient(Patient::deathDate, deathDate)
}

// Sets the property only when the value differs, then runs onChange and notifies the view.
private fun <T> PatientDetailsFormPresenter.fieldChange(
    property: KMutableProperty1<Patient, T>,
    value: T,
    onChange: Patient.() -> Unit = {}
): Patient.() -> Unit = {
    if (property.get(this) != value) {
        // onChange runs after the set so it sees the new value; an equal value skips both and
        // sends no notification.
        property.set(this, value)
        onChange(this)
        // The notification is launched rather than awaited, so the edit returns without waiting
        // for the view; cancelling job drops pending notifications.
        CoroutineScope(dispatcher + job).launch {
            view.onFieldChanged()
        }
    }
}

/**
 * Orders errors by their enum declaration order.
 */
private fun sortedByOrdinal(errors: Iterable<PatientError>): List<PatientError> =
    errors.sortedBy { it.ordinal }

suspend fun PatientDetailsFormPresenter.updateInvalidityPeriodCheck(checked: Boolean) {
    setDraftMetadata { isInvalidityPeriodSet = checked }
}
