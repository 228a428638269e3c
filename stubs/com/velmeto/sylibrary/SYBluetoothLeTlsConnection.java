package com.velmeto.sylibrary;

/**
 * Stand-in for the Velmeto reader library's TLS layer over Bluetooth LE, which is not available
 * here. No TLS session can be opened, so startTls reports failure and a reader that requires TLS
 * ends its connection attempt with an error.
 */
class SYBluetoothLeTlsConnection {

    private boolean logEnabled;

    SYBluetoothLeTlsConnection(SYBluetoothLeConnection connection, SYDevice device) {
    }

    void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    boolean startTls() {
        if (logEnabled) {
            android.util.Log.d("SYBluetoothLeTls", "TLS is not available in this build");
        }
        return false;
    }

    void stopTls() {
    }
}
