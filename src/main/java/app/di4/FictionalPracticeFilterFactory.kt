package app.di4

import app.filter.planning.FictionalPracticeFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FictionalPracticeFilter
 */
internal object FictionalPracticeFilterFactory : Function2<Scope, ParametersHolder, FictionalPracticeFilter> {
  /**
   * Three dependencies, each resolved from scope by its parameter type; parameters unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): FictionalPracticeFilter = FictionalPracticeFilter(
    bridgeSessionHolder = scope.get(),
    planningRepository = scope.get(),
    modelResolver = scope.get(),
  )
}
