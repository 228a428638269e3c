/*
 * Builds the rows for a cabinet substitute picker. It reads the session, loads the user's cabinets
 * and keeps only those whose access permission the rights decider grants. For each kept cabinet it
 * pairs the associated HPs with their executes. Cabinets with at least two pairs produce a header
 * row plus one row per holder, and record a default execute id in a map keyed by cabinet id. With
 * no session, both the rows and the map come back empty; compute delegates to buildSummary, which
 * ignores its argument.
 */
package app.cabinet.summary

import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.parseColorOrNull
import app.mapping.api.Transform
import permissions.Permission
import permissions.RightsDecider
import app.data2.CabinetDataRepository
import app.data2.HpExecuteRepository
import app.session.SessionRepository
import app.cabinet.query.HpSubstituteRows
import app.cabinet.query.SubstituteRow
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class CabinetSummaryLoader(
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val hpExecuteRepository: HpExecuteRepository,
    private val rightsDecider: RightsDecider,
    private val capitalizer: Transform<String, String>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Void?, HpSubstituteRows>(dispatcher) {

    /**
     * The last name is fully uppercased and the first name goes through the injected capitalizer.
     * For example, lastName "martin" becomes "MARTIN", followed by a space and the transformed
     * first name.
     */
    private fun formatHolderName(hp: CabinetPractitioner): String =
        hp.lastName.uppercase() + " " + capitalizer.apply(hp.firstName)

    override fun compute(arg: Void?): HpSubstituteRows = buildSummary(arg)

    fun buildSummary(arg: Void?): HpSubstituteRows {
        // Only cabinets that yield a section add an entry here, keyed by cabinet id; a repeated
        // cabinet id overwrites the earlier default.
        val substitutions = mutableMapOf<String, CabinetObjIdentifier>()
        val session = sessionRepository.getSession()
        // A null session makes the whole chain null, and orEmpty below turns that into an empty
        // list instead of failing.
        val summaryRows = session?.let { cabinetRepository.findUserCabinets(it.userId) }
            ?.filter { rightsDecider.isGranted(Permission.AccessPermission(it.id)) }
            ?.flatMap { cabinet ->
                val executes = cabinetRepository.findHpExecutes(cabinet.id)
                // Pair each associated HP with its execute on the cabinet's physical HP, skipping HPs without one
                val rows = hpExecuteRepository.findAssociatedHps(cabinet.associatedHpId, cabinet.id)
                    .mapNotNull { hp ->
                        executes.find { it.physicalHpId == cabinet.associatedHpId && it.holderHpId == hp.id }
                            ?.let { it to hp }
                    }
                // Only cabinets with more than one holder get a section
                if (rows.size > 1) {
                    // The header row carrying the cabinet name always comes first, followed by the
                    // holder rows in the order findAssociatedHps returned them.
                    val sectionRows = listOf(SubstituteRow.CabinetSubstituteRow(cabinet.name)) +
                        rows.map { (execute, hp) ->
                            SubstituteRow.HpSubstituteRow(
                                hpExecuteId = execute.cabinetObjId(),
                                isEnabled = rows.size > 1,
                                colors = listOfNotNull(hp.agendaColor.parseColorOrNull()),
                                initials = hp.initials,
                                name = formatHolderName(hp),
                            )
                        }
                    // The active execute is preferred, otherwise the first inactive one. If
                    // neither exists, the cabinet's rows are still returned but it gets no
                    // substitution entry.
                    val default = hpExecuteRepository.findHpExecute(cabinet.id)
                        ?: hpExecuteRepository.findInactiveHpExecutes(cabinet.id).firstOrNull()
                    if (default != null) {
                        substitutions[cabinet.id] = default.cabinetObjId()
                    }
                    sectionRows
                } else emptyList()
            }
            .orEmpty()
        return HpSubstituteRows(summaryRows, substitutions)
    }
}
