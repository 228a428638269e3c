package app.di4

import app.filter.planning.WithoutNgapFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * WithoutNgapFilter
 */
internal object FactoryL : Function2<Scope, ParametersHolder, WithoutNgapFilter> {
  /**
   * userFilter is resolved from p1 by its declared type; p2 unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): WithoutNgapFilter = WithoutNgapFilter(
    prescriptionRepository = p1.get(),
  )
}
