/*
 * Produces the period text for a treatment. For appointment-based durations it gathers the
 * treatment's appointments in the session cabinet. It sorts their date-times and passes the
 * earliest and latest to the period resolver in a fresh BridgeTreatmentData. Any other duration
 * type is passed to the resolver unchanged.
 */
package app.summary

import app.data2.RdvDao
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentData
import com.dornebex.albusair.utils.nullIfEmptyList
import kotlinx.coroutines.CoroutineDispatcher

class TreatmentPeriodUseCase(
    private val rdvRepository: RdvDao,
    private val periodResolver: Transform<BridgeTreatmentData, String?>,
    private val sessionHolder: BridgeSession,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<BridgeTreatmentData, String?>(dispatcher) {

    override fun compute(arg: BridgeTreatmentData): String? =
        when (arg.careDurationType) {
            CareDurationType.RDVS.rawValue -> {
                // Without a session id, both repository lookups use an empty cabinet id.
                val cabinetId = sessionHolder.prescriptionId?.cabinetId ?: ""
                // The period spans from the earliest to the latest appointment of the treatment
                rdvRepository.getRdvTreatmentCaresByTreatment(
                    arg.id ?: "",
                    cabinetId
                )
                    .asSequence().map { it.rdvId }.filterNotNull()
                    .mapNotNull { rdvRepository.getRdv(it, cabinetId) }
                    .map { it.rdvDateTime }.sorted().toList().nullIfEmptyList()
                    ?.let { perioRdvs ->
                        periodResolver.apply(BridgeTreatmentData().also { data ->
                            data.careBeginDate = perioRdvs.first()
                            // Care entries without an appointment id, and ids with no stored
                            // appointment, are skipped. A single appointment gives equal begin and
                            // end dates. If no appointments remain, the list becomes null, the
                            // resolver is not called, and the result is null.
                            data.careEndDate = perioRdvs.last()
                        })
                    }
            }
            else -> periodResolver.apply(arg)
        }
}
