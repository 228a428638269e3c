/*
 * Builds a VoiceMessageLengthFilter from the scope's AppConfig and VideoDurationReader.
 */
package app.di4

import app.config3.AppConfig
import app.documents7.VideoDurationReader
import app.filter2.VoiceMessageLengthFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoiceMessageLengthFilterFactory : Function2<Scope, ParametersHolder, VoiceMessageLengthFilter> {
    /**
     * The reader is passed as audioFileToDurationMapper and the AppConfig as remoteConfig;
     * parameters are ignored.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): VoiceMessageLengthFilter =
            VoiceMessageLengthFilter(remoteConfig = scope.get<AppConfig>(), audioFileToDurationMapper = scope.get<VideoDurationReader>())
}
