/*
 * Gathers the Koin modules and module lists declared in app.di7 into one flat list that can be
 * passed to Koin in a single call.
 */
package app.di4

import app.di7.AppModule
import app.di7.AppModules3
import app.di7.CacheModule
import app.di7.NetworkModule
import app.di7.appModule
import app.di7.appModule2
import app.di7.appModules
import app.di7.appModules2
import app.di7.dataModule
import app.di7.dependencyModule
import app.di7.featureModule
import app.di7.serviceModule
import app.di7.useCaseModule
import org.koin.core.module.Module
import org.koin.core.module.plus

/** Concatenates all modules into a flat list. */
object AllModules2 {

    /**
     * The + overloads append left to right, whether a term is a single Module or a list of them,
     * so entries land flat and in exactly this order.
     */
    val modules: List<Module> = appModules2 +
        appModules +
        CacheModule.module +
        NetworkModule.module +
        dataModule +
        dependencyModule +
        featureModule +
        AppModules3.module +
        serviceModule +
        useCaseModule +
        AppModule.module +
        appModule2 +
        appModule
}
