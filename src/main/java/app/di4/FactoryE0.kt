package app.di4

import agenda.predicates.InvoiceUnpaidPredicate
import nq.a_2
import qq.Scope

/**
 * InvoiceUnpaidPredicate
 */
internal object FactoryE0 : Function2<Scope, a_2, InvoiceUnpaidPredicate> {
  /**
   * Wired like InvoiceRequiredPredicate, with one invoiceRequestFilter from p1.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): InvoiceUnpaidPredicate = InvoiceUnpaidPredicate(
    invoiceDecider = p1.get(),
  )
}
