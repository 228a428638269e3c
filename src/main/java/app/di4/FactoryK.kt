package app.di4

import app.prescriber2.PrescriberFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PrescriberFilter
 */
internal object FactoryK : Function2<Scope, ParametersHolder, PrescriberFilter> {
  /**
   * prescription is resolved from p1 by its declared type; p2 unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): PrescriberFilter = PrescriberFilter(
    prescriptionRepository = p1.get(),
  )
}
