package syncmodels

import android.content.Intent

/** Outcome of synchronising one pending action: the data to hand back, or the error raised. */
sealed class SyncResult {
    class Success(val data: Intent) : SyncResult()
    class Failure(val error: Throwable) : SyncResult()
}
