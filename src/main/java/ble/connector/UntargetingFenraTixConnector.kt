/*
 * Wraps a connector so that a failed smart connect also disassociates the reader in the
 * repository, while every other call is delegated unchanged. The companion builds the wrapper from
 * any connector, taking the repository from Koin.
 */
package ble.connector

import app.ble.api.CallResult
import app.reader.api.ReaderRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class UntargetingFenraTixConnector(
    private val connector: FenraTixConnector,
    private val fenraTixRepository: ReaderRepository
) : FenraTixConnector by connector {

    /**
     * The wrapped result is returned unchanged, and disassociation runs only as a side effect for
     * any result other than Success.
     */
    override suspend fun smartConnect(auto: Boolean): CallResult<Unit> {
        return connector.smartConnect(auto).also { result ->
            if (result !is CallResult.Success) {
                // Unassociate the reader when the connection did not succeed
                fenraTixRepository.disassociate(null)
            }
        }
    }

    companion object factory: KoinComponent {
        internal fun FenraTixConnector.create() = UntargetingFenraTixConnector(
            this, get()
        )
    }
}
