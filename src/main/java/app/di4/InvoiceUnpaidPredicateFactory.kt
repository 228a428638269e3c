package app.di4

import agenda.predicates.InvoiceUnpaidPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * InvoiceUnpaidPredicate
 */
internal object InvoiceUnpaidPredicateFactory : Function2<Scope, ParametersHolder, InvoiceUnpaidPredicate> {
  /**
   * Wired like InvoiceRequiredPredicate, with one invoiceRequestFilter from scope.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): InvoiceUnpaidPredicate = InvoiceUnpaidPredicate(
    invoiceDecider = scope.get(),
  )
}
