/*
 * Decides whether the timeline item named by a cabinet object identifier can be edited, by
 * resolving the item and passing it to an injected predicate.
 */
package app.usecases

import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate

class ItemEditableLoader(
        private val modelResolver: CabinetModelRepository,
        private val isItemEditablePredicate: Predicate<TimelineItem>,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Boolean {
        // An item that cannot be found yields false, so a missing item counts as not editable.
        return modelResolver.findTimelineItem(arg.objectId, arg.cabinetId)?.let { timelineItem ->
            isItemEditablePredicate.apply(timelineItem)
        } ?: false
    }
}
