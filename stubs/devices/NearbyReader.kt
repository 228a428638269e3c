package devices

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixlerex.kapelsefsv.GZipCompressor
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.core.IDevice
import com.ixlerex.kapelsefsv.models.ErrorCode
import com.ixlerex.kapelsefsv.models.SSV.MessageId as Ssv
import com.ixlerex.kapelsefsv.models.WIFI.Connection
import com.ixlerex.kapelsefsv.models.WIFI.MessageId as Wifi
import com.ixlerex.kapelsefsv.models.internal.CardState
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion
import com.ixlerex.kapelsefsv.models.internal.MessageId as Internal
import com.ixlerex.kapelsefsv.models.utils.MessageId as Utils
import com.ixlerex.kapelsefsv.models.utils.NotificationId
import fsv.api.DeviceScanner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Stand-in for an Ixlerex card reader within the phone's reach (no reader device can be had here).
 * It plays the device's side of the reader SDK's transport hooks (what IxlerexBle does over Bluetooth
 * LE: connect, send a request, receive its response) and the Bluetooth scan that finds it. Requests
 * arrive as the SDK sends them (its gzipped JSON) and each gets the response of its own id: the health
 * and professional (CPS) card reads return the data of the card inserted in that slot (code 61442 when
 * none is in; a CPS with a PIN answers once a read carries its PIN: 65313 while none was given, 61443 for
 * a wrong one; given right, it stays unlocked until it is inserted again), the card presence request tells
 * which cards are in, the FSV version it is set to is kept and told back, a Wi-Fi network it is given
 * (enabled, added, preferred) is joined when it is within its reach and the key matches (its status then
 * tells the network's ssid and the address it gave, and disconnected otherwise; a name in quotes, as Android
 * gives the phone's network, names the same network), its file access (SFTP) opens on that address, the
 * reader's configuration gives its firmware version and serial, every other request is acknowledged.
 * Inserting a card notifies the SDK, as the reader does.
 */
class NearbyReader(private val name: String, private val serial: String, private val firmware: String) : AbsIxlerex(), DeviceScanner, IDevice {

    private val responses = LinkedBlockingQueue<ByteArray>()
    private var rallenoCard: ByteArray? = null
    private var fsvVersion: JsonElement = Gson().toJsonTree(SupportedFSVVersion.V1_40_13)
    @Volatile private var scanning = false

    private var cpsCard: ByteArray? = null
    private var cpsIn = false
    private var cpsPin: String? = null

    private val wifiInReach = mutableMapOf<String, Pair<String?, String>>()
    private val wifiAdded = mutableMapOf<String, String?>()
    private var wifiOn = false
    private var wifiPreferred: String? = null

    /** Puts the Wi-Fi network [ssid], secured by [key], within the reader's reach; joined, it gives the reader [address]. */
    fun placeWifi(ssid: String, key: String?, address: String) {
        wifiInReach[ssid] = key to address
    }

    /** Inserts a health (Ralleno) card holding [data], as the reader's card slot would. */
    fun insertRalleno(data: ByteArray) {
        rallenoCard = data
        notifyInserted(NotificationId.InsertionRalleno)
    }

    /** Inserts a professional (CPS) card holding [data] in the reader's other slot; null: a mute card (one that does not answer, as a blocked card); [pin]: the code its holder gives. */
    fun insertCps(data: ByteArray?, pin: String? = null) {
        cpsCard = data
        cpsIn = true
        cpsPin = pin
        notifyInserted(NotificationId.InsertionCPS)
    }

    private fun notifyInserted(event: NotificationId) {
        if (isConnected) notificationReceived(pack(JsonObject().apply {
            addProperty("messageId", Utils.Notification)
            add("eventId", Gson().toJsonTree(event))
        }))
    }

    override fun getDeviceName() = name

    override fun isScanning() = scanning

    override fun startScan(callback: DeviceScanner.ScanCallback) {
        scanning = true
        callback.onDeviceFound(DeviceScanner.IxlerexDevice(name, serial, "00:11:22:33:44:55", this))
    }

    override fun stopScan() {
        scanning = false
    }

    override fun connect(device: IDevice) = onDeviceConnected(device)

    override fun disconnect() = onDeviceDisconnected()

    override fun sendIxlerexRequest(data: ByteArray): Int {
        val request = JsonParser.parseString(String(GZipCompressor.uncompress(data), Charsets.UTF_8)).asJsonObject
        val id = request["messageId"].asInt
        val response = JsonObject().apply {
            addProperty("messageId", id)
            add("status", Gson().toJsonTree(ErrorCode.Ok))
        }
        when (id) {
            Ssv.LireDroitsRalleno -> response.cardData(rallenoCard)
            Ssv.LireCartePS -> when (val code = request["codePorteur"]?.asString.orEmpty()) {
                cpsPin ?: code -> response.cardData(cpsCard).also { cpsPin = null }
                "" -> response.addProperty("codeReturn", PIN_NEEDED)
                else -> response.addProperty("codeReturn", WRONG_PIN)
            }
            Internal.GetReaderConfig -> {
                response.addProperty("v_kos", firmware)
                response.addProperty("v_serialnumber", serial)
            }
            Internal.SetFsvVersion -> fsvVersion = request["version"]
            Internal.GetFsvVersion -> response.add("currentVersion", fsvVersion)
            Wifi.Enable -> wifiOn = true
            Wifi.AddNetwork -> wifiAdded[request.ssid()] = request["key"]?.asString
            Wifi.PreferredSSID -> wifiPreferred = request.ssid()
            Wifi.Status -> {
                val joined = wifiJoined()
                response.add("state", Gson().toJsonTree(if (joined == null) Connection.Disconnected else Connection.Completed))
                if (joined != null) {
                    response.addProperty("ssid", joined)
                    response.addProperty("ip", wifiInReach.getValue(joined).second)
                    response.addProperty("gwping", true)
                    response.addProperty("googleping", true)
                }
            }
            Internal.ActiverSFTP -> wifiJoined()?.let { response.addProperty("ip", wifiInReach.getValue(it).second) }
            Internal.GetPresenceCard -> response.add("state", Gson().toJsonTree(when {
                rallenoCard != null && cpsIn -> if (cpsCard == null) CardState.RallenoPresenteCPSMuette else CardState.ToutesPresente
                rallenoCard != null -> CardState.RallenoPresente
                cpsIn -> if (cpsCard == null) CardState.RallenoAbsenteCPSMuette else CardState.CPSPresente
                else -> CardState.AucuneCarte
            }))
        }
        responses.put(pack(response))
        return 0
    }

    override fun receiveIxlerexResponse(): ByteArray? = responses.poll(10, TimeUnit.SECONDS)

    private fun JsonObject.cardData(card: ByteArray?) =
        if (card == null) addProperty("codeReturn", CARD_ABSENT) else addProperty("data", Base64.encodeToString(card, Base64.NO_WRAP))

    /** The Wi-Fi network the reader is on: its preferred one, once enabled, added with the key of a network within its reach. */
    private fun wifiJoined() = wifiPreferred?.takeIf { wifiOn && it in wifiAdded && it in wifiInReach && wifiInReach.getValue(it).first == wifiAdded[it] }

    /** The network a request names: given in quotes (as Android tells the phone's network) or not, the same one. */
    private fun JsonObject.ssid() = this["ssid"].asString.removeSurrounding("\"")

    private fun pack(json: JsonObject) = GZipCompressor.compress(json.toString().toByteArray(Charsets.UTF_8))

    private companion object {
        const val CARD_ABSENT = 61442
        const val WRONG_PIN = 61443
        const val PIN_NEEDED = 65313
    }
}
