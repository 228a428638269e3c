/*
 * Answers permission and feature queries for the signed-in user from the session, the user model
 * and the user's cabinets. Every query starts from sessionRepository.getSession(). With no
 * session, user checks return false and cabinet lists are empty. Cabinet checks narrow the list by
 * target through cabinetsIn. They then require at least one cabinet, and require that every
 * remaining cabinet passes.
 */
package app.permission

import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.device.checks.DeviceChecks
import app.session.SessionRepository
import app.session2.PinLockStore
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.enums.CabinetFeatureEnum
import com.dornebex.albusair.models.enums.UserAccessEnum
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.models.enums.UserMarketingTypeEnum
import com.dornebex.albusair.models.enums.UserRoleEnum
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

class PermissionDecider(
    private val sessionRepository: SessionRepository,
    private val modelResolver: CabinetModelRepository,
    private val cabinetStateDecider: CabinetStateDecider,
    private val cabinetRepository: CabinetDataRepository,
    private val deviceInspector: DeviceChecks,
    private val authenticationRepository: PinLockStore
) : CabinetFeatureDecider {

    /**
     * Because && binds tighter than ||, this means: CGU not accepted, or no PIN code, or
     * (fingerprint not configured and biometrics available and PIN defined). So a missing
     * fingerprint alone needs onboarding only on biometric-capable devices.
     */
    override fun isOnboardingRequired(): Boolean {
        return !authenticationRepository.isCguAccepted() ||
                !authenticationRepository.hasPinCode() ||
                !authenticationRepository.isFingerprintConfigured() &&
                deviceInspector.isBiometricAvailable() &&
                authenticationRepository.isPinCodeDefined()
    }

    override fun isMobileBetaTester(): Boolean = currentUser()?.isMobileBetaTest == true

    // Alpha users and remote action users are only listed in the remote configuration.
    override fun isAlphaUser(): Boolean = false
    override fun isRemoteActionEnabled(): Boolean = false

    override fun hasFullAccess(target: CabinetFeatureDecider.CabinetTarget): Boolean {
        return allCabinetAccess(target) { UserAccessEnum.fromIndex(it.userAccess) == UserAccessEnum.FULL }
    }

    /**
     * Under NoTarget this is true only when the user is MANAGER in every cabinet. A user who is
     * MANAGER in one cabinet and HOLDER in another gets false.
     */
    override fun isManager(target: CabinetFeatureDecider.CabinetTarget): Boolean {
        return allCabinetRole(target) { UserRoleEnum.fromIndex(it.userRole) == UserRoleEnum.MANAGER }
    }

    override fun isHolder(target: CabinetFeatureDecider.CabinetTarget): Boolean {
        return allCabinetRole(target) { UserRoleEnum.fromIndex(it.userRole) == UserRoleEnum.HOLDER }
    }

    override fun isSubstitute(target: CabinetFeatureDecider.CabinetTarget): Boolean {
        return allCabinetRole(target) { UserRoleEnum.fromIndex(it.userRole) == UserRoleEnum.SUBSTITUTE }
    }

    /**
     * The flag picks findUserCabinets over findCabinetsByUser. Either way the count must exceed
     * TEST_CABINETS_NUMBER, so 2 cabinets gives true and 1 gives false.
     */
    override fun hasMultipleCabinets(ignoreUnsynced: Boolean): Boolean {
        val list = if (ignoreUnsynced) allCabinets() else userCabinets()
        return list.size > TEST_CABINETS_NUMBER
    }

    override fun hasTempsLibre(): Boolean =
        currentUser()?.let { UserFeatureEnum.hasFeature(it, UserFeatureEnum.TEMPS_LIBRE) } ?: false

    /**
     * Requires the INVOICER feature plus at least one cabinet whose role is not MANAGER. With no
     * cabinets, any() is false, so the result is false.
     */
    override fun canInvoice(): Boolean =
        isInvoicer() && anyCabinetWithRole { role ->
            role != UserRoleEnum.MANAGER
        }

    override fun isInvoicer(): Boolean =
        currentUser()?.let { UserFeatureEnum.hasFeature(it, UserFeatureEnum.INVOICER) } ?: false

    override fun hasGdp(): Boolean =
        currentUser()?.let { UserFeatureEnum.hasFeature(it, UserFeatureEnum.GDP) } ?: false
    override fun isAlbuSoinsUser(): Boolean = currentUser()?.isAlbuSoinsUser == true
    override fun hasSpeciality(speciality: SpecialityCode): Boolean = currentUser()?.specialityCode == speciality.rawValue
    override fun isInternalMarketing(): Boolean = currentUser()?.marketingType == UserMarketingTypeEnum.INTERNAL.rawValue
    /**
     * The user feature is checked first. The cabinet check runs only when that fails, and under
     * NoTarget it needs LATITUDE in every cabinet.
     */
    override fun hasLatitudeAccess(): Boolean =
        currentUser()?.let { UserFeatureEnum.hasFeature(it, UserFeatureEnum.LATITUDE) } == true ||
        hasCabinetFeature(CabinetFeatureDecider.CabinetTarget.NoTarget, CabinetFeatureEnum.LATITUDE)

    override fun hasAudioPrescription(): Boolean =
        currentUser()?.let { UserFeatureEnum.hasFeature(it, UserFeatureEnum.AUDIO_PRESCRIPTION) } == true

    override fun hasTeleconsultation(): Boolean =
        currentUser()?.let { UserFeatureEnum.hasFeature(it, UserFeatureEnum.TELECONSULTATION) } == true

    override fun isLegacyMode(): Boolean = false
    override fun isKioskMode(): Boolean = false

    override fun anyCndaEnabled(): Boolean = allCabinets().any { it.isCndaEnabled == true }
    /**
     * A null isEnabled counts as enabled and a null isInMaintenance as not in maintenance. At
     * least one remaining cabinet must also pass cabinetStateDecider.
     */
    override fun hasDispensableCabinet(): Boolean {
        val session = sessionRepository.getSession() ?: return false
        val cabinets = cabinetRepository.findCabinetsByUser(session.userId)
        return cabinets
            .filter { it.isEnabled != false }
            .filterNot { it.isInMaintenance == true }
            .let { filtered ->
                filtered.isNotEmpty() && filtered.any { cabinetStateDecider.isCabinetEnabled(it.id) }
            }
    }

    /**
     * With no session or no cabinets, none() on the empty list gives true.
     */
    override fun hasNoSyncPending(): Boolean {
        return allCabinets().none { cabinetRepository.isCabinetOpen(it.id) }
    }

    override fun hasCabinetFeature(
        target: CabinetFeatureDecider.CabinetTarget,
        feature: CabinetFeatureEnum
    ): Boolean {
        // A cabinet passes when its feature field equals the enum's rawValue, or when
        // CabinetFeatureEnum.hasFeature accepts it. The rawValue comparison is skipped when
        // rawValue is null.
        return allCabinetFeature(target) {
            (feature.rawValue?.let { rawValue ->
                it.feature == rawValue
            } ?: false) || CabinetFeatureEnum.hasFeature(it, feature)
        }
    }

    override fun hasNoSession(): Boolean = sessionRepository.getSession() == null
    override fun isTestPeriodExpired(): Boolean = currentUser()?.isExpiredTestPeriod == true
    override fun isPasswordToRenew(): Boolean = currentUser()?.isPasswordToRenew == true
    /**
     * Only an explicit false counts as disabled. For example, one cabinet false and one null gives
     * false, and no cabinets also gives false.
     */
    override fun isSubscriptionBlocked(): Boolean = userCabinets().let { it.isNotEmpty() && it.all { cabinet -> cabinet.isEnabled == false } }
    /**
     * With a session and zero cabinets, none() is true, so this returns true.
     */
    override fun allCabinetsEnabled(): Boolean =
        sessionRepository.getSession() != null && userCabinets().none { it.isEnabled == false }

    override fun allCabinetsInMaintenance(): Boolean {
        val session = sessionRepository.getSession() ?: return false
        // A cabinet with null isInMaintenance makes this false. Zero cabinets with a session gives
        // true.
        return cabinetRepository.findUserCabinets(session.userId).none { it.isInMaintenance != true }
    }

    override fun allCabinetsSynced(): Boolean {
        val cabinets = allCabinets()
        // Unlike hasNoSyncPending, this requires at least one cabinet, and every cabinet must be
        // open. Two cabinets with one open gives false.
        return cabinets.isNotEmpty() && cabinets.none { !cabinetRepository.isCabinetOpen(it.id) }
    }

    private fun allCabinetAccess(
        target: CabinetFeatureDecider.CabinetTarget,
        transform: (Cabinet) -> Boolean
    ): Boolean {
        // The return inside onEach exits the whole function with false at the first failing
        // cabinet. Only if none fails does isNotEmpty decide, so an empty list gives false.
        return cabinetsIn(target).onEach { cabinet ->
            if (!transform(cabinet)) return false
        }.isNotEmpty()
    }

    private fun allCabinetRole(
        target: CabinetFeatureDecider.CabinetTarget,
        transform: (Cabinet) -> Boolean
    ): Boolean {
        return cabinetsIn(target).onEach { cabinet ->
            if (!transform(cabinet)) return false
        }.isNotEmpty()
    }

    // True when there is at least one targeted cabinet and every targeted cabinet has the feature.
    private fun allCabinetFeature(
        target: CabinetFeatureDecider.CabinetTarget,
        transform: (Cabinet) -> Boolean
    ): Boolean {
        val cabinets = cabinetsIn(target)
        return cabinets.isNotEmpty() && cabinets.all { cabinet -> transform(cabinet) }
    }

    /**
     * Only CabinetById narrows the list, to cabinets with that id; every other target keeps all
     * cabinets. An unknown id yields an empty list, which each all-cabinet check treats as false.
     */
    private fun cabinetsIn(target: CabinetFeatureDecider.CabinetTarget): List<Cabinet> {
        return allCabinets().filter { cabinet ->
            !(target is CabinetFeatureDecider.CabinetTarget.CabinetById && cabinet.id != target.cabinetId)
        }
    }

    private fun anyCabinetWithRole(transform: (UserRoleEnum) -> Boolean): Boolean {
        return allCabinets().any { transform(UserRoleEnum.fromIndex(it.userRole)) }
    }

    private fun currentUser() = sessionRepository.getSession()?.userId?.let { modelResolver.findUser(it) }
    /**
     * allCabinets reads findUserCabinets, while userCabinets reads findCabinetsByUser. Switching a
     * method from one to the other changes which cabinets it sees.
     */
    private fun allCabinets() = sessionRepository.getSession()?.let { cabinetRepository.findUserCabinets(it.userId) }.orEmpty()
    private fun userCabinets() = sessionRepository.getSession()?.userId?.let { cabinetRepository.findCabinetsByUser(it) }.orEmpty()

    companion object {
        // hasMultipleCabinets needs strictly more cabinets than this.
        private const val TEST_CABINETS_NUMBER = 1
    }
}
