package app.invoicing

import app.ble.api.TerminalOperations

/**
 * The secure layer of the reader pipeline (see RepositoryModule): it forwards every call to
 * [innerInterface].
 */
class SecureReaderInterface(innerInterface: TerminalOperations) : DelegatingReaderInterface(innerInterface) {
    companion object {
        fun create(innerInterface: TerminalOperations) = SecureReaderInterface(innerInterface)
    }
}
