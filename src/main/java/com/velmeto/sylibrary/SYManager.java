/*
 * Discovers BLE devices, keeps one connected device, and turns app calls into requests sent to
 * that device, reshaping each reply into the handler form the caller passed. Scan and connection
 * events arrive through a single connection listener that fills the device list, forwards search
 * events to the manager listener, and sends connect events to the current device's listener. A
 * four-digit code is stored with its save time and expires after a set duration. A reader-state
 * broadcast also clears it, and many requests attach it. A device must be connected first: request
 * methods then either return NoDeviceError or do nothing. Most block-style requests go through
 * sendBlocks, which applies the default timeout.
 */
package com.velmeto.sylibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Base64;
import android.util.Log;

import androidx.collection.ArrayMap;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

public class SYManager {

    static {
        // Runs once at class initialization, before any instance exists; if the native library
        // cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the class cannot be
        // used.
        System.loadLibrary("messages");
    }

    // errors codes
    static public int NoError = 0;
    /**
     * These negative codes are returned in place of sendRequest's value (NoDeviceError,
     * BadWPAPassphraseLength) or passed to handlers (MalformedXML).
     */
    static public int NoDeviceError = -10;
    static public int MalformedXML = -20;
    static public int BadWPAPassphraseLength = -30;
    public static int RequestError = -3;

    // Connexions
    static public final int BluetoothConnection = 1;
    /**
     * The connection kinds are distinct bits so they can be OR'ed into the mask that
     * startSearchWithConnections tests; for example BluetoothLeConnection | NetworkConnection
     * gives 6, and each bit is checked separately.
     */
    static public final int BluetoothLeConnection = 2;
    static public final int NetworkConnection = 4;

    private final String TAG = SYManager.class.getSimpleName();

    final private String VERSION = "1.1";
    private SYManagerListener listener;
    private Context context;
    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms. getCodeCPS compares the age of the saved code against
     * this value.
     */
    private int mSaveCodeDurationMs = 4 * 60 * 60 * 1000; // 4h
    /**
     * setDefaultTimeout never lets this drop below 60. Only sendBlocks applies it to requests; the
     * other request methods leave the request's own timeout in place.
     */
    private int defaultTimeout = 90;
    /**
     * Kept in seconds and multiplied by 1000 when a scan starts, so the default 20 becomes 20000.
     * setSearchTime clamps it to 5..60.
     */
    private int searchTime = 20;
    /**
     * Created lazily by checkBleConnection and reused for every later scan and address lookup.
     */
    private SYBluetoothLeConnection bleConnection = null;
    /**
     * Set by connectToDevice and cleared only in the disconnect callback. Every request method
     * reads it to decide whether to send.
     */
    private SYDevice currentDevice;
    /**
     * Holds the distinct devices seen since the last search began; getDeviceByAddress looks up
     * devices here.
     */
    private ArrayList<SYDevice> devices = new ArrayList<>();
    /**
     * Bridges the BLE connection's events to the manager listener (search and discovery) and to
     * the listener stored on the current device (connect, disconnect, errors).
     */
    private SYConnectionListener connectionListener = new SYConnectionListener() {
        @Override
        public void onScanStarted() {
            listener.onSearchStart();
        }

        @Override
        public void onScanStopped() {
            listener.onSearchStop();
        }

        @Override
        public void onScanError(int errorCode) {}

        @Override
        public void onDeviceFound(SYDevice device) {
            // Duplicates are detected with SYDevice equality. A device seen again only refreshes
            // the RSSI of the stored instance and is not reported again; a new device is stored
            // and reported once.
            int index = -1;

            if (devices.contains(device)) {
                index = devices.indexOf(device);

                if (index > -1)
                    devices.get(index).setRSSI(device.getRSSI());
            }
            else {
                devices.add(device);
                // The listener receives name and address only; the UUID argument is null on every
                // call from this path.
                listener.onDeviceFound(device.getName(), device.getAddress(), null);
            }
        }

        @Override
        public void onDeviceConnect(SYDevice device) {
            Log.d(TAG, "onDeviceConnect");
            // The device argument is ignored; the listener is told about currentDevice, so connect
            // events with no current device are dropped.
            if (currentDevice != null) {
                SYManagerDeviceListener listener = currentDevice.getDeviceListener();

                if (listener != null)
                    listener.onConnect(currentDevice);
            }
        }

        @Override
        public void onDeviceDisconnect(SYDevice device) {
            Log.d(TAG, "onDeviceDisconnect");
            if (currentDevice != null) {
                SYManagerDeviceListener listener = currentDevice.getDeviceListener();

                if (listener != null)
                    listener.onDisconnect(currentDevice);

                // Cleared after the listener runs, so the listener still receives the device. From
                // here on, request methods see no device.
                currentDevice = null;
            }
        }

        @Override
        public void onDeviceConnectError(SYDevice device, int error) {
            Log.d(TAG, "onDeviceConnectError: error " + error);
            if (currentDevice != null) {
                SYManagerDeviceListener listener = currentDevice.getDeviceListener();

                if (listener != null)
                    listener.onConnectError(currentDevice, error);
            }
        }

        @Override
        public String OnAskForSerial() {
            Log.d(TAG, "OnAskForSerial");
            // Blocks the calling thread until the app supplies a serial through the completion
            // handler. The map is the result slot: whether the "serial" key is present tells the
            // loop whether completion happened, so a wakeup without a value is not taken as done.
            final ArrayMap values = new ArrayMap<String, Object>(1);
            final Thread askSerialThread = Thread.currentThread();

            // The monitor is held before onAskSerial runs. A handler completing on another thread
            // therefore blocks in its synchronized block until this thread enters wait() and
            // releases the lock, so its notify cannot be lost. If the handler completes on this
            // same thread, the lock is re-entered, the value is stored, and the loop below never
            // waits.
            synchronized (askSerialThread) {
                listener.onAskSerial(new SYSerialCompletionHandler() {
                    @Override
                    public void onSerialCompletion(String serial) {
                        Log.d(TAG, "onSerialCompletion: " + serial);
                        synchronized (askSerialThread) {
                            values.put("serial", serial);
                            askSerialThread.notify();
                        }
                    }
                });

                try {
                    Log.d(TAG, "OnAskForSerial: Wait for serial...");
                    // The loop re-checks after each wakeup, so a spurious wakeup simply waits
                    // again.
                    while (!values.containsKey("serial"))
                        askSerialThread.wait();
                    Log.d(TAG, "OnAskForSerial: finish waiting");
                }
                catch (Exception e) {
                    Log.d(TAG, "OnAskForSerial: " + e);
                }
            }

            // The serial is returned as the handler gave it, null included.
            return (String) values.get("serial");
        }

        @Override
        public void onDevicePreConnect(SYDevice device) {
            Log.d(TAG, "Connected to the Device Service");

        }
    };

