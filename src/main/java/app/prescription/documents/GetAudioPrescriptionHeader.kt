/*
 * Builds a prescription header from a prescription id. It pairs the patient's display name, found
 * by following the prescription's patient id, with the period text from a separate use case.
 */
package app.prescription.documents

import app.cabinet.repository.CabinetRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHeaderInfo
import kotlinx.coroutines.CoroutineDispatcher

class GetAudioPrescriptionHeader(
    private val objectRepository: CabinetRepository,
    private val patientToNameMapper: Transform<Patient, String>,
    private val getPrescriptionPeriod: UseCase<CabinetObjIdentifier, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, PrescriptionHeaderInfo>(dispatcher) {

    /**
     * Returns null when the prescription, its patient id or the patient record is missing. The
     * patient id is resolved in the prescription's own cabinet.
     */
    private fun findPatient(prescriptionId: CabinetObjIdentifier): Patient? {
        return objectRepository.findById(Prescription::class, prescriptionId)?.let { prescription ->
            CabinetObjIdentifier.CREATOR.fromSameCabinet(prescription) { patientId }?.let { patientId ->
                objectRepository.findById(Patient::class, patientId)
            }
        }
    }

    override suspend fun suspendRun(arg: CabinetObjIdentifier): PrescriptionHeaderInfo {
        // A missing patient gives an empty name. The period use case runs in either case.
        return PrescriptionHeaderInfo(findPatient(arg)?.let { patient -> patientToNameMapper.apply(patient) } ?: "", getPrescriptionPeriod.run(arg))
    }

}
