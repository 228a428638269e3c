package app.di4

import analytics.PrefixedSharedPreferences.KeyPrefixer.wrap
import android.content.SharedPreferences
import app.time.SystemDateTimeProvider
import app.events.store.EventStatusStore
import app.events.store.EventStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventStoreFactory : Function2<Scope, ParametersHolder, EventStore> {
    /**
     * Event status is stored in the graph's SharedPreferences through PrefixedSharedPreferences,
     * with a new SystemDateTimeProvider for each store.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventStore =
        EventStatusStore(scope.get<SharedPreferences>().wrap(), SystemDateTimeProvider())
}
