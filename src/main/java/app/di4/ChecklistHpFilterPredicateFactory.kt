package app.di4

import app.di.StoreProvider
import checklist.ChecklistHpFilterPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ChecklistHpFilterPredicate
 */
internal object ChecklistHpFilterPredicateFactory : Function2<Scope, ParametersHolder, ChecklistHpFilterPredicate> {
  /**
   * StoreProvider.createChecklistStore is called on every invoke instead of being resolved from
   * scope.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ChecklistHpFilterPredicate = ChecklistHpFilterPredicate(
    checklistHpExecuteFilterRepository = StoreProvider.createChecklistStore(),
  )
}
