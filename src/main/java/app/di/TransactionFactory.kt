/*
 * Builds a fresh PreferencesTransactioner from the RealmExecutor, CabinetRepository and
 * ModelClassResolver that Koin provides. It then nests that transactioner inside the wrappers
 * named below, innermost first, so feature gating is the outermost layer and sees each call first.
 */
package app.di

import app.cabinet.repository.CabinetRepository
import app.realm.migration.RealmExecutor
import app.sync2.ModelClassResolver
import app.transactioner.FeatureGatedTransactioner
import app.transactioner.PreferencesTransactioner
import app.transactioner.ReferenceGuardedTransactioner
import com.dornebex.albusair.io.transactioner.CatchingExceptionTransactioner.Companion.create
import org.koin.core.component.KoinComponent

/**
 * Creates the transactioner chain: preferences-based transactions wrapped with exception catching,
 * reference guarding and feature gating.
 */
object TransactionFactory : KoinComponent {

    /**
     * Every call looks its dependencies up in Koin again and builds a new
     * PreferencesTransactioner, so all three types must be registered before the first call.
     */
    fun create(): FeatureGatedTransactioner {
        return FeatureGatedTransactioner.create(
            ReferenceGuardedTransactioner.create(
                PreferencesTransactioner(
                        getKoin().get<RealmExecutor>(),
                        getKoin().get<CabinetRepository>(),
                        getKoin().get<ModelClassResolver>()
                    ).create()
            )
        )
    }
}
