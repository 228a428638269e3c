/*
 * Loads a patient's absences in a cabinet and turns them into display rows, sorted with the newest
 * first. Each row carries the absence's identifier, a label that the injected period mapper builds
 * from the start and end, and a reason decoded from the stored index.
 */
package absence

import app.absence.AbsenceRow
import app.data2.AbsenceRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class AbsenceListLoader(
    private val absenceRepository: AbsenceRepository,
    private val periodToStringMapper: Transform<Period, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, List<AbsenceRow>>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier): List<AbsenceRow> {
        val absences = absenceRepository.findAbsences(arg.objectId, arg.cabinetId)
        return absences.sortedWith(EndDateComparator(StartDateComparator())).map { absence ->
            val period = Period(from = absence.startDateTime, to = absence.endDateTime)
            AbsenceRow(
                absenceId = absence.cabinetObjId(),
                label = periodToStringMapper.apply(period),
                reason = AbsenceReason.fromIndex(absence.reason)
            )
        }
    }

    private class EndDateComparator (private val comparator: Comparator<Absence>) : Comparator<Absence> {
        override fun compare(o1: Absence, o2: Absence): Int {
            // A non-zero result from the wrapped comparator decides the order. On a tie, the later
            // end date comes first: for example, equal starts with ends 20 and 15 put the absence
            // ending at 20 first.
            return comparator.compare(o1, o2).takeIf { it != 0 }
                ?: compareValues(o2.endDateTime, o1.endDateTime)
        }
    }
    private class StartDateComparator : Comparator<Absence> {
        override fun compare(o1: Absence, o2: Absence): Int {
            // The swapped arguments sort by start date descending. compareValues ranks null
            // lowest, so absences with a null start go last.
            return compareValues(o2.startDateTime, o1.startDateTime)
        }
    }
}
