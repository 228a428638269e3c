package app.di4

import app.filter.planning.UnaccomplishedFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UnaccomplishedFilter
 */
internal object UnaccomplishedFilterFactory : Function2<Scope, ParametersHolder, UnaccomplishedFilter> {
  /**
   * activityControl is looked up in scope by its declared type.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): UnaccomplishedFilter = UnaccomplishedFilter(
    parametersRepository = scope.get(),
  )
}
