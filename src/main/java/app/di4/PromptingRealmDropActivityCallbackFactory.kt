/*
 * Koin factory that assembles a PromptingRealmDropActivityCallback from nine dependencies resolved
 * from the scope and one value built outside it. Each dependency is first stored in a local and
 * then passed by position in the same order, so the order of the locals must follow the order of
 * the constructor's parameters.
 */
package app.di4

import android.content.Context
import android.content.SharedPreferences
import app.dump.AutoDumps
import app.logging3.ErrorLogger
import app.permission.CabinetFeatureDecider
import app.realm.RealmDropRequestRepository
import app.session.SessionRepository
import app.session3.PendingDataChecker
import com.dornebex.albusair.scenes.common.callbacks.dialogs.PromptingRealmDropActivityCallback
import app.time.DateTimeProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.sync5.SyncObserver

object PromptingRealmDropActivityCallbackFactory : Lambda<PromptingRealmDropActivityCallback>(2), Function2<Scope, ParametersHolder, PromptingRealmDropActivityCallback> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromptingRealmDropActivityCallback {
        val context = scope.get<Context>()
        val checker = scope.get<PendingDataChecker>()
        // The use case comes from AutoDumps.stuckDataBeforeDropSingleUser(), called on every
        // invoke instead of looked up in the scope, so the scope needs no definition for it.
        val usecase = AutoDumps.stuckDataBeforeDropSingleUser()
        val sessionRepo = scope.get<SessionRepository>()
        val cabinet = scope.get<CabinetFeatureDecider>()
        val hub = scope.get<SyncObserver>()
        val datetimeprovider = scope.get<DateTimeProvider>()
        val shareprefs = scope.get<SharedPreferences>()
        val errorlogger = scope.get<ErrorLogger>()
        val repo = scope.get<RealmDropRequestRepository>()
        return PromptingRealmDropActivityCallback(
            context,
            checker,
            usecase,
            sessionRepo,
            cabinet,
            hub,
            datetimeprovider,
            shareprefs,
            errorlogger,
            repo
        )
    }
}
