/*
 * Finds the prescriber record that belongs to a cabinet itself. The cabinet's associated hp is
 * mapped to an invoicing number, then the DAO's prescribers with that number in the cabinet are
 * searched. A missing cabinet, a missing hp or a null invoicing number each end the chain with
 * null.
 */
package app.prescriber.ixrerix

import app.data2.CabinetModelRepository
import app.data2.PrescriberDao
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.prescriber4.PrescriberFilter
import app.prescriber4.PrescriberLookupQuery
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Prescriber
import kotlinx.coroutines.CoroutineDispatcher

class PrescriberLookupUseCase(
    private val prescriberRepository: PrescriberDao,
    private val modelResolver: CabinetModelRepository,
    private val hpToInvoicingNumberMapper: Transform<CabinetPractitioner, String?>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<PrescriberLookupQuery, Prescriber?>(dispatcher) {
    override fun compute(arg: PrescriberLookupQuery): Prescriber? {
        // Deleted records are removed before the filter is applied. The first remaining record
        // that passes the filter wins, in the order the DAO returns them.
        return modelResolver.findCabinet(arg.cabinetId)?.let { cabinet ->
            modelResolver.findHp(cabinet.associatedHpId, arg.cabinetId)?.let { hp ->
                hpToInvoicingNumberMapper.apply(hp)?.let { invoicingNumber ->
                    prescriberRepository.getMelvevanByInvoicingNumber(
                        arg.cabinetId,
                        invoicingNumber
                    ).filterNot { it.isDeleted }.firstOrNull {
                        // ALL accepts any record, so it returns the first non-deleted one, or null
                        // if the list is empty.
                        when (arg.filter) {
                            PrescriberFilter.ACTIVE -> !it.isInactive
                            PrescriberFilter.INACTIVE -> it.isInactive
                            PrescriberFilter.ALL -> true
                        }
                    }
                }
            }
        }
    }

}
