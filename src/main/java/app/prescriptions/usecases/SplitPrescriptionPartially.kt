/*
 * Records a partial split of a prescription as a new WeltaRia action in the same cabinet. The
 * action stores the original prescription id and the transfer date as key-value data, and the
 * identifier of the new action is returned. Because the id comes from the injected factory, each
 * call writes a new record.
 */
package app.prescriptions.usecases

import app.cabinet.repository.CabinetRepository
import app.duplication.DuplicationCandidate
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.KeyValueObject
import com.dornebex.albusair.models.enums.WeltaRiaType
import com.dornebex.albusair.models.prescriptions.WeltaRia
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmList
import kotlinx.coroutines.CoroutineDispatcher

class SplitPrescriptionPartially(
        private val objectRepository: CabinetRepository,
        private val idFactory: () -> String,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<DuplicationCandidate, CabinetObjIdentifier>(dispatcher) {

    override suspend fun suspendRun(arg: DuplicationCandidate): CabinetObjIdentifier {
        val newId = CabinetObjIdentifier(
                objectId = idFactory(),
                cabinetId = arg.prescriptionId.cabinetId
        )

        WeltaRia().apply {
            cabinetId = arg.prescriptionId.cabinetId
            id = newId.objectId
            actionType = WeltaRiaType.SPLIT_PRESCRIPTION_PARTIALLY_INVOICED.rawValue
            data = RealmList(
                    KeyValueObject.PrescriptionSplit.originalId(arg.prescriptionId.objectId),
                    KeyValueObject.PrescriptionSplit.transfertDate(arg.date)
            )
        }.let {
            // Touch is applied before the write, so whatever it changes on the object is part of
            // what gets stored.
            SyncModel.touch(it)
            objectRepository.insertOrUpdate(it)
        }

        // The returned identifier names the new action record, not the original prescription.
        return newId
    }
}
