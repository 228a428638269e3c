package app.di4

import app.filter.planning.InvoicableCareFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * InvoicableCareFilter
 */
internal object FactoryE : Function2<Scope, ParametersHolder, InvoicableCareFilter> {
  /**
   * isInvoicableCare is resolved from p1 by parameter type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): InvoicableCareFilter = InvoicableCareFilter(
    modelResolver = p1.get(),
  )
}
