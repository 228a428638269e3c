/*
 * Manages a Bluetooth LE link to a reader through a bound SYBluetoothLeService. It scans for
 * devices that advertise the service UUID, connects, and then reacts to the broadcasts the service
 * sends back. Once services are discovered, it maps the GATT characteristics onto an
 * SYBluetoothLeExchangeThread. A worker thread then enables notifications, asks for a larger
 * payload, reads the capability descriptor and may start TLS before the listener hears of the
 * connection. Requests and file operations are queued on the exchange thread. The synchronous
 * variants block the caller on its own Thread monitor until a completion callback notifies it.
 */
package com.velmeto.sylibrary;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.collection.ArrayMap;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Binds SYBluetoothLeService in the constructor and receives the binder as its own
 * ServiceConnection. close() undoes the receiver registration, the binding and the exchange
 * thread.
 */
class SYBluetoothLeConnection extends SYConnection implements Closeable, ServiceConnection
{
	/// Reader capabilities flags read from the information descriptor
	private static final int READER_TLS_CAPABLE = 0x01;
	/**
	 * The descriptor broadcast tests these bits. The QTLS bits are honoured only when the TLS bit
	 * is also set, while the compression bit is tested on its own.
	 */
	private static final int READER_QTLS_CAPABLE = 0x02;
	private static final int READER_QTLSONFIRST_CAPABLE = 0x04;
	private static final int READER_MESSAGECOMPRESSION_CAPABLE = 0x08;

	/**
	 * Negative status codes. startSearch returns the first two; the receiver passes the last one
	 * to onDeviceConnectError.
	 */
	public final int NoBLESupport = -100;
	public final int NoBluetoothSupport = -101;
	public final int IncompleteSupport = -102;

	/**
	 * Implemented in native code and called with mMessageContext from
	 * activeMessageCompressionIfNeeded.
	 */
	public static native void enableMessageCompression(long messageContext);
	public static native void disableMessageCompression(long messageContext);

	/**
	 * Alias of this, used by the anonymous scan callbacks to attach this connection to each
	 * SYDevice they create.
	 */
	private SYBluetoothLeConnection bluetoothLEConnection = this;
	/**
	 * Created for each connection by the configuration thread when useTls is set; stopTls is
	 * called and the field nulled on disconnect.
	 */
	private SYBluetoothLeTlsConnection mTlsConnection;

	/**
	 * Set by connectToDevice and nulled by the disconnect broadcast. Listener callbacks,
	 * capability flags and the compression choice in sendResquest all read it.
	 */
	private SYDevice currentDevice = null;

	/**
	 * Filled by findAllCharacteristics; request, response and state are mandatory, the other three
	 * are optional.
	 */
	private BluetoothGattCharacteristic mInputRequest = null;
	private BluetoothGattCharacteristic mOutputResponse = null;
	private BluetoothGattCharacteristic mState = null;
	private BluetoothGattCharacteristic mCommand = null;
	private BluetoothGattCharacteristic mTransfert = null;
	private BluetoothGattCharacteristic mInformation = null;
	/**
	 * The payload-size broadcast overwrites this. It is given to the exchange thread when the
	 * thread is created, and sendResquest copies it to an existing thread.
	 */
	public int payloadSize = 20; /// defaut payload is 20 bytes

    /// Thread to control all requests in the correct order
	private SYBluetoothLeExchangeThread sendRequestThread = null;

	/**
	 * Runs dscReaderConfig and TLS off the receiver's thread. Its waits depend on later
	 * broadcasts, which that thread must stay free to deliver.
	 */
	private Thread dscReaderThreadConfig = null;

	/// TLS message compression
	private long mMessageContext = 0;

    /// logger
	private static final String TAG = "SYBluetoothLeConnection";

    /// Context
	private Handler mHandler;
	private final Context context;
	private BluetoothAdapter mBluetoothAdapter;

    /// VELMETO BluetoothLEService
	private SYBluetoothLeService bluetoothLeService;

    /// Search state
	private boolean mScanning;
	/**
	 * Each callback is created once and reused, so the stop call passes the same instance that
	 * started the scan. The API level picks which one is used.
	 */
	private BluetoothAdapter.LeScanCallback mLeScanCallback18 = null;
	private ScanCallback mLeScanCallback21 = null;

    /// Synchronisation with the GATT callbacks
    private Lock lock = new ReentrantLock();
	/**
	 * Both conditions belong to lock. writeDone is set by the config-update and payload-size
	 * broadcasts, readDone by the descriptor broadcast; waiters loop on the flag rather than
	 * trusting a single wake-up.
	 */
	private Condition readConfig = lock.newCondition();
	private Condition writeConfigDescription = lock.newCondition();
	private boolean readDone = false;
	private boolean writeDone = false ;
	/**
	 * True during the 500 ms delay before the real connect; further connectToDevice calls return 0
	 * at once while it is set.
	 */
	private boolean mConnecting;
	/**
	 * Tracks registration so that connectToDevice, close and the disconnect broadcast never
	 * register or unregister the receiver twice; unregistering an unregistered receiver throws.
	 */
	private boolean mReceiverRegistered = false;

