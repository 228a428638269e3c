/*
 * Returns a new SharedPreferences.Editor for the scope's preferences. Changes made through it are
 * stored only after apply or commit is called on it.
 */
package app.di4

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditorFactory : Function2<Scope, ParametersHolder, SharedPreferences.Editor> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SharedPreferences.Editor = scope
            .get<SharedPreferences>()
            .edit()
}
