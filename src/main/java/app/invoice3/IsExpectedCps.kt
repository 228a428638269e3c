/*
 * Decides whether the card in the terminal belongs to one of the user's practitioners and, if so,
 * how valid its certificate is. suspendRun first calls safeHasCps to wait for the terminal to
 * report whether a card is present, and stops early when there is no answer or no card. It then
 * maps practitioners to invoicing numbers, reads the card data and matches the card's situations
 * against those numbers. A match is hashed to look up its validity state, while read failures and
 * pending states from the terminal are passed straight through.
 */
package app.invoice3

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.certificate.validity.CertificateValidityRepository
import app.data2.UserContext
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.time.DateTimeProvider
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.utils.addField
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import ralleno.CpsResult
import ralleno.CpsSituation
import java.util.concurrent.TimeUnit

class IsExpectedCps(
    private val fenraTixInterface: TerminalOperations,
    private val userRepository: UserContext,
    private val dateTimeProvider: DateTimeProvider,
    private val cpsValidityStateRepository: CertificateValidityRepository,
    private val hpToInvoicingNumberMapper: Transform<CabinetPractitioner, String>,
    private val readerDataToHashMapper: Transform<ReaderData, String>,
    private val readerDataToCpsSituations: Transform<ReaderData, List<CpsSituation>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, CallResult<CpsResult>>(dispatcher) {

    // Polls the reader every 500 ms until it reports; null on timeout or error.
    private suspend fun safeHasCps(): Boolean? {
        return try {
            // Passing the 20-second limit throws a timeout exception, which the catch below turns
            // into null, as it does any other exception raised inside the block.
            withTimeout(TimeUnit.SECONDS.toMillis(20)) {
                var hasCps = fenraTixInterface.hasCps()
                // A non-null first answer returns at once, with no 500 ms wait.
                if (hasCps != null) return@withTimeout hasCps
                while (hasCps == null) {
                    delay(500L)
                    hasCps = fenraTixInterface.hasCps()
                }
                hasCps
            }
        }
        catch (e: Exception) {
            null
        }
    }

    override suspend fun suspendRun(arg: String): CallResult<CpsResult> {
        // Null gives Undetermined with code -2 and false gives NotExpected with code -1, so only
        // true goes on to read the card.
        val hasCps = safeHasCps()
            ?: return CallResult.Failed(CallResult.Failure.Undetermined, -2)

        if (!hasCps) {
            return CallResult.Failed(CallResult.Failure.NotExpected, -1)
        }

        val invoicingNumbers = userRepository.hps
            .filter {
                // An empty arg keeps every practitioner; otherwise only those whose cabinetId
                // equals arg are kept.
                if (arg.isNullOrEmpty()) true else it.cabinetId == arg
            }
            .map { hpToInvoicingNumberMapper.apply(it) }
            .distinct()

        return when (val result = fenraTixInterface.readCpsData()) {
            is CallResult.Success -> {
                val readerData = result.data
                // The first situation, in the mapper's order, whose invoicing number is in the
                // list wins; if none matches, the result is WrongCps.
                val matchingSituation = readerDataToCpsSituations.apply(readerData)
                    .firstOrNull { invoicingNumbers.contains(it.invoicingNumber) }

                val cpsResult = if (matchingSituation != null) {
                    val hash = readerDataToHashMapper.apply(readerData)
                    val validity = cpsValidityStateRepository.resolve(hash)
                    val now = dateTimeProvider.now()
                    // Branch order matters: an expiration date before now reports EXPIRED even for
                    // an untrusted record, so REVOKED needs an unexpired, untrusted one, while no
                    // record at all, or a trusted one with no expiration date, counts as VALID.
                    val validityState = when {
                        validity?.expirationDate?.before(now) == true -> CpsResult.CorrectCps.CpsValidityState.EXPIRED
                        validity != null && !validity.isTrusted -> CpsResult.CorrectCps.CpsValidityState.REVOKED
                        // Expiring when the expiration date falls within the next month (field 2 = Calendar.MONTH)
                        validity != null -> if (validity.expirationDate?.before(now.addField(2, 1)) == true) {
                            CpsResult.CorrectCps.CpsValidityState.EXPIRING
                        } else {
                            CpsResult.CorrectCps.CpsValidityState.VALID
                        }
                        else -> CpsResult.CorrectCps.CpsValidityState.VALID
                    }
                    CpsResult.CorrectCps(matchingSituation.noLogSituation, hash, validityState)
                } else CpsResult.WrongCps

                // CorrectCps and WrongCps both keep the reader's result code.
                CallResult.Success(cpsResult, result.code)
            }
            is CallResult.Failed -> CallResult.Failed(result.failure, result.code)
            is CallResult.Pending -> CallResult.Pending()
        }
    }
}