	/**
	 * GATT UUIDs are compared as upper-cased strings, so these constants must stay upper case to
	 * match.
	 */
	private final static String VelmetoServiceUUID    = "1DDED54E-E8D9-48C0-A909-1518C97E31D5";
	private final static String RequestUUID          = "C45184B9-FCF2-44A2-9943-81BD5BA7C8C7";
	private final static String ResponseUUID         = "90087348-0BCE-407A-A979-B5C5B5E8139A";
	private final static String StateUUID            = "DC77E9E7-4373-482F-8C6A-B4A58F99CD19";
	private final static String CommandUUID          = "E468373F-4D5B-4F69-8459-DEAB9DE2560C";
	private final static String TransfertUUID        = "21104041-151F-46F5-B4EE-BB17B9EC91BF";
	private final static String StateInformationUUID = "AA243908-E288-4981-9AFC-70D4364B6304";

	/**
	 * Runs on the main thread, since it is registered without a handler. The listener gets
	 * onDevicePreConnect when the GATT link comes up, but onDeviceConnect or onDeviceConnectError
	 * only after configuration and the optional TLS handshake finish.
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {

		// Called from the configuration thread, so the listener receives onDeviceConnect off the
		// main thread.
		void OnDeviceConnected()
		{
			if (SYBluetoothLeConnection.this.listener != null)
			{
				SYBluetoothLeConnection.this.listener.onDeviceConnect(currentDevice);
			}
		}

		// Reports the status, then tears down the exchange state, the TLS session and the link
		// through disconnectFromDevice.
		void OnDeviceConnectError(int status)
		{
			if (SYBluetoothLeConnection.this.listener != null)
			{
				SYBluetoothLeConnection.this.listener.onDeviceConnectError(currentDevice, status);
			}
			/// call the disconnect to reinitialise bluetooth connection
			disconnectFromDevice(currentDevice);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if ("com.velmeto.ble.ACTION_GATT_CONNECTED".equals(action)) {
				if (SYBluetoothLeConnection.this.listener != null)
				{
					SYBluetoothLeConnection.this.listener.onDevicePreConnect(currentDevice);
				}
			} else if ("com.velmeto.ble.ACTION_GATT_DISCONNECTED".equals(action)) {

				// The receiver unregisters itself here, and connectToDevice registers it again on
				// the next call.
				context.unregisterReceiver(SYBluetoothLeConnection.this.receiver);
				// Cleared so that the next connectToDevice registers the receiver again and close
				// does not unregister it a second time.
				mReceiverRegistered = false;

				clearConnexion();

				if (SYBluetoothLeConnection.this.listener != null)
				{
					SYBluetoothLeConnection.this.listener.onDeviceDisconnect(currentDevice);
				}
				// Nulled only after the listener has been given the device.
				currentDevice = null;
			} else if ("com.velmeto.ble.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {

				Log.d(TAG, "Services discovered, device connected.");

				// A missing request, response or state characteristic ends the attempt with
				// IncompleteSupport.
				if (!findAllCharacteristics()) {
					if (SYBluetoothLeConnection.this.listener != null)
					{
						SYBluetoothLeConnection.this.listener.onDeviceConnectError(currentDevice, IncompleteSupport);
					}
					/// call the disconnect to reinitialise bluetooth connection
					disconnectFromDevice(currentDevice);
				} else {
					// Hands the freshly found characteristics to the exchange thread before
					// configuration starts; on a reconnect the existing thread object is reused.
					initExchangeThread();

					// A configuration thread left from an earlier attempt is given up to 200 ms to
					// end and then forgotten, without being interrupted.
					if(dscReaderThreadConfig != null && dscReaderThreadConfig.isAlive()) {
						Log.d(TAG, "dscReaderThreadConfig is alive...");
						try {
							dscReaderThreadConfig.join(200);
						}catch(InterruptedException ex) {
							ex.printStackTrace();
						}finally {
							dscReaderThreadConfig = null;
						}
					}

					dscReaderThreadConfig = new Thread(new Runnable()
					{
						@Override
						public void run()
						{
							Log.d(TAG, "dscReaderThreadConfig start");
							boolean sslConnected = false;

							// When dscReaderConfig fails, sslConnected stays false, so the error
							// path is taken even without TLS.
							if (dscReaderConfig() ) {

								/// Start TLS
								if (SYBluetoothLeConnection.this.useTls) {
									Log.d(TAG, "Start TLS...");

									/// Initialise the TLS if device accept it
									SYBluetoothLeConnection connection = (SYBluetoothLeConnection)currentDevice.getConnection();
									mTlsConnection = new SYBluetoothLeTlsConnection(connection, currentDevice);

									boolean tlsLoggingEnabled;

									// TLS logging is switched on or off by the SSL_LOG boolean
									// resource.
									tlsLoggingEnabled = context.getApplicationContext().getResources().getBoolean(R.bool.SSL_LOG);

									mTlsConnection.setLogEnabled(tlsLoggingEnabled);

									// startTls runs on this worker thread, so a slow handshake
									// delays only the connect report.
									sslConnected = mTlsConnection.startTls();
								}
								else {
									/// Consider that without tls we'r connected
									sslConnected = true;
								}
							}

							if (sslConnected) {

								// Decided after dscReaderConfig, because the descriptor read
								// inside it sets the compression flag on currentDevice.
								activeMessageCompressionIfNeeded();

								OnDeviceConnected();
							}
							else {

								OnDeviceConnectError(IncompleteSupport);
							}
							Log.d(TAG, "Connecting: dscReaderThreadConfig end");

						}
					});

					dscReaderThreadConfig.start();

				}

			} else if ("com.velmeto.ble.ACTION_CLIENT_CONFIG_UPDATE".equals(action)) {
				Log.d(TAG, "Characteristic config updated...");
				// The config-update and payload-size broadcasts signal the same condition, so only
				// one write may be pending at a time; dscReaderConfig issues them one by one.
				lock.lock();
				try {
					writeDone = true;
					writeConfigDescription.signal();
				} finally {
					lock.unlock();
				}
			} else if ("com.velmeto.ble.ACTION_CLIENT_CONFIG_PAYLOADSIZE".equals(action)) {
				/// update the payload size
				payloadSize = intent.getIntExtra("com.velmeto.ble.PAYLOAD_SIZE", 20);
				// When the broadcast carries no size extra, the value falls back to 20.
				Log.d(TAG, "Payload size changed to : " + payloadSize);

				lock.lock();
				try {
					writeDone = true;
					writeConfigDescription.signal();
				} finally {
					lock.unlock();
				}
			} else if ("com.velmeto.ble.ACTION_DESCRIPTOR_DATA_AVAILABLE".equals(action)) {
				Log.d(TAG, "Descriptor Data Available...");
				// Try to get extra data
				byte[] dataCaps = intent.getByteArrayExtra("com.velmeto.ble.MESSAGE_DATA");
				// Only the first byte holds flags. Example: caps 0x0B gives 0x0B & 0x01 = 1 (TLS),
				// & 0x02 = 2 (QTLS), & 0x04 = 0 (no QTLSOnFirst) and & 0x08 = 8 (compression).
				byte caps = dataCaps[0];
				if ((caps & READER_TLS_CAPABLE) == READER_TLS_CAPABLE) {
					Log.d(TAG, "Device is TLS Capable");
					SYBluetoothLeConnection.this.currentDevice.setTLSCapable(true);

					if ((caps & READER_QTLS_CAPABLE) == READER_QTLS_CAPABLE) {
						Log.d(TAG, "Device is QTLS Capable");
						SYBluetoothLeConnection.this.currentDevice.setQtlsCapable(true);
					}

					if ((caps & READER_QTLSONFIRST_CAPABLE) == READER_QTLSONFIRST_CAPABLE) {
						Log.d(TAG, "Device is QTLSOnFirst Capable");
						SYBluetoothLeConnection.this.currentDevice.setQTLSOnFirstCapable(true);
					}
				}

				/// support message compression
				SYBluetoothLeConnection.this.currentDevice.setMessageCompressionCapable(false);
				// The flag was reset to false just above, so a true left from an earlier
				// connection of the same SYDevice cannot survive a descriptor that lacks the bit.
				if ((caps & SYBluetoothLeConnection.READER_MESSAGECOMPRESSION_CAPABLE) == SYBluetoothLeConnection.READER_MESSAGECOMPRESSION_CAPABLE) {
					Log.d(TAG, "Device support message compression");
					SYBluetoothLeConnection.this.currentDevice.setMessageCompressionCapable(true);
				}


				// Set under the same lock that readInformationDescriptor holds while it waits.
				lock.lock();
				try {
					readDone = true;
				} finally {
					lock.unlock();
				}
			}
		}
	};

	/**
	 * The handler is bound to the main looper and carries scan timeouts and the delayed connect.
	 * bindService completes later, so bluetoothLeService stays null until onServiceConnected. A
	 * connectToDevice call before that returns 0 without connecting.
	 */
	public SYBluetoothLeConnection(Context context, SYConnectionListener listener) {
		super(listener);
		this.context = context;
		mHandler = new Handler(context.getMainLooper());
		mConnecting = false;
		context.bindService(new Intent(this.context, SYBluetoothLeService.class), this, Context.BIND_AUTO_CREATE);
	}


