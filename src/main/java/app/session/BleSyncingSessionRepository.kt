/*
 * Wraps another SessionRepository so that saving or clearing a session also updates the error
 * logger. Every read and saveEmail pass straight through to the wrapped repository. The companion
 * extension wraps any repository and takes the ErrorLogger from the Koin container.
 */
package app.session

import app.logging3.ErrorLogger
import app.reader.api.ReaderRepository
import app.reader.association.LazyReaderRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Mirrors the session user and the current BLE reader to the error logger
class BleSyncingSessionRepository(
        private val innerRepository: SessionRepository,
        private val fenraTixRepository: ReaderRepository,
        private val errorLogger: ErrorLogger
) : SessionRepository {

    /**
     * The logger is updated before the inner save, so it already holds the new user even if that
     * save throws.
     */
    override fun saveSession(session: Session) {
        errorLogger.setUser(session)
        val ble = fenraTixRepository.getCurrent()
        // Passes the current reader's id, or null when getCurrent returns no reader.
        errorLogger.storeFenraTixFirmware(ble?.id)
        innerRepository.saveSession(session)
    }

    override fun saveEmail(email: String) {
        innerRepository.saveEmail(email)
    }

    override fun getSession(): Session? {
        return innerRepository.getSession()
    }

    override fun clear() {
        errorLogger.setUser(null)
        errorLogger.storeFenraTixFirmware(null)
        innerRepository.clear()
    }

    override fun getUserId(): String? {
        return innerRepository.getUserId()
    }

    override fun getEmail(): String? {
        return innerRepository.getEmail()
    }

    companion object : KoinComponent {
        fun SessionRepository.create(): BleSyncingSessionRepository {
            return BleSyncingSessionRepository(this, LazyReaderRepository(), get<ErrorLogger>())
        }
    }
}
