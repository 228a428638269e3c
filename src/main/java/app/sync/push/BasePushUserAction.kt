/*
 * Pushes the current user's own pending data in one call, using subclass hooks to load it, check
 * whether anything is pending, send it and clear the pending mark. A push happens only when both
 * the user and the loaded data count as pending. Afterwards the mark is cleared before any error
 * from the reply is thrown, and the optional step is reported to the SyncReporter around this
 * work.
 */
package app.sync.push

import app.data.UserPushData
import app.mapping.api.Transform
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import holders.SyncDataHolder
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import kotlinx.coroutines.withContext
import logging.Logger
import org.koin.core.component.KoinComponent
import java.io.File
import kotlin.coroutines.CoroutineContext

@Suppress("JoinDeclarationAndAssignment")
abstract class BasePushUserAction<E : Any>(private val context: CoroutineContext,
                                           private val syncDataHolder: SyncDataHolder,
                                           private val cabinetIdToReportFolderMapper: Transform<String, File>,
                                           private val listener: SyncReporter,
                                           private val step: SyncReporter.SyncStep?) : SuspendableAction, KoinComponent {
    override suspend fun execute() {
        withContext(context) {
            step?.let { listener.stepFinished(it) }
            val userId = syncDataHolder.getUserId()
            val loadUserData = loadUserData(userId)
            val userData = loadUserData
            // Both checks must pass; the data is loaded before either check runs, so loadUserData
            // is called even when nothing gets sent.
            if (!hasPendingUser(userId) || !hasPendingUserData(userData)) {
                Logger.tag("AlbusSync").log("No pending user data to push.")
            } else {
                step?.let { listener.stepSkipped(it) }
                // An exception here skips clearPendingUser, so the user stays marked pending.
                val push = pushUserData(userId, userData)
                step?.let { listener.stepRetried(it) }
                step?.let { listener.stepStarted(it) }
                // Runs even when the reply holds an error, because that error is thrown only on
                // the next lines.
                clearPendingUser(userId)
                step?.let { listener.stepCompleted(it) }
                push.error.throwIfNotNull()
            }
        }
        // Called outside withContext, after the block ends, on both the empty path and the push
        // path, but not when an exception is thrown.
        step?.let { listener.stepAdded(it) }
    }

    protected abstract fun loadUserData(userId: String): E
    protected abstract fun hasPendingUserData(candidate: E): Boolean
    protected abstract suspend fun pushUserData(userId: String, data: E): UserPushData
    protected abstract fun hasPendingUser(userId: String): Boolean
    protected abstract fun clearPendingUser(userId: String)
}
