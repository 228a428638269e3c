package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.token.SharedPreferencesTokenStore
import app.token.TokenStore

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val TokenStoreFactory: Function2<Scope, ParametersHolder, TokenStore> =
    { scope, _ ->
        SharedPreferencesTokenStore(
            sharedPreferences = scope.get(),
        )
    }
