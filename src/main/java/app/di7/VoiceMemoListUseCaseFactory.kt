/*
 * Builds VoiceMemoListUseCase from one untyped dependency, a VoiceMessageMapper and
 * AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import app.timeline.VoiceMessageMapper
import app.usecases.VoiceMemoListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoiceMemoListUseCaseFactory : (Scope, ParametersHolder) -> VoiceMemoListUseCase {
    /**
     * The mapper type is named on get; VoiceMessageMemoLoaderFactory looks up the same type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): VoiceMemoListUseCase =
        VoiceMemoListUseCase(
            scope.get(),
            scope.get<VoiceMessageMapper>(),
            AppServices.secondaryService
        )
}
