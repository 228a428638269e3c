package app.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Gender

/** The patient's gender, read from its stored code. */
class GenderMapper : Transform<Patient, Gender> {
    override fun apply(arg: Patient): Gender = Gender.fromIndex(arg.gender)
}
