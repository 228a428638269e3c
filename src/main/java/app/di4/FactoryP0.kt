package app.di4

import app.di.StoreProvider
import checklist.ChecklistHpFilterPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ChecklistHpFilterPredicate
 */
internal object FactoryP0 : Function2<Scope, ParametersHolder, ChecklistHpFilterPredicate> {
  /**
   * StoreProvider.createChecklistStore is called on every invoke instead of being resolved from
   * p1.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): ChecklistHpFilterPredicate = ChecklistHpFilterPredicate(
    checklistHpExecuteFilterRepository = StoreProvider.createChecklistStore(),
  )
}
