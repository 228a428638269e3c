/*
 * Turns an execution into a description of its practitioners. It gathers the active practitioners
 * of each of the user's cabinets, picks the physical and holder practitioners named by the
 * execution, and passes that pair to both the colour mapper and the initials mapper.
 */
package app.presentation.mapping

import app.data2.CabinetDataRepository
import app.data2.UserContext
import app.mapping.api.Transform
import app.invoice.BridgeInvoiceRow.HpDescription
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whenBothNotNull

class CabinetItemMapper(
    private val userRepository: UserContext,
    private val cabinetRepository: CabinetDataRepository,
    private val hpToInitialsMapper: Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, String>,
    private val hpToColorsMapper: Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, List<Int?>>
) : Transform<HpExecute, HpDescription?> {

    override fun apply(arg: HpExecute): HpDescription? {
        // Practitioners are keyed by cabinet object id so both lookups below are plain map reads;
        // if two share an id, associateBy keeps the last one.
        val hps = userRepository.cabinets.flatMap {
            cabinetRepository.findHpsExcludingInactive(it.id)
        }.associateBy { it.cabinetObjId() }
        // Both ids are resolved within the execution's own cabinet; when this yields null, because
        // a practitioner is not found, apply returns null rather than a partial description.
        val cabinetPractitioners = whenBothNotNull(
            hps[CabinetObjIdentifier.CREATOR.fromSameCabinet(arg) { physicalHpId }],
            hps[CabinetObjIdentifier.CREATOR.fromSameCabinet(arg) { holderHpId }]
        ) { physicalHp, holderHp ->
            // The holder is only shown when it differs from the physical practitioner.
            physicalHp to holderHp.takeIf { arg.holderHpId != arg.physicalHpId }
        }
        // Both mappers get the same pair; a missing holder colour is left out, so no substitution is shown.
        return cabinetPractitioners?.let { hpPair ->
            HpDescription(
                hpToColorsMapper.apply(hpPair).filterNotNull(),
                hpToInitialsMapper.apply(hpPair)
            )
        }
    }
}
