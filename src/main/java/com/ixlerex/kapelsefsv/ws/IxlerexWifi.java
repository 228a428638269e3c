/*
 * Talks to a device over two OkHttp WebSockets, one for request/response traffic and one for
 * pushed notifications. connect starts a thread that opens the API socket and then the
 * notification socket, waiting up to 5 s for each onOpen before it reports the device connected.
 * sendIxlerexRequest clears the stored reply and sends. receiveIxlerexResponse waits up to 2 min
 * for the next API message. When a socket closes or fails, its field is set to null and disconnect
 * runs again.
 */
package com.ixlerex.kapelsefsv.ws;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.core.IDevice;
import com.ixlerex.kapelsefsv.core.IxlerexCallback;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("ALL")
public class IxlerexWifi extends AbsIxlerex {
    private static final String TAG = "IxlerexWifi";
    private OkHttpClient mClient = null;
    /**
     * Set only by the listener's onOpen and cleared by apiClosed or notifClosed; a non-null value
     * means that socket is open.
     */
    private WebSocket mWebSocketAPI = null;
    private WebSocket mWebSocketNotif = null;
    private IxlerexConnectionThread mConnectionThread = null;

    /**
     * Holds the latest API reply under mRecvLock; it is cleared by each send and filled by the API
     * listener.
     */
    private byte[] mResponse = null;

    /**
     * Each connection lock passes an opened socket from the OkHttp thread to the waiting
     * connection thread.
     */
    private Object mNotifConnectionLock = null;
    private Object mAPIConnectionLock = null;
    private Object mRecvLock = null;

    private Object mDisconnectionLock = null;
    /**
     * Serialises apiClosed and notifClosed, so that the field clearing and the disconnect check
     * from two listener threads cannot interleave.
     */
    private Object mCloseLock = null;

    public IxlerexWifi() {
        this(null, "");
    }

    public IxlerexWifi(String name) {
        this(null, name);
    }

    @Deprecated
    public IxlerexWifi(IxlerexCallback callback) {
        this(callback, "");
    }

    @Deprecated
    public IxlerexWifi(IxlerexCallback callback, String name) {
        super(callback, name);

        enableHttpClient();

        mNotifConnectionLock = new Object();
        mAPIConnectionLock = new Object();
        mRecvLock = new Object();

        mDisconnectionLock = new Object();
        mCloseLock = new Object();
    }

