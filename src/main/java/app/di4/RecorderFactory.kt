/*
 * Koin factory that supplies the Recorder interface with an AudioRecorder. It is built from the
 * scope's Context and from the file that ExternalTempFileProvider.pendingRecordFile() returns on
 * each invoke.
 */
package app.di4

import android.content.Context
import app.files.ExternalTempFileProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import recording.AudioRecorder
import recording.Recorder

object RecorderFactory : Lambda<Recorder>(2), Function2<Scope, ParametersHolder, Recorder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Recorder {
        return AudioRecorder(scope.get<Context>(), ExternalTempFileProvider.pendingRecordFile())
    }
}
