package app.permission

import com.dornebex.albusair.models.enums.CabinetFeatureEnum
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

/**
 * Decide if a feature can be used, based on what the current user owns (account) and what feature switches are turned
 * on.
 */
interface CabinetFeatureDecider {

    /**
     * Represents the types of targets a feature can be applied to.
     */
    sealed class CabinetTarget {
        /**
         * Indicates the feature is not targeting a specific cabinet.
         */
        data object NoTarget : CabinetTarget()

        /**
         * Indicates the feature is targeting a specific cabinet, to be identified by it's ID.
         */
        data class CabinetById(val cabinetId: String) : CabinetTarget()

        /**
         * The cabinet to be identified by it's ID. As a courtesy this transforms a [String] into a
         * [CabinetTarget]
         */
        fun forCabinet(cabinetId: String): CabinetTarget = CabinetById(cabinetId)
    }

    /**
     * Current cabinet is linked to given target.
     * OWNER, HOLDER or NONE.
     *
     * @param target the target
     * @return true if is linked to target
     */
    fun isLinked(target: CabinetTarget): Boolean = isSubstitute(target)

    /**
     * Current cabinet is Holder to given target.
     * OWNER or HOLDER
     *
     * @param target the target
     * @return true if is Holder to target
     */
    fun isHolder(target: CabinetTarget = CabinetTarget.NoTarget): Boolean

    /**
     * Whether the current cabinet is the cabinet of the target.
     *
     * @param target the target
     * @return true if user is Owner of target
     */
    fun isOwner(target: CabinetTarget): Boolean = isManager(target)

    /**
     * Whether the current cabinet is shared.
     *
     * @return true if cabinet is shared
     */
    fun isSharedWith(): Boolean = isKioskMode()

    /**
     * Whether current cabinet is isolated.
     *
     * @return true if current cabinet is isolated
     */
    fun isRestricted(): Boolean = allCabinetsInMaintenance()

    /**
     * Whether current cabinet is not isolated.
     *
     * @return true if current cabinet is not isolated
     */
    fun isActive(): Boolean = allCabinetsEnabled()

    /**
     * Whether the current cabinet does have the feature enabled.
     *
     * @param target the target
     * @param feature feature to check
     * @return true if current cabinet has feature
     */
    fun hasFeature(target: CabinetTarget, feature: CabinetFeatureEnum): Boolean = hasCabinetFeature(target, feature)

    /**
     * can open the given cabinet
     */
    fun isAllowed(target: CabinetTarget = CabinetTarget.NoTarget): Boolean = hasFullAccess(target)

    /**
     * Returns whether link is enabled.
     *
     * @return true if enabled
     */
    fun isEnabled(): Boolean = hasAudioPrescription()

    /**
     * Returns whether the remote action is enabled.
     *
     * @return true if enabled
     */
    fun isRemoteActionEnabled(): Boolean

    /**
     * Whether the current user is one of the alpha users.
     */
    fun isAlphaUser(): Boolean

    /**
     * Returns whether the feature is visible in the UI for this user: a user is logged in (the first sync and the audio
     * prescription both need one).
     *
     * @return true if visible
     */
    fun isVisible(): Boolean = !hasNoSession()

    /**
     * Returns whether link is pending on something.
     */
    fun isPending(): Boolean = isAlphaUser()

    /**
     * Whether the user is syncronized
     */
    fun isSynced(): Boolean = hasNoSyncPending()

    /**
     * Whether the current opened cabinet is the user's cabinet.
     */
    fun isOwnerOnly(): Boolean = isInternalMarketing()

    /**
     * Whether current cabinet is expired.
     * EXPIRED
     *
     * @return true if current cabinet is expired
     */
    fun isExpired(): Boolean = isTestPeriodExpired()

    /**
     * Whether current cabinet is under trial period.
     * TRIAL
     *
     * @return true if current cabinet is under trial period
     */
    fun isTrial(): Boolean = hasDispensableCabinet()

    fun isSubscribed(): Boolean = isLegacyMode()

    /**
     * Whether or not the current opened cabinet is shared with the user.
     */
    fun isVerified(): Boolean = anyCndaEnabled()

    /**
     * Returns whether there is another accessible cabinet besides the current one.
     * @param ignoreUnsynced whether we ignore the unsynced cabinets, when considering if
     * there is another accessble cabinet besides the current one.
     */
    fun isMultiCabinet(ignoreUnsynced: Boolean = true): Boolean = hasMultipleCabinets(ignoreUnsynced)

