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
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteConfigStore {
        val parser = p1.get<MultiFormatDateParser>()
        // Generic arguments are erased, so this cast only checks that the parser is a Transform.
        val transform = parser as Transform<in String?, out Date?>
        val gson = GsonFactory.createRemoteConfigGson()
        val provider = p1.get<RemoteConfigProvider>()
        return RemoteConfigStore(transform, gson, provider)
    }
}
