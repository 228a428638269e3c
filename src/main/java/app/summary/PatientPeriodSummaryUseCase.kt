/*
 * Lists COVID positive test periods of the session's current object within a date range. Each
 * period becomes an item holding its cabinet object id and a "start ➞ end" text built from the
 * formatted dates.
 */
package app.summary

import app.collapse.CollapsingGarlaTra
import app.collapse.DateRange
import app.data2.PatientPeriodDao
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.enums.PatientPeriodType
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class PatientPeriodSummaryUseCase(
    private val patientPeriodRepository: PatientPeriodDao,
    private val bridgeSessionHolder: BridgeSession,
    private val dateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<DateRange, List<CollapsingGarlaTra>>(dispatcher) {

    override suspend fun suspendRun(arg: DateRange): List<CollapsingGarlaTra> {
        val cabinetId = bridgeSessionHolder.prescriptionId
        // Without a session id the result is empty. A null range start or end is widened to the
        // epoch or the largest Date, so an open side does not narrow the query. A null result from
        // the repository also gives an empty list.
        return if (cabinetId == null) emptyList()
        else patientPeriodRepository.getPatientPeriodsBetween(
            cabinetId.objectId,
            cabinetId.cabinetId,
            arg.start ?: Date(0),
            arg.end ?: Date(Long.MAX_VALUE)
        )?.filter { it.type == PatientPeriodType.COVID_POSITIVE_TEST.rawValue }
            ?.map {
                // A missing start or end date leaves that side of the arrow blank; for example, a
                // period with only an end date yields text that begins with a space and the arrow.
                CollapsingGarlaTra(
                    it.cabinetObjId(),
                    "${it.startDate?.let { dateFormatter.apply(it) } ?: ""} ➞ ${it.endDate?.let { dateFormatter.apply(it) } ?: ""}"
                )
            }
            ?: emptyList()
    }
}