    private void enableHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Connect and write time out after 10 s and read after 30 s. OkHttp pings every 10 s and
        // fails the socket when a pong is missing. Failed connections are not retried, so they
        // come through onFailure.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.pingInterval(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(false);
        mClient = builder.build();
    }

    @Override
    public void connect(IDevice device) {
        // Only an IxlerexDevice supplies the socket URIs; any other device gets failure code 8 and
        // no thread is started.
        if (device instanceof IxlerexDevice) {
            mConnectionThread = new IxlerexConnectionThread((IxlerexDevice) device);
            mConnectionThread.start();
        } else {
            onConnectionFailed(8, "The given device is not a Ixlerex WebSocket device");
        }
    }

    private void connectionThread(IxlerexDevice device) {
        Request requestAPI = new Request.Builder().url(device.getApiWsURI()).build();

        // newWebSocket is called while the lock is held, so onOpen cannot store the socket and
        // notify until wait releases the lock; an early notify would be lost and the wait would
        // time out.
        synchronized (mAPIConnectionLock) {
            WebSocket pendingAPI = mClient.newWebSocket(requestAPI, new IxlerexWebSocketAPIListener());

            try {
                mAPIConnectionLock.wait(IxlerexConfig.CONNECTION_TIMEOUT_MS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Null here means onOpen did not arrive within 5000 ms, or the wait was interrupted.
            if (mWebSocketAPI == null) {
                // Cancelling the pending socket stops a late onOpen from setting the field after
                // the failure has been reported.
                pendingAPI.cancel();
                onConnectionFailed(IxlerexWifiError.WebSocketAPIConnectionError, "Failed to connect to the api WebSocket: " + device.getApiWsURI());
                // Both fields are null here, so disconnect reports the device as disconnected at
                // once.
                disconnect();
                return;
            }
        }

        Request requestNotif = new Request.Builder().url(device.getNotifWsURI()).build();

        synchronized (mNotifConnectionLock) {
            WebSocket pendingNotif = mClient.newWebSocket(requestNotif, new IxlerexWebSocketNotifListener());

            try {
                mNotifConnectionLock.wait(IxlerexConfig.CONNECTION_TIMEOUT_MS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (mWebSocketNotif == null) {
                pendingNotif.cancel();
                onConnectionFailed(IxlerexWifiError.WebSocketNotifConnectionError, "Failed to connect to the notfication WebSocket: " + device.getNotifWsURI());
                // The API socket is already open here, so disconnect closes it and the
                // disconnection callback comes through its close handling.
                disconnect();
                return;
            }
        }

        onDeviceConnected(device);
    }

    @Override
    public void disconnect() {
        // The fields are copied to locals because listener threads may clear them between the
        // check and the close.
        WebSocket webSocketAPI = mWebSocketAPI;
        if (webSocketAPI != null) {
            webSocketAPI.close(1000, null);
        }

        WebSocket webSocketNotif = mWebSocketNotif;
        if (webSocketNotif != null) {
            webSocketNotif.close(1000, null);
        }

        // While either socket is still open, no callback fires; its close or failure path clears
        // the field and calls disconnect again.
        if (mWebSocketAPI == null && mWebSocketNotif == null) {
            onDeviceDisconnected();
        }
    }

    @Override
    protected int sendIxlerexRequest(byte[] request) {
        ByteString messageToSend = ByteString.of(request);

        // The reply is cleared before sending, so that a fast reply arriving after send is kept
        // and a stale one is dropped.
        synchronized (mRecvLock) {
            mResponse = null;
        }

        // OkHttp's send returns false if the socket is closing or closed or its queue is full;
        // this returns 7 in that case and 0 otherwise.
        if (mWebSocketAPI.send(messageToSend) == false) {
            return 7;
        } else {
            return 0;
        }
    }

    @Override
    protected byte[] receiveIxlerexResponse() {

        synchronized (mRecvLock) {
            // A reply that arrived before this call is returned at once. Reading does not clear
            // it; only the next send does.
            if (mResponse == null) {
                try {
                    // wait releases mRecvLock so the listener can store the reply. The method
                    // returns null on interrupt or after 120000 ms without a reply.
                    mRecvLock.wait(IxlerexConfig.RECEPTION_TIMEOUT_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return null;
                }

                if (mResponse == null) {
                    return null;
                } else {
                    return mResponse;
                }
            }
            return mResponse;

        }
    }

    private void apiClosed() {
        // The field is cleared before disconnect so that the both-null check there sees this
        // socket as gone.
        synchronized (mCloseLock) {
            mWebSocketAPI = null;
            disconnect();
        }
    }

    private void notifClosed() {
        synchronized (mCloseLock) {
            mWebSocketNotif = null;
            disconnect();
        }
    }

    /**
     * Runs the connection sequence off the caller's thread, because it can block for two 5000 ms
     * waits.
     */
    private class IxlerexConnectionThread extends Thread {

        private IxlerexDevice device = null;

        public IxlerexConnectionThread(IxlerexDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            connectionThread(device);
        }
    }

    private class IxlerexWebSocketAPIListener extends IxlerexWebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);

            synchronized (mAPIConnectionLock) {
                mWebSocketAPI = webSocket;
                mAPIConnectionLock.notify();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);

            // Overwrites any unread earlier reply. Text frames are converted with the platform
            // default charset.
            synchronized (mRecvLock) {
                mResponse = bytes.toByteArray();
                mRecvLock.notify();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);

            synchronized (mRecvLock) {
                mResponse = text.getBytes();
                mRecvLock.notify();
            }
        }
    }

    private class IxlerexWebSocketNotifListener extends IxlerexWebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);

            synchronized (mNotifConnectionLock) {
                mWebSocketNotif = webSocket;
                mNotifConnectionLock.notify();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);

            notificationReceived(bytes.toByteArray());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);

            notificationReceived(text.getBytes());
        }
    }

    private class IxlerexWebSocketListener extends WebSocketListener {
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);

            disconnect();
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);

            if (webSocket == mWebSocketAPI) {
                apiClosed();
            }

            if (webSocket == mWebSocketNotif) {
                notifClosed();
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);

            if (webSocket == mWebSocketAPI) {
                apiClosed();
            } else if (webSocket == mWebSocketNotif) {
                notifClosed();
            } else {
                disconnect();
            }
        }
    }
}