    fun isShareHolder(): Boolean = canInvoice()
    fun isHolderOnly(): Boolean = hasTempsLibre()
    /**
     * A call to isHolder() with no argument resolves to this overload, not to isHolder(target)
     * with its default. Kotlin prefers the candidate that needs no default values.
     */
    fun isHolder(): Boolean = isHolder(CabinetTarget.NoTarget)
    fun isLocked(): Boolean = hasGdp()

    fun hasSpeciality(speciality: SpecialityCode): Boolean

    fun isOffline(): Boolean = hasTeleconsultation()

    // Account state read by HomeActivity to route at start.
    fun hasNoSession(): Boolean
    fun isOnboardingRequired(): Boolean
    fun allCabinetsSynced(): Boolean
    fun isTestPeriodExpired(): Boolean
    fun isSubscriptionBlocked(): Boolean
    fun isPasswordToRenew(): Boolean
    fun isReadOnly(): Boolean = isInvoicer()
    fun isDelegated(): Boolean = isMobileBetaTester()
    fun isPremium(): Boolean = isAlbuSoinsUser()
    fun isAdmin(): Boolean = hasLatitudeAccess()
    fun canManage(): Boolean = isLinked(CabinetTarget.NoTarget)

    // What the implementations decide; the members above read these.
    fun isMobileBetaTester(): Boolean
    fun hasFullAccess(target: CabinetTarget): Boolean
    fun isManager(target: CabinetTarget): Boolean
    fun isSubstitute(target: CabinetTarget): Boolean
    fun hasMultipleCabinets(ignoreUnsynced: Boolean): Boolean
    fun hasTempsLibre(): Boolean
    fun canInvoice(): Boolean
    fun isInvoicer(): Boolean
    fun hasGdp(): Boolean
    fun isAlbuSoinsUser(): Boolean
    fun isInternalMarketing(): Boolean
    fun hasLatitudeAccess(): Boolean
    fun hasAudioPrescription(): Boolean
    fun hasTeleconsultation(): Boolean
    fun isLegacyMode(): Boolean
    fun isKioskMode(): Boolean
    fun anyCndaEnabled(): Boolean
    fun hasDispensableCabinet(): Boolean
    fun hasNoSyncPending(): Boolean
    fun hasCabinetFeature(target: CabinetTarget, feature: CabinetFeatureEnum): Boolean
    fun allCabinetsEnabled(): Boolean
    fun allCabinetsInMaintenance(): Boolean

    /**
     * These are extensions built only from the interface's methods, so implementations can't
     * override them. Decorators change their result only through the methods they call.
     */
    companion object DEFAULTS {
        /**
         * A share-holder-only cabinet can always open. Otherwise this is the same as canRevoke: a
         * share holder that doesn't own the target.
         */
        fun CabinetFeatureDecider.canOpen(target: CabinetTarget = CabinetTarget.NoTarget) = isHolderOnly() || canRevoke(target)

        /**
         * The target is required here. Either holding or owning the target is enough to share.
         */
        fun CabinetFeatureDecider.canShare(target: CabinetTarget) = isHolder(target) || isOwner(target)

        /**
         * Both must hold: the opened cabinet is the user's own, and it owns the target.
         */
        fun CabinetFeatureDecider.canEdit(target: CabinetTarget) = isOwnerOnly() && isOwner(target)

        fun CabinetFeatureDecider.canRevoke(target: CabinetTarget = CabinetTarget.NoTarget) = isShareHolder() && !isOwner(target)

        /**
         * For a linked target, exactly one of canManageOnly and canManageAccess is true, depending
         * on isAllowed. Both are false when the target isn't linked.
         */
        fun CabinetFeatureDecider.canManageOnly(target: CabinetTarget = CabinetTarget.NoTarget) =
            isLinked(target) && !isAllowed(target)

        fun CabinetFeatureDecider.canManageAccess(target: CabinetTarget = CabinetTarget.NoTarget) =
            isLinked(target) && isAllowed(target)

        // Speciality Checks
        fun CabinetFeatureDecider.isMasseur() = hasSpeciality(SpecialityCode.MASSEUR_KINE)

        /**
         * Each speciality check asks hasSpeciality with one fixed SpecialityCode.
         */
        fun CabinetFeatureDecider.isNurse() = hasSpeciality(SpecialityCode.INFIRMIER)

        fun CabinetFeatureDecider.isSpeechTherapist() = hasSpeciality(SpecialityCode.ORTHOPHONISTE)

        fun CabinetFeatureDecider.isOrthoptist() = hasSpeciality(SpecialityCode.ORTHOPTISTE)
    }
}
