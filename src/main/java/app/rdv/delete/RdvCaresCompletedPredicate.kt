/*
 * Decides whether none of an rdv's treatment cares has been settled yet. Any rdv whose type is not
 * SANTE passes outright. A SANTE rdv passes only when each of its cares is neither DONE nor
 * UNACCOMPLISHED and is not invoiced or archived, so an rdv with no cares also passes.
 */
package app.rdv.delete

import app.data2.RdvDao
import app.media.SyncUseCase
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate

class RdvCaresCompletedPredicate(
    private val rdvRepository: RdvDao,
    private val isInvoicedOrArchivedPredicate: Predicate<RdvTreatmentCare>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {
    
    /**
     * An rdv that cannot be found is treated as SANTE, so it goes through the per-care check.
     */
    private fun CabinetObjIdentifier.rdvType(): RdvType =
        rdvRepository.getRdv(objectId, cabinetId)
            ?.let { RdvType.from(it.type) } ?: RdvType.SANTE
    
    override fun compute(arg: CabinetObjIdentifier): Boolean {
        return if (arg.rdvType() != RdvType.SANTE) {
            true
        } else {
            rdvRepository.getRdvTreatmentCares(arg.objectId, arg.cabinetId)
                .all {
                    // A single care that is done, unaccomplished, invoiced or archived makes the
                    // whole result false.
                    !listOf(
                        RtcDoneState.DONE,
                        RtcDoneState.UNACCOMPLISHED
                    ).contains(RtcDoneState.fromIndex(it.doneState)) &&
                            !isInvoicedOrArchivedPredicate.apply(it)
                }
        }
    }
}
