package app.patient.detail2

import amc.AmcDescriptionMapper
import amc.AmcDescriptionMapper.AmcDescription
import amc.AmcDescriptionMapper.Candidate
import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import patient.data.PatientAmcData
import patient.data.PatientAmcs
import app.time.DateTimeProvider

/**
 * Builds display data for the patient's attestation AMC and Ralleno AMC.
 */
class GetPatientAmc(
    private val modelResolver: CabinetModelRepository,
    private val amcDescriptionResolver: Transform<AmcDescriptionMapper.Candidate, AmcDescriptionMapper.AmcDescription?>,
    private val dateTimeProvider: DateTimeProvider,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier?, PatientAmcs?>(dispatcher) {
    private fun toAmcInfo(description: AmcDescription): PatientAmcData {
        return PatientAmcData(
            description.rightPeriod,
            description.type,
            description.isActive,
            description.details
        )
    }

    /**
     * Never returns null. A missing patient yields PatientAmcs with both entries null.
     */
    override fun compute(arg: CabinetObjIdentifier?): PatientAmcs {
        val patient = modelResolver.findPatient(arg!!.objectId, arg.cabinetId)
        if (patient == null) {
            return PatientAmcs(null, null)
        }

        // Both candidates share one current date, so they are judged at the same instant. The
        // attestation candidate is built with false and the Ralleno one with true.
        val now = dateTimeProvider.now()
        val attestationSupport = modelResolver
            .findAmcSupport(patient.attestationAmcSupportId, arg.cabinetId)
        val attestationDescription = if (attestationSupport != null) {
            amcDescriptionResolver.apply(Candidate(attestationSupport, false, now))
        } else {
            null
        }
        // This is null when the support is not found or the resolver returns no description, and
        // the same holds for the Ralleno entry.
        val attestationAmc = attestationDescription?.let { toAmcInfo(it) }

        val rallenoAmcSupport = modelResolver
            .findAmcSupport(patient.rallenoAmcSupportId, arg.cabinetId)
        val rallenoAmcDescription = if (rallenoAmcSupport != null) {
            amcDescriptionResolver.apply(Candidate(rallenoAmcSupport, true, now))
        } else {
            null
        }
        val rallenoAmc = rallenoAmcDescription?.let { toAmcInfo(it) }
        return PatientAmcs(attestationAmc, rallenoAmc)
    }
}
