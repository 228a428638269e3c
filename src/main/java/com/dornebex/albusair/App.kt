package com.dornebex.albusair

import android.app.Application
import com.dornebex.albusair.utils.createAppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts the dependency graph that every screen resolves from.
 *
 * It names only the modules that are in the build so far. The database set-up (RealmInitializer), the modules of
 * app.di4 to app.di7 (AllModules, AllModules2 and the rest) and the lifecycle callbacks and process observers join
 * here as their files come into the build.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(createAppModule())
        }
    }
}
