package com.dornebex.albusair.deciders.feature

import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.PRESCRIPTION_OCR
import app.device.checks.DeviceChecks
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Feature decorator that checks device hardware/software capabilities.
 *
 * This decider filters features based on device API level. Some features (like OCR) require a
 * minimum Android API level to function properly.
 *
 * @property deviceInspector Checks current device API level and other capabilities
 * @property innerDecider Wrapped decider to delegate to after capability checks
 * @see FeatureDecider for the base interface
 */
class DeviceCapabilityDecider(
  private val deviceInspector: DeviceChecks,
  private val innerDecider: FeatureDecider,
) : FeatureDecider {
  /**
   * Determines if a feature is enabled based on device capabilities.
   *
   * Flow
   * - Check if the feature requires specific device capabilities.
   * - If the device lacks the required capability, disable the feature.
   * - If the device supports it, delegate to the wrapped [innerDecider].
   *
   * @param feature The feature to check capability and enablement for
   * @return `true` if the feature is enabled AND the device supports it, `false` otherwise
   */
  override fun isEnabled(feature: Feature): Boolean =
    when (feature) {
      // The API level is checked first. On devices below API 26 the result is always false, and
      // the inner decider (with its remote lookups) is never consulted.
      PRESCRIPTION_OCR ->
        this.deviceInspector.isApiLevelAtLeast(26) && this.innerDecider.isEnabled(feature)
      else -> this.innerDecider.isEnabled(feature)
    }

  /** Extension functions for wrapping deciders with device capability filtering. */
  companion object Factory : KoinComponent {
    /** Wraps this decider with device capability filtering. */
    fun FeatureDecider.create() =
      DeviceCapabilityDecider(
        deviceInspector = get(),
        innerDecider = this,
      )
  }
}
