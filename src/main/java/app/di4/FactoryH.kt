package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import syrolia.DeceasedPatientFilter

/**
 * DeceasedPatientFilter
 */
internal object FactoryH : Function2<Scope, ParametersHolder, DeceasedPatientFilter> {
  /**
   * The single filter argument is resolved from p1; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DeceasedPatientFilter = DeceasedPatientFilter(
    modelResolver = p1.get(),
  )
}
