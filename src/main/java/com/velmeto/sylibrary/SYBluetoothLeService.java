/*
 * Bound service that wraps a single BluetoothGatt connection. A client binds, calls initialize,
 * then calls connect with a device address. The GATT callbacks report each event back as a
 * broadcast limited to this package, with the characteristic UUID and data bytes as extras when
 * present. The public methods forward reads, writes, descriptor reads, MTU requests and
 * notification settings to the current connection, and do nothing while none exists. connect
 * replaces an existing connection, and unbinding closes it.
 */
package com.velmeto.sylibrary;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Bound service holding the GATT link to a reader. Every GATT event is sent as a
 * "com.velmeto.ble.*" broadcast, which SYBluetoothLeConnection and SYBluetoothLeExchangeThread
 * listen to.
 */
public class SYBluetoothLeService extends Service {

    private final static String TAG = "SYBluetoothLeService";
    /**
     * Standard 16-bit UUID 0x2902 of the Client Characteristic Configuration descriptor, written
     * to switch notifications on or off on the reader.
     */
    private final static UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** ATT header bytes taken from each MTU. */
    private final static int ATT_HEADER = 3;

    /**
     * Returned by onBind; local clients call getService on it to reach this instance directly.
     */
    private final IBinder binder = new LocalBinder();
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;

    public class LocalBinder extends Binder {
        public SYBluetoothLeService getService() {
            return SYBluetoothLeService.this;
        }
    }

    /**
     * Each callback only turns the GATT event into a broadcast, except the connected case, which
     * also starts service discovery.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Other states, such as connecting or disconnecting, send no broadcast.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast("com.velmeto.ble.ACTION_GATT_CONNECTED", null, null);
                // Discovery starts as soon as the link is up, and its result comes back through
                // onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast("com.velmeto.ble.ACTION_GATT_DISCONNECTED", null, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast("com.velmeto.ble.ACTION_GATT_SERVICES_DISCOVERED", null, null);
            } else {
                // A failed discovery is only logged, so listeners receive no broadcast for it.
                Log.w(TAG, "onServicesDiscovered: " + status);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            Intent intent = new Intent("com.velmeto.ble.ACTION_CLIENT_CONFIG_PAYLOADSIZE");
            // The payload size sent is the MTU minus the 3-byte ATT header, so an MTU of 185 gives
            // 182. The status is ignored here, so the size is sent whatever the outcome of the
            // request.
            intent.putExtra("com.velmeto.ble.PAYLOAD_SIZE", mtu - ATT_HEADER);
            send(intent);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Sent after each descriptor write, such as the one made by
            // setCharacteristicNotification, with no UUID or data.
            broadcast("com.velmeto.ble.ACTION_CLIENT_CONFIG_UPDATE", null, null);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            broadcast("com.velmeto.ble.ACTION_DESCRIPTOR_DATA_AVAILABLE", null, descriptor.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications from the reader arrive here and carry the characteristic UUID and its
            // new value.
            broadcast("com.velmeto.ble.ACTION_DATA_AVAILABLE", characteristic.getUuid(), characteristic.getValue());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Answers to readCharacteristic use a different action from notifications, so
            // listeners can tell the two apart.
            broadcast("com.velmeto.ble.ACTION_RESPONSE_AVAILABLE", characteristic.getUuid(), characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Confirms a write with the characteristic UUID but no data.
            broadcast("com.velmeto.ble.ACTION_REQUEST_SENT", characteristic.getUuid(), null);
        }
    };

    private void broadcast(String action, UUID characteristic, byte[] data) {
        Intent intent = new Intent(action);
        // Each extra is added only when present, so listeners must allow either one to be absent;
        // the UUID travels in its string form.
        if (characteristic != null) {
            intent.putExtra("com.velmeto.CHARACTERISTIC_UUID", characteristic.toString());
        }
        if (data != null) {
            intent.putExtra("com.velmeto.ble.MESSAGE_DATA", data);
        }
        send(intent);
    }

    private void send(Intent intent) {
        // Limiting the broadcast to this app's package keeps it from reaching receivers in other
        // apps.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding drops the GATT connection, so a client must stay bound for as long as it talks
        // to the reader.
        close();
        return super.onUnbind(intent);
    }

    /** False when the device has no Bluetooth adapter. */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A null manager or adapter leaves bluetoothAdapter null, which later makes connect return
        // false.
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
        return bluetoothAdapter != null;
    }

    public boolean connect(String address) {
        if (bluetoothAdapter == null || address == null) {
            return false;
        }
        // An existing connection is closed first, so the service holds at most one GATT client.
        if (bluetoothGatt != null) {
            close();
        }
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // autoConnect is false, so this is a direct connection attempt. Its outcome arrives later
        // through onConnectionStateChange, not in this return value.
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        return bluetoothGatt != null;
    }

    public void disconnect() {
        if (bluetoothGatt != null) {
            // disconnect keeps bluetoothGatt, so close must still be called to release it.
            bluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            // With the field null, the forwarding methods become no-ops and
            // getSupportedGattServices returns an empty list until the next connect.
            bluetoothGatt = null;
        }
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        // Services are filled in only after discovery succeeds, so call this after
        // ACTION_GATT_SERVICES_DISCOVERED.
        return bluetoothGatt == null ? Collections.<BluetoothGattService>emptyList() : bluetoothGatt.getServices();
    }

    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (bluetoothGatt != null) {
            // The value arrives later as ACTION_RESPONSE_AVAILABLE; the boolean returned by the
            // GATT call is dropped.
            bluetoothGatt.readCharacteristic(characteristic);
        }
    }

    public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (bluetoothGatt != null) {
            // The characteristic's value must be set before this call; completion comes back as
            // ACTION_REQUEST_SENT.
            bluetoothGatt.writeCharacteristic(characteristic);
        }
    }

    public void readDescriptor(BluetoothGattDescriptor descriptor) {
        if (bluetoothGatt != null) {
            // The descriptor's value arrives later as ACTION_DESCRIPTOR_DATA_AVAILABLE.
            bluetoothGatt.readDescriptor(descriptor);
        }
    }

    /** The answer comes as ACTION_CLIENT_CONFIG_PAYLOADSIZE with the size granted. */
    public void setPayloadSize(int payloadSize) {
        if (bluetoothGatt != null) {
            // The header is added back, so asking for 182 bytes requests an MTU of 185.
            bluetoothGatt.requestMtu(payloadSize + ATT_HEADER);
        }
    }

    /** Turns notifications on or off locally and on the reader (client configuration descriptor). */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothGatt == null) {
            return;
        }
        // Enabling locally alone does not make the reader send; the descriptor write below asks it
        // to.
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        // Without the configuration descriptor, only the local setting changes and no
        // ACTION_CLIENT_CONFIG_UPDATE follows.
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
        }
    }
}
