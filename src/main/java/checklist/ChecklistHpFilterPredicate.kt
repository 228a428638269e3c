/*
 * Ignores its argument and holds only while the filter store has at least one HP object id.
 */
package checklist

import app.cabinet.filter.CabinetFilterStore
import predicate.Predicate

class ChecklistHpFilterPredicate(private val checklistHpExecuteFilterRepository: CabinetFilterStore) : Predicate<Void?> {

    override fun apply(candidate: Void?): Boolean {
        return checklistHpExecuteFilterRepository.getHpObjIds().isNotEmpty()
    }

}
