/*
 * Callbacks for scan start, stop and errors, found devices, and pre-connect, connect, disconnect
 * and connect-error events, plus a request for a serial string.
 */
package com.velmeto.sylibrary;

/**
 * Connection Listener
 * 
 *
 */
public interface SYConnectionListener {

	public void onScanStarted();

	public void onDeviceFound(SYDevice dev);

	public void onScanStopped();

	public void onDeviceDisconnect(SYDevice dev);

	public void onDeviceConnect(SYDevice dev);
	
	public void onDeviceConnectError(SYDevice dev, int error) ;

	public void onScanError(int error);

	public void onDevicePreConnect(SYDevice dev);

	public String OnAskForSerial();

}
