package com.dornebex.albusair.deciders.feature

import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Lazy wrapper around [FeatureDecider] instances to avoid circular dependency issues.
 *
 * This decorator provides lazy resolution of FeatureDecider instances, resolving them from Koin
 * only when actually needed.
 *
 * @property factory Lambda that provides the FeatureDecider when [isEnabled] is called
 */
class LazyFeatureDecider(
  private val factory: () -> FeatureDecider =
    LazyFeatureDeciderFactory.defaultProvider(),
) : FeatureDecider {
  /**
   * Determines if a feature is enabled.
   *
   * The wrapped decider is resolved on each call.
   *
   * @param feature The feature to check
   * @return `true` if the feature is enabled, `false` otherwise
   */
  override fun isEnabled(feature: Feature): Boolean = this.factory().isEnabled(feature)

  /** Provides the default factory resolving the [FeatureDecider] from Koin. */
  private companion object LazyFeatureDeciderFactory : KoinComponent {
    // Koin is queried on every invocation, and the result is not memoized. Deferring get() lets
    // this decider be created before the FeatureDecider binding can be resolved.
    fun defaultProvider(): () -> FeatureDecider = { get<FeatureDecider>() }
  }
}
