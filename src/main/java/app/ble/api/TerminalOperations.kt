/*
 * Declares the operations a card-reader terminal offers: discovering readers, connecting and
 * disconnecting, Wi-Fi setup, clock, battery and firmware queries, reading card data, and
 * formatting, signing, encrypting and securing invoice data held as ReaderData. Most card and
 * invoice calls return a CallResult, so callers must handle Pending and Failed as well as Success.
 * The companion groups the card, version, certificate and call-reason enums with helpers. Those
 * helpers derive environment checks and card presence only from getState, isConnected and hasCps.
 */
package app.ble.api

import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import java.security.cert.Certificate
import java.util.Date
import javax.net.ssl.SSLContext
import reader.battery.ReaderBatteryState
import kotlinx.coroutines.flow.Flow

interface TerminalOperations {

  companion object CardTypes {

    /**
     * rawValue holds the single-letter code for each card environment.
     */
    enum class CardType(val rawValue: Char) { PRODUCTION('R'), DEMO('D'), TEST('T') }

    enum class FsvVersion { V1_40_13, V1_40_14 }

    enum class CertificateKind { SIGNATURE, AUTHENTICATION }

    enum class CallReason(val rawValue: String) { FIRST_CALL("P"), FAILURE("E");

      companion object {

        /**
         * Matches rawValue exactly. Anything unmatched, such as "X" or a lowercase "e", falls back
         * to FIRST_CALL rather than failing.
         */
        fun fromRawValue(rawValue: String): CallReason =
            CallReason.values().firstOrNull { it.rawValue == rawValue }
                ?: FIRST_CALL

      }

    }

    val TerminalOperations.isProduction get() = getState() == Environment2.Production
    val TerminalOperations.isDemo get() = getState() == Environment2.Demo
    /**
     * True for Demo and Production, false for Test. Each of these three extensions calls getState
     * again on every read.
     */
    val TerminalOperations.isProductionOrDemo get() = getState() in listOf(
        Environment2.Demo, Environment2.Production)

    /** A connected reader is the only one that can answer card queries. */
    fun isSupported(reader: TerminalOperations) = reader.isConnected()

    /** A card is in the reader but not identified yet: the reader cannot tell whether it is a CPS. */
    suspend fun hasCardPresent(reader: TerminalOperations) = reader.hasCps() == null

  }

  /** Observe readers. */
  suspend fun nearbyReaderIds(): Flow<ReaderKind?>

  suspend fun getWifiNetworkStatus(): CallResult<IpStatus>

  suspend fun addWifiNetwork(ssid: String, password: String?)
  suspend fun removeWifiNetwork(ssid: String)

  fun getState(): Environment2
  fun isConnected(): Boolean
  /** Whether firmware and FSV version can be read from this reader. */
  val supportsReadingFirmware: Boolean
  fun getSslContext(): SSLContext?

  suspend fun formatInvoice(flowType:InvoicingFlowType, secureType: SecureType,
                             data: ReaderData, cardType: CardTypes.CardType): CallResult<ReaderData>
  /**
   * The kind argument picks the SIGNATURE or AUTHENTICATION certificate.
   */
  suspend fun getCpsCertificate(type: CardTypes.CertificateKind): CallResult<Certificate>
  suspend fun encrypt(data: ReaderData): CallResult<ReaderData>
  suspend fun signInvoiceWithRalleno(data: ReaderData): CallResult<ReaderData>

  suspend fun connect(): CallResult<Unit>
  suspend fun suspend(): CallResult<Unit>
  fun disconnect()

  suspend fun readCpsData(): CallResult<ReaderData>
  suspend fun hasRallenoCard(): Boolean
  suspend fun firmware(): String?
  suspend fun getBatteryState(): ReaderBatteryState

  suspend fun getTime(): Date?
  suspend fun setTime(dateTime: Date)

  suspend fun setFsvVersion(version: CardTypes.FsvVersion): CallResult<Unit>
  /**
   * Three-valued result: hasCardPresent treats null as a card being present but not yet
   * identified, so implementations must keep null distinct from false.
   */
  suspend fun hasCps(): Boolean?
  suspend fun getFsvVersion(): String?
  suspend fun readRallenoData(): CallResult<ReaderData>
  suspend fun signInvoiceWithCps(nologSituation: String, data: ReaderData): CallResult<ReaderData>
  suspend fun secureInvoice(
      nologSituation: String, invoicingNumber: String, data: ReaderData): CallResult<ReaderData>
  suspend fun stsAssistance(
      callReason: CardTypes.CallReason, range: Int, data: ReaderData): CallResult<ReaderData>
  suspend fun stsPricing(
      callReason: CardTypes.CallReason, data: ReaderData): CallResult<ReaderData>

}
