/*
 * Keeps in-memory copies of the session, email and user id in front of another SessionRepository.
 * Every save and clear writes through to the inner store first and then updates the copies. Each
 * copy is otherwise filled lazily on its first read.
 */
package app.session

class CachingSessionRepository(private val innerRepository: SessionRepository) : SessionRepository {

    private var cachedSession: Session? = null

    private var cachedEmail: String? = null
    private var cachedUserId: String? = null

    override fun saveSession(session: Session) {
        innerRepository.saveSession(session)
        cachedSession = session
        cachedEmail = session.email
        cachedUserId = session.userId
    }

    override fun saveEmail(email: String) {
        innerRepository.saveEmail(email)
        cachedEmail = email
    }

    override fun getSession(): Session? {
        // Only a non-null result is cached, so while the inner store has no session, every call
        // reads it again.
        return cachedSession ?: innerRepository.getSession()?.also {
            cachedSession = it
        }
    }

    /**
     * After clear, reads fall back to the inner store, which may still return a user id or email.
     */
    override fun clear() {
        innerRepository.clear()
        cachedSession = null
        cachedEmail = null
        cachedUserId = null
    }

    override fun getUserId(): String? {
        return cachedUserId ?: innerRepository.getUserId()?.also {
            cachedUserId = it
        }
    }

    override fun getEmail(): String? {
        return cachedEmail ?: innerRepository.getEmail()?.also {
            cachedEmail = it
        }
    }

    companion object {

        fun SessionRepository.create(): CachingSessionRepository = CachingSessionRepository(this)
    }
}
