package com.ixlerex.kapelsefsv.bt.ixlerex;

import android.bluetooth.BluetoothDevice;

import com.ixlerex.kapelsefsv.core.IDevice;

/**
 * Ixlerex reader reached over Bluetooth LE: the remote device found by a scan and the name it
 * advertises.
 */
public class IxlerexDevice implements IDevice {

    private final BluetoothDevice mBluetoothDevice;
    private final String mDeviceName;

    public IxlerexDevice(BluetoothDevice bluetoothDevice, String deviceName) {
        mBluetoothDevice = bluetoothDevice;
        mDeviceName = deviceName;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    @Override
    public String getDeviceName() {
        return mDeviceName;
    }
}
