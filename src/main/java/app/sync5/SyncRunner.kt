/*
 * A sync run reports its outcome as a SyncResult, where a null error means success.
 */
package app.sync5

import com.dornebex.albusair.sync.errors.AlbusApiException
import java.net.SocketTimeoutException

interface SyncRunner {
    suspend fun run(): SyncResult

    data class SyncResult(val error: Throwable?) {
        fun hasError(): Boolean = this.error != null
        fun isTimeout(): Boolean = this.error is SocketTimeoutException
        /**
         * True only for an AlbusApiException whose error key equals SQLTimeOutException; any other
         * error, or a null key, gives false.
         */
        fun isSqlTimeout(): Boolean = (this.error as? AlbusApiException)?.error?.key == "SQLTimeOutException"
        fun isSuccess(): Boolean = this.error == null
    }
}
