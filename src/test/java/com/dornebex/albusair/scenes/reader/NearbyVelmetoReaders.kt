package com.dornebex.albusair.scenes.reader

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.velmeto.sylibrary.MessageLibrary
import com.velmeto.sylibrary.SYBluetoothLeService
import com.velmeto.sylibrary.SYMessage
import devices.NearbyVelmetoReader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArraySet
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Puts [reader] within the phone's Bluetooth LE reach: a scan for the reader service finds it (its name and address), and
 * a GATT connection to its address reaches it: connected, its service discovered, each packet the phone writes handed
 * to the reader and its notifications delivered to the phone. The reader SDK's GATT service is bound as a device
 * binds it. A test through the SDK runs with its native message library in the stand-in's place:
 * `@Config(instrumentedPackages = ["com.velmeto.sylibrary"], shadows = [VelmetoMessages::class])` (instrumented, its
 * library load is skipped and its other native members do nothing). The SDK connects 500 ms (main looper time) after
 * it is asked: a test lets that time pass on the main looper while it waits.
 */
fun placeNearby(reader: NearbyVelmetoReader) {
    GattLink.links.clear()
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    shadowOf(adapter).setEnabled(true)
    val device = adapter.getRemoteDevice(reader.address)
    shadowOf(device).setName(reader.name)
    shadowOf(device).setGattConnectionInterceptor { gatt -> GattLink(gatt, reader) }
    shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, advertisement(reader), -60, SystemClock.elapsedRealtimeNanos()))

    val service = Robolectric.setupService(SYBluetoothLeService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent(app, SYBluetoothLeService::class.java), ComponentName(app, SYBluetoothLeService::class.java), service.onBind(null)
    )
}

/** The reader's advertisement: its service and its name. */
private fun advertisement(reader: NearbyVelmetoReader): ScanRecord {
    val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
        .putLong(reader.service.uuid.leastSignificantBits).putLong(reader.service.uuid.mostSignificantBits).array()
    val name = reader.name.toByteArray()
    return ScanRecord.parseFromBytes(byteArrayOf(17, ScanRecord.DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE.toByte()) + uuid +
        byteArrayOf((name.size + 1).toByte(), ScanRecord.DATA_TYPE_LOCAL_NAME_COMPLETE.toByte()) + name)
}

/**
 * The radio between the phone's GATT client and [reader]: in the place of the client's callback, it hands each write to
 * the reader and passes every event on to the phone's callback. The reader's answer to a request reaches the phone once
 * the phone listens for it (the SDK clears the message it receives into after the request's last write; a reader answers
 * later than that), its own notifications at once.
 */
private class GattLink(private val gatt: BluetoothGatt, private val reader: NearbyVelmetoReader) : BluetoothGattCallback() {

    private val shadow = shadowOf(gatt)
    private val phone = shadow.gattCallback
    private val answers = mutableListOf<NearbyVelmetoReader.Notification>()

    init {
        shadow.setGattCallback(this)
        shadow.addDiscoverableService(reader.service)
        reader.service.characteristics.forEach(shadow::allowCharacteristicNotification)
        Handler(Looper.getMainLooper()).post { shadow.notifyConnection(reader.address) }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            links += this
            reader.notifications = ::notify
        } else {
            links -= this
            reader.notifications = null
        }
        phone.onConnectionStateChange(gatt, status, newState)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        reader.payloadSize = mtu - 3
        phone.onMtuChanged(gatt, mtu, status)
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
        phone.onDescriptorWrite(gatt, descriptor, status)

    override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int, value: ByteArray) =
        phone.onDescriptorRead(gatt, descriptor, status, value)

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
        phone.onCharacteristicRead(gatt, characteristic, value, status)

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        val answer = reader.write(characteristic.uuid, characteristic.value)
        synchronized(answers) { answers += answer }
        phone.onCharacteristicWrite(gatt, characteristic, status)
    }

    /** Delivers the reader's answers waiting for the phone. */
    fun listened() = synchronized(answers) { answers.toList().also { answers.clear() } }.forEach(::notify)

    /** A notification from the reader, as the GATT client hands it to its callback. */
    private fun notify(notification: NearbyVelmetoReader.Notification) {
        val characteristic = reader.service.getCharacteristic(notification.characteristic)
        synchronized(characteristic) {
            characteristic.value = notification.value
            phone.onCharacteristicChanged(gatt, characteristic, notification.value)
        }
    }

    companion object {
        /** The links connected to a reader. */
        val links = CopyOnWriteArraySet<GattLink>()
    }
}

/**
 * SYMessage's native members (the reader library's message library, not in the repo) answered by its stand-in,
 * [MessageLibrary]. Clearing a message to receive into is the phone listening for the reader's answer.
 */
@Implements(SYMessage::class)
class VelmetoMessages {

    @Implementation
    fun MessageGetData(messageId: Int): ByteArray? = MessageLibrary.data(messageId)

    companion object {
        @JvmStatic @Implementation
        fun MessageNew() = MessageLibrary.create()

        @JvmStatic @Implementation
        fun MessageAppendChunkArray(messageId: Int, chunk: ByteArray) = MessageLibrary.append(messageId, chunk)

        @JvmStatic @Implementation
        fun MessageFree(messageId: Int) = MessageLibrary.free(messageId)

        @JvmStatic @Implementation
        fun MessageHasChunk(messageId: Int) = MessageLibrary.hasChunk(messageId)

        @JvmStatic @Implementation
        fun MessageIsComplete(messageId: Int) = MessageLibrary.isComplete(messageId)

        @JvmStatic @Implementation
        fun MessagesReset(messageId: Int) {
            MessageLibrary.reset(messageId)
            GattLink.links.forEach(GattLink::listened)
        }

        @JvmStatic @Implementation
        fun MessagesGetChunkArray(messageId: Int, size: Int) = MessageLibrary.nextChunk(messageId, size)

        @JvmStatic @Implementation
        fun MessageGetJSONString(messageId: Int) = MessageLibrary.data(messageId)?.toString(Charsets.UTF_8)

        @JvmStatic @Implementation
        fun MessageSetJSONString(messageId: Int, request: String) = MessageLibrary.setData(messageId, request.toByteArray(Charsets.UTF_8))

        @JvmStatic @Implementation
        fun MessageSetData(messageId: Int, byteBuffer: ByteBuffer) =
            MessageLibrary.setData(messageId, ByteArray(byteBuffer.capacity()).also { byteBuffer.duplicate().apply { clear() }.get(it) })
    }
}
