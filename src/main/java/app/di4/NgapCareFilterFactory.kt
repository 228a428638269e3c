package app.di4

import app.di.GsonFactory
import org.koin.core.parameter.ParametersHolder
import predicates.NgapCareFilter
import org.koin.core.scope.Scope

/**
 * NgapCareFilter
 */
internal object NgapCareFilterFactory : Function2<Scope, ParametersHolder, NgapCareFilter> {
  /**
   * The Gson comes from GsonFactory directly, not from scope.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): NgapCareFilter = NgapCareFilter(
    gson = GsonFactory.createCabinetStringGson(),
  )
}
