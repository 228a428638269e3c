/*
 * Looks up a health professional by object and cabinet id and fills the prescriber block of a PDF
 * request from it. Returns null when no professional is found, and takes the locality from the
 * professional's own locality and cabinet ids.
 */
package app.mapper

import app.api.request.GeneratePdfRequest
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Hp
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class HealthProfessionalMapper(
	private val hpToInvoicingNumberMapper: Transform<Hp, String?>,
	private val modelResolver: CabinetModelRepository,
) : Transform
<
	CabinetObjIdentifier,
	GeneratePdfRequest.Prescriber?
> {
	
	override fun apply(arg: CabinetObjIdentifier): GeneratePdfRequest.Prescriber? =
		modelResolver
			.findHp(arg.objectId, arg.cabinetId)
			?.let { hp ->
				val locality = modelResolver.findLocality(
					hp.localityId,
					hp.cabinetId
				)
				
				// A missing locality leaves both locality and zipCode null, and a null invoicing
				// number from the injected transform is sent as an empty string.
				GeneratePdfRequest.Prescriber(
					firstName = hp.firstName,
					lastName = hp.lastName,
					address1 = hp.address1,
					address2 = hp.address2,
					locality = locality?.name,
					zipCode = locality?.zipCode,
					phoneNumber = hp.phoneNumber,
					cellNumber = hp.cellNumber,
					faxNumber = hp.faxNumber,
					rppsNumber = hp.rppsNumber,
					nationalIdentificationType = hp.nationalIdentificationType,
					nationalIdentificationNumber = hp.nationalIdentificationNumber,
					signature = hp.signature,
					invoicingNumber = hpToInvoicingNumberMapper.apply(hp).orEmpty()
				)
			}
}
