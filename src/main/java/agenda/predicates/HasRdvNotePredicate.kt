/*
 * Decides whether the rdv behind a context has a note. It reloads the rdv by id and cabinet and
 * tests its note field.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.utils.isNotNullOrEmpty
import app.data2.RdvDao
import predicate.Predicate

class HasRdvNotePredicate constructor(private val rdvRepository: RdvDao) :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        // When getRdv returns null, the safe call passes a null note to isNotNullOrEmpty.
        return rdvRepository.getRdv(candidate.rdvId, candidate.cabinetId)?.note.isNotNullOrEmpty()
    }
}
