package app.bridge.mapper

import app.data2.AbsenceRepository
import app.data2.CabinetModelRepository
import app.data2.RdvDao
import app.data2.RdvScheduleHelper
import app.mapping.api.Transform
import billing.TreatmentKind
import com.dornebex.albusair.models.enums.ExecutePracticeMode
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.isOnOrBefore
import invoicing.GettingRdvsToInvoicePerformPostHandlerData
import predicate.Predicate

/**
 * Picks which rdvs of the given treatment cares can be invoiced, and records the hpExecute used by
 * each kept rdv.
 */
class RdvTreatmentCareFilter(
    private val modelResolver: CabinetModelRepository,
    private val rdvRepository: RdvDao,
    private val planningRepository: RdvScheduleHelper,
    private val absenceRepository: AbsenceRepository,
    /**
     * Predicate that indicate whether the rdv is before patient's death
     */
    private val isRdvBeforePatientDeathPredicate: Predicate<Rdv>
) : Transform<RdvTreatmentCareFilter.Args, RdvTreatmentCareFilter.Result> {
    data class Args(
        val model: GettingRdvsToInvoicePerformPostHandlerData,
        val rdvTreatmentCares: List<RdvTreatmentCare>,
        val cabinetId: String
    )

    data class Result(
        val rdvs: List<Rdv>,
        val rdvIdToHpExecuteIds: Map<String, CabinetObjIdentifier>
    )

    /**
     * An rdv is kept only if invoicingLimitDate is set and the rdv falls on or before it, so with
     * no limit date the result is empty.
     */
    override fun apply(arg: Args): Result {
        /**
         * Filled as a side effect of the hpExecute filter. The sequence is lazy, so filters run in
         * order per rdv and later lookups only see rdvs that passed earlier checks.
         */
        val rdvIdToHpExecuteIds = mutableMapOf<String, CabinetObjIdentifier>()

        // Query needed rdvs
        val rdvs = (
            rdvRepository.getRdvsByIds(
                rdvIds = arg.rdvTreatmentCares.map { it.rdvId }.distinct(),
                cabinetId = arg.cabinetId
            ).asSequence()
                // In patient invoicing mode, keep only rdvs whose date passes the repository check
                .filter {
                    if(arg.model.invoicingMode == TreatmentKind.INVOICE_PATIENT) {
                        rdvRepository.hasRdvsOnDate(cabinetId = it.cabinetId, date = it.rdvDateTime)
                    } else {
                        true
                    }
                }
                // Filter out rdvs during a patient absence
                .filterNot {
                    absenceRepository.isAbsentOn(it.patientId, it.cabinetId, it.rdvDateTime)
                }
                // Filter out rdvs after deceased date of patient
                .filter { isRdvBeforePatientDeathPredicate.apply(it)  }
                // Filter on date limit
                .filter { arg.model.invoicingLimitDate?.let { limitDate -> it.rdvDateTime.isOnOrBefore(limitDate) } ?: false }
                // Filter on hpExecute policy
                .filter {
                    val hpExecuteId = planningRepository.getRdvLabel(it)

                    // In ISOLATED_CARE mode every rdv is checked. Otherwise only rdvs whose label
                    // is targeted are checked, and the rest pass without a map entry.
                    if(arg.model.invoicingMode == TreatmentKind.ISOLATED_CARE || arg.model.targetedHpExecuteIds.contains(hpExecuteId)) {
                        // Keep the rdv if the hpExecute can't be loaded
                        val hpExecute = modelResolver.findHpExecute(
                            id = hpExecuteId,
                            cabinetId = arg.cabinetId
                        ) ?: return@filter true

                        // Keep the rdv if the parent hp can't be loaded
                        val parentHp = modelResolver.findHp(
                            id = hpExecute.holderHpId,
                            cabinetId = arg.cabinetId
                        ) ?: return@filter true

                        // Rdvs whose parent hp practices in FICTIONAL mode are excluded from
                        // invoicing.
                        if(parentHp.executePracticeMode == ExecutePracticeMode.FICTIONAL.rawValue)
                            return@filter false
                        else {
                            // Remember the hpExecute of this rdv
                            rdvIdToHpExecuteIds[it.id] = hpExecute.cabinetObjId()

                            return@filter true
                        }
                    }
                    else
                    // If prestation isn't requested return true
                        return@filter true
                }
                .toList()
        )

        return Result(rdvs = rdvs, rdvIdToHpExecuteIds = rdvIdToHpExecuteIds)
    }
}
