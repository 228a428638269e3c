/*
 * Builds VoiceMessageMemoLoader from one untyped dependency, a VoiceMessageMapper and
 * AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import app.timeline.VoiceMessageMapper
import app.timeline4.VoiceMessageMemoLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoiceMessageMemoLoaderFactory : (Scope, ParametersHolder) -> VoiceMessageMemoLoader {
    /**
     * Its shape mirrors VoiceMemoListUseCaseFactory and differs only in the class it constructs.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): VoiceMessageMemoLoader =
        VoiceMessageMemoLoader(
            scope.get(),
            scope.get<VoiceMessageMapper>(),
            AppServices.secondaryService
        )
}
