/*
 * Abstract base for a device transport. Subclasses implement scanning, connecting, asynchronous
 * and synchronous requests, file push and pull, and serial lookup. The base keeps the event
 * listener, an optional message logger and a TLS flag that starts false.
 */
package com.velmeto.sylibrary;

/**
 * Abstract base class for device connections
 *
 */
public abstract class SYConnection {

	public final static String READER_STATE = "reader.state";
	/**
	 * Result codes shared across the library: 0 means success and negative values are failures;
	 * the file operations store these in mLastError.
	 */
	public final static int HardwareError = -1;
	public final static int ConnectionError = -2;
	public final static int RequestError = -3;
	public final static int NoConnection = -4;
	public final static int DeviceError = -5;
	public final static int NoError = 0;

	protected SYConnectionListener listener;
	/**
	 * Off by default and changed only through setUseTls; it is protected so subclasses can read
	 * it.
	 */
	protected boolean useTls;
	protected SYConnectionMessagesLogger messagesLogger;

	public SYConnection(SYConnectionListener listener) {
		this.listener = listener;
		useTls = false;
	}

	public abstract int startSearch(int seconds);

	public abstract void stopSearch();

	public abstract int connectToDevice(SYDevice dev);

	public abstract void disconnectFromDevice(SYDevice dev);

	public abstract int sendResquest(SYRequest req, SYResponseHandler handler);

	public abstract SYResponse sendSynchronousRequest(SYRequest request);

	public abstract int synchronousPushFile(String _strSourceFilePath, String _strDestinationPath, FileOperationProgressionListener listener);

	public abstract int synchronousPullFile(String _strLocalFilePath, String _strRemoteFilePath, FileOperationProgressionListener listener);

	public abstract String askForSerial();

	public void setMessagesLogger(SYConnectionMessagesLogger l) {
		messagesLogger = l;
	}

	public void setUseTls(boolean val) {
		useTls = val;
	}

}
