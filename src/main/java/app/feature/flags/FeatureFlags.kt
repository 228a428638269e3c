/*
 * Answers app-variant and build questions by forwarding each query to an AppDecider made by an
 * injectable factory. FeatureFlags holds no state and is itself an AppDecider.
 */
package app.feature.flags

import org.koin.core.component.KoinComponent

// Resolves a fresh decider from the factory on every call
class FeatureFlags(
  private val factory: () -> AppDecider = DefaultFactory()
) : AppDecider {
  override fun isTamApp(): Boolean {
    return factory().isTamApp()
  }

  override fun isAamApp(): Boolean {
    return factory().isAamApp()
  }

  override fun isImApp(): Boolean {
    return factory().isImApp()
  }

  override fun isProduction(): Boolean {
    return factory().isProduction()
  }

  override fun isStoreBuild(): Boolean {
    return factory().isStoreBuild()
  }

  override fun isRestricted(): Boolean {
    return factory().isRestricted()
  }

  override fun isExternalCabinetEnabled(): Boolean {
    return factory().isExternalCabinetEnabled()
  }

  private companion object : KoinComponent {
    /**
     * The default factory looks up AppDecider in the global Koin container at call time, with no
     * qualifier or parameters, so Koin must be started before any flag is read.
     */
    fun DefaultFactory(): () -> AppDecider {
      return {
        getKoin().get<AppDecider>(AppDecider::class, null, null)
      }
    }
  }
}
