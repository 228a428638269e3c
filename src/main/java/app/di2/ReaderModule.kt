/*
 * Builds reader connectors from dependencies resolved through Koin; both entry points share one
 * construction path and differ only in the invoicing gateway they pass in and the background flag.
 */
package app.di2

import android.content.Context
import app.ble.api.TerminalOperations
import app.invoicing.LazyInvoicingGateway
import app.logging3.ErrorLogger
import app.reader.api.ReaderRepository
import ble.connector.FenraTixConnector
import ble.connector.PromptingFenraTixConnector
import ble.connector.UntargetingFenraTixConnector
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import org.koin.core.component.KoinComponent

object ReaderModule : KoinComponent {

    fun reader() =
        buildReader(
            LazyInvoicingGateway(),
            backgroundFlag = false
        )

    /**
     * The gateway gets a reference to RepositoryModule::defaultRepository rather than a built
     * repository; that function builds the chain without the device-selection layer.
     */
    fun backgroundReader() = buildReader(
        LazyInvoicingGateway(RepositoryModule::defaultRepository),
        backgroundFlag = true
    )

    /**
     * Every call looks up four dependencies from Koin, so Koin must already be started, and each
     * call constructs a new prompting connector.
     */
    private fun buildReader(
        terminalOperations: TerminalOperations,
        backgroundFlag: Boolean
    ): FenraTixConnector = with(UntargetingFenraTixConnector.factory) {
                PromptingFenraTixConnector(
                    getKoin().get(Context::class, null, null),
                    terminalOperations,
                    getKoin().get(ReaderRepository::class, null, null),
                    getKoin().get(ReaderTimeoutSource::class, null, null),
                    getKoin().get(ErrorLogger::class, null, null),
                    backgroundFlag
                ).create()
    }
}
