package app.di4

import app.di.GsonFactory
import org.koin.core.parameter.ParametersHolder
import predicates.NgapCareFilter
import org.koin.core.scope.Scope

/**
 * NgapCareFilter
 */
internal object FactoryM0 : Function2<Scope, ParametersHolder, NgapCareFilter> {
  /**
   * The Gson comes from GsonFactory directly, not from p1.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): NgapCareFilter = NgapCareFilter(
    gson = GsonFactory.createCabinetStringGson(),
  )
}
