package app.di4

import agenda.predicates.InvoiceRequiredPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * InvoiceRequiredPredicate
 */
internal object FactoryD0 : Function2<Scope, ParametersHolder, InvoiceRequiredPredicate> {
  /**
   * invoiceRequestFilter comes from p1 by its declared type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): InvoiceRequiredPredicate = InvoiceRequiredPredicate(
    invoiceDecider = p1.get(),
  )
}
