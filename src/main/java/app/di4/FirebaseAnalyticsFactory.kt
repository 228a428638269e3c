package app.di4

import app.common.provider.Provider
import app.config3.AppConfig
import app.di.GsonFactory
import app.date.MultiFormatDateParser
import app.feature.flags.AppDecider
import app.mapping.api.Transform
import com.dornebex.albusair.analytics.firebase.RemoteConfigStore
import com.dornebex.albusair.providers.system.firebase.RemoteConfigProvider
import java.util.Date
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FirebaseAnalyticsFactory : Lambda<RemoteConfigStore>(2), Function2<Scope, ParametersHolder, RemoteConfigStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteConfigStore {
        val decider = p1.get<AppDecider>()
        val parser = p1.get<MultiFormatDateParser>()
        // Generic arguments are erased, so this cast only checks that the parser is a Transform.
        val transform = parser as Transform<in String?, out Date?>
        val gson = GsonFactory.createRemoteConfigGson()
        val provider = p1.get<RemoteConfigProvider>()
        // Likewise, only Provider is checked here, and the AppConfig? argument is not verified at
        // runtime.
        return RemoteConfigStore(decider, transform, gson, provider as Provider<AppConfig?>)
    }
}
