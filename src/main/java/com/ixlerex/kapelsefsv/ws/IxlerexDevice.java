/*
 * Holds the network address of a WebSocket device: a host, an API port and a notification port.
 * The device name is the host. IxlerexWifi builds its two connection requests from the URI
 * getters.
 */
package com.ixlerex.kapelsefsv.ws;

import com.ixlerex.kapelsefsv.core.IDevice;

public class IxlerexDevice implements IDevice {

    private String mIp = null;
    private int mPortApi = 0;
    private int mPortNotif = 0;

    @Deprecated
    public IxlerexDevice(String ip, String port) {
        // Integer.parseInt throws NumberFormatException if the port is not numeric.
        this(ip, Integer.parseInt(port));
    }

    public IxlerexDevice(String ip) {
        this(ip, 8080);
    }

    public IxlerexDevice(String ip, int portApi) {
        // The notification port defaults to the next port up, so 8080 gives 8081.
        this(ip, portApi, portApi + 1);
    }

    public IxlerexDevice(String ip, int portApi, int portNotif) {
        mIp = ip;
        mPortApi = portApi;
        mPortNotif = portNotif;
    }

    @Override
    public String getDeviceName() {
        return mIp;
    }

    @Deprecated
    public String getHttpUrl() {
        return String.format("http://%s:%d", mIp, mPortApi);
    }

    public String getApiWsURI() {
        return String.format("http://%s:%d", mIp, mPortApi);
    }

    public String getNotifWsURI() {
        return String.format("http://%s:%d", mIp, mPortNotif);
    }
}
