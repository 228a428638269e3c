package app.di4

import app.cabinet.alert2.AlteMexReminder
import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetDataRepository
import app.permission.CabinetFeatureDecider
import app.session.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlteMexReminderFactory : Function2<Scope, ParametersHolder, AlteMexReminder> {
  /**
   * AlteMexReminder needs the session, cabinet data, feature decider and state decider. All of
   * them resolve unqualified from this scope.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): AlteMexReminder =
      AlteMexReminder(
    scope.get<SessionRepository>(null, null),
    scope.get<CabinetDataRepository>(null, null),
    scope.get<CabinetFeatureDecider>(null, null),
    scope.get<CabinetStateDecider>(null, null)
    )
}
