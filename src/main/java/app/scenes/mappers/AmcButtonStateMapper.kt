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
        // Membership number and assured id show only for SEPARATE, so SINGLE alone shows just the two fields.
        AmcFormDescriptor(
            hasComplementaryHealthInsuranceField = true,
            hasTeletransmissionField = true,
            hasMembershipNumber = arg.managementType == AmcManagementType.SEPARATE,
            hasAssuredId = arg.managementType == AmcManagementType.SEPARATE,
        )
    } else {
        // This branch swaps the complementary health insurance field for convention type and secondary criteria.
        AmcFormDescriptor(
            hasTeletransmissionField = true,
            hasConventionTypeField = true,
            hasSecondaryCriteriaField = true,
            hasMembershipNumber = arg.managementType == AmcManagementType.SEPARATE,
            hasAssuredId = arg.managementType == AmcManagementType.SEPARATE,
        )
    }
}
