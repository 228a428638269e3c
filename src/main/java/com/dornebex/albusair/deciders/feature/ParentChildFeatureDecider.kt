package com.dornebex.albusair.deciders.feature

import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature

/**
 * Decorator that manages feature dependencies between parent and nested features.
 *
 * Two operation modes are supported:
 * - [ParentMode.DISABLING_PARENT]: The parent feature is enabled only if the nested feature is
 *   enabled too
 * - [ParentMode.ENABLING_WITH_PARENT]: The nested feature is enabled if it or the parent feature is
 *   enabled
 *
 * @property innerDecider The wrapped decider to delegate to
 * @property parentFeature The parent feature
 * @property nestedFeature The nested feature
 * @property mode The hierarchical behavior mode
 *
 * @see ParentChildFeatureDecider.Factory for convenient factory functions
 * @see FeatureDecider for the core interface
 */
class ParentChildFeatureDecider(
  private val innerDecider: FeatureDecider,
  private val parentFeature: Feature,
  private val nestedFeature: Feature,
  private val mode: ParentMode,
) : FeatureDecider {
  /**
   * Operation mode for parent-child feature dependency.
   *
   * Defines the hierarchical behavior between parent and nested features.
   */
  enum class ParentMode {
    /**
     * Enabling the parent feature also enables the nested feature.
     *
     * Behavior:
     * - The nested feature is enabled if the nested OR the parent feature is enabled
     */
    ENABLING_WITH_PARENT,

    /**
     * Disabling the nested feature also disables the parent feature.
     *
     * Behavior:
     * - The parent feature is enabled only if the parent AND the nested feature are enabled.
     * - Other features return the wrapped decider result.
     */
    DISABLING_PARENT,
  }

  /**
   * Applies disabling parent mode logic.
   *
   * This mode ensures that when the nested feature is disabled, the parent is also disabled.
   *
   * Region of effect
   * - Parent feature: return `true` if it and the nested feature are enabled.
   * - Other features: return wrapped decider result.
   *
   * @param feature The feature to check
   * @return `true` if the feature is enabled, `false` otherwise
   */
  private fun evaluateDisablingParent(feature: Feature): Boolean =
    when (feature) {
      // Only the parent is narrowed in this mode. The nested feature passes through unchanged. The
      // nested lookup runs only when the parent is already enabled, because && short-circuits.
      this.parentFeature -> {
        // Parent is only enabled if nested is also enabled
        this.innerDecider.isEnabled(feature) && this.innerDecider.isEnabled(this.nestedFeature)
      }
      else -> {
        // Other features: return wrapped decider result
        this.innerDecider.isEnabled(feature)
      }
    }

  /**
   * Applies enabling with parent mode logic.
   *
   * This mode ensures that when the parent is enabled, the nested feature is also enabled (OR
   * logic).
   *
   * Region of effect
   * - Nested feature: return `true` if nested OR parent is enabled.
   * - Other features: return wrapped decider result.
   *
   * @param feature The feature to check
   * @return `true` if the feature is enabled, `false` otherwise
   */
  private fun evaluateEnablingWithParent(feature: Feature): Boolean =
    when (feature) {
      // When built by enablingWithParent, the nested feature is its `feature` argument and the
      // parent is `with`, so the roles are swapped relative to the call. Example: nested off and
      // parent on gives true. The parent itself passes through unchanged, and it is not queried
      // when nested is already on.
      this.nestedFeature -> {
        // Nested is enabled if it's enabled OR parent is enabled
        this.innerDecider.isEnabled(feature) || this.innerDecider.isEnabled(this.parentFeature)
      }
      else -> {
        // Other features: return wrapped decider result
        this.innerDecider.isEnabled(feature)
      }
    }

  /**
   * Determines if a feature is enabled based on the selected mode.
   *
   * Routes the check to the appropriate mode-specific method:
   * - [ParentMode.ENABLING_WITH_PARENT] → calls [evaluateEnablingWithParent]
   * - [ParentMode.DISABLING_PARENT] → calls [evaluateDisablingParent]
   *
   * @param feature The feature to check
   * @return `true` if the feature is enabled according to the mode and underlying decider
   */
  override fun isEnabled(feature: Feature): Boolean =
    when (this.mode) {
      // Each instance applies exactly one mode. Getting both behaviours for a pair takes two
      // stacked deciders.
      ParentMode.ENABLING_WITH_PARENT -> this.evaluateEnablingWithParent(feature)
      // This when has no else, so adding a ParentMode will not compile until it is routed here.
      ParentMode.DISABLING_PARENT -> this.evaluateDisablingParent(feature)
    }

  /** Factory for creating configured [ParentChildFeatureDecider] instances. */
  companion object Factory {
    /**
     * Wraps this decider with disabling parent mode.
     *
     * [feature] is enabled only if [with] is enabled too.
     */
    fun FeatureDecider.disablingParent(feature: Feature, with: Feature) =
      ParentChildFeatureDecider(
        innerDecider = this,
        parentFeature = feature,
        nestedFeature = with,
        mode = ParentMode.DISABLING_PARENT,
      )

    /**
     * Wraps this decider with enabling with parent mode.
     *
     * [feature] is enabled if it or [with] is enabled.
     */
    fun FeatureDecider.enablingWithParent(feature: Feature, with: Feature) =
      ParentChildFeatureDecider(
        innerDecider = this,
        parentFeature = with,
        nestedFeature = feature,
        mode = ParentMode.ENABLING_WITH_PARENT,
      )
  }
}
