package app.di4

import app.di7.AppModule
import app.di7.AppModule2
import app.di7.AppModule3
import app.di7.AppModules
import app.di7.AppModules2
import app.di7.AppModules3
import app.di7.CacheModule
import app.di7.DataModule
import app.di7.DependencyModule
import app.di7.FeatureModule
import app.di7.FeatureModule2
import app.di7.NetworkModule
import app.di7.ServiceModule
import org.koin.core.module.Module
import org.koin.core.module.plus

/** Concatenates all modules into a flat list. */
object AllModules2 {

    /**
     * List order is the load order. If two modules bind the same type, reordering can change which
     * definition is used.
     */
    val modules: List<Module> = AppModules2.appModule +
        AppModules.appModule +
        CacheModule.module +
        NetworkModule.module +
        DataModule.module +
        DependencyModule.module +
        FeatureModule.module +
        AppModules3.module +
        ServiceModule.module +
        FeatureModule2.module +
        AppModule.module +
        AppModule2.module +
        AppModule3.appModule
}
