package app.di4

import app.alert.UnreadAlertPredicate
import json.JsonConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UnreadAlertPredicate
 */
internal object FactoryO0 : Function2<Scope, ParametersHolder, UnreadAlertPredicate> {
  /**
   * Three arguments come from p1, while json is a new JsonConfig built on each call.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): UnreadAlertPredicate = UnreadAlertPredicate(
    userSessionFilter = p1.get(),
    json = JsonConfig(),
    getLocallyStoredMediboardReceiptsUseCase = p1.get(),
    userAlertRepository = p1.get(),
  )
}
