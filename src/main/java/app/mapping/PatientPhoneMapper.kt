package app.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.utils.nullIfBlank
import patient.data.PatientDetails

/** The patient's landline and mobile numbers for the patient details, each formatted by [resolver]; a blank number gives null. */
class PatientPhoneMapper(
    private val resolver: Transform<String?, String?>,
) : Transform<Patient, PatientDetails.Phones> {

    override fun apply(i: Patient): PatientDetails.Phones = PatientDetails.Phones(
        desk = resolver.apply(i.phoneNumber.nullIfBlank()),
        mobile = resolver.apply(i.cellNumber.nullIfBlank()),
    )
}
