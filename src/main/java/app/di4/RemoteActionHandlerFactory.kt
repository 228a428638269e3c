/*
 * Koin factory that assembles a RemoteActionHandler from six scope lookups, a new LazyAppConfig, a
 * new StackTraceConverter and a logger from LoggerProvider.createCurlLogger(). Before they are
 * passed on, two of the scope results are cast to Transform interfaces.
 */
package app.di4

import app.config3.LazyAppConfig
import app.data2.UserContext
import app.date.MultiFormatDateParser
import app.di.LoggerProvider
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import app.cabinet.repository.CabinetRepository
import app.sync2.ModelClassResolver
import cabinet.data.RealmTimelineQueries
import com.dornebex.albusair.scenes.common.callbacks.RemoteActionHandler
import java.util.Date
import kotlin.jvm.internal.Lambda
import error.messages.StackTraceConverter
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteActionHandlerFactory : Lambda<RemoteActionHandler>(2), Function2<Scope, ParametersHolder, RemoteActionHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteActionHandler {
        val config = LazyAppConfig()
        val errorLogger = scope.get<ErrorLogger>()
        val userContext = scope.get<UserContext>()
        val realmExecutor = scope.get<RealmExecutor>()
        val cabinetRepository = scope.get<CabinetRepository>()
        val realmTimelineQueries = scope.get<RealmTimelineQueries>()
        val modelClassResolver = scope.get<ModelClassResolver>()
        val dateParser = scope.get<MultiFormatDateParser>()
        // Type arguments are erased at runtime, so this cast checks only the raw Transform type.
        // It throws ClassCastException only if the parser does not implement Transform at all.
        val transform = dateParser as Transform<String, Date>
        val mappingSource = StackTraceConverter()
        val logger = LoggerProvider.createCurlLogger()
        // Arguments are passed by position. At the call site modelClassResolver is cast to
        // Transform<String, KClass<*>> in the same way the parser was cast above.
        return RemoteActionHandler(
            config,
            errorLogger,
            userContext,
            realmExecutor,
            cabinetRepository,
            realmTimelineQueries,
            modelClassResolver as Transform<String, KClass<*>>,
            transform,
            mappingSource,
            logger
        )
    }
}
