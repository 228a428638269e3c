/*
 * Loads the amos found for a string argument from the cabinet repository, sorts them by name
 * ignoring case, and maps each to a DisplayableItem of id and name.
 */
package app.amo

import app.data2.CabinetDataRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import kotlinx.coroutines.CoroutineDispatcher

class AmoListLoader(private val cabinetRepository: CabinetDataRepository, dispatcher: CoroutineDispatcher) :
    SyncUseCase<String, List<DisplayableItem>>(dispatcher) {
    override fun compute(arg: String): List<DisplayableItem> {
        return cabinetRepository.findAmos(arg).sortedWith(AmoNameComparator()).map {
            DisplayableItem(
                it.id,
                it.name
            )
        }
    }

    class AmoNameComparator : Comparator<Amo> {
        override fun compare(o1: Amo, o2: Amo): Int {
            // Lowercasing both names makes the order case-insensitive, so "alpha" sorts before
            // "Beta".
            val amo1Name = o1.name.lowercase()
            val amo2Name = o2.name.lowercase()
            return compareValues(amo1Name, amo2Name)
        }
    }
}
