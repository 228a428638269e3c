/*
 * Connects to a device over Bluetooth LE and carries framed request, response and notification
 * bytes over three GATT characteristics of one service. Setup runs as a state machine. Each GATT
 * callback feeds an event to updateConnectionState, which issues the next request and rearms a
 * 20-second timeout. The steps are: connect, discover services, enable notifications on the read
 * and then the notif characteristic, raise priority and MTU, then a characteristic read that
 * serves as bonding. Requests are queued as packets in one PacketBuilder and written one per
 * write-completion callback; responses are rebuilt there and handed through mRecvLock to a thread
 * blocked in receiveIxlerexResponse. A second builder rebuilds notifications and passes each on
 * once complete.
 */
package com.ixlerex.kapelsefsv.bt.ixlerex;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixlerex.kapelsefsv.bt.ixlerex.packetBuilder.PacketBuilder;
import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.core.IDevice;
import com.ixlerex.kapelsefsv.core.IxlerexCallback;
import com.ixlerex.kapelsefsv.core.IxlerexException;
import com.ixlerex.kapelsefsv.models.internal.requests.SetClientNameInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.responses.SetClientNameInternalResponseModel;

import java.util.Arrays;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class IxlerexBle extends AbsIxlerex {
    private static final String Tag = "IxlerexFsv.Ble";

    /**
     * Opened by startConnection and closed and cleared by deviceDisconnected; disconnect and the
     * packet writes use whichever instance is current.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Guards the API receive queue. receiveIxlerexResponse waits on it, and the receive and
     * disconnect paths notify it.
     */
    private Object mRecvLock;

    /**
     * Holds the connection progress and its error, and turns GATT events into the next GATT
     * request. startConnection, updateConnectionState and the delayed discovery task all
     * synchronize on this object, so transitions from the timer thread, the GATT callbacks and the
     * main looper do not interleave.
     */
    private class ConnectionMachineState {
        /**
         * The step in progress: Disconnected, Connecting, DiscoveringService, one of the two
         * EnablingNotification steps, UpdatingMTU, Bonding, Completed or Error. The other enum
         * values arrive only as events.
         */
        private ConnectionState mState;
        /**
         * Null when idle and cleared on every failure, which findPairingProblem relies on.
         */
        private IxlerexDevice mDevice;
        /**
         * The pending timeout. Each call to updateConnectionState cancels it before handling its
         * event, and steps that wait for another callback arm a new one.
         */
        private Timer mConnectionTimer;

        /**
         * Code and message kept from the failing step until the later disconnect event reports
         * them through onConnectionFailed.
         */
        private int mError;
        private String mErrorMessage;

        public ConnectionMachineState() {
            mState = ConnectionState.Disconnected;
            mConnectionTimer = null;
            mError = 0;
            mErrorMessage = "";
        }

        /**
         * Turns on local delivery, then writes the enable value to the characteristic's
         * configuration descriptor so the peer starts notifying. The write's completion arrives in
         * onDescriptorWrite, which advances the machine.
         */
        private void enableNotification(BluetoothGattCharacteristic characteristic) {
            final BluetoothGattDescriptor config = characteristic.getDescriptor(IxlerexConstant.DESCRIPTOR_CONFIG_UUID);
            mBluetoothGatt.setCharacteristicNotification(characteristic, true);
            config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(config);
        }

        /**
         * If a bonded device has the same name as the target, the result is whether that entry is
         * not fully bonded. Otherwise any bond state but none counts as a problem, since the
         * target is missing from the bonded list. For example, a target in BOND_BONDING with no
         * name match returns true.
         */
        private boolean findPairingProblem() {
            // The device is cleared once a connection attempt has failed
            if (mDevice == null) {
                return false;
            }
            BluetoothDevice remoteBluetoothDevice = mDevice.getBluetoothDevice();
            String deviceName = remoteBluetoothDevice.getName();
            for (BluetoothDevice bondedDevice: BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                if (bondedDevice.getName().equals(deviceName)) {
                    return bondedDevice.getBondState() != BluetoothDevice.BOND_BONDED;
                }
            }

            return remoteBluetoothDevice.getBondState() != BluetoothDevice.BOND_NONE;
        }

        /**
         * Looks up the service, then the read, write and notif characteristics in that order,
         * storing each in the outer fields. Returns 0 on success or a code for the first one
         * missing: 261 for the service, then 262, 263 and 264. Characteristics found before a
         * failure stay set until deviceDisconnected clears them.
         */
        private int findRWCharacteristics() {
            BluetoothGattService service = mBluetoothGatt.getService(IxlerexConstant.IXLEREX_SERVICE_UUID);
            if (service == null) {
                Log.e(Tag, "Can't find the service " + IxlerexConstant.IXLEREX_SERVICE_UUID);
                return 261;
            } else {
                Log.i(Tag, "Ixlerex BLE service found");
            }

            mReadCharacteristic = service.getCharacteristic(IxlerexConstant.CHARACTERISTIC_READ_UUID);
            if (mReadCharacteristic == null) {
                Log.e(Tag, "Can't find the characteristic " + IxlerexConstant.CHARACTERISTIC_READ_UUID);
                return 262;
            } else {
                Log.i(Tag, "Ixlerex BLE read characteristic found");
            }

            mWriteCharacteristic = service.getCharacteristic(IxlerexConstant.CHARACTERISTIC_WRITE_UUID);
            if (mWriteCharacteristic == null) {
                Log.e(Tag, "Can't find the characteristic " + IxlerexConstant.CHARACTERISTIC_WRITE_UUID);
                return 263;
            } else {
                Log.i(Tag, "Ixlerex BLE write characteristic found");
            }

            mNotifCharacteristic = service.getCharacteristic(IxlerexConstant.CHARACTERISTIC_NOTIF_UUID);
            if (mNotifCharacteristic == null) {
                Log.e(Tag, "Can't find the characteristic " + IxlerexConstant.CHARACTERISTIC_NOTIF_UUID);
                return 264;
            } else {
                Log.i(Tag, "Ixlerex BLE Notif characteristic found");
            }

            return 0;
        }

        /**
         * Arms a one-shot 20000 ms timeout that feeds Timeout into the machine from the timer's
         * own thread; the Error/Timeout branch then maps the current step to its error code.
         */
        private void startTimer() {
            mConnectionTimer = new Timer();
            mConnectionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    updateConnectionState(ConnectionState.Timeout);
                }
            }, 20000);
        }

        /**
         * Cancelling a Timer also ends its background thread, so no stale timeout fires after a
         * transition.
         */
        private void stopTimer() {
            if (mConnectionTimer != null) {
                mConnectionTimer.cancel();
            }
        }

        /**
         * Completed is reached only after the bonding read succeeds, so this is false throughout
         * every setup step.
         */
        public boolean isConnected() {
            return mState == ConnectionState.Completed;
        }

        public boolean isDisconnected() {
            return mState == ConnectionState.Disconnected;
        }

        /**
         * The pairing check runs first, so a broken bond fails with code 12 before any GATT
         * connection is made. Otherwise the error fields are reset, the GATT connection opens and
         * the first timeout is armed.
         */
        public synchronized void startConnection(IxlerexDevice device) {
            mDevice = device;

            if (mConnectionMachineState.findPairingProblem()) {
                onConnectionFailed(12, "Corrupt pairing configuration.");
                return;
            }

            mState = ConnectionState.Connecting;
            mError = 0;
            mErrorMessage = "";
            // autoConnect is false and the LE transport is forced. All GATT callbacks go to a new
            // IxlerexConnectCallback.
            mBluetoothGatt = mDevice.getBluetoothDevice().connectGatt(mContext, false, new IxlerexConnectCallback(), BluetoothDevice.TRANSPORT_LE);

            startTimer();
        }

        /**
         * Applies one event to the current step. Most branches act only if the machine is in the
         * step that expects that event, so late or duplicate callbacks are ignored. Nested calls
         * that feed follow-up events re-enter without blocking because Java monitors are
         * reentrant.
         */
        public synchronized void updateConnectionState(ConnectionState state) {
            stopTimer();

            switch (state) {
                case Disconnected:
                case BadBondDisconnected:
                case UndefinedProblemDisconnected:
                case ConnectionRequestPacketLostDisconnected:
                    // The GATT is closed and the characteristics forgotten before any listener is
                    // told, so listeners see the link already released.
                    deviceDisconnected();

                    // The outcome depends on the step before the link dropped. A finished
                    // connection is reported as a disconnection and a recorded Error reports its
                    // saved code. Otherwise the disconnect reason gives code 12, 13 or 14, or 9 if
                    // a setup step was still running. A Disconnected event while already idle
                    // reports nothing.
                    if (isConnected()) {
                        onDeviceDisconnected();
                    } else if (mState == ConnectionState.Error) {
                        onConnectionFailed(mError, mErrorMessage);
                    } else if (state == ConnectionState.BadBondDisconnected) {
                        onConnectionFailed(12, "Corrupt pairing configuration.");
                    } else if (state == ConnectionState.UndefinedProblemDisconnected) {
                        onConnectionFailed(13, "Undefined system problem.");
                    } else if (state == ConnectionState.ConnectionRequestPacketLostDisconnected) {
                        onConnectionFailed(14, "Connection request lost.");
                    } else if (!isDisconnected()) {
                        onConnectionFailed(9, "The device has disconnected.");
                    }

                    // Reset last so the checks above still see the old step; connect accepts a new
                    // device only once this runs.
                    mDevice = null;
                    mState = ConnectionState.Disconnected;
                    break;
                case Connected:
                    // Discovery is posted only for BOND_NONE or BOND_BONDED. While bonding is in
                    // progress only the timer is rearmed, so without a further event the attempt
                    // ends with the Connecting timeout, code 9.
                    if (mState == ConnectionState.Connecting) {
                        int bondState = mDevice.getBluetoothDevice().getBondState();
                        if (bondState == BluetoothDevice.BOND_NONE || bondState == BluetoothDevice.BOND_BONDED) {
                            // A bonded device on API level 24 or lower waits 1000 ms before
                            // discovery; every other case waits 0 ms. For example, a bonded device
                            // on API 24 waits 1000 ms, while an unbonded one on any version starts
                            // at once.
                            final int delay = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N ? 1000 : 0;
                            final int bondStateArrivedDelay = bondState == BluetoothDevice.BOND_BONDED ? delay : 0;
                            Runnable discoverTask = new Runnable() {

                                @Override
                                public void run() {
                                    synchronized (ConnectionMachineState.this) {
                                        // Re-checked under the lock because a timeout or
                                        // disconnect may have arrived during the delay and moved
                                        // the machine on.
                                        if (mState != ConnectionState.Connecting) {
                                            return;
                                        }
                                        Log.d(Tag, String.format(Locale.ENGLISH, "Discovering services of '%s' with delay of %d ms", mDevice.getDeviceName(), bondStateArrivedDelay));
                                        mState = ConnectionState.DiscoveringService;
                                        boolean result = mBluetoothGatt.discoverServices();
                                        if (!result) {
                                            Log.e(Tag, "DiscoverServices failed to start");
                                            updateConnectionState(ConnectionState.Error);
                                        } else {
                                            startTimer();
                                        }
                                    }
                                }
                            };
                            // Runs discovery on the main thread once the delay has passed, leaving
                            // the callback that delivered Connected free to return.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(discoverTask, bondStateArrivedDelay);
                        } else {
                            startTimer();
                        }
                    }
                    break;
                case ServicesDiscovered:
                    if (mState == ConnectionState.DiscoveringService) {
                        // On failure mError keeps the lookup's code, for example 262 when only the
                        // read characteristic is missing. The nested Error event finds the state
                        // already Error and hits the default case, so that code and message
                        // survive while it disconnects.
                        mError = findRWCharacteristics();
                        if (mError != 0) {
                            mErrorMessage = "Can't find the required service / characteristics";
                            mState = ConnectionState.Error;
                            updateConnectionState(mState);
                        } else {
                            // The notif characteristic is enabled only from the completion of this
                            // first descriptor write, so the two writes never overlap.
                            mState = ConnectionState.EnablingNotificationReadCharacteristic;
                            enableNotification(mReadCharacteristic);

                            startTimer();
                        }
                    }
                    break;
                case CharacteristicNotificationEnabled:
                    if (mState == ConnectionState.EnablingNotificationReadCharacteristic) {
                        mState = ConnectionState.EnablingNotificationNotifCharacteristic;
                        enableNotification(mNotifCharacteristic);
                        startTimer();
                    } else if (mState == ConnectionState.EnablingNotificationNotifCharacteristic) {
                        mState = ConnectionState.UpdatingMTU;
                        mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                        // From Android 13 the MTU request is skipped. The recursive call moves
                        // straight to Bonding, which starts the timer for the bonding read.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            // The MTU granted reaches both packet builders through onMtuChanged
                            // before the machine moves on to bonding.
                            mBluetoothGatt.requestMtu(155);
                            startTimer();
                        } else {
                            updateConnectionState(ConnectionState.MTUUpdated);
                        }
                    }
                    break;
                case MTUUpdated:
                    if (mState == ConnectionState.UpdatingMTU) {
                        mState = ConnectionState.Bonding;

                        // Try to bond to the device
                        boolean result = mBluetoothGatt.readCharacteristic(mReadCharacteristic);
                        // A read that fails to start becomes Error at once, which maps the Bonding
                        // step to code 267.
                        if (!result) {
                            updateConnectionState(ConnectionState.Error);
                        } else {
                            startTimer();
                        }
                    }
                    break;
                case Bonded:
                    if (mState == ConnectionState.Bonding) {
                        // Set before onDeviceConnected, so reads completing after this point go to
                        // the receive path instead of being taken as the bonding result.
                        mState = ConnectionState.Completed;
                        onDeviceConnected(mDevice);
                    }
                    break;
                case Error:
                case Timeout:
                    // The code comes from the step that failed: a timeout while DiscoveringService
                    // stores 261, and one while Bonding stores 267. A failure during UpdatingMTU
                    // is not fatal. It is handled as if the MTU had been set, so the builders keep
                    // their current MTU and bonding proceeds.
                    switch (mState) {
                        case Connecting:
                            mError = 9;
                            mErrorMessage = "Failed to connect to the device.";
                            break;
                        case DiscoveringService:
                            mError = 261;
                            mErrorMessage = "Failed to discover services and characteristics.";
                            break;
                        case UpdatingMTU:
                            updateConnectionState(ConnectionState.MTUUpdated);
                            return;
                        case EnablingNotificationReadCharacteristic:
                            mError = 266;
                            mErrorMessage = "Failed to enable notification on the read characteristic.";
                            break;
                        case EnablingNotificationNotifCharacteristic:
                            mError = 266;
                            mErrorMessage = "Failed to enable notification on the notif characteristic.";
                            break;
                        case Bonding:
                            mError = 267;
                            mErrorMessage = "Failed to bond to the device.";
                            break;
                        // Any other step keeps the code and message already stored, as in the
                        // ServicesDiscovered failure.
                        default:
                    }
                    // The failure is not reported here. disconnect only asks for the link to drop,
                    // and the Disconnected branch reports mError once that event arrives and sees
                    // Error. Clearing mDevice makes findPairingProblem return false on that event.
                    mDevice = null;
                    mState = ConnectionState.Error;
                    disconnect();
                    break;
                default:
            }
        }
    }

    /**
     * Holds both the steps stored in mState and the events fed to updateConnectionState;
     * Disconnected and Error serve as both.
     */
    enum ConnectionState {
        ConnectionRequestPacketLostDisconnected,
        UndefinedProblemDisconnected,
        BadBondDisconnected,
        Disconnected,
        Connecting,
        Connected,
        DiscoveringService,
        ServicesDiscovered,
        EnablingNotificationReadCharacteristic,
        EnablingNotificationNotifCharacteristic,
        CharacteristicNotificationEnabled,
        UpdatingMTU,
        MTUUpdated,
        Bonding,
        Bonded,
        Completed,
        Error,
        Timeout
    }

    /**
     * Receives every GATT callback of one connection, routing setup results into the state machine
     * and data into the packet builders.
     */
    private class IxlerexConnectCallback extends BluetoothGattCallback {
        public IxlerexConnectCallback() { }

        @Override
        public void onCharacteristicChanged(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic
        ) {
            super.onCharacteristicChanged(gatt, characteristic);

            // Matched by identity against the objects found during discovery, so changes on any
            // other characteristic are ignored.
            if (characteristic == mReadCharacteristic) {
                receiveNewAPIPacket(characteristic.getValue());
            } else if (characteristic == mNotifCharacteristic) {
                receiveNewNotifPacket(characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicRead(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic,
                int status
        ) {
            super.onCharacteristicRead(gatt, characteristic, status);

            // Once connected, read results are handled like notifications and sent to the matching
            // builder.
            if (!mConnectionMachineState.isConnected()) {
                // While connecting, this read is the bonding step
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    mConnectionMachineState.updateConnectionState(ConnectionState.Bonded);
                } else {
                    mConnectionMachineState.updateConnectionState(ConnectionState.Error);
                }
            } else {
                if (characteristic == mReadCharacteristic) {
                    receiveNewAPIPacket(characteristic.getValue());
                } else if (characteristic == mNotifCharacteristic) {
                    receiveNewNotifPacket(characteristic.getValue());
                }
            }
        }

        @Override
        public void onCharacteristicWrite(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic,
                int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            // Writes are paced by this callback: the next queued packet goes out only when the
            // previous write completes, whatever its status.
            sendNextPacket();
        }

        @Override
        public void onConnectionStateChange(
                BluetoothGatt gatt,
                int status,
                int newState
        ) {
            super.onConnectionStateChange(gatt, status, newState);

            switch (newState) {
                case BluetoothProfile.STATE_CONNECTING:
                    Log.d(Tag, "BLEGattCallback_STATE_CONNECTING");
                    break;
                case BluetoothProfile.STATE_CONNECTED:
                    Log.d(Tag, "BLEGattCallback_STATE_CONNECTED");
                    if (mConnectionMachineState != null) {
                        mConnectionMachineState.updateConnectionState(ConnectionState.Connected);
                    }
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                    Log.d(Tag, "BLEGattCallback_STATE_DISCONNECTING");
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    Log.d(Tag, "BLEGattCallback_STATE_DISCONNECTED");

                    if (mConnectionMachineState != null) {
                        // Reasons are tested in order: a broken bond first, then GATT statuses 62
                        // and 133, each mapped to its own event and failure code. Anything else is
                        // a plain disconnection.
                        if (mConnectionMachineState.findPairingProblem()) {
                            mConnectionMachineState.updateConnectionState(ConnectionState.BadBondDisconnected);
                        } else if (status == 62) {
                            mConnectionMachineState.updateConnectionState(ConnectionState.ConnectionRequestPacketLostDisconnected);
                        } else if (status == 133) {
                            mConnectionMachineState.updateConnectionState(ConnectionState.UndefinedProblemDisconnected);
                        } else {
                            mConnectionMachineState.updateConnectionState(ConnectionState.Disconnected);
                        }

                    }
                    break;
            }
        }

        @Override
        public void onDescriptorWrite(
                BluetoothGatt gatt,
                BluetoothGattDescriptor descriptor,
                int status
        ) {
            super.onDescriptorWrite(gatt, descriptor, status);

            if (mConnectionMachineState != null) {
                // Both notification steps complete here; the machine's current step tells whether
                // the read or the notif characteristic just finished.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    mConnectionMachineState.updateConnectionState(ConnectionState.Error);
                } else {
                    mConnectionMachineState.updateConnectionState(ConnectionState.CharacteristicNotificationEnabled);
                }
            }
        }

        @Override
        public void onMtuChanged(
                BluetoothGatt gatt,
                int mtu,
                int status
        ) {
            super.onMtuChanged(gatt, mtu, status);

            // Both builders take the new MTU whatever the status, before the machine moves from
            // UpdatingMTU to Bonding.
            mPacketBuilderAPI.setMTU(mtu);
            mPacketBuilderNotif.setMTU(mtu);
            if (mConnectionMachineState != null) {
                mConnectionMachineState.updateConnectionState(ConnectionState.MTUUpdated);
            }
        }

        @Override
        public void onServicesDiscovered(
                BluetoothGatt gatt,
                int status
        ) {
            super.onServicesDiscovered(gatt, status);

            if (mConnectionMachineState != null) {
                // A failed discovery becomes Error, which maps the DiscoveringService step to code
                // 261.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    mConnectionMachineState.updateConnectionState(ConnectionState.Error);
                } else {
                    mConnectionMachineState.updateConnectionState(ConnectionState.ServicesDiscovered);
                }
            }
        }
    }

    private Context mContext;

    private ConnectionMachineState mConnectionMachineState;

    /**
     * Queues outgoing request packets and reassembles response packets from the read
     * characteristic.
     */
    private PacketBuilder mPacketBuilderAPI;
    /**
     * Reassembles packets from the notif characteristic into notifications; nothing is sent
     * through it.
     */
    private PacketBuilder mPacketBuilderNotif;

    /**
     * Found by findRWCharacteristics during setup and cleared by deviceDisconnected.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;
    private BluetoothGattCharacteristic mReadCharacteristic;
    private BluetoothGattCharacteristic mNotifCharacteristic;

    public IxlerexBle(
            Context context
    ) {
        // Uses an empty pairing password.
        this(context, "");
    }

    private void deviceDisconnected() {
        // Called from the Disconnected branch before any failure or disconnection listener runs.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        mBluetoothGatt = null;
        mWriteCharacteristic = null;
        mReadCharacteristic = null;
        mNotifCharacteristic = null;
    }

    public IxlerexBle(
            Context context,
            String pairingPassword
    ) {
        this(context, null, pairingPassword);
    }

    /**
     * @deprecated Use {@link #IxlerexBle(Context)} or {@link #IxlerexBle(Context, String)} instead.
     */
    @Deprecated
    public IxlerexBle(
            Context context,
            IxlerexCallback IxlerexCallback
    ) {
        this(context, IxlerexCallback, "");
    }

    /**
     * @deprecated Use {@link #IxlerexBle(Context)} or {@link #IxlerexBle(Context, String)} instead.
     */
    @Deprecated
    public IxlerexBle(
            Context context,
            IxlerexCallback IxlerexCallback,
            String pairingPassword
    ) {
        // The builders and the receive lock are created before the state machine, so they exist
        // before any connection can start.
        super(IxlerexCallback, pairingPassword);

        mContext = context;

        mPacketBuilderAPI = new PacketBuilder();
        mPacketBuilderNotif = new PacketBuilder();

        mRecvLock = new Object();
        mConnectionMachineState = new ConnectionMachineState();
    }

    @Override
    public void connect(IDevice device) {
        // Refuses with code 11 unless the machine is Disconnected. This includes the window after
        // a failure, until the link's disconnect event arrives. A device that is not an
        // IxlerexDevice is refused with code 8.
        if (!mConnectionMachineState.isDisconnected()) {
            onConnectionFailed(11, "There is already a pending connection");
        } else if (device instanceof IxlerexDevice) {
            mConnectionMachineState.startConnection((IxlerexDevice) device);
        } else {
            onConnectionFailed(8, "The given device is not a Ixlerex BLE device");
        }
    }

    @Override
    public void disconnect() {
        synchronized (mRecvLock) {
            if (mBluetoothGatt != null) {
                // Only requests the disconnection. The GATT is closed and listeners are told
                // later, when onConnectionStateChange reports the link down.
                mBluetoothGatt.disconnect();
            }
            // mRecvLock is set in the constructor and never cleared, so this always runs. It drops
            // partial input and wakes any reader blocked in receiveIxlerexResponse.
            if (mRecvLock != null) {
                Log.e(Tag, "receiveNewAPIPacket: error device disconnected");
                mPacketBuilderAPI.clearRecvQueue();
                mRecvLock.notify();
            }
        }
    }

    @Override
    protected void initDevice(OnReadyListener cb) {
        // Readiness waits for a client-name request carrying the local adapter's name. The
        // caller's listener runs whether that request succeeds or fails, so a device that rejects
        // the name still becomes ready.
        super.initDevice(new OnReadyListener() {
            @Override
            public void onReady() {
                SetClientNameInternalRequestModel setClientNameInternalRequestModel = new SetClientNameInternalRequestModel(BluetoothAdapter.getDefaultAdapter().getName());

                sendReceiveIxlerexRequest(setClientNameInternalRequestModel, SetClientNameInternalResponseModel.class, new ResponseReceivedCallback<SetClientNameInternalResponseModel>() {
                    @Override
                    public void onResponseReceived(SetClientNameInternalResponseModel response) {
                        cb.onReady();
                    }

                    @Override
                    public void onResponseFailed(int ixlerexStatus, String ixlerexStatusMessage) {
                        cb.onReady();
                    }
                });
            }
        });
    }

    @Override
    protected byte[] receiveIxlerexResponse() {
        // Returns the oldest complete response at once if one is queued; otherwise waits up to
        // 120000 ms on mRecvLock. A wake-up with nothing queued returns null, whether it comes
        // from a reception error, a disconnect or the wait expiring. An interrupt also returns
        // null.
        synchronized (mRecvLock) {
            if (!mPacketBuilderAPI.hasRecvBuffer()) {
                try {
                    mRecvLock.wait(120000L);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    return null;
                }
                if (mPacketBuilderAPI.hasRecvBuffer()) {
                    return mPacketBuilderAPI.getNextRecvBuffer();
                } else {
                    Log.e(Tag, "Reception timeout...");
                }
                return null;
            } else {
                return mPacketBuilderAPI.getNextRecvBuffer();
            }
        }
    }

    @Override
    protected int sendIxlerexRequest(byte[] data) {
        // Both queues are emptied first, so a late response or unsent packets from an earlier
        // request are not mixed into this one.
        mPacketBuilderAPI.clearRecvQueue();
        mPacketBuilderAPI.clearSendQueue();
        try {
            mPacketBuilderAPI.prepareBufferToSend(data);
            // Only the first packet is written here; each write completion then sends the next
            // until the queue is empty.
            sendNextPacket();

            return 0;
        } catch (IxlerexException ex) {
            mPacketBuilderAPI.clearRecvQueue();
            mPacketBuilderAPI.clearSendQueue();
            Log.e(Tag, "IxlerexException => " + ex.getIxlerexStatus());
            return ex.getIxlerexStatus();
        }
    }

    private void receiveNewAPIPacket(byte[] buf) {
        // A packet the builder rejects discards the partial response and wakes the reader, which
        // then finds the queue empty and returns null. A packet that completes a response wakes it
        // with data.
        synchronized (mRecvLock) {
            Log.d(Tag, "receiveNewAPIPacket: receive new packet");
            if (!mPacketBuilderAPI.recvPacket(buf)) {
                Log.e(Tag, "receiveNewAPIPacket: packet reception error");
                mPacketBuilderAPI.clearRecvQueue();
                mRecvLock.notify();
            }

            if (mPacketBuilderAPI.hasRecvBuffer()) {
                mRecvLock.notify();
            }
        }
    }

    private void receiveNewNotifPacket(byte[] buf) {
        // Uses its own builder and no lock. A rejected packet drops any partial notification, and
        // each complete one is passed to notificationReceived.
        if (!mPacketBuilderNotif.recvPacket(buf)) {
            mPacketBuilderNotif.clearRecvQueue();
        }
        Log.i(Tag, "Notif buf: " + Arrays.toString(buf));

        if (mPacketBuilderNotif.hasRecvBuffer()) {
            byte[] receiveData = mPacketBuilderNotif.getNextRecvBuffer();
            if (receiveData == null) {
                Log.e(Tag, "Failed to rebuild data from received packet");
                return;
            }

            notificationReceived(receiveData);
        }
    }

    private void sendNextPacket() {
        // Nothing is written while isConnected() is false or once the queue is empty, which ends
        // the chain started by sendIxlerexRequest.
        if (!isConnected() || !mPacketBuilderAPI.hasPacketToSend()) {
            return;
        }

        mWriteCharacteristic.setValue(mPacketBuilderAPI.getNextPacketToSend());
        mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
    }
}
