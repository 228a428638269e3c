/*
 * Reports whether the patient has another positive-test period in the entry's date range, using
 * DAO results filtered to the COVID_POSITIVE_TEST type.
 */
package app.garlatra

import app.media.SuspendingUseCase
import app.scan.period.PeriodEntry
import app.data2.PatientPeriodDao
import com.dornebex.albusair.models.enums.PatientPeriodType
import kotlinx.coroutines.CoroutineDispatcher

class GarlaTraExistsUseCase(
    private val periodRepository: PatientPeriodDao,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<PeriodEntry, Boolean>(dispatcher) {

    override suspend fun suspendRun(arg: PeriodEntry): Boolean {
        val existing = periodRepository
            .getPatientPeriodsBetween(
                patientId = arg.patientId.objectId,
                cabinetId = arg.patientId.cabinetId,
                from = arg.start,
                to = arg.end
            )
            .filter { it.type == PatientPeriodType.COVID_POSITIVE_TEST.rawValue }
        // The entry's own period is skipped, so an edit never matches itself: results A (being
        // edited) and B give true, while only A gives false.
        return existing.any { it.cabinetObjId() != arg.periodId }
    }
}
