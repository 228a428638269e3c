package com.dornebex.albusair.deciders.feature

import app.cabinet.state.CabinetStateDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.AD8
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.data2.UserContext

/**
 * Version-aware delegate that enables specific features only when cabinet compatibility conditions
 * are met.
 *
 * This decorator manages the following features:
 * - AD8: Enables if any of the user's cabinets supports the required version
 *
 * All other features are delegated to the wrapped decider.
 */
class CabinetVersionDecider(
  private val userRepository: UserContext,
  private val cabinetStateDecider: CabinetStateDecider,
  private val innerDecider: FeatureDecider,
) : FeatureDecider {
  /**
   * Determines if a feature is enabled based on cabinet version requirements.
   *
   * @param feature The feature to check
   * @return `true` if the feature is enabled, `false` otherwise
   */
  override fun isEnabled(feature: Feature): Boolean =
    when (feature) {
      // AD8 never reaches innerDecider, so no wrapped decider can turn it on or off. Only the
      // cabinets' version support decides it.
      AD8 -> {
        // Check if any cabinet supports version 1.20.0
        val cabinets = userRepository.cabinets
        // A user with no cabinets gets false, because any() on an empty list is false. The check
        // stops at the first cabinet that supports the version.
        cabinets.any { cabinetStateDecider.isVersionAtLeast(it.id, "1.20.0") }
      }
      else -> innerDecider.isEnabled(feature)
    }

  /** Companion object for convenient factory function. */
  companion object Factory : KoinComponent {
    /** Wraps this decider with [CabinetVersionDecider]. */
    fun FeatureDecider.create() =
      CabinetVersionDecider(get(), get(), innerDecider = this)
  }
}
