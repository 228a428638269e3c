/*
 * True only for a cabinet model that the lookup reports as having a PARENT relation while it has
 * no child definitions.
 */
package sync.rules

import cabinet.data.CabinetObjectLookup
import com.dornebex.albusair.models.CabinetModel
import predicate.Predicate

class ParentCabinetPredicate(private val modelAncestorsResolver: CabinetObjectLookup) : Predicate<CabinetModel> {
    override fun apply(candidate: CabinetModel): Boolean {
        val hasNoChildRelation = modelAncestorsResolver.findChildDefinitions(candidate).isEmpty()
        return modelAncestorsResolver.getRelations(candidate).contains(CabinetObjectLookup.RelationType.PARENT) && hasNoChildRelation
    }
}
