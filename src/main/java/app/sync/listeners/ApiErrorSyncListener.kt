package app.sync.listeners

import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.system.dump.DumpingError
import app.di.HttpClientModule
import app.logging3.ErrorLogger
import org.koin.core.component.KoinComponent
import app.sync5.SyncReporter

class ApiErrorSyncListener : SyncReporter, KoinComponent {
    override fun fail(t: Throwable) {
        // Only AlbusApiException failures with an unknown error are handled. All others are
        // ignored.
        if (t !is AlbusApiException) return
        if (t.error.isUnknown()) {
            // The last response is logged before the error. Only the first line of the
            // description is recorded.
            HttpClientModule.cacheInterceptor.logLastResponse()
            getKoin().get<ErrorLogger>().recordException(
                DumpingError.AlbusSyncError(t.error.description.split("\n").firstOrNull() ?: "")
            )
        }
    }
}
