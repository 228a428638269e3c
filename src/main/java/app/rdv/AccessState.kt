/*
 * Separates writable access from read-only access, which carries one of two reasons.
 */
package app.rdv

sealed class AccessState {

    object Writable : AccessState()
    data class ReadOnly(val reason: ReadOnlyReason) : AccessState() {
        enum class ReadOnlyReason {
            NO_ASSOCIATED_HP,
            DENIED
        }
    }
}
