/*
 * Builds an UnsyncedPopupReminder from seven scope lookups and one LazyAnalytics created inline.
 */
package app.di4

import app.cabinet.alert2.UnsyncedPopupReminder
import analytics.LazyAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.providers2.BillerEmailProvider
import sync.rules.TempRejectSyncPredicate

internal object UnsyncedPopupReminderFactory : Function2<Scope, ParametersHolder, UnsyncedPopupReminder> {
    /**
     * LazyAnalytics fills the fifth position with a new instance per call. The other arguments
     * resolve from the scope, the last two under explicit types.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UnsyncedPopupReminder = UnsyncedPopupReminder(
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
