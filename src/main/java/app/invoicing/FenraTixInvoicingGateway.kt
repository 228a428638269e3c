/*
 * Wraps a TerminalOperations so that disconnect first calls disassociate(null) on the repository
 * and only then runs the base class disconnect.
 */
package app.invoicing

import app.ble.api.TerminalOperations
import app.reader.api.ReaderRepository
import org.koin.core.component.KoinComponent

class FenraTixInvoicingGateway(
    private val fenraTixRepository: ReaderRepository,
    innerInterface: TerminalOperations
) : DelegatingReaderInterface(innerInterface) {

    override fun disconnect() {
        fenraTixRepository.disassociate(null)
        super.disconnect()
    }

    companion object : KoinComponent {
        /**
         * Gets the repository from Koin and wraps the receiver, so callers need only an existing
         * TerminalOperations.
         */
        fun TerminalOperations.create(): FenraTixInvoicingGateway {
            return FenraTixInvoicingGateway(
                fenraTixRepository = getKoin().get(),
                innerInterface = this
            )
        }
    }
}
