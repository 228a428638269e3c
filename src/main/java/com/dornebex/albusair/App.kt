package com.dornebex.albusair

import android.app.Application
import app.di4.AppModule2
import app.di4.appModule6
import app.di6.AssociationScanModule
import app.di6.FeatureModule
import app.di6.HpPrescriptionModule
import app.di6.dependencyModules
import app.di6.documentModule
import app.di6.getAppModule
import app.di6.patientModule
import app.di6.sessionModule
import app.realm.migration.RealmInitializer
import com.dornebex.albusair.utils.createAppModule
import com.dornebex.albusair.scenes.login.loginModule
import com.dornebex.albusair.service.reader.pairing.pairingModule
import app.di5.ClientModule
import app.di5.NetworkModule
import app.di5.ScopeModule
import app.di5.FeatureModule as Di5FeatureModule
import app.di7.AppModule as Di7AppModule
import app.di7.appModule as di7AppModule
import app.di7.appModules as di7AppModules
import app.di7.appModules2
import app.di7.AppModules3
import app.di7.CacheModule
import app.di7.dataModule
import app.di7.NetworkModule as Di7NetworkModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.di4.appModule4 as di4AppModule4
import app.di4.dependencyModule as di4DependencyModule
import app.di6.appModule as di6AppModule
import app.di7.featureModule as di7FeatureModule
import app.di6.appModule4 as di6AppModule4
import di.useCaseModule as diUseCaseModule

/**
 * The application: starts the dependency graph that every screen resolves from, then sets up the database.
 *
 * The activity lifecycle callbacks and process observers join here once every definition they ask for resolves.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(
                listOf(
                    createAppModule(), AppModule2.getModule(), di4AppModule4, appModule6, di4DependencyModule,
                    ClientModule.getModule(), Di5FeatureModule.getModule(), NetworkModule.getModule(), ScopeModule.getModule(),
                    di6AppModule, getAppModule(), di6AppModule4, AssociationScanModule.module, dependencyModules, documentModule,
                    FeatureModule.module, HpPrescriptionModule.module, patientModule, sessionModule, Di7AppModule.module,
                    di7AppModule, di7AppModules, appModules2, AppModules3.module, CacheModule.module, dataModule,
                    di7FeatureModule, Di7NetworkModule.module, diUseCaseModule, loginModule, pairingModule
                )
            )
        }
        RealmInitializer.init(this)
    }
}
