package app.di

import android.content.SharedPreferences
import app.cabinet.filter.CabinetFilterStoreImpl
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.session.SessionRepository
import com.dornebex.albusair.deciders.feature.FeatureDecider
import hq.KoinComponent

/**
 * Creates the agenda and checklist filter stores from Koin dependencies.
 */
object StoreProvider : KoinComponent {

    /**
     * Both factory methods pass the same six dependencies and differ only in listId, which is
     * "agenda" here.
     */
    fun createAgendaStore(): CabinetFilterStoreImpl {
        return CabinetFilterStoreImpl(
            featureDecider = getKoin().b().d(FeatureDecider::class, null, null),
            preferences = getKoin().b().d(SharedPreferences::class, null, null),
            modelRepository = getKoin().b().d(CabinetModelRepository::class, null, null),
            dataRepository = getKoin().b().d(CabinetDataRepository::class, null, null),
            hpExecuteRepository = getKoin().b().d(HpExecuteRepository::class, null, null),
            sessionRepository = getKoin().b().d(SessionRepository::class, null, null),
            listId = "agenda"
        )
    }

    /**
     * Every call builds a new store instead of reusing one, so a caller that needs shared filter
     * state must keep the returned instance.
     */
    fun createChecklistStore(): CabinetFilterStoreImpl {
        return CabinetFilterStoreImpl(
            featureDecider = getKoin().b().d(FeatureDecider::class, null, null),
            preferences = getKoin().b().d(SharedPreferences::class, null, null),
            modelRepository = getKoin().b().d(CabinetModelRepository::class, null, null),
            dataRepository = getKoin().b().d(CabinetDataRepository::class, null, null),
            hpExecuteRepository = getKoin().b().d(HpExecuteRepository::class, null, null),
            sessionRepository = getKoin().b().d(SessionRepository::class, null, null),
            listId = "checklist"
        )
    }
}
