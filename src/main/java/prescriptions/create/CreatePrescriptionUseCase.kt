/*
 * Creates a prescription from a recorded voice message and stores it. suspendRun builds the
 * prescription and a voice message linked to it, then adds the documents that documentUpdater
 * returns for the prescription's identifier. saveModels writes them all in one Realm transaction
 * and notifies listeners for each model. After that the preferences are reset, an analytics event
 * is logged, and the prescription's identifier is returned.
 */
package prescriptions.create

import app.time.DateTimeProvider
import analytics.Analytics
import app.media.SuspendingUseCase
import app.mapping.api.Transform
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.session.SessionRepository
import app.settings.AppPreferences
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher

class CreatePrescriptionUseCase(
        private val dateTimeProvider: DateTimeProvider,
        private val analytics: Analytics,
        private val sessionRepository: SessionRepository,
        private val realmExecutor: RealmExecutor,
        private val changeNotifier: ModelChangeNotifier,
        private val settingsRepository: AppPreferences,
        private val documentUpdater: Transform<CabinetObjIdentifier, List<Document>>,
        dispatcher: CoroutineDispatcher,
        private val idFactory: () -> String = { UUID.randomUUID().toString() }
) : SuspendingUseCase<CreatePrescriptionUseCase.Arg, CabinetObjIdentifier>(
        dispatcher
) {

    data class Arg(val patientId: CabinetObjIdentifier, val record: Record, val type: PrescriptionType)

    override suspend fun suspendRun(arg: Arg): CabinetObjIdentifier {
        val now = dateTimeProvider.now()
        val pres = Prescription().apply {
            // idFactory gives each model its own id; by default this is a random UUID string.
            id = idFactory()
            cabinetId = arg.patientId.cabinetId
            state = PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_AI.rawValue
            patientId = arg.patientId.objectId
            type = arg.type.rawValue
            creationDate = now
        }
        val message = VoiceMessage().apply {
            id = idFactory()
            cabinetId = arg.patientId.cabinetId
            // This must come after pres is built, since it links the message to the prescription's
            // id.
            prescriptionId = pres.id
            localFile = arg.record.file.path
            creationDate = arg.record.timestamp
            // This falls back to an empty string when there is no session or no user id.
            creatorUserId = sessionRepository.getSession()?.userId.orEmpty()
        }
        /**
         * Save order is prescription, message, then documents; notifications follow the same
         * order.
         */
        val elementsToSave = mutableListOf<SyncModel>(pres, message)
        val documents = documentUpdater.apply(pres.cabinetObjId())
        elementsToSave.addAll(documents)

        saveModels(elementsToSave)

        settingsRepository.reset()

        analytics.logEvent("prescription_harry_created_prescription", null)

        return pres.cabinetObjId()
    }

    private fun saveModels(models: List<SyncModel>) {
        realmExecutor.execute { realm ->
            realm.executeTransaction { _ ->
                models.forEach {
                    // Each model is touched before insertOrUpdate, all inside one transaction.
                    SyncModel.touch(it)
                    realm.insertOrUpdate(it)
                }
            }
        }
        // Notifications are sent after the execute call returns, one per model.
        models.forEach { changeNotifier.notifyModels(it) }
    }

}
