/*
 * Loads the TimelineItem for an identifier from the cabinet repository and hands it to the
 * item-level editability predicate.
 */
package app.timeline.predicates

import app.cabinet.repository.CabinetRepository
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class IsObjectEditablePredicate constructor(
    private val objectRepository: CabinetRepository,
    private val isItemEditablePredicate: Predicate<TimelineItem>
) : Predicate<CabinetObjIdentifier> {

    /**
     * An item that is not found yields false instead of reaching the item predicate.
     */
    override fun apply(candidate: CabinetObjIdentifier): Boolean = with(CabinetRepository) {
        objectRepository.findById(TimelineItem::class, candidate)
    }?.let { isItemEditablePredicate.apply(it) }
        ?: false
}
