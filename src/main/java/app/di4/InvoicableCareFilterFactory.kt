package app.di4

import app.filter.planning.InvoicableCareFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * InvoicableCareFilter
 */
internal object InvoicableCareFilterFactory : Function2<Scope, ParametersHolder, InvoicableCareFilter> {
  /**
   * isInvoicableCare is resolved from scope by parameter type; parameters is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): InvoicableCareFilter = InvoicableCareFilter(
    modelResolver = scope.get(),
  )
}
