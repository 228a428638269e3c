/*
 * Forwards each decision listed here to the wrapped decider in one call, with arguments passed
 * unchanged, and returns its answer as is. A subclass overrides only the checks it changes.
 * Because innerDecider is private, an override that needs the inner answer gets it through super.
 * The wrapped decider can itself be a decorator, so several can be stacked, with the innermost one
 * answering whatever no layer overrides.
 */
package app.permission

import app.permission.CabinetFeatureDecider.CabinetTarget
import com.dornebex.albusair.models.enums.CabinetFeatureEnum
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

/**
 * Base of the deciders that wrap another one: every decision goes to [innerDecider] unless a
 * subclass overrides it. The members built on these decisions stay on this decorator, so they see
 * the overrides.
 */
abstract class PermissionCheckerDecorator(private val innerDecider: CabinetFeatureDecider) : CabinetFeatureDecider {
    /**
     * Checks that take a CabinetTarget pass the same target to the inner decider, so the target is
     * resolved there, not here.
     */
    override fun isHolder(target: CabinetTarget) = innerDecider.isHolder(target)
    override fun hasSpeciality(speciality: SpecialityCode) = innerDecider.hasSpeciality(speciality)
    override fun isAlphaUser() = innerDecider.isAlphaUser()
    override fun isRemoteActionEnabled() = innerDecider.isRemoteActionEnabled()
    override fun hasNoSession() = innerDecider.hasNoSession()
    override fun isOnboardingRequired() = innerDecider.isOnboardingRequired()
    override fun allCabinetsSynced() = innerDecider.allCabinetsSynced()
    override fun isTestPeriodExpired() = innerDecider.isTestPeriodExpired()
    override fun isSubscriptionBlocked() = innerDecider.isSubscriptionBlocked()
    override fun isPasswordToRenew() = innerDecider.isPasswordToRenew()
    override fun isMobileBetaTester() = innerDecider.isMobileBetaTester()
    override fun hasFullAccess(target: CabinetTarget) = innerDecider.hasFullAccess(target)
    override fun isManager(target: CabinetTarget) = innerDecider.isManager(target)
    override fun isSubstitute(target: CabinetTarget) = innerDecider.isSubstitute(target)
    /**
     * ignoreUnsynced goes through as given, so its meaning is set by the inner decider alone.
     */
    override fun hasMultipleCabinets(ignoreUnsynced: Boolean) = innerDecider.hasMultipleCabinets(ignoreUnsynced)
    override fun hasTempsLibre() = innerDecider.hasTempsLibre()
    override fun canInvoice() = innerDecider.canInvoice()
    override fun isInvoicer() = innerDecider.isInvoicer()
    override fun hasGdp() = innerDecider.hasGdp()
    override fun isAlbuSoinsUser() = innerDecider.isAlbuSoinsUser()
    override fun isInternalMarketing() = innerDecider.isInternalMarketing()
    override fun hasLatitudeAccess() = innerDecider.hasLatitudeAccess()
    override fun hasAudioPrescription() = innerDecider.hasAudioPrescription()
    override fun hasTeleconsultation() = innerDecider.hasTeleconsultation()
    override fun isLegacyMode() = innerDecider.isLegacyMode()
    override fun isKioskMode() = innerDecider.isKioskMode()
    override fun anyCndaEnabled() = innerDecider.anyCndaEnabled()
    override fun hasDispensableCabinet() = innerDecider.hasDispensableCabinet()
    override fun hasNoSyncPending() = innerDecider.hasNoSyncPending()
    /**
     * Both the target and the feature reach the inner decider unchanged. This is the one check
     * that takes two arguments.
     */
    override fun hasCabinetFeature(target: CabinetTarget, feature: CabinetFeatureEnum) =
        innerDecider.hasCabinetFeature(target, feature)
    override fun allCabinetsEnabled() = innerDecider.allCabinetsEnabled()
    override fun allCabinetsInMaintenance() = innerDecider.allCabinetsInMaintenance()
}
