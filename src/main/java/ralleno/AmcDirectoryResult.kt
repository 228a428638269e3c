/*
 * Represents a call's result as either a Gson JsonObject or a failure that holds a typed error
 * with an integer code.
 */
package ralleno

sealed class AmcDirectoryResult {
    data class AmcDirectoryFailure(val cause: AmcDirectoryError) : AmcDirectoryResult() {
        sealed class AmcDirectoryError(open val code: Int) {
            data class HttpError(val throwable: Throwable, override val code: Int) : AmcDirectoryError(code)
            /**
             * NetworkError and SSLError both report code 1, so only the subtype tells them apart.
             */
            data class NetworkError(val throwable: Throwable) : AmcDirectoryError(1)
            data class SSLError(val throwable: Throwable) : AmcDirectoryError(1)
            data class Unknown(val throwable: Throwable) : AmcDirectoryError(-1)
        }
    }
    data class AmcDirectorySuccess(val data: com.google.gson.JsonObject) : AmcDirectoryResult()
}
