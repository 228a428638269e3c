/*
 * Assembles a RemoteConfigStore for Koin from three parts: the scope's MultiFormatDateParser, used
 * as a String-to-Date Transform, a Gson from GsonFactory, and the scope's RemoteConfigProvider.
 */
package app.di4

import app.di.GsonFactory
import app.date.MultiFormatDateParser
import app.mapping.api.Transform
import com.dornebex.albusair.analytics.firebase.RemoteConfigStore
import com.dornebex.albusair.providers.system.firebase.RemoteConfigProvider
import java.util.Date
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteConfigStoreFactory : Lambda<RemoteConfigStore>(2), Function2<Scope, ParametersHolder, RemoteConfigStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteConfigStore {
        val parser = scope.get<MultiFormatDateParser>()
        // Generic arguments are erased, so this cast only checks that the parser is a Transform.
        val transform = parser as Transform<in String?, out Date?>
        // Each call builds this Gson through GsonFactory instead of taking a shared one from the
        // scope.
        val gson = GsonFactory.createRemoteConfigGson()
        val provider = scope.get<RemoteConfigProvider>()
        return RemoteConfigStore(transform, gson, provider)
    }
}
