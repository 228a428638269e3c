/*
 * Groups Android system services and external SDK clients into one Koin module, handed out by
 * getModule. Most entries pass a Function2 object from app.di4, and that object's declared result
 * type becomes the lookup key; LocationManager and BiometricManager are built inline. Every entry
 * is a factory. Koin runs a definition only when its type is requested, so the order of entries
 * does not matter.
 */
package app.di5

import android.content.Context
import android.location.LocationManager
import androidx.biometric.BiometricManager
import app.di4.ActivityManagerFactory
import app.di4.AddressLookupFactory
import app.di4.BluetoothManagerFactory
import app.di4.ContentResolverFactory
import app.di4.FirebaseCrashlyticsFactory
import app.di4.LocationUpdatesSourceFactory
import app.di4.EditorFactory
import app.di4.GeocoderFactory
import app.di4.FusedLocationProviderClientFactory
import app.di4.KeyguardManagerFactory
import app.di4.NotificationManagerFactory
import app.di4.NotificationSenderFactory
import app.di4.PerformanceTracerFactory
import app.di4.FirebasePerformanceFactory
import app.di4.WifiManagerFactory
import app.di4.AnalyticsFactory
import app.di4.AssetManagerFactory
import app.di4.ChronometerFactory
import app.di4.BreadcrumbsFactory
import app.di4.RecorderFactory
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
        // Resolves Context from the graph and asks the platform for the location service by class.
        // If no Context definition is loaded, Koin throws when LocationManager is requested.
        factory<LocationManager> { get<Context>().getSystemService(LocationManager::class.java) }
        // The Context handed to BiometricManager.from is resolved from the type of that parameter.
        factory { BiometricManager.from(get()) }
        factory(definition = FirebaseCrashlyticsFactory)
        factory(definition = LocationUpdatesSourceFactory)
        factory(definition = NotificationSenderFactory)
        factory(definition = FirebasePerformanceFactory)
        factory(definition = PerformanceTracerFactory)
        factory(definition = FusedLocationProviderClientFactory)
        factory(definition = AddressLookupFactory)
        factory(definition = AnalyticsFactory)
        factory(definition = AssetManagerFactory)
        factory(definition = ChronometerFactory)
        factory(definition = BreadcrumbsFactory)
        factory(definition = RecorderFactory)
    }

    fun getModule(): Module = module
}
