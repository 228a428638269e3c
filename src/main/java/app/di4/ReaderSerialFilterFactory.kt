package app.di4

import app.ble.filter.ReaderSerialFilter
import app.config3.AppConfig
import app.reader.api.ReaderRepository

/**
 * ReaderRepository comes first and AppConfig second, both from the first argument.
 */
internal val ReaderSerialFilterFactory: (qq.a_2, nq.a_2) -> ReaderSerialFilter = { scope, _ ->
    ReaderSerialFilter(
        scope.get(ReaderRepository::class, null, null),
        scope.get(AppConfig::class, null, null)
    )
}
