package app.di4

import app.appointments.CounterState
import app.data2.UserParameterRepository
import app.session.SessionRepository
import app.settings3.TodoMaxItemCountSetting
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppointmentCounterStateFactory : Function2<Scope, ParametersHolder, CounterState> {
    /**
     * Callers that ask for CounterState get this setting without seeing its concrete type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CounterState =
        TodoMaxItemCountSetting(scope.get<UserParameterRepository>(), scope.get<SessionRepository>())
}
