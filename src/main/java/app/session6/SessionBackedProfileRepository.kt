/*
 * Builds the user context from the current session on every read: the session's user id leads to
 * the user and to the user's cabinets, and each cabinet leads to its practitioner. Nothing is
 * cached, so each getter repeats the lookups.
 */
package app.session6

import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.UserContext
import app.session.SessionRepository
import app.speciality.SpecialityLookup
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

/**
 * Reads the user and cabinets of the current session. The speciality falls back to
 * [SpecialityCode.INFIRMIER] when it is missing, unknown or not supported.
 */
class SessionBackedProfileRepository(
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val supportedSpecialitiesResolver: SpecialityLookup,
    private val modelResolver: CabinetModelRepository,
) : UserContext {

    private fun loadCabinets(): List<Cabinet> {
        // With no session the result is an empty list, never null, because orEmpty covers the null
        // from the safe call.
        return sessionRepository.getSession()?.let { cabinetRepository.findUserCabinets(it.userId) }.orEmpty()
    }

    private fun loadUser(): User? {
        return sessionRepository.getSession()?.userId?.let { modelResolver.findUser(it) }
    }

    override val user: User?
        get() = loadUser()

    /**
     * mapNotNull drops any cabinet whose practitioner lookup returns null, so this list can be
     * shorter than cabinets.
     */
    override val hps: List<CabinetPractitioner>
        get() = loadCabinets().mapNotNull { modelResolver.findHp(it.associatedHpId, it.id) }

    override val specialityCode: SpecialityCode
        get() = loadUser()?.specialityCode
            ?.let { SpecialityCode.fromIndex(it) }
            ?.takeUnless { it !in supportedSpecialitiesResolver.getSpecialityCodes() }
            ?: SpecialityCode.INFIRMIER

    override val cabinets: List<Cabinet>
        get() = loadCabinets()
}
