package webview

import android.content.Context
import app.bridge.NativeToJsBridge
import app.bridge.StateHolder
import billing.WebViewController
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import org.koin.core.context.GlobalContext

/**
 * Stand-in for the billing engine, the JS bundle the app runs in a WebView, which can't be had
 * here and whose script a WebView under Robolectric would not run. Nothing is loaded: start()
 * attaches the app's message receiver and reports the engine ready. Of the engine's side of the
 * bridge it plays only the first step of invoicing: createInvoice(params) asks the app to show the
 * period and practitioner choice, built from those params; its reading of a health card's groups
 * (convertRalleno); and its filling of a patient draft from a read card (createOrUpdatePatientFromRalleno).
 * The app's answers to its requests are kept in [answers]; any other command that waits for a reply
 * gets JSON null, so nothing is invoiced, paid or licensed through it.
 */
class WebViewControllerImpl(context: Context) : WebViewController {

    private val interfaces = mutableMapOf<String, Any?>()

    /** The app's answers (JsToNativeBridge.onResponse), by the callback id of the request. */
    val answers = mutableMapOf<String, String>()

    /** The commands the app sent the engine, in order. */
    val commands = mutableListOf<String>()

    private fun nativeBridge() = interfaces["NativeToJsBridge"] as? NativeToJsBridge

    private fun app() = interfaces["JsToNativeBridge"] as? StateHolder

    override fun addJavascriptInterface(arg: Any?, name: String) {
        interfaces[name] = arg
    }

    override fun start() {
        GlobalContext.getOrNull()?.getOrNull<StateHolder>()
        nativeBridge()?.ready()
    }

    override fun evaluateJavascript(js: String) {
        commands += js
        val answer = CONVERT_RALLENO.find(js)?.let { convertRalleno(JsonParser.parseString(it.groupValues[1]).asJsonObject).toString() }
            ?: PATIENT_FROM_RALLENO.find(js)?.let { patientFromRalleno(JsonParser.parseString("[${it.groupValues[1]}]").asJsonArray).toString() }
            ?: "null"
        CALLBACK_ID.findAll(js).forEach { nativeBridge()?.callback(it.groupValues[1], answer) }
        RESPONSE.find(js)?.let { answers[it.groupValues[1]] = it.groupValues[2] }
        CREATE_INVOICE.find(js)?.let { showPeriodChoice(JsonParser.parseString(it.groupValues[1]).asJsonObject) }
    }

    private fun showPeriodChoice(params: JsonObject) {
        val data = JsonObject().apply {
            add("invoicingMode", params.get("_invoicingMode"))
            add("availableHpExecuteIds", JsonArray().apply { params.get("_associatedHpId")?.let { add(it) } })
            add("careDescription", JsonArray())
            add("securingNotes", JsonArray())
        }
        val request = JsonObject().apply { addProperty("view", "Invoice_SelectPeriodAndModeFacturation"); add("data", data) }
        app()?.postMessage("ShowUi", request.toString(), UUID.randomUUID().toString())
    }

    /**
     * The engine's reading of a health card's groups (G101 and its beneficiaries' G104) into the app's card model, in the
     * field layout this stand-in gives them: the insured's number (P01) and key (P02); each beneficiary's last name,
     * first name, birth date and quality (P01-P04).
     */
    private fun convertRalleno(card: JsonObject) = JsonObject().apply {
        addProperty("SocialSecurityNumber", card["P01"]?.asString)
        addProperty("SocialSecurityNumberKey", card["P02"]?.asString?.toIntOrNull())
        add("RallenoBeneficiaries", JsonArray().apply {
            card.getAsJsonArray("G104")?.map { it.asJsonObject }?.forEach { group ->
                add(JsonObject().apply {
                    addProperty("LastName", group["P01"]?.asString)
                    addProperty("FirstName", group["P02"]?.asString)
                    addProperty("Birthday", group["P03"]?.asString)
                    addProperty("BeneficiaryType", group["P04"]?.asString?.toIntOrNull())
                })
            }
        })
    }

    /**
     * The engine's filling of a patient draft from a read card (draft, card with the chosen beneficiary, date): the draft
     * patient keeps its id and takes the beneficiary's names, birth date and quality and the insured's number with its key.
     */
    private fun patientFromRalleno(args: JsonArray) = args[0].asJsonObject.deepCopy().apply {
        val card = args[1].asJsonObject
        val beneficiary = card.getAsJsonArray("RallenoBeneficiaries").first().asJsonObject
        listOf("LastName", "FirstName", "Birthday", "BeneficiaryType").forEach { add(it, beneficiary[it]) }
        addProperty("SocialSecurityNumber", card["SocialSecurityNumber"].asString + card["SocialSecurityNumberKey"].asString.padStart(2, '0'))
        addProperty("RallenoRead", true)
    }

    override fun stop() {
        interfaces.clear()
    }

    private companion object {
        val CALLBACK_ID = Regex("""NativeToJsBridge\.callback\("([^"]+)"""")
        val RESPONSE = Regex("""^JsToNativeBridge\.onResponse\("([^"]+)", (.*)\)$""", RegexOption.DOT_MATCHES_ALL)
        val CONVERT_RALLENO = Regex("""ui2engine\.convertRalleno\((\{.*\}), function""", RegexOption.DOT_MATCHES_ALL)
        val PATIENT_FROM_RALLENO = Regex("""ui2engine\.createOrUpdatePatientFromRalleno\((.*), function""", RegexOption.DOT_MATCHES_ALL)
        val CREATE_INVOICE = Regex("""ui2engine\.createInvoice\((\{.*\})\)$""", RegexOption.DOT_MATCHES_ALL)
    }
}
