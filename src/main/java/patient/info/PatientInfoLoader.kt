/*
 * Assembles PatientInfos for one patient from the timeline repository: the medical record's height
 * and text fields, with blank text turned to null, and its signature downloaded into a Signature.
 * When no medical record exists, every field except the identifier is null.
 */
package patient.info

import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature
import com.dornebex.albusair.utils.nullIfBlank
import app.download.FileDownloader
import kotlinx.coroutines.CoroutineDispatcher
import patient.infos.PatientInfos
import java.util.Date

class PatientInfoLoader(
    private val timelineRepository: TimelineRepository,
    private val fileDownloader: FileDownloader,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, PatientInfos>(dispatcher) {

    private suspend fun PatientMedicalInfoSignature.toSignature(): Signature =
        (if (localFile.isNotEmpty()) "file://$localFile"
        else if (url.isNotEmpty()) url
        else throw IllegalStateException("Unable to compute signature url for ${patientMedicalInfoId}")).run {
            Signature(
                checkNotNull(fileDownloader.run(this)) { "Unable to download $this" },
                creationDate ?: Date()
            )
        }

    override suspend fun suspendRun(arg: CabinetObjIdentifier): PatientInfos {
        val patientMedicalInfo = timelineRepository.getPatientMedicalInfo(arg)
        // Looked up only when a medical record exists, using the record's cabinet id and id.
        val storedSignature =
            patientMedicalInfo?.let {
                timelineRepository.getPatientMedicalInfoSignature(
                    it.cabinetId,
                    it.id
                )
            }
        // A stored signature that cannot be resolved makes the whole load throw.
        val signature = storedSignature?.toSignature()
        val height = patientMedicalInfo?.height

        val antecedent = patientMedicalInfo?.antecedent?.nullIfBlank()
        val history = patientMedicalInfo?.history?.nullIfBlank()
        val lifeproject = patientMedicalInfo?.lifeproject?.nullIfBlank()
        val vaccination = patientMedicalInfo?.vaccination?.nullIfBlank()
        val advanceDirectives = patientMedicalInfo?.advanceDirectives?.nullIfBlank()


        return PatientInfos(
            arg,
            signature,
            height,
            antecedent,
            history,
            lifeproject,
            vaccination,
            advanceDirectives
        )
    }
}
