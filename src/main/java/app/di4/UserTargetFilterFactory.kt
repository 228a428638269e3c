package app.di4

import app.user.targeting.UserTargetFilter
import featureflags.FeatureTargetEvaluator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserTargetFilter
 */
internal object UserTargetFilterFactory : Function2<Scope, ParametersHolder, UserTargetFilter> {
  /**
   * The doesTargetApplyMapper lookup is pinned to FeatureTargetEvaluator, while sessionRepository
   * is inferred from its parameter type.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): UserTargetFilter = UserTargetFilter(
    sessionRepository = scope.get(),
    doesTargetApplyMapper = scope.get<FeatureTargetEvaluator>(),
  )
}
