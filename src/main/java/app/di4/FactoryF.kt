package app.di4

import app.filter.planning.UnaccomplishedFilter
import nq.a_2
import qq.Scope

/**
 * UnaccomplishedFilter
 */
internal object FactoryF : Function2<Scope, a_2, UnaccomplishedFilter> {
  /**
   * activityControl is looked up in p1 by its declared type.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): UnaccomplishedFilter = UnaccomplishedFilter(
    parametersRepository = p1.get(),
  )
}
