/*
 * Builds the Android ActivityManager for Koin from the scope's Context, ignoring call parameters.
 */
package app.di4

import android.app.ActivityManager
import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivityManagerFactory : Lambda<ActivityManager>(2), Function2<Scope, ParametersHolder, ActivityManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityManager {
        // Koin throws here if the scope holds no Context.
        return scope.get<Context>().getSystemService(ActivityManager::class.java)
    }
}
