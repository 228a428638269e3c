/*
 * Wraps a ReaderRepository so that clearing, or reselecting the current reader, first disconnects
 * the terminal link.
 */
package app.reader.association

import app.ble.api.TerminalOperations
import app.reader.api.ReaderRepository

class BleClearingReaderRepository(
    private val innerRepository: ReaderRepository,
    private val fenraTixInterface: TerminalOperations
) : ReaderRepository by innerRepository {
    override fun clear() {
        fenraTixInterface.disconnect()
        innerRepository.clear()
    }

    override fun select(readerId: String) {
        // Disconnects only when the id matches the current reader; other ids, or no current
        // reader, keep the connection.
        if (innerRepository.getCurrent()?.id == readerId) {
            fenraTixInterface.disconnect()
        }
        innerRepository.select(readerId)
    }
}
