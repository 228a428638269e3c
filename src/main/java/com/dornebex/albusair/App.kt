package com.dornebex.albusair

import android.app.Application
import com.dornebex.albusair.utils.createAppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.di4.AppModule2
import app.di5.ClientModule
import app.di5.NetworkModule
import app.di6.AssociationScanModule
import app.di6.FeatureModule as Di6FeatureModule
import app.di7.NetworkModule as Di7NetworkModule
import app.di7.appModule as di7AppModule
import app.di7.featureModule as di7FeatureModule

/**
 * The application: starts the dependency graph that every screen resolves from.
 *
 * It names only the modules that are in the build so far. The database set-up (RealmInitializer, which reads Koin, so it
 * runs after startKoin and needs the shared preferences of app.di5's FeatureModule), the other modules of app.di4 to
 * app.di7 (AllModules, AllModules2 and the rest) and the lifecycle callbacks and process observers join here as their
 * files come into the build.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(
                createAppModule(), Di6FeatureModule.module, di7FeatureModule, AppModule2.getModule(), ClientModule.getModule(),
                NetworkModule.getModule(), AssociationScanModule.module, di7AppModule, Di7NetworkModule.module
            )
        }
    }
}
