/*
 * Adapts a Koin scope lookup into a zero-argument function that returns a
 * FirmwareVersionStateHolder.
 */
package com.dornebex.albusair.scenes.reader.process

import app.version.state.FirmwareVersionStateHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the state holder from the given scope
class FirmwareVersionStateProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,

    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : () -> FirmwareVersionStateHolder {

    override fun invoke(): FirmwareVersionStateHolder {
        // Each invoke repeats the lookup, so the scope's definition decides whether instances are
        // shared.
        return scope.get(FirmwareVersionStateHolder::class, qualifier, parameters)
    }
}