	/**
	 * Called on the configuration thread after connection succeeds; both branches call into native
	 * code, so the setting is always made explicit.
	 */
	private void activeMessageCompressionIfNeeded() {
		if (currentDevice != null && currentDevice.isMessageCompressionCapable()) {

			Log.d(TAG, "Enable message compression");

			enableMessageCompression(mMessageContext);
		}
		else {
			disableMessageCompression(mMessageContext);
		}
	}

	/**
	 * Same teardown as the middle of disconnectFromDevice but without asking the service to
	 * disconnect, since it runs once the link is already down.
	 */
	private void clearConnexion() {
		Log.d(TAG, "Clear connexion");
		if ( sendRequestThread != null ) {
			sendRequestThread.clearRequestQueue();
			sendRequestThread.cancelCurrentRequest();
		}

		if ( mTlsConnection != null ) {
			mTlsConnection.stopTls();
			mTlsConnection = null;
		}
	}

	/**
	 * All six fields are reset first, so characteristics from an earlier connection cannot
	 * survive. Only the service whose UUID matches is scanned. An exception while listing services
	 * is swallowed, and the mandatory check below decides the result.
	 */
	private boolean findAllCharacteristics() {

		boolean ret ;

		mInputRequest = null;
		mOutputResponse = null;
		mState = null;
		mCommand = null;
		mTransfert = null;
		mInformation = null;

		try {
			// Loops through available GATT Services.
			for (BluetoothGattService gattService : bluetoothLeService.getSupportedGattServices()) {

				// get service
				String uuid = gattService.getUuid().toString().toUpperCase();
				if (uuid.equals(VelmetoServiceUUID)) {
					// get characteristics list
					List<BluetoothGattCharacteristic> gattCharacteristics =
							gattService.getCharacteristics();

					// Loops through available Characteristics.
					for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
						// Unknown characteristic UUIDs keep type -1 and match no case in the
						// second switch, so they are ignored.
						int type = -1;
						String charUni = gattCharacteristic.getUuid().toString().toUpperCase();
						switch (charUni) {
							case (RequestUUID):
								type = 0;
								break;
							case (ResponseUUID):
								type = 1;
								break;
							case (StateUUID):
								type = 2;
								break;
							case (CommandUUID):
								type = 3;
								break;
							case (TransfertUUID):
								type = 4;
								break;
							case (StateInformationUUID):
								type = 5;
								break;
						}
						switch (type) {
							case 0:
								mInputRequest = gattCharacteristic;
								break;
							case 1:
								mOutputResponse = gattCharacteristic;
								break;
							case 2:
								mState = gattCharacteristic;
								break;
							case 3:
								mCommand = gattCharacteristic;
								break;
							case 4:
								mTransfert = gattCharacteristic;
								break;
							case 5:
								mInformation = gattCharacteristic;
								break;
						}
					}
				}
			}
		} catch (Exception ex) {
		}

