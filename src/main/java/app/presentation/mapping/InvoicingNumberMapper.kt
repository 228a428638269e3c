/*
 * Gives the invoicing number to use for a practitioner, which is the holder's number when the
 * practitioner's cabinet is substituted.
 */
package app.presentation.mapping

import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute

class InvoicingNumberMapper(
    private val cabinetStateDecider: CabinetStateDecider,
    private val hpExecuteRepository: HpExecuteRepository,
    private val hpExecutesToCurrentSubstitutionMapper: Transform<List<HpExecute>, HpExecute?>,
    private val modelResolver: CabinetModelRepository
) : Transform<CabinetPractitioner, String?> {

    private fun CabinetPractitioner.isCabinetSubstituted() = cabinetStateDecider.isSubstituted(cabinetId)

    private fun CabinetPractitioner.resolveSubstitute(): CabinetPractitioner = when {
        isCabinetSubstituted() -> {
            // The cabinet's inactive executions are reduced to the current substitution, whose
            // holder is looked up in that cabinet; if any step yields null, the practitioner
            // itself is kept.
            hpExecuteRepository.findInactiveHpExecutes(cabinetId)
                .let { hpExecuteList ->
                    hpExecutesToCurrentSubstitutionMapper.apply(hpExecuteList)
                }?.let { hpExecute ->
                    modelResolver.findHp(
                        hpExecute.holderHpId,
                        hpExecute.cabinetId
                    )
                } ?: this
        }

        else -> this

    }

    /**
     * The result can still be null when the resolved practitioner has no invoicing number.
     */
    override fun apply(arg: CabinetPractitioner): String? {
        return arg.resolveSubstitute().invoicingNumber
    }
}
