/*
 * Resolves the display tags of one agenda row and reports to analytics how the tag count compares
 * with the row's ngaps. A row that cannot be turned into an RdvContext gives an empty list and
 * logs nothing.
 */
package app.rdv.agenda2

import android.os.Bundle
import analytics.Analytics
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.rdv.agenda.RdvAgendaRow
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver.RdvContext
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver.RdvTag
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher

class RetrieveRdvTags(
    private val rdvTagResolver: RdvTagResolver,
    private val analytics: Analytics,
    private val rdvAgendaRowToRdvContext: Transform<RdvAgendaRow, RdvContext?>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<RdvAgendaRow, List<RdvTag>>(dispatcher) {

    override suspend fun suspendRun(arg: RdvAgendaRow): List<RdvTag> =
        rdvAgendaRowToRdvContext
            .apply(arg)
            ?.let { rdvTagResolver.resolveRdvTags(it) }
            ?.also {
                analytics.logEvent(
                    "agenda_list_icons_max",
                    Bundle().withString(
                        "cause",
                        when {
                            // Equal sizes log "both", more tags than ngaps log "icon", and fewer
                            // log "care". For example, 3 tags against 2 ngaps gives "icon", and 1
                            // against 2 gives "care".
                            it.size == arg.ngaps.size -> "both"
                            it.size > arg.ngaps.size -> "icon"
                            else -> "care"
                        },
                    ),
                )
            }
            ?: emptyList()
}