		/// request, response and state characteristics are mandatory
		ret = mInputRequest != null && mOutputResponse != null && mState != null;

		// The optional characteristics may be absent without failing the check.
		if (!ret) {
			Log.e(TAG, "findAllCharacteristics: Missings Characteristics");
		}
		return ret;
	}

	/**
	 * Pushes command and transfert again before every operation, in case a reconnect has refreshed
	 * them.
	 */
	private void initCommandAndTransfert() {
		sendRequestThread.setCommand(mCommand);
		sendRequestThread.setTransfert(mTransfert);
	}

	/**
	 * The thread is created and started only once; the setters run on every call so a reconnect
	 * rebinds it to the new characteristics.
	 */
	private void initExchangeThread() {
		if (sendRequestThread == null) {
			Log.d(TAG, "sendResquest: Initialize 'send request thread'...");
			// The thread takes the payload size current at creation; later changes reach it only
			// through sendResquest.
			sendRequestThread = new SYBluetoothLeExchangeThread(context, payloadSize);
			sendRequestThread.start();
		}

		sendRequestThread.setInputRequest(mInputRequest);
		sendRequestThread.setOutputResponse(mOutputResponse);
		sendRequestThread.setState(mState);
		sendRequestThread.setCommand(mCommand);
		sendRequestThread.setTransfert(mTransfert);
		sendRequestThread.setReaderState(mInformation);
	}

	/**
	 * Must list every action that onReceive handles, or that action is never delivered to the
	 * receiver.
	 */
	private static IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.velmeto.ble.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.velmeto.ble.ACTION_GATT_DISCONNECTED");
		intentFilter.addAction("com.velmeto.ble.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("com.velmeto.ble.ACTION_CLIENT_CONFIG_UPDATE");
		intentFilter.addAction("com.velmeto.ble.ACTION_CLIENT_CONFIG_PAYLOADSIZE");
		intentFilter.addAction("com.velmeto.ble.ACTION_DESCRIPTOR_DATA_AVAILABLE");
		return intentFilter;
	}

	private void notifyScanStarted() {
		if (this.listener != null) {
			this.listener.onScanStarted();
		}
	}

	private void notifyScanStopped() {
		if (this.listener != null) {
			this.listener.onScanStopped();
		}
	}

	private void preventScanError(int error) {
		if (this.listener != null) {
			this.listener.onScanError(error);
		}
	}

	/**
	 * Looks for the descriptor on the state characteristic; without it the device's capability
	 * flags are left as they were. The value comes back only through the descriptor broadcast,
	 * which sets the flags on currentDevice. readDone is reset before the request so an earlier
	 * completion is not counted.
	 */
	private void readInformationDescriptor() {
		// the magik uuid is used to retrieve extra data from reader
		// extra data is added into the ACTION_DESCRIPTOR_DATA_AVAILABLE
		BluetoothGattDescriptor uuid_descr = mState.getDescriptor(UUID.fromString("0000DEAD-0000-1000-8000-00805f9b34fb"));
		if (uuid_descr != null) {
			/// setup return value timer
			readDone = false;
			bluetoothLeService.readDescriptor(uuid_descr);
			/// Wait for read DescrVal
			lock.lock();
			try {
				while (!readDone) {
					// Each wait lasts up to 1000 ms, and a timed-out wait ends the loop whatever
					// readDone holds.
					if (!readConfig.await(1000, TimeUnit.MILLISECONDS)) {
						// timeout
						break;
					}
				}
			} catch (Exception ex) {
				Log.e(TAG, "Exception while configuring 'mInformation': " + ex);
			} finally {
				lock.unlock();
			}
			if (!readDone) {
				Log.d(TAG, "Unable to read descriptor data.");
			}
		}
	}

	/**
	 * Removing every pending runnable drops an old scan timeout, so a restarted scan is not
	 * stopped early by the earlier timer.
	 */
	private void scanLeDevices(final boolean enable, int scantime) {
		// Clear all delayed messages
		mHandler.removeCallbacksAndMessages(null);

		// API 21 and newer use BluetoothLeScanner; older releases use the deprecated adapter
		// calls.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			scanLeDevices21(enable, scantime );
		}
		else {
			scanLeDevices18(enable, scantime );
		}
	}

	@SuppressWarnings("deprecation")
	private void scanLeDevices18(final Boolean enable, int scantime) {

		Log.d(TAG, "Using legacy Android Le Scanning...");

		if (mLeScanCallback18 == null) {
			mLeScanCallback18 = new BluetoothAdapter.LeScanCallback() {

				@Override
				public void onLeScan(final BluetoothDevice device, final int rssi,
									 byte[] scanRecord) {
					Log.d(TAG, "Found a device :"+device.getName());
					SYDevice d = new SYDevice(device, bluetoothLEConnection);
					d.setRSSI(rssi);
					listener.onDeviceFound(d);
				}
			};
		}

		if (enable == true) {
			// Stops scanning after a pre-defined scan period.
			if (scantime > 0) {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Tests mScanning so a scan that was already stopped is not reported as
						// stopped a second time.
						if (mScanning) {
							mScanning = false;
							mBluetoothAdapter.stopLeScan(mLeScanCallback18);
							notifyScanStopped();
						}
					}
				}, scantime);
			}

			UUID[] filter_uuid = new UUID[1];
			filter_uuid[0] = UUID.fromString(VelmetoServiceUUID);

			mScanning = true;
			mBluetoothAdapter.startLeScan(filter_uuid, mLeScanCallback18);
			notifyScanStarted();
		} else {
			if (mScanning) {
				mScanning = false;
				mBluetoothAdapter.stopLeScan(mLeScanCallback18);
				notifyScanStopped();
			}
		}
	}

	@TargetApi(21)
	private void scanLeDevices21(final boolean enable, int scantime) {

		Log.d(TAG, "Using Android M Le Scanning...");

		if (mLeScanCallback21 == null) {
			mLeScanCallback21 = new ScanCallback() {

				// Only onScanResult reports devices; the batch and failure overrides defer to the
				// base class.
				@Override
				public void onBatchScanResults(List<ScanResult> results) {
					super.onBatchScanResults(results);
				}

				@Override
				public void onScanFailed(int errorCode) {
					super.onScanFailed(errorCode);
				}

				@Override
				public void onScanResult(int callbackType, ScanResult result) {
					super.onScanResult(callbackType, result);

					BluetoothDevice device = result.getDevice();

					Log.d(TAG, "Found a device :"+device.getName());
					SYDevice d = new SYDevice(device, bluetoothLEConnection);
					d.setRSSI(result.getRssi());
					listener.onDeviceFound(d);
				}
			  };
		}

		final BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();

		if (enable == true) {
			// Stops scanning after a pre-defined scan period.
			if (scantime > 0) {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						mScanning = false;
						bluetoothLeScanner.stopScan(mLeScanCallback21);
						notifyScanStopped();
					}
				}, scantime);
			}

			List<ScanFilter> filters = new ArrayList<ScanFilter>();

			ParcelUuid filter_uuid = new ParcelUuid(UUID.fromString(VelmetoServiceUUID));
			ScanFilter filter = new ScanFilter.Builder().setServiceUuid(filter_uuid).build();
			filters.add(filter);

			ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

			mScanning = true;
			bluetoothLeScanner.startScan(filters, settings, mLeScanCallback21);
			notifyScanStarted();
		} else {
			mScanning = false;
			bluetoothLeScanner.stopScan(mLeScanCallback21);
			notifyScanStopped();
		}
	}

	/**
	 * Blocks the caller until the exchange thread ends the operation, using the caller's Thread
	 * object as the monitor. The append happens inside the synchronized block, so the end callback
	 * cannot notify before wait() releases the monitor. It returns -3 if the append throws, is
	 * refused or the wait is interrupted. A 0 says only that the operation ended.
	 */
	private int synchronousOperation(final SYOperation operation) {
		Log.v(TAG, "New operation "+operation.getName());

		if (sendRequestThread == null) {
			initExchangeThread();
		}

		/// initialise command and transfert
		initCommandAndTransfert();

		final Thread currentThread = Thread.currentThread();

		boolean queued = false;
		synchronized (currentThread) {
		try {
			queued = sendRequestThread.appendOperation(operation, new SYBluetoothLeExchangeThread.SYOperationEndedHandler() {

				@Override
				public void onOperationEnd(SYOperation request) {
					synchronized (currentThread) {
						currentThread.notify();
					}
				}
			});
		}
		catch (Exception ex) {
			Log.d(TAG, "sendResquest: "+ex.toString());
			return -3;
		}

		if (queued == false) {
			return -3;
		}

		try
		{
			synchronized (currentThread) {
				currentThread.wait();
			}
		} catch (Exception ex) {
			Log.d(TAG, ex.getLocalizedMessage());
			return -3;
		}
		}

		return 0;
	}

	/**
	 * Callers reset writeDone before issuing the request. Callers test writeDone afterwards: false
	 * means the timeout expired or an exception occurred.
	 */
	private void waitWriteDone(int timeout, String what) {
		/// Wait for write Callback
		lock.lock();
		// The loop leaves when writeDone turns true or when an await of timeout milliseconds
		// expires; the what argument only names the step in the log.
		try {
			while (!writeDone) {
				if (!writeConfigDescription.await(timeout, TimeUnit.MILLISECONDS)) {
					// timeout
					break;
				}
			}
		} catch (Exception ex) {
			Log.e(TAG, "Exception while configuring '" + what + "': " + ex);
		} finally {
			lock.unlock();
		}
	}

	@Override
	public String askForSerial() {

		String serial = listener.OnAskForSerial();
		return serial;
	}

	@Override
	public void close() {
		if ( mReceiverRegistered ) {
			mReceiverRegistered = false;
			context.unregisterReceiver(receiver);
		}

		if ( bluetoothLeService != null ) {
			context.unbindService(this);
			bluetoothLeService.close();
			bluetoothLeService = null;
		}

		if ( sendRequestThread != null ) {

			sendRequestThread.interrupt();
			try {
				sendRequestThread.join();
			}
			catch(InterruptedException ex) {
				Log.d(TAG, "sendRequestThread "+ex.getMessage());
			}
		}
	}

	@Override
	public int connectToDevice(SYDevice device) {
		if ( device == null ) {
			Log.e(TAG, "connectToDevice : device is null");
			return -5;
		}

		if ( mConnecting ) {
			Log.d(TAG, "Already connecting...");
			return 0;
		}

		currentDevice = device;

		if ( bluetoothLeService != null && !mReceiverRegistered ) {
			mReceiverRegistered = true;
			// API 33 and newer take an exported flag; RECEIVER_NOT_EXPORTED limits delivery to
			// broadcasts sent from this app.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(receiver, makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
			}
			else {
				context.registerReceiver(receiver, makeGattUpdateIntentFilter());
			}
		}

		if ( bluetoothLeService != null ) {

			if (mScanning) {
				stopSearch();
			}

			mConnecting = true;
			Log.d(TAG, "Delayed real connection to device");
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mConnecting = false;
					bluetoothLeService.connect(currentDevice.getAddress());
				}
			}, 500);
		}

		return 0;
	}

	/**
	 * Returns null until startSearch has set mBluetoothAdapter. The argument is passed to
	 * getRemoteDevice, so it must be a Bluetooth hardware address, which getRemoteDevice rejects
	 * with an exception when malformed.
	 */
	public SYDevice deviceFromAddress(String serial){

		if (mBluetoothAdapter == null) {
			return null;
		}

		SYDevice device = null;

		BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(serial);
		if(remoteDevice!= null)
			return new SYDevice(remoteDevice,this);

		return device;
	}

	@Override
	public void disconnectFromDevice(SYDevice device) {
		if ( device == null ) {
			Log.e(TAG, "disconnectFromDevice : device is null");
		}

		// check if the reader configuration thread is still running

		if(dscReaderThreadConfig != null && dscReaderThreadConfig.isAlive()) {
			Log.d(TAG, "disconnectFromDevice: dscReaderThreadConfig is alive...");
			try {
				dscReaderThreadConfig.join(200);
			}catch(InterruptedException ex) {
				ex.printStackTrace();
			}finally {
				dscReaderThreadConfig = null;
			}
		}

		if ( sendRequestThread != null ) {
			sendRequestThread.clearRequestQueue();
			sendRequestThread.cancelCurrentRequest();
		}

		if ( mTlsConnection != null ) {
			mTlsConnection.stopTls();
			mTlsConnection = null;
		}

		if ( bluetoothLeService != null ) {
			bluetoothLeService.disconnect();
		}

	}

	/**
	 * This method is used to handle all the settings of the bluetooth
	 * characteristics: write types, notifications and payload size.
	 */
	boolean dscReaderConfig() {
		Log.d(TAG, "dscReaderConfig: enter");

		boolean ret = true;

		// Each step below waits for its own acknowledgement on the shared writeDone, so the steps
		// must stay sequential.
		if ( mInputRequest != null ) {

			/// ensure using only WRITE
			mInputRequest.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
		}

		// 'RESPONSE transmission from READER'. Activates Notif for the
		// RESPONSE characteristic.
		if ( mOutputResponse != null ) {

			writeDone = false;
			bluetoothLeService.setCharacteristicNotification(mOutputResponse, true);
			waitWriteDone(1000, "mOutputResponse");

			// A notification that is not acknowledged within 1000 ms makes the whole configuration
			// fail.
			if (false == writeDone) {
				Log.d(TAG, "setCharacteristicNotification write failed.");
				ret = false;
			}

		}

		/// request a larger payload size
		writeDone = false;
		// Asks for an 80-byte payload; the size actually granted arrives in the payload-size
		// broadcast and lands in payloadSize. A failure here is only logged.
		bluetoothLeService.setPayloadSize(80);
		waitWriteDone(1000, "payload size");

		if (false == writeDone) {
			Log.d(TAG, "Unable to configure payload size.");
		}

		if ( isTransfertAvailable() ) {

			/// ensure using only WRITE
			mCommand.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

			writeDone = false;
			bluetoothLeService.setCharacteristicNotification(mCommand, true);
			waitWriteDone(1000, "mCommand");
			if (false == writeDone) {
				Log.d(TAG, "setCharacteristicNotification write failed for mCommand.");
				ret = false;
			}

			/// ensure using only WRITE
			mTransfert.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

			writeDone = false;
			bluetoothLeService.setCharacteristicNotification(mTransfert, true);
			waitWriteDone(1000, "mTransfert");
			if (false == writeDone) {
				Log.d(TAG, "setCharacteristicNotification write failed for mTransfert.");
				ret = false;
			}

		}

		if ( hasInformationAvailable() )
		{
			writeDone = false;
			bluetoothLeService.setCharacteristicNotification(mInformation, true);
			waitWriteDone(1000, "mInformation");

			if (false == writeDone) {
				Log.d(TAG, "setCharacteristicNotification write failed.");
				ret = false;
			}

			// Read after the notification setup so that the capability flags are known before TLS
			// and compression are decided.
			readInformationDescriptor();
		}

		return ret;
	}

	public Context getContext() {
		return context;
	}

	public SYBluetoothLeExchangeThread getExchangeThread() {
		return sendRequestThread;
	}

	/**
	 * Same test as isTransfertAvailable: both optional file-transfer characteristics must be
	 * present.
	 */
	public boolean hasFileTransfertAvailable() {
		return (mCommand != null) && (mTransfert != null);
	}

	public boolean hasInformationAvailable() {
		return mInformation != null;
	}

	public boolean isScanning()
	{
		return mScanning;
	}

	public boolean isTransfertAvailable() {
		return (mCommand != null) && (mTransfert != null);
	}

	@Override
	public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		bluetoothLeService = ((SYBluetoothLeService.LocalBinder) iBinder).getService();
		if (!bluetoothLeService.initialize()) {
			Log.e(TAG, "onServiceConnected: Unable to initialize service.");
			return;
		}
		Log.d(TAG, "onServiceConnected: Service connected.");
	}

	@Override
	public void onServiceDisconnected(ComponentName componentName) {
		bluetoothLeService = null;
		Log.d(TAG, "onServiceConnected: Service disconnected.");
	}

    /*
	ABSTRACT REQUEST INTERFACE
     */

	/**
	 * This Method is used to send a request and get its response asynchronously.
	 * The exchange thread is created on first use and reused afterwards.
	 */
	@Override
	public int sendResquest(SYRequest request, final SYResponseHandler responseHandler) {
		Log.v(TAG, "sendRequest "+request.toString());

		// When the thread is created here, only request, response and state are set. An existing
		// thread instead gets the current payloadSize copied in.
		if (sendRequestThread == null) {
			Log.d(TAG, "sendResquest: Initialize request thread...");
			sendRequestThread = new SYBluetoothLeExchangeThread(context, payloadSize);
			sendRequestThread.start();

			sendRequestThread.setInputRequest(mInputRequest);
			sendRequestThread.setOutputResponse(mOutputResponse);
			sendRequestThread.setState(mState);
		}else{
			sendRequestThread.payloadSize = SYBluetoothLeConnection.this.payloadSize;
		}

		boolean queued = false;
		SYMessage message = new SYMessage();
		try {

			if (messagesLogger != null)
			{
				messagesLogger.onWillSendRequest(request);
			}
			// Reads currentDevice inside the try, so calling without a current device ends in the
			// catch and returns -3.
			message.setMessageCanCompress(currentDevice.isMessageCompressionCapable());
			message.setResponseCanCompress(currentDevice.isMessageCompressionCapable());
			message.setRequest(request);

			// Wraps the caller's handler so the messages logger, when set, sees every response
			// before the caller does.
			queued = sendRequestThread.appendMessage(message, new SYResponseHandler() {

				@Override
				public void onResponse(Boolean succeeded, int status, SYResponse response) {
					if (messagesLogger != null)
					{
						messagesLogger.onDidReceiveResponse(response);
					}
					responseHandler.onResponse(succeeded, status, response);
				}
			});
		}
		catch (Exception ex) {
			Log.d(TAG, "sendResquest: "+ex.toString());
			return -3;
		}

		if (queued == false) {
			return -3;
		}

		return 0;
	}

	@Override
	public SYResponse sendSynchronousRequest(SYRequest request) {
		// The one-entry map carries the response out of the anonymous handler, since the local it
		// writes to must be effectively final.
		final ArrayMap<String, SYResponse> values = new ArrayMap<String, SYResponse>(1);
		final Thread currentThread = Thread.currentThread();
		synchronized (currentThread) {
			// Sent while holding the caller's monitor, so the handler's notify cannot run before
			// wait() starts. If sending fails or the wait is interrupted, the map stays empty and
			// null is returned.
			int result = this.sendResquest(request, new SYResponseHandler() {
				@Override
				public void onResponse(Boolean success, int status, SYResponse response) {
					values.put("response", response);

					synchronized (currentThread) {
						currentThread.notify();
					}
				}
			});

			if (result == 0) {
				try {
					currentThread.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		SYResponse response = values.get("response");
		return response;
	}

	@Override
	public int startSearch(int scancount)
	{
		Context context = this.context;

		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
		    Log.i(TAG, "No Bluetooth LE on this device");
			return NoBLESupport;
        }

		// Initializes Bluetooth adapter var
        final BluetoothManager bluetoothManager =  (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        // The adapter is stored only here, so deviceFromAddress and stopSearch do nothing before
        // the first startSearch.
        mBluetoothAdapter = bluetoothManager.getAdapter();

		if (mBluetoothAdapter == null) {
			Log.i(TAG, "No Bluetooth on this device");
			return NoBluetoothSupport;
		}

		// BluetoothAdapter.LeScanCallback deprecated at LOLLIPOP
		scanLeDevices(true, scancount);

		return 0;
	}

	@Override
	public void stopSearch() {
		// BluetoothAdapter.LeScanCallback deprecated at LOLLIPOP
		if (mBluetoothAdapter == null) {
			return;
		}
		// With enable false the duration is ignored, and any pending scan timeout is removed.
		scanLeDevices(false, 0);
	}

	@Override
	public int synchronousPullFile(String from, String to, final FileOperationProgressionListener progressionListener) {

		SYOperation operation = new SYBluetoothPullFile(context.getApplicationContext(), from, to, SYBluetoothLeConnection.this, new SYOperation.SYOperationListener() {

			@Override
			public void onProgress(float progress) {
				if (null != progressionListener)
				{
					progressionListener.onProgress(progress);
				}
			}

			@Override
			public void onResponse(boolean success, int status) {
				Log.d(TAG, "Push file operation ended...");
			}
		});

		// The inner onResponse only logs; the result is taken from getLastError once the wait
		// ends.
		int state = synchronousOperation(operation);

		/// ask for operation result
		if (0 == state) {
			state = operation.getLastError();
		}

		return state;
	}

	@Override
	public int synchronousPushFile(String from, String to, final FileOperationProgressionListener progressionListener) {

		SYOperation operation = new SYBluetoothPushFile(context.getApplicationContext(), from, to, SYBluetoothLeConnection.this, new SYOperation.SYOperationListener() {

			@Override
			public void onProgress(float progress) {
				if (null != progressionListener)
				{
					progressionListener.onProgress(progress);
				}
			}

			@Override
			public void onResponse(boolean success, int status) {
				Log.d(TAG, "Push file operation ended...");
			}
		});

		int state = synchronousOperation(operation);

		/// ask for operation result
		if (0 == state) {
			state = operation.getLastError();
		}

		return state;
	}
}
