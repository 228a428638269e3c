package app.di4

import app.filter.planning.ChargedStateFilter
import nq.a_2
import qq.Scope

/**
 * ChargedStateFilter
 */
internal object FactoryD : Function2<Scope, a_2, ChargedStateFilter> {
  /**
   * No dependencies: this factory reads neither p1 nor p2.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): ChargedStateFilter = ChargedStateFilter()
}
