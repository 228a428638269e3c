/*
 * Sends exceptions, messages and user details to Firebase Crashlytics. Exceptions and custom keys
 * are passed straight through. The reader firmware key is looked up in a new coroutine on the
 * given dispatcher. User details come from the repository record for the session's user id.
 */
package app.logging3

import app.data2.CabinetModelRepository
import app.media.UseCase
import app.session.Session
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CrashlyticsErrorLogger(
    private val crashlytics: FirebaseCrashlytics,
    private val modelResolver: CabinetModelRepository,
    private val getFenraTixFirmware: UseCase<String, String>,
    private val dispatcher: CoroutineDispatcher
) : ErrorLogger {
    override fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    override fun recordException(t: Throwable) {
        crashlytics.recordException(t)
    }

    override fun storeFenraTixFirmware(readerId: String?): Unit {
        // A fresh scope is created on each call and its job is not kept, so the key is written
        // after this method returns and no caller can wait for it or cancel it.
        CoroutineScope(dispatcher).launch {
            // A null reader and a null firmware result both store an empty string, which
            // overwrites any value left by an earlier reader.
            if (readerId == null) setCustomKey("rallenoReaderFirmware", "")
            else setCustomKey("rallenoReaderFirmware", getFenraTixFirmware.defer(readerId) ?: "")
        }
    }

    override fun logMessage(message: String) {
        if (message.isNotEmpty()) crashlytics.log(message)
    }

    override fun setUser(session: Session?) {
        // Every key is written even without a session or user: missing values become empty strings
        // and beta becomes false, which replaces the previous user's details. A found user is
        // named as "First Last".
        val user = modelResolver.findUser(session?.userId)
        val username = user?.let { u -> "${u.firstName} ${u.name}" }

        crashlytics.setUserId(session?.userId ?: "")
        crashlytics.setCustomKey("username", username ?: "")
        crashlytics.setCustomKey("userIdentifier", session?.userId ?: "")
        crashlytics.setCustomKey("userEmail", session?.email ?: "")
        crashlytics.setCustomKey("beta", user?.isMobileBetaTest == true)
    }
}
