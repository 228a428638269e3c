/*
 * Runs one Bluetooth LE scan at a time. Starting a scan stops the previous one, then hands each
 * scan result to the caller's callback as an IxlerexDevice. The scanner and the scan callback are
 * shared state guarded by the instance lock. A non-null callback is what isScanning reports, and
 * both stopScan and a scan failure clear it.
 */
package com.ixlerex.kapelsefsv.bt.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.ixlerex.kapelsefsv.bt.ixlerex.IxlerexDevice;

/**
 * Bluetooth LE scan reporting each device found as an IxlerexDevice with its advertised name;
 * callers keep the ones they support.
 */
public class BleManager {

    public interface ScanIxlerexDeviceCallback {
        void onDeviceFound(IxlerexDevice device);

        void onScanFailed(int errorCode, String msg);
    }

    /** Error code given when the device has no usable Bluetooth adapter. */
    public static final int SCAN_FAILED_NO_ADAPTER = -1;

    private final Context mContext;
    private BluetoothLeScanner mScanner;
    private ScanCallback mScanCallback;

    public BleManager(Context context) {
        // Keeps the application context rather than the caller's context, so the manager can
        // outlive an activity.
        mContext = context.getApplicationContext();
    }

    public synchronized void startScanIxlerexDevice(final ScanIxlerexDeviceCallback callback) {
        // Stopping first means a second start replaces the running scan instead of leaving it
        // active.
        stopScan();
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // A disabled adapter is treated like a missing one, and the failure reaches the callback
        // at once with SCAN_FAILED_NO_ADAPTER.
        mScanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (mScanner == null) {
            callback.onScanFailed(SCAN_FAILED_NO_ADAPTER, "Bluetooth LE unavailable");
            return;
        }
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // The name is null when the result carries no scan record or the record advertises
                // no name.
                String name = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
                callback.onDeviceFound(new IxlerexDevice(result.getDevice(), name));
            }

            @Override
            public void onScanFailed(int errorCode) {
                // Takes the manager's lock because this field is also read and written by the
                // synchronized methods.
                synchronized (BleManager.this) {
                    mScanCallback = null;
                }
                callback.onScanFailed(errorCode, "Scan failed: " + errorCode);
            }
        };
        mScanner.startScan(mScanCallback);
    }

    public synchronized boolean isScanning() {
        return mScanCallback != null;
    }

    public synchronized void stopScan() {
        // stopScan is called on the scanner only when both are set, but mScanCallback is cleared
        // either way, so isScanning becomes false.
        if (mScanner != null && mScanCallback != null) {
            mScanner.stopScan(mScanCallback);
        }
        mScanCallback = null;
    }
}
