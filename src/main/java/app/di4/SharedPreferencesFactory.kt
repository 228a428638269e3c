/*
 * Opens the app-private preferences file named global from the scope's Context.
 */
package app.di4

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesFactory : Function2<Scope, ParametersHolder, SharedPreferences> {
    /**
     * Android keeps one SharedPreferences instance per name within a process, so repeated calls
     * share the same object and backing file.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SharedPreferences = scope
            .get<Context>()
            .getSharedPreferences(
                "global",
                Context.MODE_PRIVATE
            )
}
