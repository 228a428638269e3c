package app.di4

import app.filter.planning.ChargedStateFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ChargedStateFilter
 */
internal object FactoryD : Function2<Scope, ParametersHolder, ChargedStateFilter> {
  /**
   * No dependencies: this factory reads neither p1 nor p2.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): ChargedStateFilter = ChargedStateFilter()
}
