package app.di4

import cabinet.filters.ExternalCabinetFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ExternalCabinetFilter
 */
internal object FactoryJ : Function2<Scope, ParametersHolder, ExternalCabinetFilter> {
  /**
   * filter and predicate are both resolved from p1 by type.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): ExternalCabinetFilter = ExternalCabinetFilter(
    appDecider = p1.get(),
    modelResolver = p1.get(),
  )
}
