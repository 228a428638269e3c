/*
 * Koin factory that builds an UnreadMessagePrompt from four default scope definitions, passed by
 * position: DateTimeProvider, CabinetFeatureDecider, AppConfig and UnreadAlertPredicate.
 * UnreadAlertPredicate is a type that UnreadAlertPredicateFactory can build.
 */
package app.di4

import app.alert.UnreadAlertPredicate
import app.cabinet.alert2.UnreadMessagePrompt
import app.config3.AppConfig
import app.permission.CabinetFeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.time.DateTimeProvider

internal object UnreadMessagePromptFactory : Function2<Scope, ParametersHolder, UnreadMessagePrompt> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): UnreadMessagePrompt =
      UnreadMessagePrompt(
    scope.get<DateTimeProvider>(null, null),
    scope.get<CabinetFeatureDecider>(null, null),
    scope.get<AppConfig>(null, null),
    scope.get<UnreadAlertPredicate>(null, null)
    )
}
