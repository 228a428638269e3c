/*
 * Builds an UnsyncedCabinetPopup from nine scope lookups and one LazyAnalytics created inline.
 */
package app.di4

import app.cabinet.alert2.UnsyncedCabinetPopup
import analytics.LazyAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.providers2.BillerEmailProvider
import sync.rules.TempRejectSyncPredicate

internal object UnsyncedCabinetPopupFactory : Function2<Scope, ParametersHolder, UnsyncedCabinetPopup> {
    /**
     * The seventh argument is a new LazyAnalytics per call, and every other position resolves
     * through the scope. The last two are typed explicitly as BillerEmailProvider and
     * TempRejectSyncPredicate, so both need definitions there.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UnsyncedCabinetPopup = UnsyncedCabinetPopup(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        LazyAnalytics(),
        scope.get(),
        scope.get<BillerEmailProvider>(),
        scope.get<TempRejectSyncPredicate>()
    )
}
