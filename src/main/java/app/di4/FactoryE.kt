package app.di4

import app.filter.planning.InvoicableCareFilter
import nq.a_2
import qq.Scope

/**
 * InvoicableCareFilter
 */
internal object FactoryE : Function2<Scope, a_2, InvoicableCareFilter> {
  /**
   * isInvoicableCare is resolved from p1 by parameter type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): InvoicableCareFilter = InvoicableCareFilter(
    modelResolver = p1.get(),
  )
}
