package app.di4

import app.filter.planning.ChargedStateFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ChargedStateFilter
 */
internal object ChargedStateFilterFactory : Function2<Scope, ParametersHolder, ChargedStateFilter> {
  /**
   * No dependencies: this factory reads neither scope nor parameters.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ChargedStateFilter = ChargedStateFilter()
}
