/*
 * Builds two cabinet filter stores that take the same six Koin dependencies and differ only in
 * their preferences key. Each call resolves those dependencies again and returns a new store, so
 * Koin must already define all six.
 */
package app.di

import android.content.SharedPreferences
import app.cabinet.filter.CabinetFilterStoreImpl
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.session.SessionRepository
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.component.KoinComponent

/**
 * Creates the agenda and checklist filter stores from Koin dependencies.
 */
object StoreProvider : KoinComponent {

    fun createAgendaStore(): CabinetFilterStoreImpl {
        // Passing null for both qualifier and parameters makes Koin resolve the default definition
        // of each class.
        return CabinetFilterStoreImpl(
            featureStateDecider = getKoin().get(FeatureDecider::class, null, null),
            sharedPreferences = getKoin().get(SharedPreferences::class, null, null),
            modelResolver = getKoin().get(CabinetModelRepository::class, null, null),
            cabinetRepository = getKoin().get(CabinetDataRepository::class, null, null),
            hpExecuteRepository = getKoin().get(HpExecuteRepository::class, null, null),
            sessionRepository = getKoin().get(SessionRepository::class, null, null),
            preferencesKey = "agenda"
        )
    }

    /**
     * Identical to createAgendaStore except for the preferencesKey value, so any change to the
     * dependency list must be made in both methods.
     */
    fun createChecklistStore(): CabinetFilterStoreImpl {
        return CabinetFilterStoreImpl(
            featureStateDecider = getKoin().get(FeatureDecider::class, null, null),
            sharedPreferences = getKoin().get(SharedPreferences::class, null, null),
            modelResolver = getKoin().get(CabinetModelRepository::class, null, null),
            cabinetRepository = getKoin().get(CabinetDataRepository::class, null, null),
            hpExecuteRepository = getKoin().get(HpExecuteRepository::class, null, null),
            sessionRepository = getKoin().get(SessionRepository::class, null, null),
            preferencesKey = "checklist"
        )
    }
}