    /**
     * Registers the reader-state receiver on the given context. The receiver stays registered
     * until initShared replaces this manager or finalize runs.
     */
    @Deprecated
    public SYManager(Context context, SYManagerListener listener) {
        // The context is kept for registering the receiver, building the BLE connection and the
        // update helpers.
        this.context = context;
        this.listener = listener;
        registerReaderStateReceiver();
    }

    /**
     * Stays null until the first initShared, so sharedManager returns null before that.
     */
    private static SYManager mSharedManager;

    @Deprecated
    public SYManager(Context context) {
        this.context = context;
        // With no listener, setListener must be called before a search, because the scan callbacks
        // call the manager listener directly.
        this.listener = null;
        registerReaderStateReceiver();
    }

    public void setListener(SYManagerListener listener) {
        this.listener = listener;
    }

    /**
     * Each call builds a new manager with its own receiver and replaces the shared instance. The
     * previous manager's receiver is unregistered.
     */
    public static void initShared(Context context, SYManagerListener listener) {
        // Only the old manager's receiver is removed. Its BLE connection and current device are
        // left as they were.
        if (mSharedManager != null)
            mSharedManager.unregisterReaderStateReceiver();
        mSharedManager = new SYManager(context, listener);
    }

    /**
     * Returns the instance from the latest initShared call, or null if initShared was never
     * called.
     */
    public static SYManager sharedManager() {
        return mSharedManager;
    }

    public String getVersion() {
        return VERSION;
    }

    private void registerReaderStateReceiver() {
        // The null check lets one instance register at most once; the field is cleared only on
        // unregister.
        if (mReaderStateReceiver == null) {
            Log.d(TAG, "registerReaderStateReceiver: install reader state received...");
            mReaderStateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();

                    if (action.equals("com.velmeto.ble.reader.state.changed")) {
                        try {
                            String readerState = intent.getStringExtra("reader.state");
                            // States shorter than two characters are ignored completely. For a
                            // longer state, a first character 'N' clears the saved code and the
                            // raw string still goes to the listener. For example, "NX" clears and
                            // is forwarded, while "N" does neither.
                            if (readerState != null && readerState.length() >= 2) {
                                if (readerState.charAt(0) == 'N') {
                                    Log.d(TAG, "onReceive: CPS card is absent, erasing current saved code");
                                    setCodeCPS(null);
                                }

                                if (mReaderStateListener != null)
                                    mReaderStateListener.onReaderStateChanged(readerState);
                            }
                        }
                        catch (Exception e) {
                        }
                    }
                }
            };

