package app.di4

import app.filter.planning.FictionalPracticeFilter
import nq.a_2
import qq.Scope

/**
 * FictionalPracticeFilter
 */
internal object FactoryG : Function2<Scope, a_2, FictionalPracticeFilter> {
  /**
   * Three dependencies, each resolved from p1 by its parameter type; p2 unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): FictionalPracticeFilter = FictionalPracticeFilter(
    bridgeSessionHolder = p1.get(),
    planningRepository = p1.get(),
    modelResolver = p1.get(),
  )
}
