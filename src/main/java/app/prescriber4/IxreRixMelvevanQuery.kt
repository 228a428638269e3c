package app.prescriber4

import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Like FilterMelvevanQuery but scoped by a nullable patientId, adding isIsolated and matched
 * melvevan.
 */
data class IxreRixMelvevanQuery(
    val patientId: CabinetObjIdentifier?,
    val filter: PrescriberFilter,
    val search: String?,
    val onlyHadSsiad: Boolean,
    val isIsolated: Boolean,
    val matchedMelvevan: List<AIMelvevanExtractor.MatchedPrescriber>,
)
