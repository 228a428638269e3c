package app.di4

import talrera.TalreRaStore
import talrera.SharedPreferencesTalreRaStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics.PrefixedSharedPreferences.KeyPrefixer.wrap
import android.content.SharedPreferences

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val TalreRaStoreFactory: Function2<Scope, ParametersHolder, TalreRaStore> =
    { scope, _ ->
        SharedPreferencesTalreRaStore(
            preferences = scope.get<SharedPreferences>().wrap(),
        )
    }
