package app.di4

import app.alert.UnreadAlertPredicate
import json.JsonConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UnreadAlertPredicate
 */
internal object UnreadAlertPredicateFactory : Function2<Scope, ParametersHolder, UnreadAlertPredicate> {
  /**
   * Three arguments come from scope, while json is a new JsonConfig built on each call.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): UnreadAlertPredicate = UnreadAlertPredicate(
    userSessionFilter = scope.get(),
    json = JsonConfig(),
    getLocallyStoredMediboardReceiptsUseCase = scope.get(),
    userAlertRepository = scope.get(),
  )
}
