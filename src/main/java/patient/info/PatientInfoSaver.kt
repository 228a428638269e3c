/*
 * Writes PatientInfos to the cabinet repository. It reuses the id of the patient's existing
 * medical record or makes a new one, persists a freshly built record under that id, then saves or
 * deletes the attached signature. Every write goes through touchAndPersist, which applies the
 * field changes, calls SyncModel.touch and then insertOrUpdate, in that order.
 */
package patient.info

import app.cabinet.repository.CabinetRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.session.SessionRepository
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature
import kotlinx.coroutines.CoroutineDispatcher
import patient.infos.PatientInfos
import java.io.File
import java.util.UUID

class PatientInfoSaver(
    private val objectRepository: CabinetRepository,
    private val sessionRepository: SessionRepository,
    private val filePersister: Transform<File, File>,
    private val uuidFactory: () -> String = { UUID.randomUUID().toString() },
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<PatientInfos, Unit>(dispatcher) {

    private fun saveSignature(signature: Signature, infoId: CabinetObjIdentifier) {
        // Reuses the signature record linked to the info id or creates one with a new id. It then
        // copies the file through filePersister and stores the resulting absolute path.
        val patientMedicalInfoSignature = objectRepository.findByField(
            PatientMedicalInfoSignature::class,
            PatientMedicalInfoSignature::patientMedicalInfoId,
            infoId
        ) ?:
        PatientMedicalInfoSignature().also {
            it.id = uuidFactory()
            it.cabinetId = infoId.cabinetId
            it.patientMedicalInfoId = infoId.objectId
        }

        patientMedicalInfoSignature.touchAndPersist {
            it.creationDate = signature.date
            it.localFile = this.filePersister.apply(signature.file).absolutePath
            // Falls back to an empty string when the session has no user id.
            it.creatorUserId = sessionRepository.getUserId() ?: ""
        }
    }

    private fun deleteSignature(infoId: CabinetObjIdentifier) {
        // Does nothing when no signature record is linked.
        objectRepository.findByField(
            PatientMedicalInfoSignature::class,
            PatientMedicalInfoSignature::patientMedicalInfoId,
            infoId
        )?.also(objectRepository::markDeleted)
    }

    private fun <E : SyncModel> E.touchAndPersist(decorator: (E) -> Unit): E {
        decorator(this)
        SyncModel.touch(this)
        objectRepository.insertOrUpdate(this)
        return this
    }

    override suspend fun suspendRun(arg: PatientInfos) {
        val existing = objectRepository.findByField(
            PatientMedicalInfo::class,
            PatientMedicalInfo::patientId,
            arg.patientId
        )
        val id = existing?.id ?: uuidFactory()

        with(CabinetObjIdentifier) { id.fromObjectId(arg.patientId.cabinetId) }.also { objId ->
            PatientMedicalInfo().touchAndPersist {
                it.id = objId.objectId
                it.cabinetId = objId.cabinetId

                it.patientId = arg.patientId.objectId
                it.antecedent = arg.antecedent
                it.history = arg.history
                it.lifeproject = arg.lifeProject
                it.advanceDirectives = arg.advanceDirectives
                it.vaccination = arg.vaccination
                it.height = arg.height
            }

            // A null signature removes the stored one, so the saved signature matches the given
            // infos.
            arg.signature?.also { saveSignature(it, objId) } ?: deleteSignature(objId)
        }
    }
}
