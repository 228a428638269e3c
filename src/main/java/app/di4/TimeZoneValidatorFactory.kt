package app.di4

import app.time.SystemDateTimeProvider
import app.data2.KeyValueStore
import app.timezone.TimeZoneValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SystemDateTimeProvider is constructed here rather than resolved, so each validator gets its own; only
 * KeyValueStore comes from the scope.
 */
internal object TimeZoneValidatorFactory : Function2<Scope, ParametersHolder, TimeZoneValidator> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TimeZoneValidator =
            TimeZoneValidator(systemPropertyRepository = scope.get<KeyValueStore>(), dateTimeProvider = SystemDateTimeProvider())
}
