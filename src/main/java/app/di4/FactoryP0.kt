package app.di4

import app.di.StoreProvider
import checklist.ChecklistHpFilterPredicate
import nq.a_2
import qq.Scope

/**
 * ChecklistHpFilterPredicate
 */
internal object FactoryP0 : Function2<Scope, a_2, ChecklistHpFilterPredicate> {
  /**
   * StoreProvider.createChecklistStore is called on every invoke instead of being resolved from
   * p1.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): ChecklistHpFilterPredicate = ChecklistHpFilterPredicate(
    checklistHpExecuteFilterRepository = StoreProvider.createChecklistStore(),
  )
}
