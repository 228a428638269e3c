package com.dornebex.albusair.deciders.feature

import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.*
import featureset.CabinetFeatureSetFilter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.permission.CabinetFeatureDecider
import app.permission.LazyPermissionChecker
import predicate.Predicate

/**
 * User-state aware delegate that gates features based on the current user's role in the selected
 * cabinet.
 *
 * All features it does not handle are delegated to the wrapped decider.
 */
class UserStateFeatureDecider(
  /** Provides the current user's state in the selected cabinet. */
  private val userStateDecider: CabinetFeatureDecider,

  /** Provides access to the global decider for remote toggles. */
  private val featureStateDecider: FeatureDecider,

  /** Predicate checking whether the user has a cabinet feature set. */
  private val hasUserCabinetFeatureSetPredicate: Predicate<Any?>,

  /** The wrapped inner decider to delegate to. */
  private val innerDecider: FeatureDecider,
) : FeatureDecider {

  /** Checks if the cabinet feature set flag is enabled. */
  private fun isCabinetFeatureSetEnabled() =
    this.featureStateDecider.isEnabled(CABINET_FEATURE_SET)

  /**
   * Determines if a feature is enabled for the current user and cabinet.
   *
   * Special handling for role-based features, for example:
   * - [READER_SECURE]: Only for cabinet admins
   * - [PRESCRIPTION_OCR]: Admins or cabinet feature set, and the wrapped decider
   * - [MONITORING_MODE]: Remote action, or the wrapped decider
   *
   * All other features are delegated to the wrapped decider.
   *
   * @param feature The feature to check
   * @return `true` if the feature is enabled, `false` otherwise
   */
  override fun isEnabled(feature: Feature): Boolean =
    when (feature) {
      // A synced user enables this regardless of remote state. The inner decider is queried only
      // for unsynced users.
      READER_RALLENO ->
        this.userStateDecider.isSynced() || this.innerDecider.isEnabled(feature)
      READER_INVOICE_PATIENT ->
        this.userStateDecider.isSynced() || this.innerDecider.isEnabled(feature)
      // The current user has admin privileges on the selected cabinet
      READER_SECURE -> this.userStateDecider.isAdmin()
      // These depend only on the user's state. Inner deciders and Remote Config never affect them.
      // The trailing comma before -> is valid syntax for a multi-value branch.
      DELETE_INCOMPLETE_ISOLATED_CARE,
      FORCE_ISOLATED_CARE_DOCUMENT,
      -> this.userStateDecider.isHolderOnly() || this.userStateDecider.isReadOnly()
      // CABINET_FEATURE_SET is read through featureStateDecider, the decider resolved from Koin,
      // not through innerDecider. The inner decider is queried only if one of the role checks
      // passes.
      PRESCRIPTION_OCR ->
        (this.isCabinetFeatureSetEnabled() || this.userStateDecider.isAdmin()) &&
          this.innerDecider.isEnabled(feature)
      POST_IT ->
        (this.userStateDecider.isLocked() || this.userStateDecider.isHolderOnly()) &&
          this.innerDecider.isEnabled(feature)
      AUDIO_PRESCRIPTION ->
        this.userStateDecider.isVisible() &&
          !this.userStateDecider.isHolderOnly() &&
          this.innerDecider.isEnabled(feature)
      // Holder-only is the sole condition. Remote state is ignored.
      TODO_TO_VALIDATE -> this.userStateDecider.isHolderOnly()
      // Locked or holder-only users always get this. Admins get it only when the cabinet feature
      // set is off and the inner decider enables it.
      TODO_TO_RENEW ->
        this.userStateDecider.isLocked() ||
          this.userStateDecider.isHolderOnly() ||
          (this.userStateDecider.isAdmin() &&
            !this.isCabinetFeatureSetEnabled() &&
            this.innerDecider.isEnabled(feature))
      TODO_TO_SCAN ->
        this.userStateDecider.isLocked() ||
          this.userStateDecider.isHolderOnly() ||
          (
            this.userStateDecider.isAdmin() &&
              this.innerDecider.isEnabled(feature)
          )
      DOCUMENT_HD ->
        (this.userStateDecider.isHolderOnly() || this.userStateDecider.isAdmin()) &&
          this.innerDecider.isEnabled(feature)
      MONITORING_MODE -> this.userStateDecider.isRemoteActionEnabled() || this.innerDecider.isEnabled(feature)
      // Answered only by the predicate, which is passed null. The inner decider is not consulted.
      CABINET_FEATURE_SET -> this.hasUserCabinetFeatureSetPredicate.apply(null)
      HP_PRESCRIPTION ->
        !this.userStateDecider.isOwner(CabinetFeatureDecider.CabinetTarget.NoTarget) &&
          this.innerDecider.isEnabled(feature)
      else -> this.innerDecider.isEnabled(feature)
    }

  companion object UserStateFeatureDeciderFactory : KoinComponent {
    /**
     * The permission checker and the feature decider are both lazy, so user state and the Koin
     * decider are read at call time, not when this object is created.
     */
    fun FeatureDecider.create() =
      UserStateFeatureDecider(
        userStateDecider = LazyPermissionChecker(),
        featureStateDecider = LazyFeatureDecider(),
        hasUserCabinetFeatureSetPredicate = get<CabinetFeatureSetFilter>(),
        innerDecider = this,
      )
  }
}