            // The filter carries this single action, matching the check in onReceive.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.velmeto.ble.reader.state.changed");
            // Registered on the context given to the constructor; the receiver stays there until
            // unregisterReaderStateReceiver runs.
            this.context.registerReceiver(mReaderStateReceiver, filter);
        }
    }

    /**
     * The field is cleared after unregistering, so a second call does nothing.
     */
    private void unregisterReaderStateReceiver() {
        if (mReaderStateReceiver != null) {
            Log.d(TAG, "unregistereReaderStateReceiver: remove reader state receiver...");
            try {
                context.unregisterReceiver(mReaderStateReceiver);
            } catch (IllegalArgumentException e) {
                // Already gone from its context
            }
            mReaderStateReceiver = null;
        }
    }

    /**
     * Unregisters the receiver if initShared has not already done so.
     */
    @Override
    protected void finalize() throws Throwable {
        unregisterReaderStateReceiver();
        super.finalize();
    }

    /**
     * Because the connection is built lazily, the logger and TLS flag stored beforehand are copied
     * in here; the setters push later changes themselves.
     */
    private void checkBleConnection() {
        if (bleConnection == null) {
            bleConnection = new SYBluetoothLeConnection(context, connectionListener);
            bleConnection.setMessagesLogger(messagesLogger);
            bleConnection.setUseTls(useTls);
        }
    }

    public void setSearchTime(int time) {
        // Clamped to 5..60: 3 becomes 5, 90 becomes 60, and 20 stays 20.
        if (time < 5)
            time = 5;
        if (time > 60)
            time = 60;
        searchTime = time;
    }

    public void startSearchWithConnections(int connections) {
        // Clearing first makes the new search report every device again, even ones found before.
        devices.clear();

        // Only the BLE bit starts a scan; the classic and network bits just log, so a mask of 7
        // behaves like a mask of 2.
        if ((connections & BluetoothConnection) == BluetoothConnection) {
            Log.v(TAG, "Bluetooth connection not supported");
        }

        if ((connections & BluetoothLeConnection) == BluetoothLeConnection) {
            checkBleConnection();
            bleConnection.startSearch(searchTime * 1000);
        }

        if ((connections & NetworkConnection) == NetworkConnection) {
            Log.v(TAG, "Network connection not supported");
        }
    }

    public void stopSearch() {
        // Does nothing when no BLE connection has been built yet.
        if (bleConnection != null)
            bleConnection.stopSearch();
    }

    public Boolean isScanning() {
        // Reports false until a BLE connection exists.
        return bleConnection != null && bleConnection.isScanning();
    }

    public void stopAndDeconnect() {
        // Scanning stops first, then the current device is asked to disconnect, then the BLE
        // connection is closed. currentDevice itself is cleared later by the disconnect callback.
        stopSearch();
        disconnectFromDevice();

        if (bleConnection != null) {
            bleConnection.close();
        }
    }

    public void connectToDevice(SYDevice device, SYManagerDeviceListener listener) {
        // This is only a warning: a second connect replaces currentDevice without disconnecting
        // the first device.
        if (currentDevice != null)
            Log.w(TAG, "Already connected to a device.");

        // A null device or listener makes the call do nothing, with no error reported.
        if (device != null && listener != null) {
            // The listener goes on the device before connect so the connection callbacks can reach
            // it through currentDevice.
            device.setDeviceListener(listener);
            device.connect();
            currentDevice = device;
        }
    }

    public boolean connectToBleAddress(String address, SYManagerDeviceListener listener) {
        // Address lookup needs the BLE connection, so it is built here even if no search ran.
        checkBleConnection();

        SYDevice device = bleConnection.deviceFromAddress(address);

        // When no device is built for the address, false is returned and the listener is never
        // called.
        if (device != null) {
            connectToDevice(device, listener);
            return true;
        }
        else {
            return false;
        }
    }

    public void disconnectFromDevice() {
        // currentDevice stays set until the disconnect callback clears it.
        if (currentDevice != null)
            currentDevice.disconnect();
    }

    public SYDevice getDeviceByAddress(String address) {
        // Searches only devices found by the current search, comparing addresses as exact,
        // case-sensitive strings; returns null when none matches.
        for (SYDevice device : devices) {
            if (device.getAddress().compareTo(address) == 0) {
                return device;
            }
        }

        return null;
    }

    public void queryReaderState(SYManagerResponseHandlerDict responseHandler) {
        // Sends a fixed shell command. Without a device the handler is never called and nothing is
        // returned to signal it.
        SYRequest req = SYRequest.SYRequestExecRequest("/opt/velmeto/bleserver/pcsc_look -n");

        if (currentDevice != null)
            currentDevice.sendRequest(req, (status, rsp, response) -> {
                // When the reply carries no response object, the handler receives null data with
                // the transport status and code.
                ArrayMap<String, String> data = response != null ? response.getResultData() : null;
                responseHandler.onResponse(status, rsp, data);
            });
    }

    public void setCodeCPS(String code) {
        // A null or empty string clears both the code and its timestamp.
        if (code == null || code.isEmpty()) {
            mCodeCPS = null;
            mcodeCPSSaveTime = 0;
        }
        else if (code.matches("^\\d{4}$")) {
            mCodeCPS = code;
            mcodeCPSSaveTime = System.currentTimeMillis();
        }
    }

    public String getCodeCPS() {
        // Before any code is set the save time is 0, so the elapsed time is huge and the first
        // call clears the code and returns null. A negative elapsed time (clock moved back) also
        // clears it. With the 4 h default, a code saved at T is still returned at T + 14,400,000
        // ms and is cleared 1 ms later.
        long elapsed = System.currentTimeMillis() - mcodeCPSSaveTime;
        if (elapsed < 0 || elapsed > mSaveCodeDurationMs) {
            setCodeCPS(null);
        }
        return mCodeCPS;
    }

    public void setSaveCodeDurationMs(int saveCodeDurationMs) {
        // Takes effect at the next getCodeCPS, including for a code that is already saved. A value
        // of 0 clears any code older than the current millisecond.
        mSaveCodeDurationMs = saveCodeDurationMs;
    }

    public long getSaveCodeDurationMs() {
        return mSaveCodeDurationMs;
    }

    public void setDefaultTimeout(int defaultTimeout) {
        // Values under 60 become 60, for example 30 becomes 60. There is no upper bound, so 120
        // stays 120.
        if (defaultTimeout < 60)
            defaultTimeout = 60;

        this.defaultTimeout = defaultTimeout;
    }

    public int getDefaultTimeout() {
        return defaultTimeout;
    }

    public Context getContext() {
        return context;
    }

    public SYDevice getCurrentDevice() {
        return currentDevice;
    }

    /**
     * Kept so that a BLE connection built later gets the same logger.
     */
    private SYConnectionMessagesLogger messagesLogger;
    public void setMessagesLogger(SYConnectionMessagesLogger messagesLogger) {
        this.messagesLogger = messagesLogger;
        if (bleConnection != null)
            bleConnection.setMessagesLogger(messagesLogger);
    }

    /**
     * Defaults to false. It is copied into the BLE connection when that connection is built and
     * whenever it changes.
     */
    private boolean useTls = false;

    public void setUseTls(boolean useTls) {
        this.useTls = useTls;
        if (bleConnection != null)
            bleConnection.setUseTls(useTls);
    }

    public boolean isUseTls() {
        return useTls;
    }

    /**
     * Receives the raw reader-state string from the broadcast, but only for strings at least two
     * characters long.
     */
    public interface ReaderStateListener {
        public void onReaderStateChanged(String state);
    }

    private ReaderStateListener mReaderStateListener;

    public void setReaderStateListener(ReaderStateListener listener) {
        mReaderStateListener = listener;
    }

    /**
     * Non-null exactly while registered; unregisterReaderStateReceiver sets it back to null.
     */
    private BroadcastReceiver mReaderStateReceiver;
    /**
     * After setCodeCPS this holds either null or four digits; getCodeCPS clears it once it is too
     * old.
     */
    private String mCodeCPS = "";
    /**
     * Wall-clock milliseconds of the last accepted code; 0 after a clear.
     */
    private long mcodeCPSSaveTime = 0;

    // PC/SX, PYX

    public interface SYManagerResponseHandlerDict {
        public void onResponse(Boolean status, int rsp, ArrayMap<String, String> data);
    }

    public void executeCMD(String command, SYManagerResponseHandlerDict responseHandler) {
        // Forwards an arbitrary command string. Like queryReaderState, it gives no result and
        // makes no handler call when no device is connected.
        SYRequest req = SYRequest.SYRequestExecRequest(command);
        if (currentDevice != null)
            currentDevice.sendRequest(req, (status, rsp, response) -> {
                ArrayMap<String, String> data = response != null ? response.getResultData() : null;
                responseHandler.onResponse(status, rsp, data);
            });
    }

    public int executeSCARD(String command, SYManagerResponseHandlerDict responseHandler) {
        int rc = 0;
        // Unlike executeCMD, this returns sendRequest's value or NoDeviceError, and the handler
        // gets the response's own status and error code, falling back to the transport values only
        // when there is no response.
        SYRequest req = SYRequest.SYRequestPCSCRequest(command);
        if (currentDevice != null)
            rc = currentDevice.sendRequest(req, (status, rsp, response) -> {
                ArrayMap<String, String> data = response != null ? response.getResultData() : null;
                Boolean rspStatus = response != null ? response.getStatus() : status;
                int err = response != null ? response.getErrorCode() : rsp;
                responseHandler.onResponse(rspStatus, err, data);
            });
        else
            rc = NoDeviceError;

        return rc;
    }

    public void pyxControl(int ctrl, SYConstants.pyxCtrl cmd, SYManagerResponseHandlerDict responseHandler) {
        // The enum is sent as its toString() text. Without a device the call does nothing.
        SYRequest req = SYRequest.SYRequestPyxCtrlRequest(ctrl, cmd.toString());
        if (currentDevice != null)
            currentDevice.sendRequest(req, (status, rsp, response) -> {
                ArrayMap<String, String> data = response != null ? response.getResultData() : null;
                responseHandler.onResponse(status, rsp, data);
            });
    }

    public void pyxCommand(int ctrl, String command, SYManagerResponseHandlerDict responseHandler) {
        // Sends the raw command text for the given control number; it silently does nothing
        // without a device.
        SYRequest req = SYRequest.SYRequestPyxCmdRequest(ctrl, command);
        if (currentDevice != null)
            currentDevice.sendRequest(req, (status, rsp, response) -> {
                ArrayMap<String, String> data = response != null ? response.getResultData() : null;
                responseHandler.onResponse(status, rsp, data);
            });
    }

    // INFOS

    public int getInfos(SYManagerResponseHandlerDict responseHandler) {
        int rc = 0;
        // Returns 0 once the request is handed to the device, not sendRequest's value, and
        // NoDeviceError otherwise.
        SYRequest req = SYRequest.SYRequestInfoRequest();
        if (currentDevice != null)
            currentDevice.sendRequest(req, (status, rsp, response) -> {
                ArrayMap<String, String> data = response != null ? response.getResultData() : null;
                responseHandler.onResponse(status, rsp, data);
            });
        else
            rc = NoDeviceError;

        return rc;
    }

    public interface GetLabelsResponseHandler {
        public void onResponse(boolean status, int err, ArrayList<LVLabel> labels);
    }

    public int getLabels(ArrayList<LVLabel> labels, GetLabelsResponseHandler responseHandler) {
        // The caller's list is both the request payload and the result: its entries are updated in
        // place and the same list goes back to the handler.
        SYRequest req = SYRequest.SYRequestGetLabels(labels);

        if (currentDevice == null)
            return NoDeviceError;

        return currentDevice.sendRequest(req, (status, rsp, response) -> {
            Boolean rspStatus = status;
            int err = rsp;

            if (response != null) {
                rspStatus = response.getStatus();
                err = response.getResultCode();

                // If the output count differs from the number of labels, or there are no outputs,
                // no label changes, but the handler is still called with the list.
                ArrayList<String> outputs = response.getResultDataOutputArray();

                // labels are filled in request order when the device answered for each of them
                if (outputs != null && outputs.size() == labels.size()) {
                    for (int index = 0; index < outputs.size(); index++) {
                        labels.get(index).setLabel(outputs.get(index));
                    }
                }
            }

            // Without a response object, the handler gets the transport status and code with the
            // labels unchanged.
            responseHandler.onResponse(rspStatus, err, labels);
        });
    }

    // WIFI

    public int setWifi(
            Boolean enabled, Boolean encrypted,
            String ssid, String passphrase,
            SYManagerResponseHandlerDict responseHandler
    ) {
        int rc = 0;

        // The length is checked only for encrypted networks, 8 to 63 characters inclusive. A
        // 7-character passphrase returns BadWPAPassphraseLength before any request is built, and
        // the handler is not called. Unencrypted requests pass the passphrase through unchecked.
        if (encrypted && (passphrase.length() < 8 || passphrase.length() > 63))
            return BadWPAPassphraseLength;

        SYRequest req = SYRequest.SYRequestWifiRequest(enabled, encrypted, ssid, passphrase);

        if (currentDevice != null)
            currentDevice.sendRequest(req, (status, rsp, response) -> {
                ArrayMap<String, String> data = response != null ? response.getResultData() : null;
                responseHandler.onResponse(status, rsp, data);
            });
        else
            rc = NoDeviceError;

        return rc;
    }

    // AUTHENTICATION

    public int authent(String userID, String iv, String eUserPwd, SYManagerJSONResponseHandler responseHandler) {
        int rc = 0;

        if (currentDevice == null)
            return NoDeviceError;

        // The password argument is forwarded as given, together with the IV; nothing is
        // transformed here.
        SYRequest authentReq = SYRequest.SYRequestAuthentRequest(userID, iv, eUserPwd);

        rc = currentDevice.sendRequest(authentReq, (status, rsp, response) -> {
            // On success both the parsed JSON and its raw text come from the response. On failure
            // the handler gets nulls and only the transport code.
            if (status) {
                responseHandler.onResponse(true, rsp, response.getJSONResult(), response.getRawJSONResult());
            }
            else {
                responseHandler.onResponse(false, rsp, null, null);
            }
        });

        return rc;
    }

    // READING RALLENO

    public interface SYManagerRallenoResponseHandler {
        public void onResponse(boolean status, int error, SYRalleno ralleno);
    }

    /**
     * The current code is read through getCodeCPS, so an expired or absent code goes out as null.
     * The handler gets the transport status, the response's result code, and its buffer.
     */
    public int readRalleno(Date date, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYRequest req = SYRequest.SYRequestReadRallenoRequest(date, getCodeCPS());

        if (currentDevice != null)
            rc = currentDevice.sendRequest(req, (status, rsp, response) -> {
                SYBuffer buffer = response != null ? response.getSyBuffer() : null;
                int err = response != null ? response.getResultCode() : rsp;

                responseHandler.onResponse(status, err, buffer);
            });
        else
            rc = NoDeviceError;

        return rc;
    }

    public int readRalleno(Boolean cotationDate, SYManagerResponseHandlerDict responseHandler) {
        int rc = 0;

        // Same request as the handler-based overload below, but the reply is passed on as the raw
        // result map, with the response's status and result code taking precedence over the
        // transport values.
        SYRequest req = SYRequest.SYRequestReadRallenoRequest(cotationDate, getCodeCPS());

        if (currentDevice != null)
            rc = currentDevice.sendRequest(req, (status, rsp, response) -> {
                ArrayMap<String, String> data = response != null ? response.getResultData() : null;
                Boolean rspStatus = response != null ? response.getStatus() : status;
                int err = response != null ? response.getResultCode() : rsp;
                responseHandler.onResponse(rspStatus, err, data);
            });
        else
            rc = NoDeviceError;

        return rc;

    }

    /**
     * Decodes the device output into an SYRalleno. The handler gets MalformedXML when the device
     * reports success but no SYRalleno could be built.
     */
    public int readRalleno(Boolean cotationDate, SYManagerRallenoResponseHandler responseHandler) {
        int rc = 0;

        SYRequest req = SYRequest.SYRequestReadRallenoRequest(cotationDate, getCodeCPS());

        if (currentDevice != null)
            rc = currentDevice.sendRequest(req, (ok, rsp, response) -> {
                // On a transport failure, decoding is skipped and the transport code goes straight
                // to the handler.
                if (!ok) {
                    responseHandler.onResponse(false, rsp, null);
                    return;
                }

                // If no response object arrives, error stays -1 and status stays true, so the
                // handler gets (true, -1, null).
                int error = -1;
                Boolean status = ok;
                SYRalleno ralleno = null;

                if (response != null) {
                    error = response.getResultCode();

                    status = response.getStatus();
                    ArrayMap<String, String> data = response.getResultData();

                    if (data != null) {
                        try {
                            // The device output is Base64 text. Flag 0 is Base64.DEFAULT, and
                            // ISO-8859-1 maps each byte to exactly one character, so no byte is
                            // dropped or rejected before the XML parse.
                            String b64 = data.get("output_b64");
                            byte[] bytes = Base64.decode(b64, 0);
                            String xmlString = new String(bytes, Charset.forName("ISO-8859-1"));
                            ralleno = SYRalleno.SYRallenoFromXMLString(xmlString);
                        } catch (Exception e) {
                            Log.d(TAG, "onResponse: " + e.getMessage());
                        }
                    }
                }

                // A device result of 0 without a parsed SYRalleno becomes MalformedXML. Non-zero
                // device errors pass through unchanged.
                int err = (error == 0 && ralleno == null) ? MalformedXML : error;

                // The status comes from the response even when the error was remapped: a response
                // with status true, result 0 and unparsable XML reaches the handler as (true, -20,
                // null).
                responseHandler.onResponse(status, err, ralleno);
            });
        else
            rc = NoDeviceError;

        return rc;

    }

    // PKCS11

    private SYPKCS11 mPKCS11 = null;

    /**
     * Built on first use and then shared by every PKCS11 call on this manager. It is given this
     * manager.
     */
    public SYPKCS11 getPKCS11() {
        if (mPKCS11 == null) {
            mPKCS11 = new SYPKCS11(this);
        }

        return mPKCS11;
    }

    public int C_Initialize(final SYPKCS11ResponseHandler responseHandler) {
        // Each C_ method forwards to the shared SYPKCS11 instance and returns its return code
        // unchanged; results arrive through the handler.
        return getPKCS11().C_Initialize(responseHandler);
    }

    public int C_Finalize(final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_Finalize(responseHandler);
    }

    public int C_GetInfo(final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_GetInfo(responseHandler);
    }

    public int C_GetSlotList(final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_GetSlotList(responseHandler);
    }

    public int C_GetSlotInfo(int slot, final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_GetSlotInfo(slot, responseHandler);
    }

    public int C_GetTokenInfo(int slot, final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_GetTokenInfo(slot, responseHandler);
    }

    public int C_OpenSession(int slot, long flags, final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_OpenSession(slot, flags, responseHandler);
    }

    public int C_CloseSession(int session, final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_CloseSession(session, responseHandler);
    }

    public int C_GetSessionInfo(int session, final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_GetSessionInfo(session, responseHandler);
    }

    public int C_Login(int session, final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_Login(session, responseHandler);
    }

    public int C_Logout(int session, final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_Logout(session, responseHandler);
    }

    public int C_GetAttributeValue(int session, int object, SYCKAttributeList attributes, final SYPKCS11ResponseHandler responseHandler) {
        return getPKCS11().C_GetAttributeValue(session, object, attributes, responseHandler);
    }

    // CPS

    public int readCPS(SYManagerResponseHandler responseHandler) {
        int rc = 0;

        // Carries the current code, which is null once expired. The handler gets the transport
        // status, the response's result code, and the response buffer.
        SYRequest req = SYRequest.SYRequestReadCPSRequest(getCodeCPS());

        if (currentDevice != null)
            rc = currentDevice.sendRequest(req, (status, rsp, response) -> {
                SYBuffer buffer = response != null ? response.getSyBuffer() : null;
                int err = response != null ? response.getResultCode() : rsp;

                responseHandler.onResponse(status, err, buffer);
            });
        else
            rc = NoDeviceError;

        return rc;
    }

    public int readNumSerie(SYManagerResponseHandlerDict responseHandler) {
        int rc = 0;

        // Like readRalleno with a map handler, the response's status and result code replace the
        // transport values when a response exists.
        SYRequest req = SYRequest.SYRequestNumSerieRequest();

        if (currentDevice != null)
            rc = currentDevice.sendRequest(req, (status, rsp, response) -> {
                ArrayMap<String, String> data = response != null ? response.getResultData() : null;
                Boolean rspStatus = response != null ? response.getStatus() : status;
                int err = response != null ? response.getResultCode() : rsp;
                responseHandler.onResponse(rspStatus, err, data);
            });
        else
            rc = NoDeviceError;

        return rc;
    }

    // SRT

    public interface SYManagerResponseHandler {
        /**
         * Handler for calls whose reply is a single buffer; the buffer is null when the device
         * returned none.
         */
        public void onResponse(Boolean status, int err, SYBuffer buffer);
    }

    public interface SYManagerResultsResponseHandler {
        public void onResponse(Boolean status, int err, SYBuffer buffer, SYResults results);
    }

    public interface SYManagerExtentedResponseHandler {
        public void onResponse(Boolean status, int err, SYBufferList buffer, SYResults results);
    }

    /**
     * Internal form that hands over the whole response, so callers such as controlerDonnees can
     * read extra result values.
     */
    private interface SYManagerInternalResponseHandler {
        public void onResponse(Boolean status, int err, SYBufferList buffer, SYResponse response);
    }

    /**
     * This is the shared path for block requests. It returns NoDeviceError without a device,
     * otherwise it builds the request from class, function, params and buffers and returns
     * sendRequest's value.
     */
    private int sendBlocks(SYRequest.SYRequestClass cls, SYRequest.SYRequestFunction func,
                           SYParams params, SYBufferList buffers, SYManagerInternalResponseHandler responseHandler) {
        int rc = 0;

        if (currentDevice == null)
            return NoDeviceError;

        SYRequest req = SYRequest.SYRequest(cls, func, params, buffers);
        // The default timeout is set here, so later setDefaultTimeout calls affect only requests
        // built afterwards.
        req.setTimeout(defaultTimeout);

        rc = currentDevice.sendRequest(req, (status, rsp, response) -> {
            // Without a response object, the handler gets null buffers, the transport code, and a
            // null response.
            SYBufferList rspBuffers = response != null ? response.getSYBuffers() : null;
            int err = response != null ? response.getResultCode() : rsp;

            responseHandler.onResponse(status, err, rspBuffers, response);
        });

        return rc;
    }

    public interface SYManagerJSONResponseHandler {
        public void onResponse(boolean status, int err, JSONObject result, String raw);
    }

    public int CPSServices(ArrayMap<String, Object> data, boolean useCPS, SYManagerJSONResponseHandler responseHandler) {
        int rc = 0;

        if (currentDevice == null)
            return NoDeviceError;

        // With useCPS false no code is sent at all, even when a valid code is saved.
        SYRequest req = SYRequest.SYRequestCPSService(data, useCPS ? getCodeCPS() : null);

        rc = currentDevice.sendRequest(req, (status, rsp, response) -> {
            // A failed request gives the handler nulls; on success, both the JSON result and its
            // raw text come from the response.
            if (!status) {
                responseHandler.onResponse(false, rsp, null, null);
                return;
            }

            responseHandler.onResponse(true, rsp, response.getJSONResult(), response.getRawJSONResult());
        });

        return rc;
    }

    public int formaterFichier(SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYBufferList buffers = new SYBufferList();
        // The single buffer is wrapped in a list because sendBlocks takes a list.
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionFFIC, null, buffers,
                (status, err, rspBuffers, response) -> {
                    // Only the first response buffer is passed on; extra buffers are dropped, and
                    // an empty or missing list gives null.
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int formaterFactures(SYConstants.factureACreer createInvoice, SYConstants.modeSecur coding, SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // Params carry the current code (null if expired) and the enum values as their toString()
        // text.
        params.put("codePorteurPS", getCodeCPS());
        params.put("factureACreer", createInvoice.toString());
        params.put("modeSecur", coding.toString());

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionFFAC, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int formaterLot(SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // The only parameter is the current code, and the one buffer is sent as the payload.
        params.put("codePorteurPS", getCodeCPS());

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionFLOT, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int lireConfig(SYManagerResponseHandler responseHandler) {
        int rc = 0;

        // Sent with neither params nor buffers; only the first reply buffer reaches the handler.
        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionLCNF, null, null,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int lireCartePS(SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // Sends only the current code, with no payload buffer.
        params.put("codePorteurPS", getCodeCPS());

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionLCPS, params, null,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int lireDroitsRalleno(String cotationDate, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // The date string is sent exactly as given, alongside the current code.
        params.put("codePorteurPS", getCodeCPS());
        params.put("dateConsultation", cotationDate);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionDVIT, params, null,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int lireVersionSRT(SYManagerResponseHandler responseHandler) {
        int rc = 0;

        // Uses the SRT request class, while lireVersionSTS sends the same function under the SV
        // class.
        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionLVER, null, null,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int lireVersionSTS(SYManagerResponseHandler responseHandler) {
        int rc = 0;

        // Same function as lireVersionSRT, but sent under the SV request class.
        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionLVER, null, null,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int rechercherParMotCle(String key, int type, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        params.put("motCle", key);
        // The numeric type is sent as its decimal text, for example 3 becomes "3".
        params.put("cadreRecherche", Integer.toString(type));

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionRMOT, params, null,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int rechercherParFiltre(String xpath, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // The xpath argument is sent unchanged as the filter parameter.
        params.put("filtre", xpath);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionRFIL, params, null,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int consulterDonnee(String xpath, String date, SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        params.put("identifiant", xpath);
        // The date goes under dateReference here, while modifierDonnee sends its date under
        // dateEffet.
        params.put("dateReference", date);

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionCONS, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int modifierDonnee(String xpath, String date, SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        params.put("identifiant", xpath);
        // Same shape as consulterDonnee, but with the MODI function and the date under dateEffet.
        params.put("dateEffet", date);

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionMODI, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int appliquerRegle(String xpath, SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // Only the identifier is sent as a parameter, together with the payload buffer.
        params.put("identifiant", xpath);

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionREGL, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int assistance(SYConstants.motifAppel call, String xpath, SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // The enum goes as its toString() text, and the xpath is sent as porteeAppel.
        params.put("motifAppel", call.toString());
        params.put("porteeAppel", xpath);

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionASSI, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int controlerDonnees(String xpath, String date, SYBuffer buffer, SYManagerResultsResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        params.put("identifiant", xpath);
        params.put("dateReference", date);

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionCTRL, params, buffers,
                (status, err, rspBuffers, response) -> {
                    // The results hold the response's "resultat" value, or an empty string when
                    // the value or the whole response is missing.
                    SYResults results = new SYResults();

                    results.put("resultat", response != null ? response.getResultStringValue("resultat", "") : "");

                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;

                    responseHandler.onResponse(status, err, buffer1, results);
                });

        return rc;
    }

    public int controleComplet(SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        // Sent with no params, only the buffer; the first reply buffer is passed on.
        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionCTLC, null, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int tarification(SYConstants.motifAppel call, SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // Only the enum text is sent as a parameter; the current code is not attached here.
        params.put("motifAppel", call.toString());

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionTARI, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int securiserFacture(String log, String facturation, SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // The current code is attached along with the two identifiers, which are sent as given.
        params.put("codePorteurPS", getCodeCPS());
        params.put("nologSituation", log);
        params.put("numFacturation", facturation);

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionSFAC, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int annulerModification(String log, SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // The log argument is sent under the identifiant key.
        params.put("identifiant", log);

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionANNU, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int sauvegarderReferentiel(String comment, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYParams params = new SYParams();
        // Sent with no payload buffer; the comment text is the only parameter.
        params.put("commentaire", comment);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSRT, SYRequest.SYRequestFunction.SYRequestFunctionSREF, params, null,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    // TEST XML

    public int sendBlockTest(SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        // Sends one buffer with no params under the SV class; only the first reply buffer is
        // returned.
        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionTMAXBLOCKS, null, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int testGroupe(SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        // Same shape as sendBlockTest, with the STST function.
        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionSTST, null, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    public int traduireARL(SYBuffer buffer, SYManagerResponseHandler responseHandler) {
        int rc = 0;

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        // Same shape as sendBlockTest, with the TARL function.
        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassSV, SYRequest.SYRequestFunction.SYRequestFunctionTARL, null, buffers,
                (status, err, rspBuffers, response) -> {
                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;
                    responseHandler.onResponse(status, err, buffer1);
                });

        return rc;
    }

    // SIGNATURE
    public int digest(int session, int mechanism, byte[] input, final SYPKCS11ResponseHandler responseHandler) {
        // Forwards to the shared SYPKCS11 instance and returns its code; the digest arrives
        // through the handler.
        return getPKCS11().digest(session, mechanism, input, responseHandler);
    }

    public int sign(int session, int key, int mechanism, byte[] clear, final SYPKCS11ResponseHandler responseHandler) {
        // Forwards the session, key handle, mechanism and data to the shared SYPKCS11 instance.
        return getPKCS11().sign(session, key, mechanism, clear, responseHandler);
    }

    public interface SYManagerListener {
        void onSearchStart();
        void onSearchStop();
        void onDeviceFound(String name, String address, UUID uuid);

        /**
         * Called from the connection thread that needs a serial. That thread stays blocked until
         * the handler's onSerialCompletion runs.
         */
        void onAskSerial(SYSerialCompletionHandler handler);
    }

    public interface SYManagerDeviceListener {
        void onConnect(SYDevice device);
        void onDisconnect(SYDevice device);
        void onConnectError(SYDevice device, int error);
    }

    public interface SYSerialCompletionHandler {
        void onSerialCompletion(String serial);
    }

    public int testSendBlocks(SYParams params, SYBufferList buffers, SYManagerExtentedResponseHandler handler) {
        int rc = 0;

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassTEST, SYRequest.SYRequestFunction.SYRequestFunctionTESTFUNC1, params,
                buffers, (status, err, rspBuffers, rsp) -> {
                    SYResults results = new SYResults();

                    // Stores the response's "resultat" value under the key "resultats", and passes
                    // on the full list of response buffers.
                    results.put("resultats", rsp != null ? rsp.getResultStringValue("resultat", "") : "");

                    handler.onResponse(status, err, rspBuffers, results);
                });

        return rc;
    }

    public int testSendBlock(SYParams params, SYBuffer buffer, SYManagerResultsResponseHandler responseHandler) {
        int rc = 0;

        SYBufferList buffers = new SYBufferList();
        buffers.add(buffer);

        rc = sendBlocks(SYRequest.SYRequestClass.SYRequestClassTEST, SYRequest.SYRequestFunction.SYRequestFunctionTESTFUNC1, params, buffers,
                (status, err, rspBuffers, response) -> {
                    SYResults results = new SYResults();

                    // Same key mapping as testSendBlocks, but only the first response buffer is
                    // passed on.
                    results.put("resultats", response != null ? response.getResultStringValue("resultat", "") : "");

                    SYBuffer buffer1 = rspBuffers != null && rspBuffers.size() > 0 ? rspBuffers.get(0) : null;

                    responseHandler.onResponse(status, err, buffer1, results);
                });

        return rc;
    }

    // UPDATE

    public int checkUpdate(SYUpdate.CheckUpdateResponseHandler responseHandler)
    {
        // Builds a new SYUpdate for each call. The method returns 0 at once, and the outcome
        // arrives later through the handler after being logged.
        SYUpdate update = new SYUpdate(getContext());
        update.checkUpdate((boolean available, int error) ->{
            Log.d(TAG, "available : "+available+", erreur : " + Integer.toString(error));
            responseHandler.onResponse(available, error);
        });
        return 0;
    }

    public int getUpdate(SYUpdate.DownloadUpdateResponseHandler responseHandler)
    {
        // Also returns 0 right away; the handler later receives the availability flag, the path
        // and the error code.
        SYUpdate update = new SYUpdate(getContext());
        update.downloadUpdate((boolean available, String path, int error) ->{
            Log.d(TAG, "available : "+available+", erreur : " + error);
            responseHandler.onResponse(available, path, error);
        });
        return 0;
    }
    public void applyUpdate(String releaseNote,
                            SYUpdate.ApplyUpdateResponseHandler responseHandler) {
        // Wraps the caller's handler so the result is logged before being forwarded; progress
        // values are passed through unchanged.
        SYUpdate update = new SYUpdate(getContext());
        update.applyUpdate(releaseNote, new SYUpdate.ApplyUpdateResponseHandler() {
            @Override
            public void onApply(boolean applied, int error) {
                Log.d(TAG, "Success: " + applied + ", erreur : " + Integer.toString(error));
                responseHandler.onApply(applied, error);
            }

            @Override
            public void onProgression(float progress) {
                responseHandler.onProgression(progress);
            }
        });
    }

    public int synchronousPushFile(String from, String to, FileOperationProgressionListener progressListener) {
        // Returns -1, not NoDeviceError, when no device is connected. Otherwise it returns the
        // device's result and blocks the caller until the transfer finishes.
        return currentDevice != null ? currentDevice.synchronousPushFile(from, to, progressListener) : -1;
    }

    public int synchronousPullFile(String from, String to, FileOperationProgressionListener progressListener) {
        // Mirrors synchronousPushFile in the pull direction, with the same -1 when there is no
        // device.
        return currentDevice != null ? currentDevice.synchronousPullFile(from, to, progressListener) : -1;
    }
}
