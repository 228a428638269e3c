/*
 * Answers PerformPost bridge messages: handle parses the incoming JSON into a request,
 * dispatchRequest picks an answer by its url, and the result is serialized, logged and passed to
 * the callback. Known urls build data from the cabinet repositories, scoped by the cabinet id
 * taken from the session, and wrap it under "Data" with status OK. Unknown urls are recorded as
 * errors and answered KO. Parsing and result serialization share one Gson configured with a date
 * pattern, while logging uses a second Gson.
 */
package bridge.performpost

import app.data2.CabinetDataRepository
import app.data2.CabinetParameterRepository
import app.logging.core.Logger
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.models.post.GetAmoRateGettingContextData
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.system.dump.DumpingError
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent

class PerformPostHandler(private val jsModelMapper: Transform<CabinetModel, JsonElement>,
    private val bridgeSessionHolder: BridgeSession, private val cabinetRepository: CabinetDataRepository,
    private val parametersRepository: CabinetParameterRepository,
    private val logger: Logger, private val errorLogger: ErrorLogger) : MessageHandler, KoinComponent {

  override val name: String
    get() = performPostName

  /**
   * Dispatch and process the PerformPost request.
   */
  private fun dispatchRequest(request: PerformPostRequest): PerformPostResult =
      when (request.url) {


        "Invoice/GetAmoRateGettingContext" ->
          dateJsonGson.toJsonTree(buildAmoRateContext(request)).okResult()


        "PublicHoliday/GetUnsettedSpecificPublicHolidayTypes" ->
          dateJsonGson.toJsonTree(unsettledPublicHolidayTypes()).okResult()


        // Answered with an empty list
        "Amc/GetConventionedAmcs" -> JsonArray().okResult()


        else -> {
          // The offending url is embedded in the recorded error, so unsupported routes can be
          // traced in error reports.
          errorLogger.recordException(DumpingError.AlbusBridgeUnsupportedPerformPostError(
              "Received '${request.url}'"))
          // Unknown routes still produce a result, only with KO status and no Data element built
          // here.
          PerformPostResult("KO")
        } }


  /**
   * Build AMO rate context data associated with the specialty code
   * received in the request.
   */
  private fun buildAmoRateContext(request: PerformPostRequest)
      : GetAmoRateGettingContextData = request
      .getIntParam("_specialityCode").run { (this ?: 0).run {
        // A missing _specialityCode is read as 0, so such a request resolves fromIndex(0) and all
        // four queries use that code.
        SpecialityCode.Companion.fromIndex(this)
            .let { specialityCode ->
              val allowances = cabinetRepository
                  .findMelviRelAllowances(cabinetIdentifier(), specialityCode)
              val specialities = cabinetRepository
                  .findMelviRelSpecialities(cabinetIdentifier(), specialityCode)
              // Coverages are queried with a one-element list, unlike the three other lookups.
              val coverages = cabinetRepository
                  .findAmoCoverages(cabinetIdentifier(), listOf(specialityCode))
              val diverses = cabinetRepository
                  .findAllowanceDiverses(cabinetIdentifier(), specialityCode)
              // Every found model goes through jsModelMapper, so each list holds JsonElements in
              // query order.
              GetAmoRateGettingContextData(
                melviRelAllowances = allowances
                    .map { jsModelMapper(it) },
                melviRelSpecialities = specialities
                    .map { jsModelMapper(it) },
                amoCoverages = coverages
                    .map { jsModelMapper(it) },
                allowanceDiverses = diverses
                    .map { jsModelMapper(it) })
      } } }


  /**
   * Raw values of the public holiday types of the current cabinet.
   */
  private fun unsettledPublicHolidayTypes(): List<Int> = parametersRepository
      .getPublicHolidayTypes(cabinetIdentifier())
      .map { it.rawValue }


  /**
   * Without a prescription id in the session, every repository query runs with an empty
   * cabinet id.
   */
  private fun cabinetIdentifier(): String = bridgeSessionHolder
      .prescriptionId?.cabinetId ?: ""

  /**
   * Build an OK PerformPost result holding this element under "Data".
   */
  private fun JsonElement.okResult() =
      PerformPostResult("OK", JsonObject().apply { add("Data", this@okResult) })


  /**
   * Returns true for every request, including KO ones, so failures reach the caller only through
   * the callback payload.
   */
  override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
    val request = dateJsonGson.fromJson(data, PerformPostRequest::class.java)
    val result = dispatchRequest(request)
    val resultJson = dateJsonGson.toJsonTree(result)
    logger.log("PerformPost result:")
    // The tree comes from dateJsonGson, and jsonWriter only turns it into text, keeping any
    // JsonNull entries.
    logger.log(jsonWriter.toJson(resultJson))
    callback(resultJson)
    return true
  }

  companion object {

    private val jsonWriter by lazy { GsonBuilder().serializeNulls().create() }
    /**
     * The pattern carries no zone or milliseconds, so dates are formatted and parsed in the JVM
     * default zone at second precision.
     */
    private val dateJsonGson by lazy { GsonBuilder().setDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss").create() }

    private val performPostName by lazy { "PerformPost" }

  }

}
