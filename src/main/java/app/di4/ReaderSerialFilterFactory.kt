/*
 * Builds a ReaderSerialFilter from the ReaderRepository and AppConfig, resolved left to right from
 * the scope to match the constructor. Any parameters are ignored.
 */
package app.di4

import app.ble.filter.ReaderSerialFilter
import app.config3.AppConfig
import app.reader.api.ReaderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ReaderSerialFilterFactory: (Scope, ParametersHolder) -> ReaderSerialFilter = { scope, _ ->
    ReaderSerialFilter(
        scope.get(ReaderRepository::class, null, null),
        scope.get(AppConfig::class, null, null)
    )
}
