/*
 * Models authentication progress as a closed set of states, where only Failure carries a message.
 */
package app.auth

sealed class AuthState {
    object Idle: AuthState()
    class Failure(val description: String): AuthState()
    object Loading: AuthState()
    object Completed: AuthState()
    object Cancelled: AuthState()
}
