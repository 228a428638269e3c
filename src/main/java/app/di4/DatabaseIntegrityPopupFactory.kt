/*
 * Builds a DatabaseIntegrityPopup from seven scope lookups plus a LazyErrorLogger created inline.
 */
package app.di4

import app.cabinet.alert2.DatabaseIntegrityPopup
import app.logging3.LazyErrorLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.providers2.BillerEmailProvider

internal object DatabaseIntegrityPopupFactory : Function2<Scope, ParametersHolder, DatabaseIntegrityPopup> {
    /**
     * The sixth argument is a new LazyErrorLogger on every call rather than a scope instance. The
     * others take their types from the constructor parameters, and the last is named explicitly as
     * BillerEmailProvider.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DatabaseIntegrityPopup = DatabaseIntegrityPopup(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        LazyErrorLogger(),
        scope.get(),
        scope.get<BillerEmailProvider>()
    )
}
