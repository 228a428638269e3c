package app.di4

import app.user.targeting.UserTargetFilter
import featureflags.FeatureTargetEvaluator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserTargetFilter
 */
internal object FactoryO : Function2<Scope, ParametersHolder, UserTargetFilter> {
  /**
   * The doesTargetApplyMapper lookup is pinned to FeatureTargetEvaluator, while sessionRepository
   * is inferred from its parameter type.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): UserTargetFilter = UserTargetFilter(
    sessionRepository = p1.get(),
    doesTargetApplyMapper = p1.get<FeatureTargetEvaluator>(),
  )
}
