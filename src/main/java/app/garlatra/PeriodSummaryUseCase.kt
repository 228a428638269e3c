/*
 * Builds a display summary of a stored patient period and returns null when no period matches the
 * identifier. Both dates are formatted through the injected transform and joined with an arrow.
 * The raw dates are passed along unchanged.
 */
package app.garlatra

import app.media.SuspendingUseCase
import app.scan.period.ExistingPeriod
import app.mapping.api.Transform
import app.data2.CabinetModelRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class PeriodSummaryUseCase(
    private val modelResolver: CabinetModelRepository,
    private val dateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, ExistingPeriod?>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): ExistingPeriod? {
        val period = modelResolver.findPatientPeriod(
            id = arg.objectId,
            cabinetId = arg.cabinetId
        ) ?: return null

        // A missing date becomes an empty string, so a period without an end date yields text that
        // ends in the arrow and a space.
        val startString = period.startDate?.let { dateFormatter.apply(it) }.orEmpty()
        val endString = period.endDate?.let { dateFormatter.apply(it) }.orEmpty()

        return ExistingPeriod(
            start = period.startDate,
            end = period.endDate,
            interval = "$startString ➞ $endString"
        )
    }
}
