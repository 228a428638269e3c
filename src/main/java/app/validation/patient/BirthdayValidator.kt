/*
 * Checks a patient birthday string and returns at most one error, choosing between the generic,
 * future-date and lunar-date errors.
 */
package app.validation.patient

import app.mapping.api.Transform
import app.time.DateTimeProvider
import app.validation.PatientError
import app.validation.SimpleValidator
import app.validation.Validator
import com.dornebex.albusair.models.core.Patient
import java.util.Date

class BirthdayValidator(
    private val simpleValidator: SimpleValidator,
    private val stringToDateMapper: Transform<String, Date?>,
    private val dateTimeProvider: DateTimeProvider
) : Validator<Patient, PatientError> {

    override fun validate(candidate: Patient): List<PatientError> =
        if (simpleValidator.isDateOrLunar(candidate.birthday, true))
            /**
             * A string that passes the date check but cannot be parsed is an error unless it is
             * empty, and a parsed date later than now is rejected; an empty birthday that passes
             * gives no error.
             */
            stringToDateMapper.apply(candidate.birthday).let { date: Date? ->
                when {
                    date == null && candidate.birthday.isNotEmpty() -> listOf(PatientError.PATIENT_INVALID_BIRTHDAY)
                    date?.after(dateTimeProvider.now()) == true -> listOf(PatientError.PATIENT_INVALID_FUTURE_BIRTHDAY)
                    else -> listOf()
                }
            }
        else if (Regex("\\d\\d[-/.]\\d\\d[-/.]\\d\\d\\d\\d").containsMatchIn(candidate.birthday)
            && (candidate.birthday.startsWith("00/")
                    || candidate.birthday.contains("/00/")
                    || candidate.birthday.endsWith("/0000"))
        )
            /**
             * Reached for a string like "00/05/1980" that fails the first check; "00-05-1980"
             * matches the pattern but none of the slash-only zero checks, so it gets the generic
             * error.
             */
            listOf(PatientError.PATIENT_INVALID_LUNAR_BIRTHDAY)
        else
            listOf(PatientError.PATIENT_INVALID_BIRTHDAY)
}
