/*
 * Wraps a TerminalOperations so each reader call it overrides is logged while the call itself is
 * delegated through DelegatingReaderInterface. Calls that take ReaderData first write a fixed
 * label and the rendered input to the reader logger, then pass the result through logResult, which
 * logs success data and timeouts. On a successful connect, the reader's firmware is compared with
 * a value cached under the current reader's id, and a change is reported to the app-lifecycle
 * logger.
 */
package app.invoicing

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.ble.api.TerminalOperations.CardTypes
import app.cache.Cache
import app.cache.PreferencesCache
import app.di.LoggerProvider
import app.logging.core.Logger
import app.logging.core.Logger.Helpers.logSeparator
import r4.LogTextFormatter
import r4.FieldGroupLogMapper
import app.mapping.api.Transform
import app.reader.api.ReaderRepository
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry
import com.dornebex.albusair.utils.nullIfBlank
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LoggingFenraTixInterface(
    innerInterface: TerminalOperations,
    private val readerDataToLogEntriesMapper: Transform<ReaderData, List<LogEntry>>,
    private val logEntriesToStringMapper: Transform<List<LogEntry>, String>,
    private val fenraTixRepository: ReaderRepository,
    private val previousFirmwareCache: Cache,
    private val readerLogger: Logger,
    private val appLifecycleLogger: Logger,
) : DelegatingReaderInterface(innerInterface) {
    /**
     * The builder is an extension declared in the companion, so callers bring it into scope and
     * wrap any TerminalOperations with its other dependencies taken from Koin.
     */
    companion object FACTORY : KoinComponent {
        fun TerminalOperations.create() =
            LoggingFenraTixInterface(
                innerInterface = this,
                readerDataToLogEntriesMapper = get<FieldGroupLogMapper>(),
                logEntriesToStringMapper = get<LogTextFormatter>(),
                fenraTixRepository = get(),
                previousFirmwareCache = PreferencesCache.previousFirmwarePrefs(),
                readerLogger = LoggerProvider.createReaderLogger(),
                appLifecycleLogger = LoggerProvider.createAppLifecycleLogger(),
            )
    }

    /**
     * Returns the same result untouched; only a Failed result whose failure is Timeout writes a
     * line, and other failures are not logged here.
     */
    private fun <T> CallResult<T>.logTimeout(): CallResult<T> {
        if (this is CallResult.Failed && failure == CallResult.Failure.Timeout) {
            readerLogger.log("reader timeout...")
        }
        return this
    }

    /**
     * Data goes through two mappers: first to log entries, then to one string. A blank string
     * becomes null, so nothing is written, not even the separators.
     */
    private fun logReaderData(data: ReaderData) {
        readerDataToLogEntriesMapper
            .apply(data)
            .run(logEntriesToStringMapper::apply)
            .nullIfBlank()
            ?.also {
                readerLogger.logSeparator()
                readerLogger.log(it)
                readerLogger.logSeparator()
            }
    }

    /**
     * Success data is logged before the timeout check, and both steps return the same object, so
     * callers get the inner result unchanged.
     */
    private fun logResult(result: CallResult<ReaderData>) = result.logSuccessData().logTimeout()

    private fun CallResult<ReaderData>.logSuccessData(): CallResult<ReaderData> =
        this
            .also {
                if (it is CallResult.Success) {
                    logReaderData(it.data)
                }
            }

    /**
     * Yields null when there is no current reader, it has no id, or nothing is cached under that
     * id. Each reader keeps its own stored firmware.
     */
    private fun getPreviousFirmware() =
        fenraTixRepository
            .getCurrent()
            ?.id
            ?.let { previousFirmwareCache.get(it, String::class) }

    /**
     * Does nothing when there is no current reader id, so the firmware is not stored.
     */
    private fun setPreviousFirmware(firmware: String) {
        fenraTixRepository
            .getCurrent()
            ?.id
            ?.also {
                previousFirmwareCache.put(it, firmware)
            }
    }

    // After a successful connection, remembers the reader's firmware and logs when it changed.
    override suspend fun connect() =
        super
            .connect()
            .also { connectResult ->
                if (connectResult is CallResult.Success) {
                    // Null or empty firmware skips the comparison and leaves the cache as it was.
                    firmware()
                        .also {
                            if (it.isNullOrEmpty()) {
                                return@also
                            }
                            getPreviousFirmware()
                                .also { previousFirmware ->
                                    if (previousFirmware.isNullOrEmpty()) {
                                        // The first firmware seen for a reader is stored without
                                        // logging an upgrade.
                                        setPreviousFirmware(it)
                                    } else if (previousFirmware != it) {
                                        // For example, cached "1.2" and reported "1.3": "1.3" is
                                        // stored and "from 1.2 to 1.3" is logged. Equal values
                                        // change nothing.
                                        setPreviousFirmware(it)
                                        fenraTixRepository.getCurrent()?.also { currentReaderMetadata ->
                                            appLifecycleLogger
                                                .log("Ble device upgraded ${currentReaderMetadata.describe()} from $previousFirmware to $it")
                                        }
                                    }
                                }
                        }
                }
            }

    /**
     * The label and input data are written before delegating, so the input is in the log even if
     * the inner call throws. The let on readerLogger only gives it the name it.
     */
    override suspend fun encrypt(data: ReaderData) =
        readerLogger
            .let {
                it.log("Suivi des données en entrée de la fonction ['SSV_encrypt']")
                logReaderData(data)
                super.encrypt(data)
            }.let(::logResult)

    /**
     * Only the ReaderData input is rendered. The flow, secure and card types are passed on without
     * being logged.
     */
    override suspend fun formatInvoice(
        flowType: InvoicingFlowType,
        secureType: SecureType,
        data: ReaderData,
        cardType: CardTypes.CardType,
    ) =
        readerLogger
            .let {
                it.log("Suivi des données en entrée de la fonction ['SSV_FormaterFactures']")
                logReaderData(data)
                super.formatInvoice(flowType, secureType, data, cardType)
            }.let(::logResult)

    /**
     * nologSituation is forwarded but does not appear in the log.
     */
    override suspend fun signInvoiceWithCps(
        nologSituation: String,
        data: ReaderData,
    ) = readerLogger
        .let {
            it.log("Suivi des données en entrée de la fonction ['SSV_signWithCps']")
            logReaderData(data)
            super.signInvoiceWithCps(
                nologSituation = nologSituation,
                data = data,
            )
        }.let(::logResult)

    override suspend fun signInvoiceWithRalleno(data: ReaderData) =
        readerLogger
            .let {
                it.log("Suivi des données en entrée de la fonction ['SSV_signWithRalleno']")
                logReaderData(data)
                super.signInvoiceWithRalleno(data)
            }.let(::logResult)

    /**
     * Read calls take no ReaderData, so only their result is logged.
     */
    override suspend fun readRallenoData() = super.readRallenoData().let(::logResult)

    override suspend fun secureInvoice(
        nologSituation: String,
        invoicingNumber: String,
        data: ReaderData,
    ) = readerLogger.let {
        it.log("Suivi des données en entrée de la fonction ['SSV_SecuriserFactures']")
        logReaderData(data)
        super.secureInvoice(
            nologSituation,
            invoicingNumber,
            data,
        )
    }.let(::logResult)

    /**
     * callReason and range are forwarded unchanged and are not written to the log.
     */
    override suspend fun stsAssistance(
        callReason: CardTypes.CallReason,
        range: Int,
        data: ReaderData,
    ) = readerLogger.let {
        it.log("Suivi des données en entrée de la fonction ['STS_Assistance']")
        logReaderData(data)
        super.stsAssistance(
            callReason,
            range,
            data,
        )
    }.let(::logResult)

    override suspend fun stsPricing(
        callReason: CardTypes.CallReason,
        data: ReaderData,
    ) = readerLogger.let {
        it.log("Suivi des données en entrée de la fonction ['STS_Tarification']")
        logReaderData(data)
        super.stsPricing(callReason, data)
    }.let(::logResult)

    /**
     * Like readRallenoData, only the returned card data or a timeout is logged.
     */
    override suspend fun readCpsData() = super.readCpsData().let(::logResult)
}
