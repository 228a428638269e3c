package app.di4

import app.cabinet.alert2.LowStorageReminder
import app.config3.LazyAppConfig
import app.time.SystemDateTimeProvider
import app.device.checks.LazyDeviceChecks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the second argument comes from the scope. The two Lazy wrappers and the clock are constructed directly
 * on every call.
 */
internal object LowStorageReminderFactory : Function2<Scope, ParametersHolder, LowStorageReminder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LowStorageReminder = LowStorageReminder(
        LazyDeviceChecks(),
        scope.get(),
        LazyAppConfig(),
        SystemDateTimeProvider()
    )
}
