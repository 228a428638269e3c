/*
 * Builds display rows for a patient's rdvs, starting from the given rdv's date time. Each row has
 * a formatted date and hours, treatment names, the rdv type and its state.
 */
package rdv.usecase

import app.data2.CabinetModelRepository
import app.data2.RdvDao
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.rdv3.NextRdvRow
import app.scenes.mappers.CabinetRdvStatusMapper
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class RdvSummaryLoader(
    private val modelResolver: CabinetModelRepository,
    private val rdvRepository: RdvDao,
    private val stateResolver: CabinetRdvStatusMapper,
    private val dateFormatter: Transform<Date, String>,
    private val hoursFormatter: Transform<Rdv, String>,
    private val ngapNameResolver: Transform<Map<TreatmentCare, Ngap?>, Map<String, Ngap?>>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Rdv, List<NextRdvRow>>(dispatcher) {
    override fun compute(arg: Rdv): List<NextRdvRow> {
        // Queries with the argument's patient, cabinet and date time, with 5 as the last argument.
        // Each rdv is paired with the keys of the resolved map, so the Ngap values are dropped and
        // only the names remain.
        val rdvList = rdvRepository.getPatientRdvsFrom(arg.patientId, arg.cabinetId, arg.rdvDateTime, 5).map { rdv ->
            rdv to ngapNameResolver.apply(
                    rdvRepository.getRdvTreatmentCares(rdv.id, rdv.cabinetId).mapNotNull {
                        // Links whose treatment care is not found are dropped. A missing Ngap
                        // stays null, and equal keys collapse in toMap.
                        modelResolver.findTreatmentCare(it.treatmentCareId, it.cabinetId)
                    }.map { treatmentCare -> treatmentCare to modelResolver.findNgap(treatmentCare.ngapId, treatmentCare.cabinetId)}.toMap()
                ).keys.toList()

        }
        // Rows keep the DAO's rdv order; an empty result gives an empty list.
        return rdvList.map { (rdv, ngaps) ->
            val rdvState = stateResolver.apply(rdv.cabinetObjId())
            NextRdvRow(rdv, dateFormatter.apply(rdv.rdvDateTime),  hoursFormatter.apply(rdv), ngaps, RdvType.from(rdv.type), rdvState)
        }
    }
}
