/*
 * Collects the app's Koin modules into one combined collection. It is built once, when the object
 * is first used, and getModules returns that same collection on every call.
 */
package app.di4

import app.di5.AppModule
import app.di5.ClientModule
import app.di5.FeatureModule
import app.di5.NetworkModule
import app.di5.ScopeModule
import app.di5.appModules
import app.di5.serviceModule
import org.koin.core.module.plus

internal object AllModules {
    private val modules = serviceModule +
                ScopeModule.getModule() +
                NetworkModule.getModule() +
                AppModule.module +
                appModules +
                FeatureModule.getModule() +
                ClientModule.getModule()

    fun getModules() = modules
}
