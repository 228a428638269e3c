/*
 * Exposes FirebaseCrashlytics through Koin by returning FirebaseCrashlytics.getInstance(), the
 * SDK's default-app instance, so repeated calls yield that same object.
 */
package app.di4

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FirebaseCrashlyticsFactory : Lambda<FirebaseCrashlytics>(2), Function2<Scope, ParametersHolder, FirebaseCrashlytics> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }
}
