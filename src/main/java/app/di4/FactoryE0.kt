package app.di4

import agenda.predicates.InvoiceUnpaidPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * InvoiceUnpaidPredicate
 */
internal object FactoryE0 : Function2<Scope, ParametersHolder, InvoiceUnpaidPredicate> {
  /**
   * Wired like InvoiceRequiredPredicate, with one invoiceRequestFilter from p1.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): InvoiceUnpaidPredicate = InvoiceUnpaidPredicate(
    invoiceDecider = p1.get(),
  )
}
