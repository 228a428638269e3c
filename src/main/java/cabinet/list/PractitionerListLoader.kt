/*
 * Turns a cabinet id into a list of Evmevan entries. compute loads the cabinet's practitioners,
 * excluding inactive ones, and keeps those whose practice mode fits the user's role in that
 * cabinet. A holder keeps TITULAIRE only, a linked user keeps both substitute modes, and anyone
 * else gets an empty list. Each practitioner is mapped to an id, initials, a formatted name and an
 * optional agenda colour, and the result is sorted by initials.
 */
package cabinet.list

import app.data2.CabinetDataRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.permission.CabinetFeatureDecider
import app.evmevan.Evmevan
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.enums.ExecutePracticeMode
import com.dornebex.albusair.utils.parseColorOrNull
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Locale

class PractitionerListLoader(
    private val cabinetRepository: CabinetDataRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val capitalizer: Transform<String, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, List<Evmevan>>(dispatcher) {

    class ItemNameComparator : Comparator<Evmevan> {
        override fun compare(o1: Evmevan, o2: Evmevan): Int {
            // compareValues places null initials before non-null ones, and sortedWith is stable,
            // so equal initials keep the repository's order.
            return compareValues(o1.initials, o2.initials)
        }
    }

    private fun formatPractitionerName(hp: CabinetPractitioner): String {
        // Locale.ROOT keeps uppercasing independent of the device locale; for example "smith"
        // becomes "SMITH" followed by the capitalizer's result for the first name.
        return "${hp.lastName.uppercase(Locale.ROOT)} ${capitalizer.apply(hp.firstName)}"
    }

    private fun practiceModesFor(
        target: CabinetFeatureDecider.CabinetTarget
    ): List<ExecutePracticeMode> = when {
        // The holder check runs first, so a target that is both holder and linked gets only
        // TITULAIRE.
        userStateDecider.isHolder(target) -> listOf(ExecutePracticeMode.TITULAIRE)
        userStateDecider.isLinked(target) -> listOf(
            ExecutePracticeMode.SUBSTITUTE_WITH_CPS,
            ExecutePracticeMode.SUBSTITUTE_WITHOUT_CPS
        )
        else -> emptyList()
    }

    override fun compute(arg: String): List<Evmevan> {
        val target = CabinetFeatureDecider.CabinetTarget.CabinetById(arg)
        val practiceModes = practiceModesFor(target)
        // Only practitioners whose practice mode fits the user's role in this cabinet
        return cabinetRepository.findHpsExcludingInactive(arg)
            .filter { ExecutePracticeMode.fromIndex(it.executePracticeMode) in practiceModes }
            .map { hp ->
                Evmevan(
                    hp.cabinetObjId(),
                    hp.initials,
                    formatPractitionerName(hp),
                    listOfNotNull(hp.agendaColor.parseColorOrNull())
                )
            }
            .sortedWith(ItemNameComparator())
    }
}
