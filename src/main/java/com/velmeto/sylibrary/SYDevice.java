/*
 * Pairs an Android BluetoothDevice with the SYConnection that found it. Connect, disconnect,
 * request and file-transfer calls are forwarded to that connection, with fallback values returned
 * when it is null. The device also stores a scan RSSI and capability flags that are set from
 * outside; they start at 0 and false.
 */
package com.velmeto.sylibrary;

import android.bluetooth.BluetoothDevice;

/**
 * Wrapper to encapsulate BluetoothDevice
 *
 */
public class SYDevice {
    private BluetoothDevice device;
    /**
     * Stays 0 until setRSSI stores a scan value.
     */
    private int RSSI;
    private SYConnection connection;
    /**
     * Only stored and returned here.
     */
    private SYManager.SYManagerDeviceListener deviceListener;
    private boolean tlsCapatble = false;
    private boolean qtlsCapable = false;
    private boolean qtlsOnFirstCapable = false;
    private boolean messageCompressionCapable = false;

    public SYDevice(BluetoothDevice bt, SYConnection selConnection) {

        this.device = bt;
        this.connection = selConnection;
    }

    /**
     * Does nothing without a connection; otherwise the connection receives this device.
     */
    public void connect() {
        if (connection != null) {
            connection.connectToDevice(this);
        }
    }

    public void disconnect() {
        if (connection != null) {
            connection.disconnectFromDevice(this);
        }
    }

    /**
     * Devices are equal when their Bluetooth addresses match and they share the same connection
     * instance; two null connections also count as the same.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SYDevice)) return false;

        SYDevice d = (SYDevice) o;
        if (!d.device.getAddress().equals(this.device.getAddress()))
            return false;

        return d.connection == this.connection;
    }

    /**
     * Combines the BluetoothDevice hash with the connection's hash, using 0 for a null connection.
     */
    @Override
    public int hashCode() {
        int res = 17;
        res = 31 * res + device.hashCode();
        res = 31 * res + (connection != null ? connection.hashCode() : 0);
        return res;
    }

    /**
     * Get Bluetooth Device Address
     *
     *
     * @return String
     */
    public String getAddress() {
        return device.getAddress();
    }

    /**
     * Get Associated Bluetooth Device
     *
     * @return BluetoothDevice
     */
    public BluetoothDevice getBluetoothDevice() {
        return device;
    }

    public SYConnection getConnection() {
        return connection;
    }

    /**
     * Get device's name
     *
     *
     * @return String
     */
    public String getName() {
        return device.getName();
    }

    /**
     * Get visibility RSSI
     *
     *
     * @return int
     */
    public int getRSSI() {
        return this.RSSI;
    }


    public boolean isQTLSCapable() {
        return qtlsCapable;
    }

    public boolean isQTLSOnFirstCapable() {
        return qtlsOnFirstCapable;
    }

    public boolean isTLSCapable() {
        return tlsCapatble;
    }

    public boolean isMessageCompressionCapable() {
        return messageCompressionCapable;
    }

    /**
     * Returns NoConnection (-4) without a connection, otherwise the connection's result code.
     */
    public int sendRequest(SYRequest request, SYResponseHandler handler) {
        if (connection != null) {
            return connection.sendResquest(request, handler);
        }
        return SYConnection.NoConnection;
    }

    public SYResponse sendSynchronousRequest(SYRequest request) {
        if (connection == null) {
            return null;
        }
        return connection.sendSynchronousRequest(request);
    }

    /**
     * Wraps raw bytes with SYRequest.withData. Returns null when there is no connection or no
     * response, otherwise the response data.
     */
    public byte[] sendSynchronousRequest(byte[] data) {
        SYResponse resp = sendSynchronousRequest(SYRequest.withData(data));
        if (resp == null) {
            return null;
        }
        return resp.getData();
    }

    public void setDeviceListener(SYManager.SYManagerDeviceListener l) {
        deviceListener = l;
    }

    public void setMessageCompressionCapable(boolean val) {
        messageCompressionCapable = val;
    }

    public void setQTLSOnFirstCapable(boolean val) {
        qtlsOnFirstCapable = val;
    }

    public void setQtlsCapable(boolean qtlsCapable) {
        this.qtlsCapable = qtlsCapable;
    }

    public void setRSSI(int RSSI) {
        this.RSSI = RSSI;
    }

    public void setTLSCapable(boolean tlsCapatble) {
        this.tlsCapatble = tlsCapatble;
    }

    /**
     * Returns -1, the HardwareError value, when no connection is set.
     */
    public int synchronousPullFile(String _strLocalFilePath, String _strRemoteFilePath, FileOperationProgressionListener listener) {
        if (connection != null) {
            return connection.synchronousPullFile(_strLocalFilePath, _strRemoteFilePath, listener);
        }
        return -1;
    }

    /**
     * Same -1 fallback as synchronousPullFile when there is no connection.
     */
    public int synchronousPushFile(String _strSourceFilePath, String _strDestinationPath, FileOperationProgressionListener listener) {
        if (connection != null) {
            return connection.synchronousPushFile(_strSourceFilePath, _strDestinationPath, listener);
        }
        return -1;
    }

    public SYManager.SYManagerDeviceListener getDeviceListener() {
        return deviceListener;
    }
}
