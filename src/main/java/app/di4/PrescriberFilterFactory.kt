package app.di4

import app.prescriber2.PrescriberFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PrescriberFilter
 */
internal object PrescriberFilterFactory : Function2<Scope, ParametersHolder, PrescriberFilter> {
  /**
   * prescription is resolved from scope by its declared type; parameters unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): PrescriberFilter = PrescriberFilter(
    prescriptionRepository = scope.get(),
  )
}
