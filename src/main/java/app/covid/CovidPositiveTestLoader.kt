/*
 * Loads a cabinet object's positive COVID test periods and maps each one to a display model whose
 * dates are already formatted as strings.
 */
package app.covid

import app.covid.period.CovidPositivePeriod
import app.data2.PatientPeriodDao
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.enums.PatientPeriodType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class CovidPositiveTestLoader(
    private val patientPeriodRepository: PatientPeriodDao,
    private val dateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, List<CovidPositivePeriod>>(dispatcher) {
    override suspend fun suspendRun(arg: CabinetObjIdentifier): List<CovidPositivePeriod> {
        // The query uses the identifier's object id and cabinet id and asks only for the
        // positive-test period type; results keep the repository's order.
        return patientPeriodRepository.getPatientPeriods(arg.objectId, arg.cabinetId, PatientPeriodType.COVID_POSITIVE_TEST).map { patientPeriod ->
            CovidPositivePeriod(
                id = patientPeriod.cabinetObjId(),
                startDate = patientPeriod.startDate?.let(dateFormatter::apply).orEmpty(),
                endDate = patientPeriod.endDate?.let(dateFormatter::apply).orEmpty()
            )
        }
    }
}
