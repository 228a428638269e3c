/*
 * Adapts a Koin scope lookup into a () -> ReaderProcessPresenter function, keeping the qualifier
 * and optional parameter supplier from construction.
 */
package com.dornebex.albusair.scenes.reader.process

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the presenter from the given scope
class ReaderProcessPresenterProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,

    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : () -> ReaderProcessPresenter {

    override fun invoke(): ReaderProcessPresenter {
        // The lookup repeats on each invoke.
        return scope.get(ReaderProcessPresenter::class, qualifier, parameters)
    }
}
