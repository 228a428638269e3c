/*
 * Wraps another TerminalOperations so that each successful readRallenoData result is also
 * converted to bytes and written to the file the provider returns; the result itself goes back to
 * the caller unchanged.
 */
package app.invoicing

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.common.provider.Provider
import app.files.InternalFileProvider
import app.mapping.api.Transform
import com.dornebex.albusair.mappers.io.reader.LineReader
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File

class VirtualCardExportingReaderInterface(
    innerInterface: TerminalOperations,
    private val virtualCardFileProvider: Provider<File>,
    private val readerDataToBinaryMapper: Transform<ReaderData, ByteArray>
) : DelegatingReaderInterface(innerInterface) {

    override suspend fun readRallenoData(): CallResult<ReaderData> {
        val readerData: CallResult<ReaderData> =  super.readRallenoData()

        // A failed read writes nothing and leaves any earlier file in place. writeBytes replaces
        // the file's contents, and if mapping or writing throws, the exception propagates instead
        // of the result being returned.
        if (readerData is CallResult.Success) {
            val data = readerDataToBinaryMapper.apply(readerData.data)
            virtualCardFileProvider.get().writeBytes(data)
        }

        return readerData
    }

    companion object FACTORY : KoinComponent {
        fun TerminalOperations.create() = VirtualCardExportingReaderInterface(this, InternalFileProvider.cvInProvider(), get<LineReader>())
    }
}
