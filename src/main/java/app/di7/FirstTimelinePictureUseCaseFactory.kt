package app.di7

import app.documents.share.DocumentImageLoader
import app.services.AppServices
import app.timeline4.FirstTimelinePictureUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; untyped gets resolve by parameter type, and a missing definition makes creation
 * throw.
 */
internal object FirstTimelinePictureUseCaseFactory : (Scope, ParametersHolder) -> FirstTimelinePictureUseCase {
    /**
     * secondaryService is read from AppServices.instance each time this factory runs.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FirstTimelinePictureUseCase =
        FirstTimelinePictureUseCase(
            scope.get(),
            scope.get(),
            scope.get<DocumentImageLoader>(),
            AppServices.secondaryService
        )
}
