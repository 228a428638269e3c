/*
 * Builds the PatientDetails shown for one patient, or null when the patient is not found. It
 * combines the stored patient with an absence lookup at the current time. Injected transforms
 * format the avatar, phones, dates and social security number.
 */
package app.patient.detail2

import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.nullIfBlank
import java.util.Date
import app.mapping.api.Transform
import patient.data.PatientDetails
import predicate.Predicate
import app.data2.AbsenceRepository
import app.data2.CabinetModelRepository
import app.time.DateTimeProvider
import app.media.SyncUseCase
import app.validation.SimpleValidator
import kotlinx.coroutines.CoroutineDispatcher

class PatientDetailsLoader(
    private val absenceRepository: AbsenceRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val validator: SimpleValidator,
    private val modelResolver: CabinetModelRepository,
    private val avatarResolver: Transform<Patient, String>,
    private val birthdayBeautifier: Transform<String, String>,
    private val dateToStringMapper: Transform<Date, String>,
    private val phonesResolver: Transform<Patient, PatientDetails.Phones>,
    private val stringDateToDateMapper: Transform<String, Date>,
    private val socialSecurityNumberFormatter: Transform<String, String>,
    private val isTodayPredicate: Predicate<Date>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, PatientDetails?>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): PatientDetails? {
        // An unknown patient ends the computation here, so neither the absence repository nor any
        // transform is called.
        val patient = modelResolver.findPatient(arg.objectId, arg.cabinetId) ?: return null
        // If the birthday string cannot be mapped to a Date, the mapper returns null and
        // isBirthday falls back to false.
        val isBirthday = stringDateToDateMapper.apply(patient.birthday)?.let { isTodayPredicate.apply(it) } ?: false
        val situation = Situation.fromIndex(patient.situation)
        // A death date is only filled in when the situation is DEAD. Any other situation, or a
        // DEAD patient with no death date, gives an empty string.
        val deathDate =
            if (situation == Situation.DEAD) patient.deathDate?.let { dateToStringMapper.apply(it) }.orEmpty()
            else ""
        // Absence is checked at the instant returned by the time provider, not at a date stored on
        // the patient.
        val isAbsent = absenceRepository.isAbsentOn(arg.objectId, arg.cabinetId, dateTimeProvider.now())
        // For birthDate, a non-null beautified birthday is paired with the negation of the
        // validator's isDateOrLunar result. Otherwise the raw birthday is paired with true and
        // then passed through nullIfTrue, along with whether that raw birthday is empty.
        return PatientDetails(
            situation = situation,
            deathDate = deathDate,
            isAbsent = isAbsent,
            avatarUrl = avatarResolver.apply(patient),
            phones = phonesResolver.apply(patient),
            email = patient.email.nullIfBlank(),
            birthDate =
                birthdayBeautifier
                    .apply(patient.birthday)
                    ?.let { PatientDetails.BirthDate(it, !validator.isDateOrLunar(patient.birthday, true)) }
                    ?: PatientDetails.BirthDate(patient.birthday, true).nullIfTrue(patient.birthday.isEmpty()),
            socialSecurity =
                patient.socialSecurityNumber.nullIfBlank()?.let { socialSecurityNumberFormatter.apply(it) },
            isBirthday = isBirthday,
            rallenoRead = patient.rallenoRead,
        )
    }
}
