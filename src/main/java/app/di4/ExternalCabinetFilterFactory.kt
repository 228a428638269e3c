package app.di4

import cabinet.filters.ExternalCabinetFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ExternalCabinetFilter
 */
internal object ExternalCabinetFilterFactory : Function2<Scope, ParametersHolder, ExternalCabinetFilter> {
  /**
   * filter and predicate are both resolved from scope by type.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ExternalCabinetFilter = ExternalCabinetFilter(
    appDecider = scope.get(),
    modelResolver = scope.get(),
  )
}
