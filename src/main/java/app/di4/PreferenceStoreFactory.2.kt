package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.skipupdate.PrefsSkipStore
import app.skipupdate.SkipStore

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val PreferenceStoreFactory: Function2<Scope, ParametersHolder, SkipStore> = { scope, _ ->
    PrefsSkipStore(
        prefs = scope.get(),
        clock = scope.get()
    )
}
