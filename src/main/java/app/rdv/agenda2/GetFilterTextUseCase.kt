/*
 * Returns the summary text of the current cabinet filter, built by the filter store as an hp
 * summary or a zone summary according to the filter mode.
 */
package app.rdv.agenda2

import android.text.SpannableStringBuilder
import app.agenda.filter2.AgendaFilterType
import app.cabinet.filter.CabinetFilterStore
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetFilterTextUseCase(
    private val hpExecuteFilterRepository: CabinetFilterStore,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, SpannableStringBuilder>(dispatcher) {
    override fun compute(arg: Void?): SpannableStringBuilder {
        return getFilterText(arg)
    }

    /**
     * The argument is ignored; the result depends only on the filter mode read here, and the when
     * covers both modes with no default.
     */
    fun getFilterText(dto: Void?): SpannableStringBuilder {
        val filter = hpExecuteFilterRepository.getFilter()
        return when(filter) {
            AgendaFilterType.HP -> hpExecuteFilterRepository.buildHpSummary()
            AgendaFilterType.ZONE -> hpExecuteFilterRepository.buildZoneSummary()
        }
    }
}
