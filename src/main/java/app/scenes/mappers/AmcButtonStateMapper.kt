package app.scenes.mappers

import app.amc.form2.AmcFormDescriptor
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor

class AmcButtonStateMapper : Transform<AmcDescriptor, AmcFormDescriptor> {

    /**
     * AME_B and AME_C are checked first, so they get a default descriptor even when management is
     * SINGLE or CMU attestation is set.
     */
    override fun apply(arg: AmcDescriptor): AmcFormDescriptor = if (arg.cmuOrAmeType in listOf(CmuOrAmeType.AME_B, CmuOrAmeType.AME_C)) {
        AmcFormDescriptor()
    } else if (arg.managementType == AmcManagementType.SINGLE || arg.withCmuAttestation) {
        // Doctor and tax info show only for SEPARATE, so SINGLE alone shows just the two buttons.
        AmcFormDescriptor(
            viewAmcFormButton = true,
            viewCmuButton = true,
            viewDoctorInformations = arg.managementType == AmcManagementType.SEPARATE,
            viewTaxInformations = arg.managementType == AmcManagementType.SEPARATE,
        )
    } else {
        // This branch swaps the form button for the AME button and patient info.
        AmcFormDescriptor(
            viewCmuButton = true,
            viewAmeButton = true,
            viewPatientInformations = true,
            viewDoctorInformations = arg.managementType == AmcManagementType.SEPARATE,
            viewTaxInformations = arg.managementType == AmcManagementType.SEPARATE,
        )
    }
}
