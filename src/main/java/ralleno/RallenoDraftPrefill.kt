package ralleno

import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * rallenoData is required even when withoutRallenoData is true; rallenoBeneficiary and draftId
 * default to null.
 */
data class RallenoDraftPrefill(val cabinetId: String, val rallenoData: RallenoData, val withoutRallenoData: Boolean, val rallenoBeneficiary: RallenoBeneficiary? = null, val draftId: CabinetObjIdentifier? = null)
