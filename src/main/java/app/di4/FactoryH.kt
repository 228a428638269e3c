package app.di4

import nq.a_2
import qq.Scope
import syrolia.DeceasedPatientFilter

/**
 * DeceasedPatientFilter
 */
internal object FactoryH : Function2<Scope, a_2, DeceasedPatientFilter> {
  /**
   * The single filter argument is resolved from p1; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): DeceasedPatientFilter = DeceasedPatientFilter(
    modelResolver = p1.get(),
  )
}
