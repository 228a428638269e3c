/*
 * Looks up the KeyguardManager system service through the scope's Context.
 */
package app.di4

import android.app.KeyguardManager
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The type is nullable because getSystemService returns null when the class is not a supported
 * system service.
 */
internal object KeyguardManagerFactory : Function2<Scope, ParametersHolder, KeyguardManager?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): KeyguardManager? = scope
            .get<Context>()
            .getSystemService(KeyguardManager::class.java)
}
