package app.di4

import app.filter.planning.AbsentPatientFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AbsentPatientFilter
 */
internal object AbsentPatientFilterFactory : Function2<Scope, ParametersHolder, AbsentPatientFilter> {
  /**
   * Both dependencies come from scope by parameter type; parameters is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): AbsentPatientFilter = AbsentPatientFilter(
    absenceRepository = scope.get(),
    modelResolver = scope.get(),
  )
}
