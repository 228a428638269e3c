package app.sync.model

/** Outcome of synchronizing one cabinet during the first synchronization. */
sealed class SyncResult {
    data object Success : SyncResult()

    /** The server could not be reached or was overloaded: the user may retry. */
    class Rejected(val reason: Reason) : SyncResult() {
        enum class Reason { SERVER_OVERLOADED, NETWORK }
    }

    class Failed(val exception: Throwable?) : SyncResult()
}
