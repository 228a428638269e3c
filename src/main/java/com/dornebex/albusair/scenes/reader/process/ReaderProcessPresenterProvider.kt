package com.dornebex.albusair.scenes.reader.process

// Resolves the presenter from the given scope
class ReaderProcessPresenterProvider(
    private val scope: qq.a_2,
    private val qualifier: oq.a_2?,

    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : () -> ReaderProcessPresenter {

    /**
     * Each call asks the scope anew, passing null qualifier or parameters unchanged.
     */
    override fun invoke(): ReaderProcessPresenter {
        return scope.get(ReaderProcessPresenter::class, qualifier, parameters)
    }
}
