package app.di4

import app.user.targeting.UserTargetFilter
import featureflags.FeatureTargetEvaluator
import nq.a_2
import qq.Scope

/**
 * UserTargetFilter
 */
internal object FactoryO : Function2<Scope, a_2, UserTargetFilter> {
  /**
   * The doesTargetApplyMapper lookup is pinned to FeatureTargetEvaluator, while sessionRepository
   * is inferred from its parameter type.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): UserTargetFilter = UserTargetFilter(
    sessionRepository = p1.get(),
    doesTargetApplyMapper = p1.get<FeatureTargetEvaluator>(),
  )
}
