/*
 * Loads rdvs between the query's bounds, optionally running a range sync first, and turns them
 * into agenda rows sorted by time.
 */
package app.rdv.agenda2

import app.data2.RdvDao
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.rdv.agenda.RdvAgendaQuery
import app.rdv.agenda.RdvAgendaRow
import app.sync5.SyncWorkflows
import com.dornebex.albusair.models.rdv.Rdv
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.yield

class GetRdvForDateUseCase(
    private val rdvRepository: RdvDao,
    private val rdvToRdvAgendaRowMapper: Transform<Rdv, RdvAgendaRow>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<RdvAgendaQuery, List<RdvAgendaRow>>(dispatcher) {
    override suspend fun suspendRun(arg: RdvAgendaQuery): List<RdvAgendaRow> {
        if (arg.shouldSync) {
            // The sync runs to completion before the read, so synced rdvs appear in this same
            // result.
            SyncWorkflows.buildRangeSync(arg.from, arg.to).run()
        }
        // yield before each mapping lets a cancelled coroutine stop mid-list; each row is paired
        // with its source rdv so the sort can use its date.
        val rdvs = rdvRepository.getRdvsBetween(arg.from, arg.to).map { yield(); it to rdvToRdvAgendaRowMapper.apply(it)}
        // Sorts by rdv date time, then by row name for equal times; pairs whose row is null are
        // dropped only after sorting.
        return rdvs.sortedWith(compareBy({ it.first.rdvDateTime }, { it.second?.name }))
            .mapNotNull { it.second }
    }
}
