package app.di4

import app.filter.planning.AbsentPatientFilter
import nq.a_2
import qq.Scope

/**
 * AbsentPatientFilter
 */
internal object FactoryA : Function2<Scope, a_2, AbsentPatientFilter> {
  /**
   * Both dependencies come from p1 by parameter type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): AbsentPatientFilter = AbsentPatientFilter(
    absenceRepository = p1.get(),
    modelResolver = p1.get(),
  )
}
