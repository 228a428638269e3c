package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import syrolia.DeceasedPatientFilter

/**
 * DeceasedPatientFilter
 */
internal object DeceasedPatientFilterFactory : Function2<Scope, ParametersHolder, DeceasedPatientFilter> {
  /**
   * The single filter argument is resolved from scope; parameters is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DeceasedPatientFilter = DeceasedPatientFilter(
    modelResolver = scope.get(),
  )
}
