/*
 * Assembles a CabinetCallPrompt entirely from the scope.
 */
package app.di4

import app.cabinet.alert2.CabinetCallPrompt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CabinetCallPromptFactory : Function2<Scope, ParametersHolder, CabinetCallPrompt> {
    /**
     * Each of the six scope.get() calls infers its type from the matching constructor parameter,
     * so one missing definition fails the whole build.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CabinetCallPrompt = CabinetCallPrompt(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
