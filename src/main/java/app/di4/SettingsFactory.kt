package app.di4

import app.common.provider.Provider
import app.settings.AppPreferences
import app.activitycallbacks.FakeDataReceiverCallbacks
import fakedata.FakeCpsFileProvider
import fakedata.FakeRallenoFileProvider
import java.io.InputStream
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsFactory : Lambda<FakeDataReceiverCallbacks>(2), Function2<Scope, ParametersHolder, FakeDataReceiverCallbacks> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FakeDataReceiverCallbacks {
        val prefs = p1.get<AppPreferences>()
        val fake = p1.get<FakeRallenoFileProvider>()
        // These casts check only the raw Provider type. The InputStream argument is erased, so a
        // wrong element type surfaces on use, not here.
        val fileProvider = fake as Provider<InputStream>
        val fakeCps = p1.get<FakeCpsFileProvider>()
        val cpsProvider: Provider<InputStream> = fakeCps as Provider<InputStream>
        return FakeDataReceiverCallbacks(prefs, fileProvider, cpsProvider)
    }
}
