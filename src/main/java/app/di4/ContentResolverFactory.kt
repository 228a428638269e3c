/*
 * Returns the ContentResolver belonging to the Context the scope resolves. Nothing is constructed
 * here; a property of the Context is read.
 */
package app.di4

import android.content.ContentResolver
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentResolverFactory : Function2<Scope, ParametersHolder, ContentResolver> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContentResolver = scope
            .get<Context>()
            .contentResolver
}
