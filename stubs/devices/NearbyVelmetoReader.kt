package devices

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.velmeto.sylibrary.MessageLibrary
import com.velmeto.sylibrary.SYBuffer
import java.io.ByteArrayOutputStream
import java.util.UUID
import org.json.JSONObject

/**
 * Stand-in for a Velmeto card reader within the phone's reach (no reader device can be had here): the device's side of
 * the reader's Bluetooth LE GATT service as the reader SDK uses it (SYBluetoothLeConnection, SYBluetoothLeExchangeThread).
 * It advertises its name and the reader service at its address. The service holds the request, response, state and
 * state-information characteristics (not the optional command and transfer ones of file transfers): the state reads
 * "ready" (100), the capabilities descriptor offers neither TLS nor compression. Each request the phone writes, in the
 * message library's frames (MessageLibrary), gets its response frame back in notifications of the link's payload size,
 * in the JSON the SDK reads (status, error_code, result with its code, data and blocks): the reader-state query
 * (pcsc_look) tells the state of the card slots, which the reader also notifies on its state-information
 * characteristic, as it does when a card is inserted or removed; the CPS read (readCPS) gives the professional card's groups, or the "card absent" code (61442) without one, and
 * a card with a PIN answers once a read carries it ("code needed" 65313 while none is given, "wrong code" 61443);
 * every other request is refused (code -1). The state is two letters, the CPS slot's then the health card slot's
 * (no health card here): N, no card; P, a card (the SDK reads a leading N as "no CPS"). No serial exchange: the SDK asks for the serial only from
 * its TLS layer, which is off.
 */
class NearbyVelmetoReader(val name: String, val address: String) {

    /** A notification the reader sends: the characteristic and its value. */
    class Notification(val characteristic: UUID, val value: ByteArray)

    /** The link's payload size (its MTU less the ATT header): the size of the chunks the reader notifies. */
    @Volatile var payloadSize = 20

    /** Where the reader's notifications of its own go (a card inserted or removed), while a phone is connected. */
    @Volatile var notifications: ((Notification) -> Unit)? = null

    private var cps: SYBuffer? = null
    private var cpsPin: String? = null
    private val incoming = ByteArrayOutputStream()

    private val information = BluetoothGattCharacteristic(INFORMATION, PROPERTY_READ or PROPERTY_NOTIFY, PERMISSION_READ).apply { addDescriptor(clientConfig()) }

    /** The reader's GATT service, as the phone discovers it. */
    val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(REQUEST, PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE))
        addCharacteristic(BluetoothGattCharacteristic(RESPONSE, PROPERTY_NOTIFY, PERMISSION_READ).apply { addDescriptor(clientConfig()) })
        addCharacteristic(BluetoothGattCharacteristic(STATE, PROPERTY_READ, PERMISSION_READ).apply {
            value = byteArrayOf(READY.toByte())
            addDescriptor(BluetoothGattDescriptor(CAPABILITIES, BluetoothGattDescriptor.PERMISSION_READ).apply { value = byteArrayOf(0) })
        })
        addCharacteristic(information)
    }

    /** Inserts a professional (CPS) card holding [groups]; [pin]: the code its holder gives. */
    fun insertCps(groups: SYBuffer, pin: String? = null) {
        synchronized(this) {
            cps = groups
            cpsPin = pin
        }
        stateChanged()
    }

    fun removeCps() {
        synchronized(this) { cps = null }
        stateChanged()
    }

    /** The state of the card slots, as the reader tells it. */
    @Synchronized
    fun state() = (if (cps == null) "N" else "P") + "N"

    /** Takes a packet the phone writes to [characteristic] and gives the notifications the reader sends back. */
    @Synchronized
    fun write(characteristic: UUID, packet: ByteArray): List<Notification> {
        if (characteristic != REQUEST) return emptyList()
        incoming.write(packet)
        val data = MessageLibrary.unframe(incoming.toByteArray()) ?: return emptyList()
        incoming.reset()
        val query = JSONObject(String(data, Charsets.UTF_8))
        val response = MessageLibrary.frame(answer(query).toString().toByteArray(Charsets.UTF_8)).toList().chunked(payloadSize)
            .map { Notification(RESPONSE, it.toByteArray()) }
        // The state query has the reader notify its state as well.
        return if (query.isStateQuery()) response + listOfNotNull(stateNotification()) else response
    }

    private fun JSONObject.isStateQuery() = optString("class") == "CMD" && optJSONObject("param")?.optString("cmd")?.startsWith(STATE_QUERY) == true

    private fun answer(request: JSONObject): JSONObject {
        val param = request.optJSONObject("param") ?: JSONObject()
        val result = JSONObject().put("code", 0)
        when (request.optString("class") + "/" + request.optString("func")) {
            "CMD/EXC" -> if (request.isStateQuery()) result.put("data", JSONObject().put("output", state())) else result.put("code", -1)
            // readCPS sends the holder's code as code_cps and reads the card from "block".
            "SV/LCPS" -> {
                val code = param.optString("code_cps")
                val card = cps?.takeIf { cpsPin == null || cpsPin == code }
                when {
                    card != null -> result.put("block", card.jsonArray())
                    cps == null -> result.put("code", CARD_ABSENT)
                    else -> result.put("code", if (code.isEmpty()) PIN_NEEDED else WRONG_PIN)
                }
            }
            else -> result.put("code", -1)
        }
        val ok = result.getInt("code") == 0
        return JSONObject().put("status", if (ok) "success" else "error").put("error_code", result.getInt("code")).put("result", result)
    }

    private fun stateChanged() {
        stateNotification()?.let { notifications?.invoke(it) }
    }

    /** The state notification, when the phone has turned the state-information notifications on. */
    private fun stateNotification() =
        Notification(INFORMATION, state().toByteArray()).takeIf { information.getDescriptor(CLIENT_CONFIG).value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true }

    private fun clientConfig() = BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE)

    companion object {
        val SERVICE: UUID = UUID.fromString("1DDED54E-E8D9-48C0-A909-1518C97E31D5")
        val REQUEST: UUID = UUID.fromString("C45184B9-FCF2-44A2-9943-81BD5BA7C8C7")
        val RESPONSE: UUID = UUID.fromString("90087348-0BCE-407A-A979-B5C5B5E8139A")
        val STATE: UUID = UUID.fromString("DC77E9E7-4373-482F-8C6A-B4A58F99CD19")
        val INFORMATION: UUID = UUID.fromString("AA243908-E288-4981-9AFC-70D4364B6304")
        private val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private val CAPABILITIES: UUID = UUID.fromString("0000DEAD-0000-1000-8000-00805f9b34fb")
        private const val READY = 100
        private const val STATE_QUERY = "/opt/velmeto/bleserver/pcsc_look"
        private const val CARD_ABSENT = 61442
        private const val WRONG_PIN = 61443
        private const val PIN_NEEDED = 65313
    }
}
