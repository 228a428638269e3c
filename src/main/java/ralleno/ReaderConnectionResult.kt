/*
 * Reports a reader connection attempt as a Success with an IP string, or as a Failure with a
 * cause.
 */
package ralleno

import com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning.WarningType

sealed class ReaderConnectionResult {
    data class Success(val ip: String) : ReaderConnectionResult()
    data class Failure(val cause: ReaderConnectionCause) : ReaderConnectionResult() {
        enum class ReaderConnectionCause {
            CANCELLED,
            CONNECTED_WITHOUT_INTERNET,
            NOT_CONNECTED;
            /**
             * Only CONNECTED_WITHOUT_INTERNET has its own warning; CANCELLED and NOT_CONNECTED
             * both map to the not-connected-to-wifi warning.
             */
            fun toWarning() = when (this) {
                CONNECTED_WITHOUT_INTERNET -> WarningType.READER_CONNECTED_WITHOUT_INTERNET
                else -> WarningType.READER_NOT_CONNECTED_TO_WIFI
            }
        }
    }
}
