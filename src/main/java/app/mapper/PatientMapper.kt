/*
 * Looks up a patient by object and cabinet id and copies the patient's identity, contact and
 * address details into the patient block of a PDF request, returning null when no patient is
 * found.
 */
package app.mapper

import app.api.request.GeneratePdfRequest
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.Gender
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class PatientMapper(
	private val modelResolver: CabinetModelRepository,
) : Transform
<
	CabinetObjIdentifier,
	GeneratePdfRequest.Patient?
> {
	
	override fun apply(arg: CabinetObjIdentifier): GeneratePdfRequest.Patient? =
		modelResolver
			.findPatient(arg.objectId, arg.cabinetId)
			?.let { patient ->
				val locality = modelResolver
					.findLocality(
						patient.localityId,
						patient.cabinetId
					)
				
				// The stored gender index is converted with Gender.fromIndex, and a missing
				// locality leaves both locality and zipCode null.
				GeneratePdfRequest.Patient(
					firstName = patient.firstName,
					lastName = patient.lastName,
					gender = Gender.fromIndex(
						patient.gender
					),
					birthday = patient.birthday,
					address1 = patient.address1,
					address2 = patient.address2,
					locality = locality?.name,
					zipCode = locality?.zipCode,
					phoneNumber = patient.phoneNumber,
					cellNumber = patient.cellNumber,
					socialSecurityNumber = patient.socialSecurityNumber,
				)
			}
}
