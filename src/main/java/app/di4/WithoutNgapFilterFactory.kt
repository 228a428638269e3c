package app.di4

import app.filter.planning.WithoutNgapFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * WithoutNgapFilter
 */
internal object WithoutNgapFilterFactory : Function2<Scope, ParametersHolder, WithoutNgapFilter> {
  /**
   * userFilter is resolved from scope by its declared type; parameters unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): WithoutNgapFilter = WithoutNgapFilter(
    prescriptionRepository = scope.get(),
  )
}
