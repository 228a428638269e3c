/*
 * Contract for storing, reading and clearing a Session, its user id and email.
 */
package app.session

interface SessionRepository {
    fun saveSession(session: Session)
    fun saveEmail(email: String)
    fun getSession(): Session?
    fun clear()

    fun getUserId(): String?
    fun getEmail(): String?
}
