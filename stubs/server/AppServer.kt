// Stand-in for the app's own server (the real one can't be had here): a small HTTP server on this
// machine, built on the JDK's com.sun.net.httpserver, answering the calls of the app's network code
// (app.network.api: auth, user, push, pull, support reports, the nurse's prescription PDF, the app's versions). It holds the users given on its command line
// ("email:password", each with one cabinet), stores what the app pushes per cabinet (its deletions too) and returns it
// on pull (what changed or was deleted since the pull's timestamp). Point the app at it with its own host setting: the host chooser's LOCAL entry with
// the domain "<this machine>:<port>" (AppPreferences.setHost(LOCAL) + setDomain).
// Its accounts have not paid: each answers, in its user, a trial period that is over (the app's trial check, at the launcher,
// then sends it to the subscription-end screen), as the real server decides for such an account.
// Start: main(arrayOf("8080", "nurse@example.org:secret")).
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AppServer(port: Int, users: List<Pair<String, String>>) {
    private class Account(val email: String, var password: String) {
        val id: String = UUID.randomUUID().toString()
        val cabinetId: String = UUID.randomUUID().toString()
        var token = ""
        var refreshToken = ""
        var resetCode = 0
        var resetToken = ""
        var disabled = false
    }

    private val gson = Gson()
    private val accounts = ConcurrentHashMap<String, Account>()
    /** An object as stored, with the cabinet revision at which it was last pushed. */
    private class Stored(val revision: Long, val item: JsonElement)

    /** cabinetId -> list name -> objects by id */
    private val cabinets = ConcurrentHashMap<String, MutableMap<String, MutableMap<String, Stored>>>()
    /** cabinetId -> last revision given to a pushed object; a pull's timestamp is the revision it has seen. */
    private val revisions = ConcurrentHashMap<String, Long>()
    /** cabinetId -> objects deleted by a push ({id, objectType}) by id, with the revision of their deletion. */
    private val deletions = ConcurrentHashMap<String, MutableMap<String, Stored>>()
    private val server = HttpServer.create(InetSocketAddress(port), 0)

    /** A support report (a dump) as uploaded: its user (null when sent before sign-in), its "json" part and its file. */
    class SupportReport(val userId: String?, val json: JsonObject, val fileName: String, val file: ByteArray)

    /** The support reports received, oldest first. */
    val supportReports = CopyOnWriteArrayList<SupportReport>()

    /** The app's versions as the server publishes them (GET /app): the last one, the oldest still served, the oldest Android API level, the store page. */
    class AppInfo(val lastVersion: String, val minVersion: String, val minOSVersion: String, val storeUrl: String)

    /** What GET /app answers: by default no version newer than any app's and no minimum. */
    @Volatile var appInfo = AppInfo("0", "0", "0", "")

    /** Disables (or enables again) the account of [email]: the calls its session makes are then refused (401 auth_user_disabled). */
    fun setDisabled(email: String, disabled: Boolean) {
        accounts.values.first { it.email == email }.disabled = disabled
    }

    init {
        users.forEach { (email, password) -> Account(email, password).let { accounts[it.id] = it } }
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
    }

    val port: Int get() = server.address.port

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val raw = exchange.requestBody.readBytes()
        val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
        val body = raw.decodeToString().takeIf { it.isNotBlank() && boundary.isEmpty() }
            ?.let { JsonParser.parseString(it) as? JsonObject }?.let { renamed(it) { lowercaseChar() } as JsonObject } ?: JsonObject()
        val account = exchange.requestHeaders.getFirst("UserId")?.let { accounts[it] }
        // A disabled account's session is refused (its refresh too, below, as an invalid token).
        val refused = account?.disabled == true && !path.endsWith("/auth/refreshtoken")
        val answer: Any? = when {
            refused -> mapOf("error" to apiError("auth_user_disabled"))
            path.endsWith("/auth/login") -> login(byEmail(body), body.str("password"))
            path.endsWith("/auth/changeexpiredpassword") ->
                byEmail(body).let { if (changePassword(it, body)) login(it, it?.password) else login(null, null) }
            path.endsWith("/auth/changepassword") -> result(changePassword(account, body), "InvalidPassword")
            path.endsWith("/auth/askresetpassword") -> byEmail(body).let {
                it?.resetCode = (100000..999999).random(); it?.resetToken = UUID.randomUUID().toString()
                result(it != null, "UnknownUser")
            }
            path.endsWith("/auth/resetpassword") -> accounts[body.str("userId")].let {
                val ok = it != null && it.resetToken == body.str("token") && it.resetCode == body.get("codeSms")?.asInt
                if (ok) { it.password = body.str("newPassword").orEmpty(); it.resetToken = "" }
                result(ok, "InvalidResetCode")
            }
            path.endsWith("/auth/refreshtoken") ->
                if (account != null && !account.disabled && account.refreshToken == exchange.requestHeaders.getFirst("RefreshToken")) {
                    account.token = UUID.randomUUID().toString()
                    mapOf("token" to account.token, "tokenExpires" to expiry(), "error" to null)
                } else mapOf("error" to apiError("InvalidToken"))
            path.endsWith("/app") -> appInfo
            // Before sign-in a report comes with the support authorization instead of a user.
            path.endsWith("/push/support") && (account != null || exchange.requestHeaders.containsKey("SupportAuthorization")) ->
                supportReport(account?.id, raw, boundary)
            account == null -> null
            path.endsWith("/user") -> userData(account)
            path.endsWith("/push/user") -> mapOf("error" to null)
            path.endsWith("/generatePdf/hpprescription") ->
                mapOf("media" to Base64.getEncoder().encodeToString(hpPrescriptionPdf(body)), "error" to null)
            path.endsWith("/push") -> push(account, body)
            path.contains("/pull/common") -> mapOf("syncDate" to Instant.now().toString(), "error" to null)
            path.contains("/pull/") -> pull(account, body)
            else -> null
        }
        val bytes = (if (answer == null) "{}" else renamed(gson.toJsonTree(answer)) { uppercaseChar() }.toString()).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (refused) 401 else if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun byEmail(body: JsonObject) = accounts.values.firstOrNull { it.email == body.str("email") }

    private fun changePassword(account: Account?, body: JsonObject): Boolean {
        if (account == null || account.password != body.str("oldPassword")) return false
        account.password = body.str("newPassword").orEmpty()
        return true
    }

    private fun login(account: Account?, password: String?): Map<String, Any?> {
        if (account == null || account.password != password) return mapOf("error" to apiError("auth_invalid"))
        account.token = UUID.randomUUID().toString()
        account.refreshToken = UUID.randomUUID().toString()
        return userData(account) + mapOf(
            "token" to account.token, "refreshToken" to account.refreshToken, "tokenExpires" to expiry(),
            "serviceName" to null, "error" to null,
        )
    }

    private fun userData(account: Account) = mapOf(
        "user" to mapOf("id" to account.id, "email" to account.email, "isExpiredTestPeriod" to true),
        "cabinets" to listOf(mapOf("id" to account.cabinetId, "name" to account.email, "isEnabled" to true)),
        "commonDataLastUpdateDate" to Instant.EPOCH.toString(),
    )

    /** Stores every list of each pushed cabinet by object id and accepts each object at the version it was stored at. */
    private fun push(account: Account, body: JsonObject): Map<String, Any?> {
        val results = body.array("cabinets").map { it.asJsonObject }.map { data ->
            val cabinetId = data.get("cabinet")?.asJsonObject?.str("id").orEmpty()
            val accepted = mutableListOf<Map<String, Any>>()
            if (cabinetId == account.cabinetId) {
                val store = cabinets.getOrPut(cabinetId) { ConcurrentHashMap() }
                data.entrySet().filter { it.value.isJsonArray && it.key != "deletedObjects" }.forEach { (list, items) ->
                    items.asJsonArray.filterIsInstance<JsonObject>().forEach { item ->
                        val id = item.str("id") ?: return@forEach
                        val revision = revisions.merge(cabinetId, 1L, Long::plus)!!
                        // Like each row the server holds, the object carries the version it was stored at.
                        item.addProperty("timeStampDatas", revision.toString())
                        store.getOrPut(list) { ConcurrentHashMap() }[id] = Stored(revision, item)
                        accepted += mapOf("id" to id, "objectType" to typeOf(list), "mobileRevision" to (item.get("mobileRevision")?.asInt ?: 0),
                            "timeStampDatas" to revision.toString())
                    }
                }
                // A deletion drops the object and is kept, at its own revision, for the other devices' pulls.
                data.array("deletedObjects").filterIsInstance<JsonObject>().forEach { deleted ->
                    val id = deleted.str("id") ?: return@forEach
                    val revision = revisions.merge(cabinetId, 1L, Long::plus)!!
                    store.filterKeys { typeOf(it) == deleted.str("objectType") }.values.forEach { it.remove(id) }
                    deletions.getOrPut(cabinetId) { ConcurrentHashMap() }[id] = Stored(revision, deleted)
                    accepted += mapOf("id" to id, "objectType" to deleted.str("objectType").orEmpty(),
                        "mobileRevision" to (deleted.get("mobileRevision")?.asInt ?: 0), "timeStampDatas" to revision.toString())
                }
            }
            mapOf("cabinetId" to cabinetId, "accepted" to accepted, "rejected" to emptyList<Any>(),
                "error" to if (cabinetId == account.cabinetId) null else apiError("UnknownCabinet"))
        }
        return mapOf("cabinetsData" to results, "error" to null)
    }

    /**
     * Returns, for each asked cabinet of the user, the objects pushed and the objects deleted since the revision of the asked
     * timestamp (all of them when it has none), with the cabinet's current revision as the next timestamp.
     */
    private fun pull(account: Account, body: JsonObject): Map<String, Any?> {
        val data = body.array("cabinets").map { it.asJsonObject }
            .filter { it.str("cabinetId") == account.cabinetId }
            .map { asked ->
                val cabinetId = account.cabinetId
                val since = asked.str("syncTimeStampDatas")?.toLongOrNull() ?: 0
                mapOf("cabinetId" to cabinetId, "syncTimeStampDatas" to (revisions[cabinetId] ?: 0).toString(),
                    "syncDate" to Instant.now().toString(), "moreDataToFetch" to 0,
                    "deletedObjects" to deletions[cabinetId].orEmpty().values.filter { it.revision > since }.map { it.item }) +
                    cabinets[cabinetId].orEmpty().mapValues { (_, items) -> items.values.filter { it.revision > since }.map { it.item } }
            }
        return mapOf("cabinetsData" to data, "error" to null)
    }

    /** Keeps a multipart support report: its "json" part and its file part (the one with a file name). */
    private fun supportReport(userId: String?, raw: ByteArray, boundary: String): Map<String, Any?> {
        // ISO-8859-1 keeps one char per byte, so the file part's bytes come back unchanged.
        val parts = String(raw, Charsets.ISO_8859_1).split("--$boundary").filter { "\r\n\r\n" in it }
            .map { it.substringBefore("\r\n\r\n") to it.substringAfter("\r\n\r\n").removeSuffix("\r\n") }
        val json = parts.firstOrNull { "name=\"json\"" in it.first }?.second?.let { JsonParser.parseString(it) as? JsonObject }
        val file = parts.firstOrNull { "filename=" in it.first }
        if (json == null || file == null) return result(false, "InvalidReport")
        val fileName = file.first.substringAfter("filename=\"").substringBefore('"')
        supportReports += SupportReport(userId, renamed(json) { lowercaseChar() } as JsonObject, fileName, file.second.toByteArray(Charsets.ISO_8859_1))
        return result(true, "InvalidReport")
    }

    /** A one-page PDF of a nurse's prescription: its patient, prescriber, date and articles, a line each. */
    private fun hpPrescriptionPdf(body: JsonObject): ByteArray {
        val patient = body.getAsJsonObject("patient") ?: JsonObject()
        val prescriber = body.getAsJsonObject("prescriber") ?: JsonObject()
        val prescription = body.getAsJsonObject("hPPrescription") ?: JsonObject()
        val lines = listOf(
            "Patient: ${patient.str("firstName")} ${patient.str("lastName")}",
            "Prescripteur: ${prescriber.str("firstName")} ${prescriber.str("lastName")} ${prescriber.str("rppsNumber")}",
            "Date: ${prescription.str("prescriptionDate")}",
        ) + prescription.array("hPArticles").map { "- " + (it as JsonObject).str("description") }
        val text = lines.mapIndexed { i, line ->
            "BT /F1 11 Tf 50 ${780 - 16 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        // Latin-1 keeps one byte per character, so the string's lengths are the file's byte offsets.
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, item -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$item\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return pdf.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** "rdvTreatmentCares" -> "RdvTreatmentCare", the model class name the app resolves. */
    private fun typeOf(list: String) = list.replaceFirstChar { it.uppercaseChar() }.let {
        when {
            it.endsWith("ies") -> it.dropLast(3) + "y"
            it.endsWith("s") -> it.dropLast(1)
            else -> it
        }
    }

    private fun result(ok: Boolean, key: String) = mapOf("error" to if (ok) null else apiError(key))

    private fun apiError(key: String) = mapOf("key" to key, "description" to key, "technicalDescription" to key)

    private fun expiry() = Instant.now().plusSeconds(3600).toString()

    /** The app's JSON names are in upper camel case (its gson's naming policy); inside, the stand-in uses lower camel case. */
    private fun renamed(element: JsonElement, first: Char.() -> Char): JsonElement = when {
        element.isJsonObject -> JsonObject().also { renamedObject ->
            element.asJsonObject.entrySet().forEach { (key, value) -> renamedObject.add(key.replaceFirstChar { it.first() }, renamed(value, first)) }
        }
        element.isJsonArray -> JsonArray().also { list -> element.asJsonArray.forEach { list.add(renamed(it, first)) } }
        else -> element
    }

    private fun JsonObject.str(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.array(name: String) = get(name) as? JsonArray ?: JsonArray()
}

fun main(args: Array<String>) {
    val users = args.drop(1).map { it.substringBefore(':') to it.substringAfter(':') }
    val server = AppServer(args.firstOrNull()?.toInt() ?: 8080, users)
    server.start()
    println("app server stand-in listening on port ${server.port} with ${users.size} user(s)")
}
