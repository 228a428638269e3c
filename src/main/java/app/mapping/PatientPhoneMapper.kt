package app.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.utils.nullIfBlank
import patient.data.PatientDetails

/** The patient's landline and mobile numbers for the patient details, each formatted by [resolver]; a blank number gives null. */
class PatientPhoneMapper(
    private val resolver: Transform<String?, String?>,
) : Transform<Patient, PatientDetails.Phones> {

    override fun apply(arg: Patient): PatientDetails.Phones = PatientDetails.Phones(
        desk = resolver.apply(arg.phoneNumber.nullIfBlank()),
        mobile = resolver.apply(arg.cellNumber.nullIfBlank()),
    )
}
