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
	GeneratePdfRequest.Prescriber2?
> {
	
	// Returns null when no Hp matches the id in that cabinet. A missing locality only leaves
	// localityName and localityZipCode null.
	override fun apply(arg: CabinetObjIdentifier): GeneratePdfRequest.Prescriber2? =
		modelResolver
			.findHp(arg.objectId, arg.cabinetId)
			?.let { hp ->
				val locality = modelResolver.findLocality(
					hp.localityId,
					hp.cabinetId
				)
				
				GeneratePdfRequest.Prescriber2(
					firstName = hp.firstName,
					lastName = hp.lastName,
					address1 = hp.address1,
					address2 = hp.address2,
					localityName = locality?.name,
					localityZipCode = locality?.zipCode,
					phoneNumber = hp.phoneNumber,
					cellPhoneNumber = hp.cellNumber,
					faxNumber = hp.faxNumber,
					rppsNumber = hp.rppsNumber,
					nationalIdentificationType = hp.nationalIdentificationType,
					nationalIdentificationNumber = hp.nationalIdentificationNumber,
					signatureBase64Content = hp.signature,
					invoicingNumber = hpToInvoicingNumberMapper.apply(hp)
				)
			}
}
