package app.feature.flags

import hq.c_2

// Resolves a fresh decider from the factory on every call
class FeatureFlags(
  private val factory: () -> AppDecider = DefaultFactory()
) : AppDecider {
  /**
   * Each flag read does its own lookup, so two reads may use different deciders.
   */
  override fun isFirstFlagSet(): Boolean {
    return factory().isFirstFlagSet()
  }

  override fun isSecondFlagSet(): Boolean {
    return factory().isSecondFlagSet()
  }

  override fun isThirdFlagSet(): Boolean {
    return factory().isThirdFlagSet()
  }

  override fun isFourthFlagSet(): Boolean {
    return factory().isFourthFlagSet()
  }

  override fun isFifthFlagSet(): Boolean {
    return factory().isFifthFlagSet()
  }

  override fun isSixthFlagSet(): Boolean {
    return factory().isSixthFlagSet()
  }

  private companion object : c_2 {
    /**
     * Looks up AppDecider in Koin each time it is invoked, so reads follow the current binding.
     */
    fun DefaultFactory(): () -> AppDecider {
      return {
        getKoin().get<AppDecider>(AppDecider::class, null, null)
      }
    }
  }
}
