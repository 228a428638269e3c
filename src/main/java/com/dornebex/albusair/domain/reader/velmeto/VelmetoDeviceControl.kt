package com.dornebex.albusair.domain.reader.velmeto

import com.velmeto.sylibrary.SYManager

/** Starts and stops the SDK's search for readers (Bluetooth LE), and follows the connected reader's state. */
object VelmetoDeviceControl {

    fun start(wrapper: VelmetoDeviceInfo) = wrapper.manager.startSearchWithConnections(SYManager.BluetoothLeConnection)

    fun stop(wrapper: VelmetoDeviceInfo) = wrapper.manager.stopSearch()

    /** The listener hears the reader's next states; the reader is asked its state now, its answer going to readerErrorListener. */
    fun addReaderStateListener(wrapper: VelmetoDeviceInfo, listener: SYManager.ReaderStateListener?) {
        wrapper.manager.setReaderStateListener(listener)
        wrapper.manager.queryReaderState { status, rsp, data -> wrapper.readerErrorListener?.invoke(status, rsp, data) }
    }

    fun removeReaderStateListener(wrapper: VelmetoDeviceInfo, listener: SYManager.ReaderStateListener?) {
        wrapper.manager.setReaderStateListener(null)
    }
}
