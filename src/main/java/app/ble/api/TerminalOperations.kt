package app.ble.api

import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import java.security.cert.Certificate
import java.util.Date
import javax.net.ssl.SSLContext
import reader.battery.ReaderBatteryState
import kotlinx.coroutines.flow.Flow

/**
 * Reader operations. Most calls report outcome and status code through CallResult.
 */
interface TerminalOperations {

  companion object CardTypes {

    /**
     * rawValue is the single-character code sent for the card type.
     */
    enum class CardType(val rawValue: Char) { PRODUCTION('R'), DEMO('D'), TEST('T') }

    enum class FsvVersion { V1_40_13, V1_40_14 }

    enum class CertificateKind { SIGNATURE, AUTHENTICATION }

    enum class CallReason(val rawValue: String) { FIRST_CALL("P"), FAILURE("E");

      companion object {

        /**
         * An unrecognised raw value maps to FIRST_CALL instead of failing, so "X" yields
         * FIRST_CALL.
         */
        fun fromRawValue(rawValue: String): CallReason =
            CallReason.values().firstOrNull { it.rawValue == rawValue }
                ?: FIRST_CALL

      }

    }

    /**
     * These extensions live in the companion, so callers outside an implementation need CardTypes
     * in scope, for example with(TerminalOperations).
     */
    val TerminalOperations.isProduction get() = environment() == Environment2.Production
    val TerminalOperations.isDemo get() = environment() == Environment2.Demo
    /**
     * Test is the only environment for which this is false.
     */
    val TerminalOperations.isProductionOrDemo get() = environment() in listOf(
        Environment2.Demo, Environment2.Production)

  }

  /** Observe readers. */
  suspend fun observeReaders(): Flow<ReaderKind>

  suspend fun getIpStatus(): CallResult<IpStatus>

  suspend fun connectWifi(ssid: String, password: String)
  suspend fun forgetWifi(ssid: String)

  fun environment(): Environment2
  fun getSslContext(): SSLContext

  suspend fun startInvoicing(flowType:InvoicingFlowType, secureType: SecureType,
                             data: ReaderData, cardType: CardTypes.CardType): CallResult<ReaderData>
  suspend fun getCertificate(type: CardTypes.CertificateKind): CallResult<Certificate>
  suspend fun submitData(data: ReaderData): CallResult<ReaderData>
  suspend fun sendData(data: ReaderData): CallResult<ReaderData>

  suspend fun initialize(): CallResult<Unit>
  suspend fun powerOff(): CallResult<Unit>
  fun stop()

  suspend fun readCard(): CallResult<ReaderData>
  suspend fun isConnected(): Boolean
  suspend fun getDeviceId(): String
  suspend fun getBatteryState(): ReaderBatteryState

  suspend fun getDateTime(): Date
  suspend fun setDateTime(dateTime: Date)

  /**
   * Sets the FSV version.
   */
  suspend fun setFsvVersion(version: CardTypes.FsvVersion): CallResult<Unit>
  suspend fun isPaired(): Boolean
  suspend fun getSerialNumber(): String
  suspend fun readData(): CallResult<ReaderData>
  suspend fun processNolog(nologSituation: String, data: ReaderData): CallResult<ReaderData>
  suspend fun processNologWithNumber(
      nologSituation: String, invoicingNumber: String, data: ReaderData): CallResult<ReaderData>
  suspend fun requestCall(
      callReason: CardTypes.CallReason, range: Int, data: ReaderData): CallResult<ReaderData>
  suspend fun reportCall(
      callReason: CardTypes.CallReason, data: ReaderData): CallResult<ReaderData>

}
