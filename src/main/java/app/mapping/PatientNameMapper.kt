package app.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Patient
import text.format.SlugFormatter

/**
 * Patient display name: last name then first name, each word capitalised; trim drops the space
 * when one of them is blank.
 */
class PatientNameMapper : Transform<Patient, String> {
    private val capitalizer = SlugFormatter()

    override fun apply(arg: Patient): String = capitalizer.apply("${arg.lastName} ${arg.firstName}".trim())
}
