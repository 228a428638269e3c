package app.di2

import app.ble.api.TerminalOperations
import app.invoicing.FenraTixInvoicingGateway.Companion.create as asGateway
import app.invoicing.CachingFenraTixInterface.Factory.create as withReaderCache
import app.invoicing.CachingCertificateFenraTixInterface.Factory.create as withCertificateCache
import app.invoicing.DispatchingFenraTixInterface
import app.invoicing.LoggingFenraTixInterface.FACTORY.create as logged
import app.invoicing.PromptingPluggedReaderInterface.factory.create as prompting
import app.invoicing.RetryWithCpsNoLogSituationFenraTixInterface.Companion.withCpsNoLogSituationRetry
import app.invoicing.SecureErrorLoggingReaderInterface.FACTORY.create as withSecureErrorLogging
import app.invoicing.SecureReaderInterface
import app.invoicing.SelectingDeviceFenraTixInterface.factory.summonSelectingDeviceReaderInterface
import app.invoicing.TagFilteringReaderInterface.FACTORY.create as tagFiltering
import app.invoicing.VirtualCardExportingReaderInterface.FACTORY.create as exportingVirtualCard
import app.cardreader.CardPresenceTracker
import app.di.DateFormats
import app.crypto.cert.CertificateDecoder
import app.reader.api.ReaderRepository
import app.reader.mappers.BatteryCapacityMapper
import app.reader.mappers.BatteryStatusMapper
import api.requests.IxlerexReaderInterface
import com.dornebex.albusair.mappers.io.reader.ElementReader
import com.dornebex.albusair.mappers.io.reader.LineReader
import com.dornebex.albusair.mappers.io.reader.WifiStatusMapper
import com.dornebex.albusair.utils.runIf
import connection.holders.FactoryConnectionHolder
import fsv.api.IxlerexApi
import app.security.cert.CertificateTrustManager
import app.time.DateTimeProvider
import org.koin.core.component.KoinComponent

object RepositoryModule : KoinComponent {

    /**
     * Device selection wraps the shared chain. Passing cached = false removes only the caching
     * layer just above the Ixlerex interface.
     */
    fun repository(
        cached: Boolean = true
    ) = buildRepository(
        cached
    ).summonSelectingDeviceReaderInterface()

    /**
     * This is the same chain as repository() without device selection, and its caching layer is
     * always on.
     */
    fun defaultRepository() = buildRepository()

    /**
     * Wrappers are listed innermost first. A call passes certificate caching, retry, tag
     * filtering, secure error logging, logging and virtual-card export before reaching the
     * gateway. Because retry sits above the rest, each retried call runs through all inner layers
     * again, including logging. Reordering changes which layers see retries and filtered results.
     */
    private fun buildRepository(
        cached: Boolean = true
    ) = DispatchingFenraTixInterface(
        getKoin().get(ReaderRepository::class, null, null),
        createPipeline(
            cached
        )
    ).asGateway()
        .exportingVirtualCard()
        .logged()
        .withSecureErrorLogging()
        .tagFiltering()
        .withCpsNoLogSituationRetry()
        .withCertificateCache()

    // The caching layer is only added when requested
    private fun createPipeline(
        cached: Boolean
    ): SecureReaderInterface {
        // The secure layer wraps the optional caching layer, so cached results still pass through
        // it.
        return SecureReaderInterface.create(
            IxlerexReaderInterface(
                FactoryConnectionHolder(),
                getKoin().get(IxlerexApi::class, null, null),
                getKoin().get(ReaderRepository::class, null, null),
                getKoin().get(CardPresenceTracker::class, null, null),
                getKoin().get(DateTimeProvider::class, null, null),
                CertificateTrustManager.create(),
                DateFormats.formatterFor("yyyyMMdd"),
                CertificateDecoder.create(),
                getKoin().get(ElementReader::class, null, null),
                getKoin().get(LineReader::class, null, null),
                getKoin().get(WifiStatusMapper::class, null, null),
                getKoin().get(BatteryCapacityMapper::class, null, null),
                getKoin().get(BatteryStatusMapper::class, null, null)
            ).prompting().runIf<TerminalOperations>(cached) { withReaderCache() }
        )
    }
}
