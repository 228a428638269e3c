/*
 * Assembles FakeDataReceiverCallbacks from app preferences and two fake-data file providers, each
 * looked up in the Koin scope by explicit type.
 */
package app.di4

import app.settings.AppPreferences
import app.activitycallbacks.FakeDataReceiverCallbacks
import fakedata.FakeCpsFileProvider
import fakedata.FakeRallenoFileProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FakeDataReceiverCallbacksFactory : Lambda<FakeDataReceiverCallbacks>(2), Function2<Scope, ParametersHolder, FakeDataReceiverCallbacks> {
    /**
     * Lookups run in this order, and the first missing definition stops creation before the later
     * ones are tried.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FakeDataReceiverCallbacks {
        val prefs = scope.get<AppPreferences>()
        val fake = scope.get<FakeRallenoFileProvider>()
        val fakeCps = scope.get<FakeCpsFileProvider>()
        return FakeDataReceiverCallbacks(prefs, fake, fakeCps)
    }
}
