package app.di4

import app.filter.planning.AbsentPatientFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AbsentPatientFilter
 */
internal object FactoryA : Function2<Scope, ParametersHolder, AbsentPatientFilter> {
  /**
   * Both dependencies come from p1 by parameter type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): AbsentPatientFilter = AbsentPatientFilter(
    absenceRepository = p1.get(),
    modelResolver = p1.get(),
  )
}
