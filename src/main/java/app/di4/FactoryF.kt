package app.di4

import app.filter.planning.UnaccomplishedFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UnaccomplishedFilter
 */
internal object FactoryF : Function2<Scope, ParametersHolder, UnaccomplishedFilter> {
  /**
   * activityControl is looked up in p1 by its declared type.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): UnaccomplishedFilter = UnaccomplishedFilter(
    parametersRepository = p1.get(),
  )
}
