/*
 * Builds the header of the prescription edit screen from two parts. The first is the patient name
 * as "last first", passed through the capitalizer, or an empty string when no patient is found for
 * the argument's ids. The second is an optional period title. The period is looked up from the
 * prescription held by the bridge session, not from the argument.
 */
package app.bridge.documents

import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHeaderInfo
import com.dornebex.albusair.utils.nullIfTrue
import app.media.SuspendingUseCase
import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.data2.CabinetModelRepository

class GetPrescriptionHeader(
    private val modelResolver: CabinetModelRepository,
    private val bridgeSessionHolder: BridgeSession,
    private val capitalizer: Transform<String, String>,
    private val getPrescriptionPeriod: UseCase<CabinetObjIdentifier, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, PrescriptionHeaderInfo>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): PrescriptionHeaderInfo {
        val patient = modelResolver.findPatient(arg.objectId, arg.cabinetId)?.run {
            // Trimming drops the joining space when one part renders empty, so "Martin " becomes
            // "Martin" before it is capitalized.
            capitalizer.apply("$lastName $firstName".trim())
        }.orEmpty()

        val period = loadPeriodForSession()
        return PrescriptionHeaderInfo(patient, period)
    }

    /**
     * Null when the session holds no prescription or is in RenewPrescription mode.
     */
    private suspend fun loadPeriodForSession(): String? {
        // The argument plays no part here; the period always follows the session's current
        // prescription id.
        return bridgeSessionHolder.prescriptionId
            ?.nullIfTrue(bridgeSessionHolder.mode == BridgeSessionMode.RenewPrescription)
            ?.let { getPrescriptionPeriod.run(it) }
    }
}
