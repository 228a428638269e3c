/*
 * Prepares the draft repository for editing a patient. The patient is loaded from either the draft
 * or the model repository, the draft is reset, and new draft metadata, the patient, its AMO
 * support and its two AMC supports are written into it. The helpers named remove* copy a support
 * from the model repository into the draft and delete nothing. The patient's identifier from the
 * argument is returned whether or not a patient was found.
 */
package app.patient.detail2

import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import patient.data.FillPatientDraftData

class PatientDraftCreator(
    private val modelResolver: CabinetModelRepository,
    private val draftRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<FillPatientDraftData?, CabinetObjIdentifier?>(dispatcher) {
    /**
     * A support that cannot be found is skipped, so the draft receives only supports that exist;
     * the same holds for the two helpers below.
     */
    private fun removeAttestationAmc(patient: Patient, patientId: CabinetObjIdentifier) {
        val amcSupport = modelResolver
            .findAmcSupport(patient.attestationAmcSupportId, patientId.cabinetId)
        if (amcSupport != null) {
            draftRepository.saveAmcSupport(amcSupport)
        }
    }

    private fun removeAmoSupport(patient: Patient, patientId: CabinetObjIdentifier) {
        val support = modelResolver.findAmoSupport(patient.amoSupportId, patientId.cabinetId)
        if (support != null) {
            draftRepository.saveAmoSupport(support)
        }
    }

    private fun removeRallenoAmc(patient: Patient, patientId: CabinetObjIdentifier) {
        val amcSupport = modelResolver
            .findAmcSupport(patient.rallenoAmcSupportId, patientId.cabinetId)
        if (amcSupport != null) {
            // Unlike the attestation AMC, the Ralleno AMC support goes through updateAmcSupport
            // instead of saveAmcSupport.
            draftRepository.updateAmcSupport(amcSupport)
        }
    }

    /**
     * arg and its patientId must be non-null. With fromDraft the patient is read back from the
     * draft repository; otherwise it comes from the model repository.
     */
    private fun loadPatient(arg: FillPatientDraftData?): Patient? {
        return if (arg!!.fromDraft) {
            draftRepository.loadPatient(arg.patientId!!)
        } else {
            modelResolver.findPatient(arg.patientId!!.objectId, arg.patientId.cabinetId)
        }
    }

    override fun compute(arg: FillPatientDraftData?): CabinetObjIdentifier? {
        val patient = this.loadPatient(arg)
        if (patient != null) {
            // The patient is loaded before this reset, so with fromDraft it is read back before
            // the draft repository is reset. The metadata and the patient are then saved ahead of
            // the supports.
            draftRepository.reset()

            val draftMetadata = DraftMetadata()
            draftMetadata.id = patient.id
            draftMetadata.cabinetId = patient.cabinetId
            draftMetadata.isInvalidityPeriodSet = patient.invalid

            draftRepository.saveDraftMetadata(draftMetadata)
            draftRepository.savePatient(patient)

            removeAmoSupport(patient, arg!!.patientId!!)
            removeAttestationAmc(patient, arg.patientId)
            removeRallenoAmc(patient, arg.patientId)
        }
        return arg!!.patientId
    }
}
