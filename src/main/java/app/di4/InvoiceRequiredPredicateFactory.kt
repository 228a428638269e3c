package app.di4

import agenda.predicates.InvoiceRequiredPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * InvoiceRequiredPredicate
 */
internal object InvoiceRequiredPredicateFactory : Function2<Scope, ParametersHolder, InvoiceRequiredPredicate> {
  /**
   * invoiceRequestFilter comes from scope by its declared type; parameters is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): InvoiceRequiredPredicate = InvoiceRequiredPredicate(
    invoiceDecider = scope.get(),
  )
}
