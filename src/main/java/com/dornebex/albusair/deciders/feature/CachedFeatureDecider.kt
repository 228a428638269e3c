package com.dornebex.albusair.deciders.feature

import app.cache.Cache
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import app.di.CacheRegistry
import org.koin.core.component.KoinComponent

/**
 * Feature decider with caching support.
 *
 * Uses a cache provider to check for cached feature values before falling back to the wrapped
 * decider.
 *
 * @property innerDecider Wrapped decider to delegate to on cache miss
 * @property cache Cache instance holding Boolean feature values
 * @see FeatureDecider for the base interface
 */
class CachedFeatureDecider(
  private val innerDecider: FeatureDecider,
  private val cache: Cache,
) : FeatureDecider {
  /**
   * Determines if a feature is enabled, using the cache if available.
   *
   * @param feature The feature to check
   * @return `true` if the feature is enabled, `false` otherwise
   */
  override fun isEnabled(feature: Feature): Boolean =
    this.cache.get(feature.name, Boolean::class) ?: this.innerDecider.isEnabled(feature)

  /** Factory for creating [CachedFeatureDecider] instances. */
  companion object CachedFeatureDeciderFactory : KoinComponent {
    /** Wraps this decider with caching support. */
    fun FeatureDecider.create() =
      CachedFeatureDecider(
        innerDecider = this,
        cache = CacheRegistry.cacheJValue,
      )
  }
}
