package app.di4

import app.settings.AppPreferences
import app.activitycallbacks.FakeDataReceiverCallbacks
import fakedata.FakeCpsFileProvider
import fakedata.FakeRallenoFileProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FakeDataReceiverCallbacksFactory : Lambda<FakeDataReceiverCallbacks>(2), Function2<Scope, ParametersHolder, FakeDataReceiverCallbacks> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FakeDataReceiverCallbacks {
        val prefs = p1.get<AppPreferences>()
        val fake = p1.get<FakeRallenoFileProvider>()
        val fakeCps = p1.get<FakeCpsFileProvider>()
        return FakeDataReceiverCallbacks(prefs, fake, fakeCps)
    }
}
