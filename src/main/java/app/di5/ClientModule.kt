package app.di5

import android.content.Context
import android.location.LocationManager
import androidx.biometric.BiometricManager
import app.di4.ActivityManagerFactory
import app.di4.AddressLookupFactory
import app.di4.BluetoothManagerFactory
import app.di4.ContentResolverFactory
import app.di4.CrashlyticsFactory
import app.di4.DataSourceFactory
import app.di4.EditorFactory
import app.di4.GeocoderFactory
import app.di4.ImageLoaderFactory
import app.di4.KeyguardManagerFactory
import app.di4.NotificationManagerFactory
import app.di4.NotificationSenderFactory
import app.di4.RemoteConfigFactory
import app.di4.ScopeFactory
import app.di4.WifiManagerFactory
import app.di4.AnalyticsFactory
import app.di4.AssetsFactory
import app.di4.DefaultBiFactory
import app.di4.DefaultCallbackFactory
import app.di4.ImageLoaderFactory2
import org.koin.core.module.Module
import org.koin.dsl.module

/** Registers the Android system services and outside clients, each built anew on every lookup. */
object ClientModule {

    private val module: Module = module {
        factory(definition = ActivityManagerFactory)
        factory(definition = BluetoothManagerFactory)
        factory(definition = ContentResolverFactory)
        factory(definition = EditorFactory)
        factory(definition = GeocoderFactory)
        factory(definition = KeyguardManagerFactory)
        factory(definition = NotificationManagerFactory)
        factory(definition = WifiManagerFactory)
        factory<LocationManager> { get<Context>().getSystemService(LocationManager::class.java) }
        factory { BiometricManager.from(get()) }
        factory(definition = CrashlyticsFactory)
        factory(definition = DataSourceFactory)
        factory(definition = NotificationSenderFactory)
        factory(definition = ScopeFactory)
        factory(definition = RemoteConfigFactory)
        factory(definition = ImageLoaderFactory)
        factory(definition = AddressLookupFactory)
        factory(definition = AnalyticsFactory)
        factory(definition = AssetsFactory)
        factory(definition = DefaultBiFactory)
        factory(definition = DefaultCallbackFactory)
        factory(definition = ImageLoaderFactory2)
    }

    fun getModule(): Module = module
}
