/*
 * Decides whether a set of Ralleno records differs from what the repository holds. apply returns
 * true when anything differs or cannot be compared, and false only when every group matches. It
 * finds the Ralleno in the set, loads the stored one by patient and cabinet, and compares the two
 * with one predicate. It then walks the child groups in a fixed order, comparing each with
 * allMatch and the other predicate, and the first differing group ends the check. Rights and
 * coverages are looked up through the stored beneficiary and mutual, so those lookups must come
 * after them.
 */
package app.ralleno.validation

import app.data2.RallenoRepository
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.models.ralleno.RallenoAmc
import com.dornebex.albusair.models.ralleno.RallenoAmoRight
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf
import com.dornebex.albusair.models.ralleno.RallenoCoverage
import com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService
import com.dornebex.albusair.models.ralleno.RallenoMutual
import com.dornebex.albusair.models.ralleno.RallenoMutualRight
import com.dornebex.albusair.models.ralleno.RallenoWorkAccident
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmModel
import predicate.Predicate

/**
 * areTheSamePredicate compares child records and vitalesAreTheSamePredicate compares the root
 * Ralleno; both receive the candidate's item first and the stored one second.
 */
class RallenoSetMatcher(
    private val rallenoRepository: RallenoRepository,
    private val areTheSamePredicate: Predicate<Pair<RealmModel?, RealmModel?>>,
    private val vitalesAreTheSamePredicate: Predicate<Pair<RealmModel?, RealmModel?>>,
) : Predicate<List<RallenoLeafModel>> {
    // Every expected item must remove at least one matching element from a copy of the candidates
    private fun <E : RallenoLeafModel?> allMatch(
        expected: List<E?>,
        candidate: List<E?>,
    ): Boolean {
        // Works on a copy so removals never touch the caller's list.
        val elements = candidate.toMutableList()
        // Only the first matching element is removed, so with expected [a, a] and candidate
        // [a, a], each expected item consumes one element.
        return expected.size == candidate.size &&
            expected.all { expectedItem ->
                val index = elements.indexOfFirst { element -> areTheSamePredicate.apply(element to expectedItem) }
                // The && skips removal when nothing matched. With expected [a, a] and candidate
                // [a, b], the first a consumes a, the second finds only b, and the result is
                // false.
                index >= 0 && run { elements.removeAt(index); true }
            }
    }

    /**
     * Checks the set of Vitales provided with the rest of the beneficiary data
     */
    override fun apply(candidate: List<RallenoLeafModel>): Boolean {
        // Get the Ralleno out of the set
        val ralleno = candidate.filterIsInstance<Ralleno>().firstOrNull() ?: return true

        // Get the Ralleno from the repository
        val identifier = CabinetObjIdentifier.CREATOR.fromSameCabinet(ralleno) { patientId }
        // Without a stored Ralleno there is nothing to compare against, so the set counts as
        // different.
        val persistedRalleno = rallenoRepository.findVitales(identifier.objectId, identifier.cabinetId).firstOrNull() ?: return true

        // Compare Ralleno
        if (!vitalesAreTheSamePredicate.apply(ralleno to persistedRalleno)) {
            // A changed Ralleno returns at once, and the child groups are not queried.
            return true
        }

        // Check Beneficiaries
        val beneficiaries = candidate.filterIsInstance<RallenoBeneficiary>()
        // The repository gives at most one stored beneficiary, so this list holds zero or one
        // item; with none stored, only an empty candidate group matches, since both sizes are 0
        // and all on an empty list is true.
        val persistedBeneficiaries =
            listOfNotNull(
                rallenoRepository.findRallenoBeneficiary(persistedRalleno.id, persistedRalleno.cabinetId),
            )
        // Stored items go in as the expected side, so two candidate beneficiaries against one
        // stored fail the size check and the set counts as changed.
        if (!allMatch(persistedBeneficiaries, beneficiaries)) {
            return true
        }

        // Check FamilyAmoService
        val rallenoFamilyAmoServices = candidate.filterIsInstance<RallenoFamilyAmoService>()
        val persistedRallenoFamilyAmoServices =
            listOfNotNull(
                rallenoRepository.findRallenoFamilyAmoService(persistedRalleno.id, persistedRalleno.cabinetId),
            )
        if (!allMatch(persistedRallenoFamilyAmoServices, rallenoFamilyAmoServices)) {
            return true
        }

        // Check WorkAccident
        val rallenoWorkAccidents = candidate.filterIsInstance<RallenoWorkAccident>()
        val persistedRallenoWorkAccidents =
            listOfNotNull(
                rallenoRepository.findRallenoWorkAccident(persistedRalleno.id, persistedRalleno.cabinetId),
            )
        if (!allMatch(persistedRallenoWorkAccidents, rallenoWorkAccidents)) {
            return true
        }

        // Check AmcManagement
        val rallenoAmcs = candidate.filterIsInstance<RallenoAmc>()
        // Like the other single-record groups, a missing stored AMC leaves an empty list rather
        // than a null.
        val persistedRallenoAmcs =
            listOfNotNull(
                rallenoRepository.findRallenoAmc(persistedRalleno.id, persistedRalleno.cabinetId),
            )
        if (!allMatch(persistedRallenoAmcs, rallenoAmcs)) {
            return true
        }

        // Check Mutuals
        val mutuals = candidate.filterIsInstance<RallenoMutual>()
        val persistedMutuals =
            listOfNotNull(
                rallenoRepository.findRallenoMutual(persistedRalleno.id, persistedRalleno.cabinetId),
            )
        if (!allMatch(persistedMutuals, mutuals)) {
            return true
        }

        // Check Rufs
        val rufs = candidate.filterIsInstance<RallenoBeneficiaryRuf>()
        val persistedRufs =
            listOfNotNull(
                rallenoRepository.findRallenoBeneficiaryRuf(persistedRalleno.id, persistedRalleno.cabinetId),
            )
        if (!allMatch(persistedRufs, rufs)) {
            return true
        }

        // Check AmoRights
        val amoRights = candidate.filterIsInstance<RallenoAmoRight>()
        // Stored rights are loaded through the stored beneficiary, not the candidate's, so when no
        // beneficiary is stored, only a set with no AmoRights can match.
        val persistedAmoRights =
            mutableListOf<RallenoAmoRight>().apply {
                persistedBeneficiaries.forEach { beneficiary ->
                    addAll(rallenoRepository.findRallenoAmoRights(beneficiary.id, beneficiary.cabinetId))
                }
            }
        if (!allMatch(persistedAmoRights, amoRights)) {
            return true
        }

        // Check MutualRights
        val mutualRights = candidate.filterIsInstance<RallenoMutualRight>()
        // Mutual rights are gathered for each stored mutual by its id and cabinetId; with no
        // stored mutual this list stays empty.
        val persistedMutualRights =
            mutableListOf<RallenoMutualRight>().apply {
                persistedMutuals.forEach { rallenoMutual ->
                    addAll(rallenoRepository.findRallenoMutualRights(rallenoMutual.id, rallenoMutual.cabinetId))
                }
            }
        if (!allMatch(persistedMutualRights, mutualRights)) {
            return true
        }

        // Check Coverages
        val coverages = candidate.filterIsInstance<RallenoCoverage>()
        // Coverages hang off the same stored beneficiary as AmoRights, so they follow the same
        // empty-list rule.
        val persistedCoverages =
            mutableListOf<RallenoCoverage>().apply {
                persistedBeneficiaries.forEach { beneficiary ->
                    addAll(rallenoRepository.findRallenoCoverages(beneficiary.id, beneficiary.cabinetId))
                }
            }
        // Last group, so its inverted result is returned directly: false here means every group
        // matched and the set equals what is stored.
        return !allMatch(persistedCoverages, coverages)
    }
}
