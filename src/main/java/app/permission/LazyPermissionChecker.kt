/*
 * Forwards every CabinetFeatureDecider call, with its arguments unchanged, to a decider returned
 * by a factory function. The factory runs again on each call rather than once at construction. By
 * default it resolves a CabinetFeatureDecider from Koin, so building this class needs no lookup.
 * The lookup happens at the first query and again at every later one.
 */
package app.permission

import com.dornebex.albusair.models.enums.CabinetFeatureEnum
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Passing a lambda that returns a fixed decider sends every call to that decider, with no Koin
 * involved.
 */
class LazyPermissionChecker(
    private val factory: () -> CabinetFeatureDecider = defaultFactory()
) : CabinetFeatureDecider {

    /**
     * As with every override below, nothing is cached. Two calls invoke the factory twice and may
     * reach two different instances if the factory builds new ones.
     */
    override fun isOnboardingRequired(): Boolean {
        return factory().isOnboardingRequired()
    }

    override fun isMobileBetaTester(): Boolean {
        return factory().isMobileBetaTester()
    }

    override fun isAlphaUser(): Boolean {
        return factory().isAlphaUser()
    }

    override fun isRemoteActionEnabled(): Boolean {
        return factory().isRemoteActionEnabled()
    }

    override fun isManager(target: CabinetFeatureDecider.CabinetTarget): Boolean {
        return factory().isManager(target)
    }

    override fun isHolder(target: CabinetFeatureDecider.CabinetTarget): Boolean {
        return factory().isHolder(target)
    }

    override fun isSubstitute(target: CabinetFeatureDecider.CabinetTarget): Boolean {
        return factory().isSubstitute(target)
    }

    override fun hasMultipleCabinets(ignoreUnsynced: Boolean): Boolean {
        return factory().hasMultipleCabinets(ignoreUnsynced)
    }

    override fun hasTempsLibre(): Boolean {
        return factory().hasTempsLibre()
    }

    override fun canInvoice(): Boolean {
        return factory().canInvoice()
    }

    override fun isInvoicer(): Boolean {
        return factory().isInvoicer()
    }

    override fun hasGdp(): Boolean {
        return factory().hasGdp()
    }

    override fun isAlbuSoinsUser(): Boolean {
        return factory().isAlbuSoinsUser()
    }

    override fun hasSpeciality(speciality: SpecialityCode): Boolean {
        return factory().hasSpeciality(speciality)
    }

    override fun isInternalMarketing(): Boolean {
        return factory().isInternalMarketing()
    }

    override fun hasLatitudeAccess(): Boolean {
        return factory().hasLatitudeAccess()
    }

    override fun hasAudioPrescription(): Boolean {
        return factory().hasAudioPrescription()
    }

    override fun hasTeleconsultation(): Boolean {
        return factory().hasTeleconsultation()
    }

    override fun isLegacyMode(): Boolean {
        return factory().isLegacyMode()
    }

    override fun isKioskMode(): Boolean {
        return factory().isKioskMode()
    }

    override fun anyCndaEnabled(): Boolean {
        return factory().anyCndaEnabled()
    }

    override fun hasDispensableCabinet(): Boolean {
        return factory().hasDispensableCabinet()
    }

    override fun hasNoSyncPending(): Boolean {
        return factory().hasNoSyncPending()
    }

    /**
     * Target and feature are handed on exactly as given; no filtering or defaulting happens at
     * this level.
     */
    override fun hasCabinetFeature(
        target: CabinetFeatureDecider.CabinetTarget,
        feature: CabinetFeatureEnum
    ): Boolean {
        return factory().hasCabinetFeature(target, feature)
    }

    override fun hasNoSession(): Boolean {
        return factory().hasNoSession()
    }

    override fun isTestPeriodExpired(): Boolean {
        return factory().isTestPeriodExpired()
    }

    override fun isPasswordToRenew(): Boolean {
        return factory().isPasswordToRenew()
    }

    override fun isSubscriptionBlocked(): Boolean {
        return factory().isSubscriptionBlocked()
    }

    override fun allCabinetsEnabled(): Boolean {
        return factory().allCabinetsEnabled()
    }

    override fun allCabinetsInMaintenance(): Boolean {
        return factory().allCabinetsInMaintenance()
    }

    override fun allCabinetsSynced(): Boolean {
        return factory().allCabinetsSynced()
    }

    override fun hasFullAccess(target: CabinetFeatureDecider.CabinetTarget): Boolean {
        return factory().hasFullAccess(target)
    }

    /**
     * Being a KoinComponent lets the companion call get() against the global Koin context. If no
     * CabinetFeatureDecider definition can be resolved, Koin throws at query time, not at
     * construction.
     */
    private companion object : KoinComponent {
        /**
         * Each call returns a new lambda, and get() takes its type from the lambda's declared
         * return type.
         */
        fun defaultFactory(): () -> CabinetFeatureDecider = {
            get()
        }
    }
}
