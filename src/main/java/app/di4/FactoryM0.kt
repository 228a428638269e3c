package app.di4

import app.di.GsonFactory
import nq.a_2
import predicates.NgapCareFilter
import qq.Scope

/**
 * NgapCareFilter
 */
internal object FactoryM0 : Function2<Scope, a_2, NgapCareFilter> {
  /**
   * The Gson comes from GsonFactory directly, not from p1.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): NgapCareFilter = NgapCareFilter(
    gson = GsonFactory.createCabinetStringGson(),
  )
}
