package ralleno

import com.dornebex.albusair.models.ralleno.RallenoBeneficiary

/**
 * One beneficiary of a read Ralleno card, with the card's social security number and the cabinet
 * it is looked up in.
 */
data class BeneficiaryLookup(
    val cabinetId: String,
    val socialSecurityNumber: String,
    val beneficiary: RallenoBeneficiary,
)
