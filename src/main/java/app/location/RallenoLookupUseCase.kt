/*
 * Finds a patient's Ralleno together with an optional RallenoAmoRight. Draft leaves are searched
 * first, and the repository is searched only when the drafts hold no Ralleno. Both paths link the
 * three records the same way: the Ralleno first, then a beneficiary, then a right tied to that
 * beneficiary. They differ when the beneficiary is missing.
 */
package app.location

import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.models.ralleno.RallenoAmoRight
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.data2.RallenoRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SuspendingUseCase
import app.data.repository.CabinetRepository

class RallenoLookupUseCase(
    private val draftRepository: CabinetRepository,
    private val rallenoRepository: RallenoRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<CabinetObjIdentifier, Pair<Ralleno, RallenoAmoRight?>?>(dispatcher) {

    /**
     * Reads from the draft leaves of the patient; null only when no draft Ralleno exists.
     */
    private fun findFromDrafts(patientId: CabinetObjIdentifier): Pair<Ralleno, RallenoAmoRight?>? {
        val leaves = draftRepository.findLeaves(patientId)
        // Only the first Ralleno among the leaves is used.
        val ralleno = leaves.filterIsInstance<Ralleno>().firstOrNull() ?: return null
        // The draft beneficiary is matched by having the same id as the Ralleno itself.
        val rallenoBeneficiary = leaves.filterIsInstance<RallenoBeneficiary>().firstOrNull { it.id == ralleno.id }
        // A missing right still yields a pair, so the draft path returns null only when no Ralleno
        // exists.
        val amoRight = leaves.filterIsInstance<RallenoAmoRight>().firstOrNull { it.rallenoBeneficiaryId == rallenoBeneficiary?.id }
        return Pair(ralleno, amoRight)
    }

    private fun findFromRallenoRepo(patientId: CabinetObjIdentifier): Pair<Ralleno, RallenoAmoRight?>? {
        // Only the first Ralleno returned by findVitales is considered.
        val ralleno = rallenoRepository.findVitales(patientId.objectId, patientId.cabinetId).firstOrNull() ?: return null
        // Unlike the draft path, a missing beneficiary here makes the whole result null, even
        // though a Ralleno was found.
        val rallenoBeneficiary = rallenoRepository.findRallenoBeneficiary(ralleno.id, ralleno.cabinetId) ?: return null
        // The first right is taken, or null if there is none.
        val amoRight = rallenoRepository.findRallenoAmoRights(rallenoBeneficiary.id, rallenoBeneficiary.cabinetId).firstOrNull()
        return Pair(ralleno, amoRight)
    }

    /**
     * Drafts take precedence; the repository is consulted only when no draft Ralleno exists.
     */
    override suspend fun suspendRun(arg: CabinetObjIdentifier): Pair<Ralleno, RallenoAmoRight?>? {
        return findFromDrafts(arg) ?: findFromRallenoRepo(arg)
    }
}
