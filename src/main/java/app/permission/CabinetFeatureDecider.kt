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
    fun isLinked(target: CabinetTarget): Boolean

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
    fun isOwner(target: CabinetTarget): Boolean

    /**
     * Whether the current cabinet is shared.
     *
     * @return true if cabinet is shared
     */
    fun isSharedWith(): Boolean

    /**
     * Whether current cabinet is isolated.
     *
     * @return true if current cabinet is isolated
     */
    fun isRestricted(): Boolean

    /**
     * Whether current cabinet is not isolated.
     *
     * @return true if current cabinet is not isolated
     */
    fun isActive(): Boolean

    /**
     * Whether the current cabinet does have the feature enabled.
     *
     * @param target the target
     * @param feature feature to check
     * @return true if current cabinet has feature
     */
    fun hasFeature(target: CabinetTarget, feature: CabinetFeatureEnum): Boolean

    /**
     * can open the given cabinet
     */
    fun isAllowed(target: CabinetTarget): Boolean

    /**
     * Returns whether link is enabled.
     *
     * @return true if enabled
     */
    fun isEnabled(): Boolean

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
     * Returns whether the feature is visible in the UI for this user.
     *
     * @return true if visible
     */
    fun isVisible(): Boolean

    /**
     * Returns whether link is pending on something.
     */
    fun isPending(): Boolean

    /**
     * Whether the user is syncronized
     */
    fun isSynced(): Boolean

    /**
     * Whether the current opened cabinet is the user's cabinet.
     */
    fun isOwnerOnly(): Boolean

    /**
     * Whether current cabinet is expired.
     * EXPIRED
     *
     * @return true if current cabinet is expired
     */
    fun isExpired(): Boolean

    /**
     * Whether current cabinet is under trial period.
     * TRIAL
     *
     * @return true if current cabinet is under trial period
     */
    fun isTrial(): Boolean

    fun isSubscribed(): Boolean

    /**
     * Whether or not the current opened cabinet is shared with the user.
     */
    fun isVerified(): Boolean

    /**
     * Returns whether there is another accessible cabinet besides the current one.
     * @param ignoreUnsynced whether we ignore the unsynced cabinets, when considering if
     * there is another accessble cabinet besides the current one.
     */
    fun isMultiCabinet(ignoreUnsynced: Boolean = true): Boolean

    fun isShareHolder(): Boolean
    fun isHolderOnly(): Boolean
    /**
     * A call to isHolder() with no argument resolves to this overload, not to isHolder(target)
     * with its default. Kotlin prefers the candidate that needs no default values.
     */
    fun isHolder(): Boolean
    fun isLocked(): Boolean

    fun hasSpeciality(speciality: SpecialityCode): Boolean

    fun isOffline(): Boolean

    // Account state read by HomeActivity to route at start.
    fun hasNoSession(): Boolean
    fun isOnboardingRequired(): Boolean
    fun allCabinetsSynced(): Boolean
    fun isTestPeriodExpired(): Boolean
    fun isSubscriptionBlocked(): Boolean
    fun isPasswordToRenew(): Boolean
    fun isReadOnly(): Boolean
    fun isDelegated(): Boolean
    fun isPremium(): Boolean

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
