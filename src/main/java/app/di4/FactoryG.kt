package app.di4

import app.filter.planning.FictionalPracticeFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FictionalPracticeFilter
 */
internal object FactoryG : Function2<Scope, ParametersHolder, FictionalPracticeFilter> {
  /**
   * Three dependencies, each resolved from p1 by its parameter type; p2 unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): FictionalPracticeFilter = FictionalPracticeFilter(
    bridgeSessionHolder = p1.get(),
    planningRepository = p1.get(),
    modelResolver = p1.get(),
  )
}
