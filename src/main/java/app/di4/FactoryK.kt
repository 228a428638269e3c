package app.di4

import app.prescriber2.PrescriberFilter
import nq.a_2
import qq.Scope

/**
 * PrescriberFilter
 */
internal object FactoryK : Function2<Scope, a_2, PrescriberFilter> {
  /**
   * prescription is resolved from p1 by its declared type; p2 unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): PrescriberFilter = PrescriberFilter(
    prescriptionRepository = p1.get(),
  )
}
