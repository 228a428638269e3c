/*
 * Stateless predicate that returns true only for an empty set of facture types.
 */
package api.requests

import com.ixlerex.kapelsefsv.models.SSV.FactureType

internal object EmptyFactureSetPredicate : (Set<FactureType>) -> Boolean {

    override fun invoke(factureTypes: Set<FactureType>): Boolean {
        return factureTypes.isEmpty()
    }
}
