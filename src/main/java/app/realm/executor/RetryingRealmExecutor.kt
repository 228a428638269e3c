/*
 * Wraps another RealmExecutor and re-runs a block whose execution throws RealmFileException,
 * logging each failure; other exceptions propagate at once.
 */
package app.realm.executor

import app.logging3.ErrorLogger
import io.realm.Realm
import io.realm.exceptions.RealmException
import io.realm.exceptions.RealmFileException
import app.realm.migration.RealmExecutor

/**
 * Retries the execution up to three times when a [RealmFileException] is thrown,
 * waiting a short delay between attempts.
 */
class RetryingRealmExecutor(
    private val errorLogger: ErrorLogger,
    private val executor: RealmExecutor,
) : RealmExecutor {
    override fun <E> execute(block: (Realm) -> E): E {
        // There are at most three attempts in total. Each failure is logged and followed by a 300
        // ms sleep, so three failures take about 900 ms before the RealmException below.
        repeat(TIMES_TO_TRY_REALM_TRANSACTION) {
            try {
                return executor.execute(block)
            } catch (e: RealmFileException) {
                errorLogger.recordException(e)
                Thread.sleep(DELAY_BETWEEN_RETRIES_MS)
            }
        }

        throw RealmException("Cannot access realm file.")
    }

    private companion object {
        private const val TIMES_TO_TRY_REALM_TRANSACTION = 3
        private const val DELAY_BETWEEN_RETRIES_MS = 300L
    }
}
