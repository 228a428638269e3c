package app.di4

import agenda.predicates.InvoiceRequiredPredicate
import nq.a_2
import qq.Scope

/**
 * InvoiceRequiredPredicate
 */
internal object FactoryD0 : Function2<Scope, a_2, InvoiceRequiredPredicate> {
  /**
   * invoiceRequestFilter comes from p1 by its declared type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): InvoiceRequiredPredicate = InvoiceRequiredPredicate(
    invoiceDecider = p1.get(),
  )
}
